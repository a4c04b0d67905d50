/*
 * Marks a player on the user's team as injured for the next match after a strong performance. When
 * the user is batting, the batsman at the given index is checked on every call. When the user is
 * bowling, the bowler is checked only once the over is finished. Both paths skip a player the
 * repository already reports as injured.
 */
package app.gameplay.coroutines

import com.syrolio.clickcrick.model.Ball
import com.syrolio.clickcrick.model.PlayerInningStats
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel

suspend fun injuryCheckTask(
    viewModel: GamePlayViewModel,
    batsmenStats: List<PlayerInningStats>,
    batsmanIndex: Int,
    overBalls: List<Ball>,
    bowlerStats: List<PlayerInningStats>,
    bowlerIndex: Int
) {
        // Check if the persons are injured
        if (viewModel.isUserBatting) {
            // The threshold is inclusive, so a batsman on exactly 50 runs qualifies.
            if (batsmenStats[batsmanIndex].battingStats.runsScored >= 50) {
                val playerId = viewModel.batsmenAtCreaseInfo[batsmanIndex].info.playerId
                // These lookups throw if the current match has no series id or user team.
                val seriesId = viewModel.currentMatch.seriesId!!
                val userTeam = viewModel.currentMatch.userTeam!!

                val playerAlreadyInjured = viewModel.playerRepo.isPlayersInjuredInNextMatch(seriesId, userTeam, playerId)
                if (!playerAlreadyInjured) {

                    viewModel.playerRepo.setPlayerInjured(playerId, viewModel.currentMatch.seriesId!!, viewModel.currentMatch.userTeam!!, true)

                    val playerName = viewModel.batsmenAtCreaseInfo[batsmanIndex].info.name
                }
            }
        }


    // Check if the persons are injured
    if (viewModel.inningRules.isOverFinished(overBalls) && !viewModel.isUserBatting) {
        // The comparison is strict, so a bowler needs at least three wickets.
        if (bowlerStats[bowlerIndex].bowlingStats.wicketsTaken > 2) {
            val playerId = viewModel.bowlersInSpellInfo[bowlerIndex].info.playerId
            val seriesId = viewModel.currentMatch.seriesId!!
            val userTeam = viewModel.currentMatch.userTeam!!

            val playerAlreadyInjured = viewModel.playerRepo.isPlayersInjuredInNextMatch(seriesId, userTeam, playerId)
            // Returning here ends the task, since this is the last check.
            if (playerAlreadyInjured) return

            viewModel.playerRepo.setPlayerInjured(playerId, viewModel.currentMatch.seriesId!!, viewModel.currentMatch.userTeam!!, true)

            val playerName = viewModel.bowlersInSpellInfo[bowlerIndex].info.name

        }
    }
}
