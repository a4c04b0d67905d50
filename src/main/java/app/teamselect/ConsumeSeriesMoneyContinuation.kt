/*
 * Looks up the coin cost of entering the current series, logs it, and deducts that many coins from
 * the wallet repository.
 */
package app.teamselect

import app.core.CricketUtils

suspend fun consumeSeriesMoney(viewModel: TeamSelectViewModel) {
    val seriesId = viewModel.getCurrentSeries().seriesId
    val longValue = viewModel.seriesRepository.getCoinsToEnterSeries(seriesId)
    CricketUtils.logDebug("money being consumed would be: $longValue")
    viewModel.walletRepository.consumeCoins(longValue.toInt())
}
