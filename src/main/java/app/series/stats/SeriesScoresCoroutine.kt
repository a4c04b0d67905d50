/*
 * Builds the top five batsmen by runs and the top five bowlers by wickets for a series, and
 * publishes them to the view model's batsmenScores and bowlersScores. Outside friendly series, the
 * batsmen pass records the user team's highest innings count. Both the batsmen and bowler scaling
 * steps read that count, so batsmen must be processed first, and knockout totals are added before
 * ranking. Friendly series just take the first five rows.
 */
package app.series.stats

import com.syrolio.clickcrick.model.SeriesGroup
import app.core.CricketUtils
import kotlin.math.min

internal suspend fun SeriesStatsViewModel.getSeriesScores(seriesId: Long) {
    val series = seriesRepo.getSeries(seriesId)
    series.matchesTotal
    if (!CricketUtils.isSeriesInGroup(SeriesGroup.Friendly, series)) {
        // Knockout totals are matched by playerId and added to the regular totals; players without
        // a knockout row keep their own.
        val runsKnockout = playerRepo.getSeriesBatsmenScoresKnockout(seriesId)
        val wktsKnockout = playerRepo.getSeriesBowlersScoresKnockout(seriesId)
        // Highest innings count among the batsmen of the user's team
        var userTeamMaxInnings: Int? = null
        // The first map must finish over the whole list before the second reads the maximum, which
        // holds because List.map is eager.
        val batsmenScores =
            playerRepo.getSeriesBatsmenScores(seriesId)
                .map { bLog ->
                    if (bLog.team == series.userTeam) {
                        val max = userTeamMaxInnings
                        if (max == null || max < bLog.innings) userTeamMaxInnings = bLog.innings
                    }
                    bLog
                }.map { bLog ->
                    val max = userTeamMaxInnings
                    // Other teams' players with fewer innings get their runs scaled up to the user's innings count
                    if (max != null && bLog.team != series.userTeam && bLog.innings in 1 until max) {
                        // Integer division, e.g. max 4, 3 innings and 7 runs gives 7 * 4 / 3 = 9.
                        bLog.runsScored = bLog.runsScored * max / bLog.innings
                    }
                    bLog
                }.map { bLog ->
                    runsKnockout.firstOrNull { it.playerId == bLog.playerId }
                        ?.let { knockoutBatsman -> bLog.runsScored = knockoutBatsman.runsScored + bLog.runsScored }
                    // Each map returns the same record, so scaling and knockout sums change the
                    // repository's objects in place; sortedWith is stable, so equal totals keep
                    // their fetched order.
                    bLog
                }.sortedWith(BatsmanRunsComparator).let { it.subList(0, min(5, it.size)) }
                .mapIndexed { index, score -> score.apply { currentPosition = index + 1 }.apply { imgUrl = teamRepo.getTeamImgUrl(team) } }
        this.batsmenScores.setValue(batsmenScores)
        // If the user's team has no batsman rows, the maximum stays null and no wickets are
        // scaled.
        val bowlersScores = playerRepo.getSeriesBowlersScores(seriesId)
            .map { bLog ->
                val max = userTeamMaxInnings
                // Other teams' players with fewer innings get their wickets scaled up to the user's innings count
                if (max != null && bLog.team != series.userTeam && bLog.innings in 1 until max) {
                    // Same rule as runs, e.g. max 3, 2 innings and 2 wickets gives 2 * 3 / 2 = 3.
                    bLog.wicketsTaken = bLog.wicketsTaken * max / bLog.innings
                }
                bLog
            }.map { bLog ->
                wktsKnockout.firstOrNull { it.playerId == bLog.playerId }
                    ?.let { knockoutBowler -> bLog.wicketsTaken = knockoutBowler.wicketsTaken + bLog.wicketsTaken }
                bLog
            }.sortedWith(BowlerWicketsComparator)
            .let { it.subList(0, min(5, it.size)) }.mapIndexed { index, score -> score.apply { currentPosition = index + 1 }.apply { imgUrl = teamRepo.getTeamImgUrl(team) } }
        this.bowlersScores.setValue(bowlersScores)
    } else {
        // No scaling, knockout sums, re-sorting or currentPosition assignment happen here; the top
        // five are the first five rows fetched.
        val batsmenScores = playerRepo.getSeriesBatsmenScores(seriesId).onEach { it.imgUrl = teamRepo.getTeamImgUrl(it.team) }
        this.batsmenScores.setValue(batsmenScores.subList(0, min(5, batsmenScores.size)))
        val bowlersScores = playerRepo.getSeriesBowlersScores(seriesId).onEach { it.imgUrl = teamRepo.getTeamImgUrl(it.team) }
        this.bowlersScores.setValue(bowlersScores.subList(0, min(5, bowlersScores.size)))
    }
}
