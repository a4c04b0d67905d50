/*
 * Resets the current match so it can be replayed. Ball, player-inning and inning data are cleared
 * on the IO dispatcher, the match record is reset and saved, and the series is reopened if this is
 * its last match number. Half the series-win coin reward is then added. When the match is the last
 * one or a knockout team is done, injured players are healed and an analytics event is logged, and
 * in both branches the rematch flag is set.
 */
package app.gameplay.coroutines

import android.os.Bundle
import com.syrolio.clickcrick.model.KnockoutMatchType
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel
import helpers.AnalyticsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resets the match and its stats for a rematch and logs the rematch click.
 */
suspend fun GamePlayViewModel.rematch(sId: Long, mNo: Int) {
    // The three resets run one after another, each finishing before the match fields are changed
    // below.
    withContext(Dispatchers.IO) { oversRepo.resetBallsSuspend(mNo, sId) }
    withContext(Dispatchers.IO) { playerRepo.resetPlayerInningStats(sId, mNo) }
    withContext(Dispatchers.IO) { inningRepo.resetInningJob(sId, mNo) }

    match().apply {
        matchFinished = false; teamWinner = null; matchResultText = ""; inningsPlayed = 0; matchReplayed = true; teamBattingFirst = null
    }.also { matchesRepo.updateMatch(it) }

    if (match().matchNo == series().matchesTotal) {
        series().copy(
            isFinished = false,
        ).also { seriesRepo.updateSeries(it) }
    }

    // For example, a coinsPerSeriesWin of 101 gives 50 coins, since the half is truncated.
    analyticsCoins.addUserCoins((series().coinsPerSeriesWin / 2).toInt())

    if (!isLastMatchOrKnockoutTeamDone()) {
        _rematchClicked.value = true
    } else {
        playerRepo.unInjureAllInjuredPlayers(series().seriesId!!, series().userTeam!!)

        if (AnalyticsHelper.instance == null) {
            AnalyticsHelper.instance = AnalyticsHelper()
        }
        val analyticsLogger = AnalyticsHelper.instance!!

        val userTeam = series().userTeam!!
        // The opponent is whichever of the two match teams is not the user's team.
        val opponentTeam = if (userTeam == match().team1) match().team2 else match().team1
        val seriesType = series().seriesType

        val isLastMatch = match().knockoutMatchType == KnockoutMatchType.FINAL
        val isKnockoutMatch = match().isKnockoutMatch

        val params = Bundle().apply {
            putString("userTeam", userTeam)
            putString("opponentTeam", opponentTeam)
            putString("seriesType", seriesType)
            putBoolean("isLastMatch", isLastMatch)
            putBoolean("isKnockoutMatch", isKnockoutMatch)
        }

        analyticsLogger.logEvent("cta_rematch_click", params)

        _rematchClicked.value = true
    }
}
