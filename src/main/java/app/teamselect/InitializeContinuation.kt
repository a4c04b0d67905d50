/*
 * Loads the series by id and makes it current, then publishes its type, format and the user's
 * coins as text; loadTeamSelectors reads the type and format just set, so it has to run last.
 */
package app.teamselect

suspend fun initialize(viewModel: TeamSelectViewModel, seriesId: Long) {
    val series = viewModel.seriesRepository.getSeries(seriesId)
    viewModel.setCurrentSeries(series)
    viewModel.seriesTypeLiveData.value = viewModel.getCurrentSeries().seriesType
    viewModel.formatLiveData.value = viewModel.getCurrentSeries().format
    val liveData = viewModel.coinsTextLiveData
    val userCoins = viewModel.walletRepository.getUserCoins()
    liveData.value = userCoins.toString()
    viewModel.loadTeamSelectors()
}
