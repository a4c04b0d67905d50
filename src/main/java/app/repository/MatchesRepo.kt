/*
 * Builds and stores a series' match schedule, reads matches back and formats match titles, with
 * every database call going through one MatchDao on the IO dispatcher. For a friendly or bilateral
 * series, setMatchesInSeries stores every match between the same two teams. Otherwise it splits
 * each pool into two halves, and schedulePoolMatches rotates them into pairings whose match
 * numbers interleave across pools. scheduleKnockouts then fills the remaining numbers up to
 * matchesTotal. Each generated match takes its start time from calculateMatchTime and is saved
 * through createNewMatch.
 */
package app.repository

import android.app.Application
import app.core.AppConstants
import app.core.CricketUtils
import app.dao.MatchDao
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Country
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.KnockoutMatchType
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import kotlinx.coroutines.Dispatchers
import java.util.Date
import kotlinx.coroutines.withContext

/**
 * The private constructor makes getInstance the only way to build one, so all callers share a
 * single matchDao.
 */
class MatchesRepo private constructor(applicationContext: Application) {
    @JvmField val matchDao: MatchDao

    companion object {
        @Volatile
        private var instance: MatchesRepo? = null
        fun getInstance(application: Application) =
                instance ?: synchronized(this) { instance ?: MatchesRepo(application).also { instance = it } }
    }

    init {
        matchDao = GameDatabase.FACTORY.getDatabase(applicationContext).matchDao()
    }

    suspend fun createNewMatch(match: Match) {
        withContext(Dispatchers.IO) {
            matchDao.insertMatch(match)
        }
    }

    /**
     * Returns startTime plus a whole number of days, each worth AppConstants.dailySeconds. For a
     * tournament that is not bilateral, T20, match 5: remDays = 4 / 2 = 2 and the gap is 1, giving
     * 2 days. With includeBonus and FINAL the result grows to 5 days.
     */
    fun calculateMatchTime(series: Series, matchNo: Int, startTime: Long
                           , includeBonus:Boolean=false
                           , matchType:KnockoutMatchType= KnockoutMatchType.NA): Long {
        // In a tournament two consecutive match numbers share a day, so matches 1 and 2 both get
        // remDays 0.
        val matchesOnSameDay = if (series.isTournament) 2 else 1
        // The knockout bonus applies only when the series is a tournament and the caller asks for
        // it; FINAL gets 3 days and every other type gets 1.
        val knockoutBonusDays = if(series.isTournament && includeBonus){
            when(matchType){
                KnockoutMatchType.FINAL -> 3
                else->1
            }
        }else{
            0
        }
        val remDays = (matchNo - 1) / matchesOnSameDay

        val daysBetweenMatches = when {
            // A bilateral series takes this branch even if it is also a tournament. A null format
            // throws here. Example: bilateral ODI, not a tournament, match 3 gives remDays 2 and a
            // gap of 2, so the match starts 4 days in.
            series.isBilateral -> when (series.format!!) {
                Format.TEST -> 7
                Format.T20, Format.ODI -> 2
            }
            else -> when (series.format!!) {
                Format.TEST -> 7
                Format.T20, Format.ODI -> 1
            }
        }
        return Date(startTime + (remDays * daysBetweenMatches + knockoutBonusDays) * AppConstants.dailySeconds).time
    }

    suspend fun getCurrentMatch(matchId: Long) = withContext(Dispatchers.IO) {
        matchDao.getMatch(matchId)
    }

    /**
     * Returns null when no match has that number.
     */
    suspend fun getEnergyBottles(gameId: Long, matchNo: Int) :Int?{
        val currentMatch =  withContext(Dispatchers.IO) {
            matchDao.getMatchByNumber(gameId,matchNo)
        }
        return currentMatch?.energyBottlesConsumed
    }

    suspend fun getKnockoutMatchesInSeries(seriesId: Long) = withContext(Dispatchers.IO) {
        matchDao.getCompletedMatches(seriesId)
    }

    suspend fun getLastMatchNoOfSeries(seriesId: Long): Int {
        return withContext(Dispatchers.IO) { matchDao.getMatchCount(seriesId) }
    }

    suspend fun getLastMatchNoOfTeamInSeries(seriesId: Long, country: String): Int? {
        return withContext(Dispatchers.IO) { matchDao.findMatchNo(seriesId, country) }
    }

    /**
     * Same lookup as getLastMatchNoOfTeamInSeries under a shorter name.
     */
    suspend fun getLastMatchNo(seriesId: Long, country: String): Int? = getLastMatchNoOfTeamInSeries(seriesId, country)

    /**
     * The !! throws NullPointerException when no match has that series and number, so call this
     * only for numbers already scheduled.
     */
    suspend fun getMatch(seriesId: Long, matchNo: Int): Match = withContext(Dispatchers.IO) {
        matchDao.getMatchByNumber(seriesId, matchNo)!!
    }

    /**
     * Produces "ordinal format, venue", for example match 3 of an ODI gives the ordinal of 3
     * followed by "One Day" and then the venue.
     */
    fun getMatchTitle(match: Match): String {
        val sb = StringBuilder()
        sb.append(CricketUtils.ordinalSuffix(match.matchNo))
        sb.append(" ")
        sb.append(when (match.format) {
            Format.TEST -> "Test Match"
            Format.T20 -> "T20"
            Format.ODI -> "One Day"
        })
        if (match.isKnockoutMatch) {
            // Knockout titles discard the numbered format text. Any knockout type other than the
            // two semifinals, including NA, is titled "Final".
            sb.setLength(0)
            when (match.knockoutMatchType) {
                KnockoutMatchType.SEMIFINAL_1 -> {
                    sb.append(CricketUtils.ordinalSuffix(1))
                    sb.append(" ")
                    sb.append("Semi Final")
                }
                KnockoutMatchType.SEMIFINAL_2 -> {
                    sb.append(CricketUtils.ordinalSuffix(2))
                    sb.append(" ")
                    sb.append("Semi Final")
                }
                else -> {
                    sb.append("Final")
                }
            }
        }
        return listOf(sb.toString(), match.venue).joinToString(", ")
    }

    suspend fun getMatchesStartedInSeries(seriesId: Long) = withContext(Dispatchers.IO) {
        matchDao.getActiveMatches(seriesId)
    }

    suspend fun getNextPoolMatchToBeStartedOrKnockoutMatchInSeries(seriesId: Long) = withContext(Dispatchers.IO) {
        matchDao.getLatestMatch(seriesId)
    }

    suspend fun getPoolMatchesFinishedInSeries(seriesId: Long) = withContext(Dispatchers.IO) {
        matchDao.getMatchesBySeries(seriesId)
    }

    /**
     * Creates one knockout match for each number from beginFrom + 1 to matchesTotal, taking types
     * from the front of rounds. The caller's list is emptied as it goes, and it must hold at least
     * as many entries as there are numbers, or removeAt throws. Teams stay as the TBD label, and
     * start times include the knockout bonus.
     */
    suspend fun scheduleKnockouts(series: Series, beginFrom: Int, rounds: MutableList<KnockoutMatchType>, startTime: Long?) {
        for (matchNo in beginFrom + 1..series.matchesTotal) {
            val matchType = rounds.removeAt(0)
            val match = Match(
                    series.seriesId!!,
                    matchNo,
                    Country(series.hostCountry!!).getVenue(matchNo),
                    team1 = AppConstants.tbdLabel,
                    team2 = AppConstants.tbdLabel,
                    null,
                    inningsTotal = when (series.format) {
                        Format.TEST -> 4
                        else ->  2
                    },
                    0,
                    format = series.format!!,
                    null,
                    "",
                    false,
                    false,
                    isKnockoutMatch = true,
                    knockoutMatchType = matchType,
                    matchStartTs = if(startTime==null)0 else calculateMatchTime(series, matchNo, startTime, true, matchType)
            )
            createNewMatch(match)
        }
    }

    /**
     * Round-robin by rotation: teams1[0] stays fixed and everyone else moves one place each set.
     * matchNo starts at the pool's offset and steps by rounds, the pool count, after each stored
     * match. Pairings continue until matchNo passes total.
     */
    suspend fun schedulePoolMatches(series: Series, teams1: MutableList<String>, teams2: MutableList<String>
                                            , beginFrom: Int, total: Int
                                            , rounds:Int
                                            , startTime: Long?){
        CricketUtils.logDebug("${teams1.size},${teams2.size}")
        var teamSets=teams1.indices
        var matchNo = beginFrom
        while (matchNo <= total) {
            for (team in teamSets) {
                val team1 = teams1[team]
                val team2 = teams2[team]
                // A pairing with the bye label is skipped and uses up no match number.
                if(team1!=AppConstants.byeLabel && team2!=AppConstants.byeLabel){
                    val match = Match(
                            series.seriesId!!,
                            matchNo,
                            Country(series.hostCountry!!).getVenue(matchNo),
                            team1 = team1,
                            team2 = team2,
                            null,
                            inningsTotal = when (series.format) {
                                Format.TEST -> 4
                                else ->  2
                            },
                            0,
                            format = series.format!!,
                            null,
                            matchStartTs = if(startTime==null)0 else calculateMatchTime(series, matchNo, startTime)
                            )
                    createNewMatch(match)
                    // Matches of the pools interleave, so the next one of this pool is `rounds` numbers later
                    matchNo += rounds
                }
            }
            // Rotate teams for next set of matches
            var temp = teams1[teams1.size - 1]
            // Example with teams1 [A,B] and teams2 [C,D]: the first set plays A-C and B-D. After
            // rotating, teams1 is [A,C] and teams2 is [D,B], so the next set plays A-D and C-B.
            for (i in teams1.size - 2 downTo 1) {
                teams1[i + 1] = teams1[i]
            }
            val temp2 = teams2[0]
            for (i in 0 until teams2.size-1) {
                teams2[i] = teams2[i + 1]
            }
            teams2[teams2.size - 1] = temp
            // With a single pair the rotation puts B back in teams2, so the same two teams meet in
            // every set.
            if (teams1.size > 1) teams1[1]=temp2 else teams2[teams2.size - 1]=temp2
        }
    }

    suspend fun setMatchesInSeries(series: Series, groupedPools:List<List<String>>
                                   , startTime: Long?) {
        if (CricketUtils.isSeriesInGroup(SeriesGroup.Friendly, series) || series.isBilateral) {
            // Only the first two names of the first pool play; the first pool must have at least
            // two teams.
            val teamSet = groupedPools[0]
            for (matchNo in 1..series.matchesTotal) {
                createNewMatch(
                        Match(
                                series.seriesId!!,
                                matchNo,
                                Country(series.hostCountry!!).getVenue(matchNo),
                                team1 = teamSet[0],
                                team2 = teamSet[1],
                                null,
                                inningsTotal = when (series.format) {
                                    Format.TEST -> 4
                                    else ->  2
                                },
                                0,
                                format = series.format!!,
                                null,
                                matchStartTs = if(startTime==null)0 else calculateMatchTime(series, matchNo, startTime)
                        )
                )
            }
        } else {
            // Logic for round-robin schedule
            val poolSize = groupedPools.size
            var deductionRounds = 0
            var teamTotals = 0
            for (pool in groupedPools) {
                val matchesPerRoundRobin = CricketUtils.countMatches(pool, series.seriesType!!)
                deductionRounds+=matchesPerRoundRobin
                teamTotals+=pool.size
            }
            val numTimesRoundRobin = series.groupRounds
            // Pool match count is groupRounds times the sum of CricketUtils.countMatches over all
            // pools. For instance, two pools counting 6 each with groupRounds 2 gives 24 pool
            // matches, and knockouts are numbered after them.
            val totalMatchCount = numTimesRoundRobin * deductionRounds
            var roundNo = 1
            for (pool in groupedPools) {
                // An odd pool gets a smaller first half plus the bye label. For example, five
                // teams split 2 and 3, then become 3 against 3.
                val firstPool=pool.slice(0 until pool.size / 2)
                val secondPool=pool.slice(pool.size / 2 until pool.size)
                val team1 = firstPool.toMutableList()
                val team2 = secondPool.toMutableList()
                if (pool.size % 2 != 0) team1.add(AppConstants.byeLabel)
                // roundNo gives pool 1 the numbers 1, 1+poolSize, and so on, and pool 2 the
                // numbers 2, 2+poolSize, and so on.
                schedulePoolMatches(series, team1, team2, roundNo,totalMatchCount,poolSize,startTime)
                roundNo++
            }
            // Knockouts follow the last pool match; fewer than six teams play only a final
            when {
                (teamTotals<6)
                -> scheduleKnockouts(series, totalMatchCount, mutableListOf(KnockoutMatchType.FINAL),startTime)
                else -> scheduleKnockouts(series, totalMatchCount, mutableListOf(KnockoutMatchType.SEMIFINAL_1, KnockoutMatchType.SEMIFINAL_2, KnockoutMatchType.FINAL),startTime)
            }

        }
    }

    /**
     * Writes the changed match on the IO dispatcher; the caller suspends until the write returns.
     */
    suspend fun updateMatch(match: Match) {
        withContext(Dispatchers.IO) {
            matchDao.updateMatch(match)
        }
    }
}
