package app.repository

import android.app.Application
import app.core.AppConstants
import app.core.CricketUtils
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.SeriesTeamStats
import com.syrolio.clickcrick.model.Team
import com.syrolio.clickcrick.model.TeamSeries
import com.syrolio.clickcrick.model.TeamWithGroup
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

class TeamRepo private constructor(application: Application) {

    @JvmField val teamDao = GameDatabase.getDatabase(application).careerPlayerFormatStatsDao()

    suspend fun recordSeriesTeamStat(team: String, teamName: String, seriesId: String, won: Boolean) {
        // Suspends until the update or add ends, or until the check fails or is canceled.
        // Source.SERVER makes the existence check read from the server rather than a cached copy, so
        // a stale cache cannot trigger a second add.
        return suspendCoroutine { continuation ->
            Firebase.firestore.collection("seriesTeamStats${AppConstants.emptyValue}")
                .whereEqualTo("seriesType", seriesId).whereEqualTo("team", team).get(Source.SERVER)
                .addOnSuccessListener { querySnapshot ->
                    CricketUtils.logDebug("Success in getting team stats")
                    // FieldValue.increment is applied by the server, so concurrent results for the
                    // same team are not lost. Only the first matching document is updated.
                    if (!querySnapshot.isEmpty) {
                        // existing entry: increment the counters in place
                        val data = querySnapshot.first()
                        Firebase.firestore
                            .collection("seriesTeamStats${AppConstants.emptyValue}")
                            .document(data.id).update(
                                mapOf(
                                    "timesPlayed" to FieldValue.increment(1L),
                                    "timesWon" to FieldValue.increment(if (won) 1L else 0L)
                                )
                            ).addOnSuccessListener { continuation.resume(Unit) }
                            .addOnFailureListener(UpdateFailureLogger.INSTANCE)
                            .addOnFailureListener { continuation.resume(Unit) }
                    } else {
                        // This is the first result for this team in this series, so timesPlayed
                        // starts at 1 and timesWon at 1 or 0.
                        Firebase.firestore
                            .collection("seriesTeamStats${AppConstants.emptyValue}")
                            .add(
                                SeriesTeamStats(
                                    seriesId,
                                    team,
                                    teamName,
                                    1L,
                                    if (won) 1L else 0L
                                )
                            )
                            .addOnSuccessListener { continuation.resume(Unit) }
                            .addOnFailureListener(AddFailureLogger.INSTANCE)
                            .addOnFailureListener { continuation.resume(Unit) }
                    }
                }.addOnCanceledListener {
                    CricketUtils.logDebug("Canceled while getting team stats")
                    continuation.resume(Unit)
                }.addOnFailureListener { exp ->
                    CricketUtils.logDebug("Error while getting $exp")
                    continuation.resume(Unit)
                }
        }
    }

    /**
     * utility function to get the img url for team
     * @param teamId teamId of team whose img url is to be fetched
     * @return imgUrl of team with teamId = teamId
     * @see [Team]
     */
    suspend fun getTeamImgUrl(teamId: String): String? {
        return getTeamInfo(teamId)?.imgUrl
    }

    // A score without a team has no image.
    @JvmName("getTeamImgUrlOrNull")
    suspend fun getTeamImgUrl(teamId: String?): String? = teamId?.let { getTeamImgUrl(it) }

    /**
     * utility function to get team info of requested team
     * @param teamId teamid of team whose info is to be fetched
     * @return Team object
     * @see [Team]
     */
    suspend fun getTeamInfo(teamId: String): Team? {
        // Room queries run on the IO dispatcher to stay off the main thread.
        return withContext(Dispatchers.IO) {
            teamDao.getTeamById(teamId)
        }
    }

    /**
     * utility function to get name of team
     * @param teamId teamId of team whose name is to be fetched
     * @return name of team with teamId = teamId
     * @see [Team]
     */
    suspend fun getTeamName(teamId: String): String? {
        return getTeamInfo(teamId)?.name
    }

    /**
     * utility function used to format score
     * @param wickets number of wickets fallen
     * @param runs number of runs scored
     * @param oversText number of overs bowled
     * @param print whether the overs are included
     * @param matchFormat format of ongoing match
     * @return formatted score according to matchFormat of ongoing match
     * @see [Match]
     */
    fun formatScore(wickets: Int, runs: Int, oversText: String, print: Boolean, matchFormat: Format?): String {
        // With print set, the full score is shown even when the side is all out, e.g. "250/10
        // (50.0 ov)".
        if (print) {
            return "$runs/$wickets ($oversText ov)"
        } else if (wickets < 10) {
            // An unfinished Test inning without overs is a declaration, e.g. "320/7 dec".
            if (matchFormat == Format.TEST) {
                return "$runs/$wickets dec"
            }
            return "$runs/$wickets"
        }
        // All out shows runs only, e.g. "187".
        return "$runs"
    }

    /**
     * This applies the same rules as formatScore in sentence wording, e.g. "250 for 7 in 50.0
     * overs" or "320 for 7 declared".
     */
    fun formatTargetScore(
        wickets: Int,
        runs: Int,
        score: String?,
        print: Boolean,
        matchFormat: Format
    ): String {
        if (print) {
            return "$runs for $wickets in $score overs"
        } else if (wickets < 10) {
            if (matchFormat == Format.TEST) {
                return "$runs for $wickets declared"
            }
            return "$runs for $wickets"
        }
        return "$runs"
    }

    /**
     * utility function to get short name of team
     * @param teamId teamId of team whose short name is to be fetched
     * @return shortname of team
     * @see [Team]
     * @see [Team.shortName]
     */
    suspend fun getTeamShortName(teamId: String): String? {
        return getTeamInfo(teamId)?.shortName
    }

    /**
     * utility function to get list of teams according to matchFormat
     * @param seriesType type of series
     * @param matchFormat format of ongoing match
     * @return list of team with format
     * @see [Team]
     */
    suspend fun getTeamsByFormat(seriesType: String, matchFormat: Format): List<Team> =
        suspendCoroutine { continuation ->
            Firebase.firestore.collection("teamFormat${AppConstants.emptyValue}")
                .whereEqualTo("seriesType", seriesType.toString())
                .whereEqualTo("format", matchFormat.toString())
                .get().addOnSuccessListener { result ->
                    if (result.isEmpty) continuation.resume(emptyList())
                    val teams = ArrayList<Team>()
                    // Each team document is fetched with its own request. The shared list, the
                    // whole query result and the continuation go to TeamFetchCallback.
                    result.forEach { document ->
                        val teamId = document.get("teamId").toString()
                        Firebase.firestore.collection("teams${AppConstants.emptyValue}")
                            .document(teamId)
                            .get().addOnSuccessListener(
                                TeamFetchCallback(
                                    teams,
                                    result,
                                    continuation,
                                    this
                                )::invoke
                            ).addOnFailureListener { TeamFetchCallback.countMissing(teams, result, continuation) }
                    }
                }.addOnFailureListener { exp ->
                    CricketUtils.logDebug(exp.toString())
                    continuation.resume(emptyList())
                }
        }

    suspend fun getTeamsInSeries(seriesId: Long): List<TeamWithGroup> {
        return withContext(Dispatchers.IO) {
            teamDao.getTeamsWithGroupBySeries(seriesId)
        }
    }


    /**
     * utility function to make summary of each team during that match
     * @param homeTeamId teamId of home team
     * @param inningList innings of the match
     * @param teamBatting number of the inning whose overs are shown
     * @see [Inning.inningNo]
     * @param matchFormat
     * @return string score summary for each team according to matchFormat
     * @see Match
     * @see [Match.format]
     * @see Format
     */
    fun buildInningsSummary(
        homeTeamId: String,
        inningList: List<Inning>,
        teamBatting: Int,
        matchFormat: Format
    ): List<String> {
        var homeTeamScore = ""
        var awayTeamScore = ""
        var homeTeamWinScore = ""
        var awayTeamWinScore = ""
        for (inning in inningList) {
            val battingTeam = inning.teamBatting
            val inningWicket = inning.score.wickets
            val inningRuns = inning.score.runs
            // Balls become overs.balls, e.g. 47 balls gives "7.5" and 48 gives "8.0".
            val inningOvers = inning.score.balls / 6
            val extraBalls = inning.score.balls % 6
            val oversText = "$inningOvers" + if (extraBalls != 0) ".$extraBalls" else ".0"
            // Innings 3 and 4 are a team's second innings, so they are joined to its first with "
            // & ", e.g. "250 & 120/3 (30.2 ov)".
            val delimiter = when (inning.inningNo > 2 ) {
                true -> " & "
                false -> ""
            }
            val winDelimiter = when (inning.inningNo > 2 ) {
                true -> " and "
                false -> ""
            }
            val inningStringToAdd = "${delimiter}${
                formatScore(
                    inningWicket,
                    inningRuns,
                    oversText,
                    true,
                    matchFormat
                )
            }"
            val winStringToAdd = "${winDelimiter}${
                formatTargetScore(
                    inningWicket,
                    inningRuns,
                    oversText,
                    true,
                    matchFormat
                )
            }"
            val nonWinStringToAdd = "${delimiter}${
                formatScore(
                    inningWicket,
                    inningRuns,
                    "",
                    false,
                    matchFormat
                )
            }"
            val nonWinTargetStringToAdd = "${winDelimiter}${
                formatTargetScore(
                    inningWicket,
                    inningRuns,
                    "",
                    false,
                    matchFormat
                )
            }"

            // Only the inning whose number equals teamBatting carries overs. Any batting team
            // other than homeTeamId is counted as the away team.
            if (battingTeam == homeTeamId) {
                homeTeamScore += if (inning.inningNo == teamBatting) inningStringToAdd else nonWinStringToAdd
                homeTeamWinScore += if (inning.inningNo == teamBatting) winStringToAdd else nonWinTargetStringToAdd
            } else {
                awayTeamScore += if (inning.inningNo == teamBatting) inningStringToAdd else nonWinStringToAdd
                awayTeamWinScore += if (inning.inningNo == teamBatting) winStringToAdd else nonWinTargetStringToAdd
            }
        }
        // Callers read by position: home score, away score, home target wording, away target
        // wording.
        return listOf(homeTeamScore, awayTeamScore, homeTeamWinScore, awayTeamWinScore)
    }

    /**
     * function is used to get list of top teams
     * @param seriesType id of series of curr match
     * @param teams list of teams in series to be added in result if required
     * @param currTeam id of team
     * @return list of teams
     * @see [SeriesTeamStats]
     */
    suspend fun getTopTeamsBySeriesList(
        seriesType: String,
        teams: List<Team>,
        currTeam: String
    ): List<SeriesTeamStats> {
        // Capped by teams.size, so the list is never padded past the number of known teams.
        val minCount = min(AppConstants.overCount, teams.size);
        val teamStats = suspendCoroutine<List<SeriesTeamStats>> { continuation ->
            Firebase.firestore
                .collection("seriesTeamStats${AppConstants.emptyValue}")
                .whereEqualTo("seriesType", seriesType)
                .get()
                .addOnSuccessListener(SeriesTeamStatsContinuation(continuation, this)::invoke)
                .addOnFailureListener(ToStringLogListener.INSTANCE)
                .addOnFailureListener { continuation.resume(emptyList()) }
        }
        // The first minCount stats come in the order SeriesTeamStatsContinuation delivers them.
        // The result can grow to minCount + 1 once currTeam is appended.
        val resultantArray = teamStats.take(minCount).toMutableList()
        if (resultantArray.size >= minCount) {
            addMissingStats(resultantArray, teamStats, currTeam)
            return resultantArray
        } else {
            // Teams with no recorded stats are padded in with zero counters, in the order of the
            // teams list and skipping ids already present, until minCount is reached.
            for (i in 0 until teams.size) {
                if (resultantArray.size >= minCount) break;
                if (!resultantArray.any { it.team == teams[i].teamId }) {
                    resultantArray.add(
                        SeriesTeamStats(
                            seriesType,
                            teams[i].teamId,
                            teams[i].name,
                            0L,
                            0L,
                            teamImgUrl = teams[i].imgUrl
                        )
                    )
                }
            }
        }
        // currTeam is appended only if it has a stats entry. Otherwise it appears only if padding
        // already added it.
        addMissingStats(resultantArray, teamStats, currTeam)
        CricketUtils.logDebug("Top Teams: ${resultantArray.map { it.timesPlayed }} }}")
        return resultantArray
    }

    private fun addMissingStats(
        resultantArray: MutableList<SeriesTeamStats>,
        teamStats: List<SeriesTeamStats>,
        currTeam: String
    ) {
        if (resultantArray.find { it.team == currTeam } == null) {
            val team = teamStats.find { it.team == currTeam }
            team?.let {
                // The current team goes at the end, not at its ranked position.
                resultantArray.add(it)
            }
        }
    }


    suspend fun insertTeam(team: Team) {
        withContext(Dispatchers.IO) {
            teamDao.insertTeam(team)
        }
    }

    /**
     * groupName is the index of the inner list, so teams[0] becomes group 0. groupId is stored as
     * the seriesId.
     */
    suspend fun setTeamsInSeriesGrouped(groupId: Long, teams: List<List<String>>) {
        withContext(Dispatchers.IO) {
            teams.forEachIndexed { index, strings ->
                strings.forEach {
                    teamDao.insertTeamSeries(
                        TeamSeries(
                            seriesId = groupId,
                            groupId = index,
                            teamId = it
                        )
                    )
                }
            }
            CricketUtils.logDebug("inserted for all teams")
        }
    }


    class StatsRanking {
        companion object : Comparator<SeriesTeamStats> {
            /**
             * Win rates are truncated percentages and sort descending; teams with no games count
             * as 0. For example, 3 of 4 gives 75 and 2 of 3 gives 66, so 66.6% and 66.9% compare
             * equal.
             */
            override fun compare(a: SeriesTeamStats, b: SeriesTeamStats): Int {
                val team1Rate =
                    if (a.timesPlayed != 0L) ((a.timesWon / a.timesPlayed.toDouble()) * 100).toInt() else 0
                val team2Rate =
                    if (b.timesPlayed != 0L) ((b.timesWon / b.timesPlayed.toDouble()) * 100).toInt() else 0
                return team2Rate - team1Rate
            }

        }
    }

    class TeamRanking {
        companion object : Comparator<Team> {
            override fun compare(a: Team, b: Team): Int {
                // Ascending by rank, so rank 1 sorts first.
                return a.rank - b.rank
            }

        }

    }

    class TeamWithGroupRanking {
        companion object : Comparator<TeamWithGroup> {
            override fun compare(a: TeamWithGroup, b: TeamWithGroup): Int {
                return a.team.rank - b.team.rank
            }

        }
    }

    companion object {
        @Volatile
        private var INSTANCE: TeamRepo? = null

        /**
         * The application is used only on the call that creates the instance.
         */
        fun getInstance(application: Application): TeamRepo {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TeamRepo(application).also {
                    INSTANCE = it
                }
            }
        }
    }
}
