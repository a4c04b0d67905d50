/*
 * Serves series data: single rows and coin amounts from the local database's series DAO,
 * tournament series lists from Firestore, and group points tables built from finished matches.
 * SeriesRepo is one shared instance per process that holds the series DAO plus the InningRepo and
 * GameRepo instances. The points-table path groups teams, tallies results and run/ball totals from
 * each match's innings, then sorts each group and numbers its positions. Database and innings
 * lookups are moved onto the IO dispatcher, so callers can suspend from the main thread.
 */
package app.repository

import android.app.Application
import app.core.AppConstants
import app.core.CricketUtils
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.CountryName
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.PointsTableTeam
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.TeamWithGroup
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SeriesRepo private constructor(application: Application) {

    companion object {
        @Volatile
        private var instance: SeriesRepo? = null

        fun getInstance(application: Application): SeriesRepo =
            instance ?: synchronized(this) {
                instance ?: SeriesRepo(application).also { instance = it }
            }
    }

    @JvmField val seriesDao = GameDatabase.getInstance(application).seriesDao()
    /**
     * Used by getSeriesPointsTable to load each counted match's innings.
     */
    private val matchRepo = InningRepo.getInstance(application)
    /**
     * Used by getSeriesPointsTable to look up the maximum overs of a match format.
     */
    private val rulesRepo = GameRepo.getInstance(application)

    suspend fun getSeries(seriesId: Long): Series {
         return  withContext(Dispatchers.IO) {
             // Takes the first returned row, so an id with no matching row throws
             // IndexOutOfBoundsException.
             seriesDao.getSeriesById(seriesId)[0]

        }
    }

    suspend fun createNewSeries(series: Series): Long = withContext(Dispatchers.IO) {
        seriesDao.insert(series)
    }

    suspend fun updateSeries(series: Series): Unit = withContext(Dispatchers.IO) {
        seriesDao.update(series)
    }

    suspend fun getAllCurrentSeries(): List<Series> = withContext(Dispatchers.IO) {
        seriesDao.getAllCurrent()
    }

    /**
     * Returns one sorted list per group, in the order groupTeamsByGroup yields the groups. The
     * whole match list is scanned again for every group.
     */
    suspend fun getSeriesPointsTable(
        series: List<Match>,
        teams: List<TeamWithGroup>
    ): List<List<PointsTableTeam>> {
        val groupedTeamStats = mutableListOf<MutableList<PointsTableTeam>>()

        val groupedTeams = CricketUtils.groupTeamsByGroup(teams)
        for (teamGroup in groupedTeams) {
            val teamStatsTable: MutableMap<String, PointsTableTeam> = hashMapOf()
            for (t in teamGroup) {
                // Entries are keyed by teamId so matches can be found through their team1/team2
                // strings; each starts at position -1 with every counter at zero.
                teamStatsTable[t.teamId] =
                    PointsTableTeam(t.imgUrl, t.teamId, t.shortName, t.rank, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            }
            for (seriesItem in series) {

                val team1: PointsTableTeam?
                val team2: PointsTableTeam?
                val team1Name = seriesItem.team1
                val team2Name = seriesItem.team2
                // A match counts for this group only when both of its teams are in it; all other
                // matches are skipped.
                if (teamStatsTable.containsKey(team1Name) && teamStatsTable.containsKey(team2Name)) {
                    val winningTeamName = seriesItem.teamWinner

                    team1 = teamStatsTable[team1Name]
                    team2 = teamStatsTable[team2Name]
                    if (team1 != null) team1.matchesPlayed++
                    if (team2 != null) team2.matchesPlayed++
                    if (winningTeamName == team1Name) {
                        team1!!.matchesWon++
                        team1.points += AppConstants.maxTeams
                        team2!!.matchesLost++
                    } else if (winningTeamName == team2Name) {
                        team2!!.matchesWon++
                        team2.points += AppConstants.maxTeams
                        team1!!.matchesLost++
                    } else {
                        team1!!.matchesDrawn++
                        team1.points += AppConstants.minTeams
                        team2!!.matchesDrawn++
                        team2.points += AppConstants.minTeams
                    }

                    // Loads the match's innings by seriesId and matchNo.
                    val series = withContext(Dispatchers.IO) { matchRepo.getInningsInMatch(seriesItem.seriesId, seriesItem.matchNo) }

                    for (inning in series) {
                        val score = inning.score.runs

                        // An all-out side counts as having faced its full quota of overs
                        var oversPlayed: Int = if (seriesItem.format == Format.TEST) {
                            // Test innings add 0 balls, so Test matches add runs but no balls to a
                            // team's totals.
                            0
                        } else {
                            if (inning.score.wickets == 10) {
                                // For example, if the format's maximum is 20 overs, an all-out
                                // side is charged 120 balls whatever it actually faced.
                                rulesRepo.getMaxOvers(seriesItem.format) * 6
                            } else {
                                inning.score.balls
                            }
                        }


                        // Any innings not batted by team1 is credited to team2 as the batting
                        // side.
                        if (inning.teamBatting == team1Name) {
                            team1.runsScoredFor += score
                            team1.ballsFacedFor += oversPlayed
                            team2.runsScoredAgainst += score
                            team2.ballsFacedAgainst += oversPlayed
                        } else {
                            team1.runsScoredAgainst += score
                            team1.ballsFacedAgainst += oversPlayed
                            team2.runsScoredFor += score
                            team2.ballsFacedFor += oversPlayed
                        }

                    }
                }
            }

            // mapIndexed sets currentPosition to 1..n in sorted order, changing the same objects
            // held in teamStatsTable.
            val mappedTeams = teamStatsTable.values.sortedWith(PointsTableSorter.teamComparator)

            val currentSeriesGroupList = mappedTeams.mapIndexed { index: Int, team: PointsTableTeam ->
                team.currentPosition = index + 1
                return@mapIndexed team
            }

            groupedTeamStats.add(currentSeriesGroupList.toMutableList())
        }

        return groupedTeamStats
    }

    /**
     * Wraps the Firestore query callbacks in a suspending call: success resumes with the list,
     * failure resumes with the exception. whereIn matches documents whose version is any value in
     * AppConstants.dayNumbers.
     */
    suspend fun getSeriesByTournament(tournamentId: String): List<Series> = suspendCoroutine { continuation ->
        Firebase.firestore.collection("series" + AppConstants.emptyValue)
            .whereEqualTo("tournamentId", tournamentId)
            .whereIn("version", AppConstants.dayNumbers)
            .get()
            .addOnSuccessListener { documents ->
                val list = mutableListOf<Series>()
                documents.forEach { document ->
                    val isCareer = document.get("isCareer", Boolean::class.java) ?: false
                    if (!isCareer) {
                        val host = document.get("hostCountry").toString()
                        val series = document.toObject(Series::class.java)
                        // hostCountry is set only when the stored text exactly equals a
                        // CountryName constant name; otherwise the value from toObject is kept.
                        if (CountryName.values().any { it.name == host }) {
                            series.hostCountry = CountryName.valueOf(host)
                        }

                        list.add(series)
                    }
                }
                // The result is ordered by SeriesOrderComparator, not by Firestore's return order.
                continuation.resume(list.sortedWith(SeriesOrderComparator<Series>()))
            }
            .addOnFailureListener { e ->
                continuation.resumeWithException(e)
            }
    }

    /**
     * This coin lookup and the two below each run one DAO query and return its Long unchanged,
     * passing a null id through.
     */
    suspend fun getCoinsToEnterSeries(seriesId: Long?) : Long = withContext(Dispatchers.IO) {
        seriesDao.coinsToEnter(seriesId)
    }

    suspend fun getCoinsToBeRewardedAfterMatchWin(seriesId: Long?) : Long = withContext(Dispatchers.IO){
        seriesDao.coinsAfterMatchWin(seriesId)
    }

    suspend fun getCoinsToBeRewardedAfterSeriesWin(seriesId: Long?) : Long = withContext(Dispatchers.IO){
        seriesDao.coinsAfterSeriesWin(seriesId)
    }

}
