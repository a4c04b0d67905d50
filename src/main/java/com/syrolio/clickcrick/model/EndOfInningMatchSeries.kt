/*
 * Adds one innings' batting and bowling scores to per-player, per-format career stats, looked up
 * through CareerPlayerFormatStatsRepo by matchId, format and player. Each score entry is fetched,
 * created and inserted if absent, then incremented and written back. The match-end and series-end
 * hooks do nothing here and are open for subclasses to override.
 */
package com.syrolio.clickcrick.model

import android.app.Application
import app.repository.CareerPlayerFormatStatsRepo

open class EndOfInningMatchSeries {

    open suspend fun onInningEnd(application: Application,matchId: Long, matchFormat: Format, batsmanScores: MutableList<BatsmanScore>, bowlerScores: MutableList<BowlerScore>){
        val repo = CareerPlayerFormatStatsRepo.getInstance(application)
        batsmanScores.forEach {
            var cpfs = repo.getCareerPlayerFormatStats(matchId, matchFormat, it.playerId)
            if(cpfs == null){
                cpfs = CareerPlayerFormatStats(matchId,it.playerId,matchFormat)
                repo.insertCareerPlayerFormatStats(cpfs)
            }
            // Adds to the stored totals. For example, 100 runs off 80 balls already stored, plus
            // an innings of 30 off 25, gives 130 off 105.
            cpfs.battingStats.runsScored += it.score.runsScored
            cpfs.battingStats.ballsFaced += it.score.ballsFaced
            cpfs.battingInnings += 1
            repo.updateCareerPlayerFormatStats(cpfs)
        }
        bowlerScores.forEach {
            var cpfs = repo.getCareerPlayerFormatStats(matchId, matchFormat, it.playerId)
            if(cpfs == null){
                cpfs = CareerPlayerFormatStats(matchId,it.playerId,matchFormat)
                repo.insertCareerPlayerFormatStats(cpfs)
            }
            cpfs.bowlingStats.runsGiven += it.score.runsGiven
            cpfs.bowlingStats.ballsBowled += it.score.ballsBowled
            cpfs.bowlingStats.wicketsTaken += it.score.wicketsTaken
            // Each bowler entry counts as one bowling innings, however many balls were bowled.
            cpfs.bowlingInnings += 1
            repo.updateCareerPlayerFormatStats(cpfs)
        }
    }

    open suspend fun onMatchEnd(application: Application, matchId: Long, match: Match){}

    open suspend fun onSeriesEnd(application: Application, matchId: Long, series: Series, includeHistorical: Boolean){}
}
