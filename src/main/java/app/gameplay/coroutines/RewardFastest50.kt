/*
 * When showLeaderboard is true, submits the runs twice, first to the format's fastest 50
 * leaderboard named by a string resource and then to the id held in the series leaderboard,
 * creating the shared GameServicesHelper first if needed. In every case it then looks up the
 * player's name and the bowling team's short name. It records the score in the team records for
 * the batting team, passing 4 and a "vs" label with that short name.
 */
package app.gameplay.coroutines

import android.app.Application
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel
import app.core.GameServicesHelper

/**
 * Handles reward logic for achieving a fastest 50 milestone.
 */
suspend fun GamePlayViewModel.rewardFastest50(showLeaderboard: Boolean, runs: Int, playerId: String) {
    if (showLeaderboard) {
        val leaderboardId = when (match().format) {
            Format.TEST -> R.string.leaderboard_fastest_50_test_matches
            Format.ODI -> R.string.leaderboard_fastest_50_odi
            Format.T20 -> R.string.leaderboard_fastest_50_t20i
        }
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = GameServicesHelper()
        }
        val gameServices = GameServicesHelper.instance!!
        gameServices.submitScore(getApplication<Application>().resources.getString(leaderboardId), runs)
        val fastest50 = series().leaderboard.fastest50
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = GameServicesHelper()
        }
        GameServicesHelper.instance!!.submitScore(fastest50, runs)
    }

    // A missing player gives the name "null", because toString is called on the nullable result.
    val playerName = playerRepo.getPlayerInfo(playerId)?.name.toString()
    val bowlingTeamShortName = teamBowlingRepo.getTeamShortName(inning().teamBowling)

    teamRepo.recordScore(series().slotNumber, series().format, 4, inning().teamBatting, playerName, runs, "vs $bowlingTeamShortName")
}
