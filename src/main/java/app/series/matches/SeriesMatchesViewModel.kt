/*
 * Builds the list of match selectors for one series and, once the series is finished, its
 * end-of-series summary, and publishes both through LiveData. getMatchesList is the entry point.
 * It loads the series, calls loadSeriesSummary if the series is finished, then adds the finished
 * pool matches and then a running AI-vs-AI match, the next pool match or the knockout matches.
 * Each Match becomes a SeriesMatchSelector through convertMatchToSelector. Undecided knockout
 * teams are filled in from the points table and saved before those matches are shown. All work
 * runs in one scope whose Job onCleared cancels.
 */
package app.series.matches

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.KnockoutMatchType
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.PointsTableTeam
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import com.syrolio.clickcrick.model.SeriesMatchSelector

import app.cricket.dialogs.SeriesHomeEndOfSeries

import app.repository.InningRepo
import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo

import app.core.AppConstants
import app.core.isSeriesInGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SeriesMatchesViewModel(application: Application) : AndroidViewModel(application) {

    private val job = Job()
    /**
     * The Main dispatcher lets the coroutines below assign LiveData.value directly, which LiveData
     * allows only on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * getMatchesList sets this before building selectors, and convertMatchToSelector copies it
     * into every selector.
     */
    var matchText = ""
    /**
     * currentMatchNo, finalMatch and currentInning are filled by loadSeriesSummary;
     * getSeriesResult reads finalMatch, so it must run after finalMatch is set.
     */
    var currentMatchNo : Int? = null
    var finalMatch: Match? = null
    var currentInning: Inning? = null
    var matchSelectors: MutableLiveData<List<SeriesMatchSelector>> = MutableLiveData()
    var selectedMatch: MutableLiveData<Match?> = MutableLiveData()
    var seriesResult: MutableLiveData<SeriesHomeEndOfSeries?> = MutableLiveData()
    var simulationAllowed: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * seriesRepository holds the MatchesRepo and matchRepository holds the SeriesRepo; the calls
     * below use these fields as named.
     */
    var seriesRepository: MatchesRepo = MatchesRepo.getInstance(getApplication())
    var teamRepository: TeamRepo = TeamRepo.getInstance(getApplication())
    var matchRepository: SeriesRepo = SeriesRepo.getInstance(getApplication())
    var inningRepository: InningRepo = InningRepo.getInstance(getApplication())
    var playerRepository : PlayerRepo = PlayerRepo.getInstance(getApplication())

    override fun onCleared() {
        // Cancelling the job stops any getMatchesList coroutine still running, so nothing is
        // posted after the ViewModel is cleared.
        job.cancel()
    }

    private suspend fun loadSeriesSummary(series: Series, seriesId: Long) {
        // With no last match number nothing is published, and seriesResult keeps its earlier
        // value.
        currentMatchNo = seriesRepository.getLastMatchNoOfSeries(seriesId)
        if (currentMatchNo == null)
            return

        finalMatch = seriesRepository.getMatch(seriesId, currentMatchNo!!)
        currentInning = inningRepository.getLastInning(seriesId, currentMatchNo!!)
        // series.format!! throws if the series has no format; the when covers every Format case,
        // so it needs no else branch.
        val format = series.format!!
        val countPointsEveryNBalls = when(format) {
            Format.TEST, Format.T20 -> 25
            Format.ODI -> 30
        }
        val player = playerRepository.getPlayerOfSeries(seriesId, countPointsEveryNBalls)
        // If getPlayerOfSeries returns no player, the summary gets an empty name and image.
        val playerName = player?.name ?: ""
        val imgUrl = player?.imgUrl ?: ""
        // The two sides come from the last inning, so getSeriesResult scores the batting team as
        // team1 and the bowling team as team2.
        val team1 = currentInning!!.teamBatting
        val team2 = currentInning!!.teamBowling
        val team1Name = teamRepository.getTeamName(team1)
        val team2Name = teamRepository.getTeamName(team2)
        val score = getSeriesResult(team1, team2, series)
        // team1 wins only with a strictly higher score, so a level score picks team2 and the last
        // argument flags the tie. Example: [2, 1] gives team1; [1, 1] gives team2 with the tie
        // flag true.
        val team1ID = if (score[0] > score[1]) team1 else team2
        val teamName = if (score[0] > score[1]) team1Name else team2Name
        val flag = teamRepository.getTeamImgUrl(team1ID)
        seriesResult.value = SeriesHomeEndOfSeries(team1ID, teamName, playerName, imgUrl, flag, score[0] == score[1])
    }

    /**
     * Builds one selector from a match; the arguments go into the SeriesMatchSelector constructor
     * by position, so their order must match it.
     */
    suspend fun convertMatchToSelector(
        series: Series,
        nextMatch: Match,
        isUserMatch: Boolean,
        matchesToShow: List<SeriesMatchSelector>?,
        refreshData: Boolean
    ): SeriesMatchSelector {

        // An unfinished match keeps four empty score strings.
        var scores: List<String?>? = listOf("", "", "", "")
        val seriesId = series.seriesId!!
        if (nextMatch.isMatchFinished) {
            val inningsInMatch = inningRepository.getInningsInMatch(seriesId, nextMatch.matchNo)
            // A finished match must have at least one stored inning: first() throws on an empty
            // list and firstInning!! throws on a null one.
            val firstInning = inningsInMatch?.first()
            scores = teamRepository.buildInningsSummary(nextMatch.team1, inningsInMatch, firstInning!!.inningNo, nextMatch.format)
        }
        // True when inning 1 of this match has any player recorded by getPlayersPlayedInInning.
        val isPlayedByUser = playerRepository.getPlayersPlayedInInning(seriesId, nextMatch.matchNo, 1).isNotEmpty()
        val isKnockoutMatch = when(nextMatch.knockoutMatchType) {
            KnockoutMatchType.SEMIFINAL_1, KnockoutMatchType.SEMIFINAL_2, KnockoutMatchType.FINAL -> true
            else -> false
        }
        // A null short name or name from teamRepository becomes AppConstants.tbdLabel. The
        // nineteenth argument is true for a refresh or for any match the user's team does not
        // play. Callers that pass null for matchesToShow always get simulation disallowed.
        return SeriesMatchSelector(
                nextMatch.matchNo,
                seriesRepository.getMatchTitle(nextMatch),
                teamRepository.getTeamShortName(nextMatch.team1) ?: AppConstants.tbdLabel,
                teamRepository.getTeamShortName(nextMatch.team2) ?: AppConstants.tbdLabel, teamRepository.getTeamName(nextMatch.team1) ?: AppConstants.tbdLabel,
                teamRepository.getTeamName(nextMatch.team2) ?: AppConstants.tbdLabel,
                scores!![0],
                scores[1],
                scores[2],
                scores[3],
                (nextMatch.matchResultText ?: ""),
                nextMatch.isMatchStarted,
                nextMatch.isMatchFinished,
                this.matchText,
                nextMatch.team1,
                nextMatch.team2,
                refreshData,
                isSimulationAllowed(series, nextMatch, matchesToShow),
                ((refreshData || !isUserMatch)),
                teamRepository.getTeamImgUrl(nextMatch.team1),
                teamRepository.getTeamImgUrl(nextMatch.team2),
                isPlayedByUser,
                isKnockoutMatch
        )
    }

    /**
     * Acts only when the knockout list holds three matches (two ties and a decider) or one match;
     * other sizes change nothing. The pairing depends on the number of groups in the table. One
     * group pairs entries 0 and 3, then 1 and 2. Four groups pair the first entries of groups 0
     * and 1, then 2 and 3. Any other count pairs group 0 entry 0 with group 1 entry 1, then group
     * 0 entry 1 with group 1 entry 0. The Match objects are changed in place, so the caller's list
     * sees the new teams.
     */
    private suspend fun assignTeamsFromStandings(standings: List<Match>?, pointsTable: List<List<PointsTableTeam?>?>?) {
        when {
            standings!!.size == 3 -> {
                val match1 = standings[0]
                val match2 = standings[1]
                val match3 = standings[2]

                // Assign teams if they are undefined
                if (match1.team1 == AppConstants.tbdLabel || match1.team2 == AppConstants.tbdLabel) {
                    // pointsTable!! throws if there is no table when teams still need assigning.
                    if (pointsTable!!.size == 1) {
                        match1.team1 = pointsTable[0]!![0]!!.teamId
                        match1.team2 = pointsTable[0]!![3]!!.teamId
                    } else if (pointsTable.size == 4) {
                        match1.team1 = pointsTable[0]!![0]!!.teamId
                        match1.team2 = pointsTable[1]!![0]!!.teamId
                    } else {
                        match1.team1 = pointsTable[0]!![0]!!.teamId
                        match1.team2 = pointsTable[1]!![1]!!.teamId
                    }
                    // Each changed match is saved at once so later repository reads return the
                    // filled teams.
                    seriesRepository.updateMatch(match1)
                }
                if (match2.team1 == AppConstants.tbdLabel || match2.team2 == AppConstants.tbdLabel) {
                    if (pointsTable!!.size == 1) {
                        match2.team1 = pointsTable[0]!![1]!!.teamId
                        match2.team2 = pointsTable[0]!![2]!!.teamId
                    } else if (pointsTable.size == 4) {
                        match2.team1 = pointsTable[2]!![0]!!.teamId
                        match2.team2 = pointsTable[3]!![0]!!.teamId
                    } else {
                        match2.team1 = pointsTable[0]!![1]!!.teamId
                        match2.team2 = pointsTable[1]!![0]!!.teamId
                    }
                    seriesRepository.updateMatch(match2)
                }

                // Set team1 of match3 as the winner of match1
                if (match3.team1 == AppConstants.tbdLabel && match1.isMatchFinished) {
                    // A finished match with no teamWinner sends the better-ranked of its two teams
                    // forward.
                    match3.team1 = match1.teamWinner ?: getBetterRankedTeam(match1.team1, match1.team2, pointsTable!!)
                    seriesRepository.updateMatch(match3)
                }

                // Set team2 of match3 as the winner of match2
                if (match3.team2 == AppConstants.tbdLabel && match2.isMatchFinished) {
                    match3.team2 = match2.teamWinner ?: getBetterRankedTeam(match2.team1, match2.team2, pointsTable!!)
                    // match3 can be saved twice in one call, once for each filled side.
                    seriesRepository.updateMatch(match3)
                }
            }
            standings.size == 1 -> {
                val singleMatch  = standings[0]
                if (singleMatch.team1 == AppConstants.tbdLabel || singleMatch.team2 == AppConstants.tbdLabel) {
                    if (pointsTable!!.size == 1) {
                        singleMatch.team1 = pointsTable[0]!![0]!!.teamId
                        singleMatch.team2 = pointsTable[0]!![1]!!.teamId
                    } else {
                        singleMatch.team1 = pointsTable[0]!![0]!!.teamId
                        singleMatch.team2 = pointsTable[1]!![0]!!.teamId
                    }
                    seriesRepository.updateMatch(singleMatch)
                }
            }
        }
    }

    /**
     * A team not in the table ranks -1 and so counts as better. Equal ranks go to team2. Example:
     * positions 1 and 2 give team1; positions 2 and 2 give team2.
     */
    // Overload for non-null team ids: the better-ranked one, falling back to team2 as the nullable version does.
    @JvmName("betterRankedTeam")
    fun getBetterRankedTeam(team1: String, team2: String, pointsTable: List<List<PointsTableTeam?>?>): String =
        getBetterRankedTeam(team1 as String?, team2, pointsTable) ?: team2

    /**
     * Searches by teamId and uses the lower currentPosition; the table is flattened again for each
     * team. The !! in find throws on a null entry met before a match is found.
     */
    fun getBetterRankedTeam(team1: String?, team2: String?, pointsTable: List<List<PointsTableTeam?>?>): String? {
        // Find the position of each team in the flattened pointsTable
        val rankOfTeam1 = flattenPointsTable(pointsTable).find { it!!.teamId == team1 }?.currentPosition ?: -1
        val rankOfTeam2 = flattenPointsTable(pointsTable).find { it!!.teamId == team2 }?.currentPosition ?: -1

        // Return the team with the better rank (lower rank value)
        return if (rankOfTeam1 < rankOfTeam2) team1 else team2
    }

    // Flatten the pointsTable groups into a single list
    fun flattenPointsTable(pointsTable: List<List<PointsTableTeam?>?>): List<PointsTableTeam?> {
        // Keeps group order, then order inside each group, and also keeps null entries; a null
        // group makes group!! throw.
        val flatList = ArrayList<PointsTableTeam?>()
        for (group in pointsTable) {
            flatList.addAll(group!!)
        }
        return flatList
    }

    /**
     * True when the series' user team plays either side.
     */
    fun isUserMatch(series: Series, match: Match) = (match.team1 == series.userTeam || match.team2 == series.userTeam)

    private fun isEligibleMatch(isUserMatch: Boolean, match: Match, refreshData: Boolean): Boolean {
        // Both teams must be known, not tbdLabel. A user match is eligible only on a refresh, and
        // an AI match only while it is unfinished. Example: a user match with both teams set and
        // refreshData false gives false.
        return ((isUserMatch && match.team1 != AppConstants.tbdLabel && match.team2 != AppConstants.tbdLabel && refreshData) ||
                (!isUserMatch && match.team1 != AppConstants.tbdLabel && match.team2 != AppConstants.tbdLabel && !match.isMatchFinished))
    }

    /**
     * forceRefresh is accepted but does not take part in building the list.
     */
    fun getMatchesList(seriesId: Long, matchText: String, refreshData: Boolean = false, forceRefresh: Boolean = false) {
        scope.launch {

            val series = matchRepository.getSeries(seriesId)

            // series!! throws if the series id is not found.
            if (series!!.isFinished)
                loadSeriesSummary(series, seriesId)

            var nextMatchKoList: List<Match>?
            this@SeriesMatchesViewModel.matchText = matchText

            // The list is built again while the next pool match is not eligible:
            // once more after a refresh, then the list ends.
            var refreshPending = refreshData
            var listComplete = false
            while (!listComplete) {
                // Each pass rebuilds the list from fresh repository reads. Every publish wraps it
                // in a new ArrayList, so later additions do not change a list already posted.
                val matchesToShow: MutableList<SeriesMatchSelector> = mutableListOf()

                //Add all the matches finished so far.
                val matchList = seriesRepository.getPoolMatchesFinishedInSeries(seriesId)
                if (matchList != null) {
                    for (m in matchList) {
                        val matchSelector = convertMatchToSelector(series, m, isUserMatch(series,m), null, refreshData)
                        matchesToShow.add(matchSelector)
                    }
                }

                //Add the first upcoming match.
                var matchNotFinished = seriesRepository.getNextPoolMatchToBeStartedOrKnockoutMatchInSeries(seriesId)

                //get current match
                val currentMatch = seriesRepository.getCurrentMatch(seriesId)

                // An unfinished AI-vs-AI current match ends the build: it goes last, becomes the
                // selected match, and the coroutine returns.
                if (currentMatch != null && !currentMatch.isMatchFinished) {
                    if (currentMatch.isAiVsAi) {
                        matchesToShow.add(convertMatchToSelector(series, currentMatch, isUserMatch(series, currentMatch), matchesToShow, refreshData))
                        matchSelectors.value = ArrayList(matchesToShow)
                        selectedMatch.value = currentMatch
                        return@launch
                    }
                }

                //For a tournament which is ending or ended.
                if (matchNotFinished == null) {
                    matchSelectors.value = ArrayList(matchesToShow)
                    listComplete = true
                } else {
                    // Knockout branch: matchNotFinished is reset so that only a knockout match
                    // found below can become the selection.
                    if (matchNotFinished.isKnockoutMatch) {
                        matchNotFinished = null
                        //get the full list for the pointsTable.
                        nextMatchKoList = seriesRepository.getKnockoutMatchesInSeries(seriesId)!!
                        val matchesPlayed = seriesRepository.getPoolMatchesFinishedInSeries(seriesId)
                        val mList = teamRepository.getTeamsInSeries(seriesId)
                        // The standings are computed from the finished pool matches and the series
                        // teams, as the input for filling knockout teams.
                        val pointsTable = matchRepository.getSeriesPointsTable(matchesPlayed , mList)

                        for (koMatch in nextMatchKoList) {
                            // Teams are assigned again before each knockout match is tested, so
                            // each test sees the teams filled in from the standings and from
                            // earlier results.
                            assignTeamsFromStandings(nextMatchKoList, pointsTable)

                            if (isEligibleMatch(isUserMatch(series, koMatch), koMatch, refreshData)) {
                                // matchesToShow.first() needs at least one finished pool match in
                                // the list. If that first entry has not started, no match is
                                // selected.
                                if (!matchesToShow.first().isStarted) {
                                    matchNotFinished = null
                                    break
                                }
                                matchNotFinished = koMatch
                                break
                            }  else matchesToShow.add(convertMatchToSelector(series, koMatch, isUserMatch(series, koMatch), matchesToShow, refreshData))
                        }

                        if (matchNotFinished != null) {
                            matchesToShow.add(convertMatchToSelector(series, matchNotFinished!!, isUserMatch(series, matchNotFinished!!), matchesToShow, refreshData))
                            matchSelectors.value = ArrayList(matchesToShow)
                            selectedMatch.value = matchNotFinished
                            return@launch
                        }
                        else {
                            matchSelectors.value = ArrayList(matchesToShow)
                            return@launch
                        }
                    }
                    else {
                        // Pool branch: an eligible next match is added, selected and ends the
                        // build.
                        if (isEligibleMatch(isUserMatch(series, matchNotFinished!!), matchNotFinished, refreshData)) {
                            matchesToShow.add(convertMatchToSelector(series, matchNotFinished, isUserMatch(series, matchNotFinished), matchesToShow, refreshData))
                            matchSelectors.value = ArrayList(matchesToShow)
                            selectedMatch.value = matchNotFinished
                            return@launch
                        }
                        else {
                            // An ineligible next match is still shown. refreshPending starts from
                            // refreshData, while isEligibleMatch keeps getting the unchanged
                            // refreshData. So refreshData false ends after one pass, and true
                            // gives two passes.
                            matchesToShow.add(convertMatchToSelector(series, matchNotFinished, isUserMatch(series, matchNotFinished), matchesToShow, refreshData))
                            // After a refresh, the first ineligible pass only clears the pending
                            // flag. The next ineligible pass ends the list.
                            if (refreshPending)
                                refreshPending = false
                            else
                                listComplete = true
                            matchSelectors.value = ArrayList(matchesToShow)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getSeriesResult(team1Id: String, team2Id: String, series: Series): List<Int> {
        // Index 0 scores team1 and index 1 scores team2.
        var weVsTheyScore = arrayOf(0, 0)
        if (!isSeriesInGroup(SeriesGroup.Friendly, series)) {
            //For a series that is not friendly, the final match decides.
            if (team1Id == finalMatch!!.teamWinner) {
                weVsTheyScore[0] = 1
                weVsTheyScore[1] = 0
            } else if (team2Id == finalMatch!!.teamWinner) {
                weVsTheyScore[0] = 0
                weVsTheyScore[1] = 1
            } else {
                weVsTheyScore[0] = 0
                weVsTheyScore[1] = 0
            }
        } else {
            //For a friendly series.
            val seriesId = series.seriesId
            //Count the wins of each team in the matches started so far.
            val matchList = seriesRepository.getMatchesStartedInSeries(seriesId!!)
            var us = 0
            var them = 0
            for (match in matchList) {
                // A match won by neither team adds nothing. Example: winners A, B, A and none,
                // with team1 A and team2 B, give [2, 1].
                if (match.teamWinner == team1Id) us++ else if (match.teamWinner == team2Id) them++
            }
            weVsTheyScore = arrayOf(us, them)
        }
        return listOf(*weVsTheyScore)
    }

    private suspend fun isSimulationAllowed(series: Series, match: Match, matchesToShow: List<SeriesMatchSelector>?): Boolean {
        // A finished match, or a call with no list, never allows simulation.
        if (matchesToShow == null || match.isMatchFinished)
            return false

        //This check is valid only for bilateral series.
        if (series.isTournament && series.isBilateral) {
            // In a bilateral tournament every match but the last may be simulated. Example: with
            // matchesTotal 5, match 5 gives false and match 4 gives true.
            return match.matchNo != series.matchesTotal
        }

        when(match.knockoutMatchType) {
            // No semifinal or final is ever simulated.
            KnockoutMatchType.SEMIFINAL_1, KnockoutMatchType.SEMIFINAL_2, KnockoutMatchType.FINAL -> return false
            else -> {}
        }

        //Walk back to the latest match that is not AI vs AI; a simulated match on the way disallows simulation.
        var lastMatchNoForSimulation: Int? = null
        // asReversed is a view, not a copy, so the walk starts from the newest entry added.
        for (selector in matchesToShow.asReversed()) {
            if (selector.isSimulatedMatch) break
            if (!selector.isAiVsAi) {
                lastMatchNoForSimulation = selector.matchNo
                break
            }
        }

        if (lastMatchNoForSimulation == null)
            return false

        val lastMatchForSimulation = seriesRepository.getMatch(series.seriesId!!, lastMatchNoForSimulation)
        // Simulation is allowed only if the user's team won the latest match that is not AI vs AI.
        // Example: entries match 3 (won by the user) then AI match 4: the walk skips 4, finds 3
        // and gives true.
        return lastMatchForSimulation.teamWinner == series.userTeam
    }

    /** The match list shown by the matches tab. */
    val matches: MutableLiveData<List<SeriesMatchSelector>> get() = matchSelectors
    /** The series summary, set once the series is finished. */
    val startMatchEvent: MutableLiveData<SeriesHomeEndOfSeries?> get() = seriesResult
    /** True while a selected match is being simulated. */
    val simulationEvent: MutableLiveData<Boolean?> get() = simulationAllowed
    /** The match to simulate next (an AI match, or the user's match skipped through an ad). */
    val selectedMatchEvent: MutableLiveData<Match?> get() = selectedMatch

    /** Loads the match list of the series; refreshData also offers the user's next match. */
    fun setSimulationAllowed(seriesId: Long, matchText: String, refreshData: Boolean = false, forceRefresh: Boolean = false) =
        getMatchesList(seriesId, matchText, refreshData, forceRefresh)

    /**
     * Setting the same value again is skipped because LiveData notifies observers on every
     * assignment; from null, either value is written.
     */
    fun setSimulationAllowed(allowed: Boolean) {
        if (simulationAllowed.value == true && allowed) return
        if (simulationAllowed.value == false && !allowed) return
        this.simulationAllowed.value = allowed
    }
}
