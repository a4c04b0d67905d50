/*
 * Loads everything the inning player selection screen needs for one match and writes it into a
 * view model. It does this either when opening a new inning (isInitial) or when resuming the
 * current one. The class can be used directly as a suspend function that takes a CoroutineScope.
 * The steps run in a fixed order because later steps read fields set by earlier ones: load series,
 * match and last inning; pick the inning number and the batting and bowling teams; load the
 * ordered players; build one selector per player for the side the user's team is on; for a new
 * inning, store an Inning and preselect two players; then set the title and instruction texts.
 */
package app.screens.inningplayersselect

import android.database.sqlite.SQLiteConstraintException
import app.core.CricketUtils
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.InningPlayerSelector
import com.syrolio.clickcrick.model.Score
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The constructor values are copied into the view model by initialize; isInitial true means the
 * next inning is being created, false means the existing current inning is resumed.
 */
class InningPlayersInitializer(
    private val viewModel: InningPlayersSelectViewModel,
    private val isInitial: Boolean,
    private val teamIndex: Int,
    private val matchId: Long,
    private val inningNumber: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the inning player dialog launches; the selection state lives in its view model.
    constructor(
        viewModel: inningplayersselect.InningPlayerSelectViewModel, isInitial: Boolean, teamIndex: Int, matchId: Long,
        inningNumber: Int, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel.selection, isInitial, teamIndex, matchId, inningNumber)

    /**
     * The scope argument is ignored, so initialize runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = initialize()

    suspend fun initialize() {
        // Inside apply, unqualified names resolve to view model members, so every assignment below
        // writes shared screen state.
        viewModel.apply {
            // The view model has fields with the same names, so the constructor values must be
            // qualified with this@InningPlayersInitializer.
            this.isInitial = this@InningPlayersInitializer.isInitial
            teamIndex = this@InningPlayersInitializer.teamIndex
            // Series and match are loaded first because the code below reads series.userTeam,
            // series.format, match.format and the team fields.
            series = seriesRepo.getSeries(matchId)
            match = matchesRepo.getMatch(matchId, inningNumber)
            // The last inning serves two purposes: it sets the new inning number and it decides
            // which team bats next.
            val lastInning = inningRepo.getLastInning(matchId, inningNumber)
            val lastInningNo = lastInning?.inningNo
            // When resuming, loading is cleared before the check, so a missing current inning
            // returns early with the selectors, title and instructions left unset.
            if (!isInitial) {
                currentInning = inningRepo.getCurrentInning(matchId, inningNumber)
                loading.value = false
                if (currentInning == null) {
                    return
                }
            }
            // On a new inning this is the number of the inning being created. For example, it is
            // 3 when inningNo becomes 3, and it is 1 when no inning exists yet.
            val expectedOpeningInningNo =
                if (isInitial) {
                    (lastInningNo ?: 0) + 1
                } else {
                    // Past the early return currentInning is non-null, so the 0 fallback is only a
                    // type default.
                    currentInning?.inningNo ?: 0
                }
            // This follows the same rule, but the result stays nullable; it is force-unwrapped
            // later when the inning is created and when the ordinal text is built.
            inningNo =
                if (isInitial) {
                    (lastInningNo ?: 0) + 1
                } else {
                    currentInning?.inningNo
                }

            // Follow-on keeps the same batting side; otherwise the sides swap. For example, if A
            // batted last against B without follow-on, B now bats and A bowls. With no prior
            // inning, teamBattingFirst (required non-null) bats and the other of team1/team2
            // bowls.
            val (battingTeam, bowlingTeam) =
                if (isInitial) {
                    if (lastInning != null) {
                        val teamBattingLast = lastInning.teamBatting
                        val teamBowlingLast = lastInning.teamBowling
                        if (lastInning.isFollowOnEnforced) {
                            listOf(teamBattingLast, teamBowlingLast)
                        } else {
                            listOf(teamBowlingLast, teamBattingLast)
                        }
                    } else {
                        listOf(match.teamBattingFirst!!, if (match.teamBattingFirst == match.team1) match.team2 else match.team1)
                    }
                } else {
                    listOf(currentInning!!.teamBatting, currentInning!!.teamBowling)
                }

            // Missing short names become empty strings, which then appear as-is in the instruction
            // text.
            battingTeamShortName = teamRepo.getTeamShortName(battingTeam) ?: ""
            bowlingTeamShortName = teamRepo.getTeamShortName(bowlingTeam) ?: ""
            // This flag chooses which selector list is built and which instruction is shown.
            isUserBatting = battingTeam == series.userTeam
            val format = series.format
            // Both default orders are loaded whichever side the user is on, because the first two
            // entries of each become the openers of a new inning.
            defaultOrderedBatsmen = playerRepo.getOrderedBatsmenIdInMatch(matchId, inningNumber, battingTeam, format)
            defaultOrderedBowlers = playerRepo.getOrderedBowlersIdInMatch(matchId, inningNumber, bowlingTeam, format)
            playersPlayedInInning = playerRepo.getPlayersPlayedInInning(matchId, inningNumber, expectedOpeningInningNo)
            if (isUserBatting) {
                if (!isInitial) {
                    // batsmenPlayedIds is refreshed only when resuming; for a new inning it keeps
                    // whatever the view model already holds.
                    batsmenPlayedIds = playerRepo.getBatsmenPlayedInInning(matchId, inningNumber, inningNo ?: 0)
                }
                val orderedBatsmen = playerRepo.getOrderedBatsmenInMatch(matchId, inningNumber, battingTeam, format)

                // One selector is built per ordered batsman and preselected if that batsman has
                // already batted; the spell and wicket fields are zero and energy is null.
                selectors.value =
                    orderedBatsmen.map { player ->
                        val id = player.info.playerId!!
                        val name = player.info.name
                        val imgUrl = player.info.imgUrl
                        // This is one repository query per player, run inside the map.
                        val runs = playerRepo.getPlayerRunsInSeries(matchId, id)
                        val battingAvg = player.stats.battingCareerStats.averageBatting
                        val bowlingAvg = player.stats.bowlingCareerStats.averageBowling
                        val strikeRate = player.stats.battingCareerStats.strikeRateBatting
                        val economyRate = player.stats.bowlingCareerStats.economy
                        val selected = id in batsmenPlayedIds
                        val batsmanStyle = player.info.battingStyle
                        val bowlingStyle = player.info.bowlingStyle
                        val isTest = match.format == Format.TEST
                        val inningPlayed = player.stats.battingCareerStats.inningsBatting
                        val inningBowled =
                            player.stats.bowlingCareerStats.inningsBowling
                        val seriesFormat = series.format
                        InningPlayerSelector(
                            playerId = id,
                            playerName = name,
                            imgUrl = imgUrl,
                            runInSeries = runs,
                            wktsInSeries = 0,
                            battingAverage = battingAvg,
                            bowlingAverage = bowlingAvg,
                            strikeRate = strikeRate,
                            economyRate = economyRate,
                            energy = null,
                            isSelected = selected,
                            selectedInBowling = false,
                            canBat = false,
                            canBowl = true,
                            isInitial = isInitial,
                            battingStyle = batsmanStyle,
                            bowlingStyle = bowlingStyle,
                            isTest = isTest,
                            ballsBowledInSpell = 0,
                            maxOversInSpell = 0,
                            runsInSpell = 0,
                            wktsInSpell = 0,
                            inningsBatted = inningPlayed,
                            inningsBowled = inningBowled,
                            matchFormat = seriesFormat,
                        )
                    }
            } else {
                // Bowling side: one selector per ordered bowler, carrying the figures of the
                // current spell.
                val orderedBowlers = playerRepo.getOrderedBowlersInMatch(matchId, inningNumber, bowlingTeam, format)

                selectors.value =
                    orderedBowlers.map { player ->
                        val id = player.info.playerId!!
                        // Stats may be absent, in which case overs, runs and wickets fall back to
                        // 0.
                        val fitnessStats = getPlayerStats(id)
                        val bowlingStats = fitnessStats?.bowlingStats
                        // Integer division keeps only whole overs; for example, 14 balls gives 2.
                        val completedOvers = bowlingStats?.ballsBowled?.div(6) ?: 0
                        val runsConceded = bowlingStats?.runsGiven ?: 0
                        val wktsTaken = bowlingStats?.wicketsTaken ?: 0
                        // ODI caps at 10, T20 at 4, and any other format is effectively uncapped.
                        val maxOvers =
                            when (match.format) {
                                Format.ODI -> 10
                                Format.T20 -> 4
                                else -> Int.MAX_VALUE
                            }

                        // Players start an inning with full energy (20)
                        val energy =
                            if (isInitial) {
                                20
                            } else {
                                // When resuming, energy comes from the stored stats, falling back
                                // to 20 when none exist.
                                getPlayerStats(player.info.playerId!!)?.energyLevel ?: 20
                            }
                        // When resuming with teamIndex 0, the player matching bowler2 gets 1, and
                        // with any other teamIndex the player matching bowler1 gets 1; only the
                        // nonzero test on this value is used, for selectedInBowling.
                        val lastBowledBallsCount =
                            if (!isInitial) {
                                val isNewSpell =
                                    if (teamIndex == 0) {
                                        id == currentInning?.bowler2
                                    } else {
                                        id == currentInning?.bowler1
                                    }
                                if (isNewSpell) 1 else 0
                            } else {
                                0
                            }
                        val name = player.info.name
                        val imgUrl = player.info.imgUrl
                        // The value from getPlayerWktsInSeries feeds wktsInSeries, while
                        // runInSeries is 0 on this side.
                        val runs = playerRepo.getPlayerWktsInSeries(matchId, id)
                        val battingStyle = player.info.battingStyle
                        val bowlingStyle = player.info.bowlingStyle
                        val isTest = match.format == Format.TEST
                        val battingAvg = player.stats.battingCareerStats.averageBatting
                        val bowlingAvg = player.stats.bowlingCareerStats.averageBowling
                        val battingSR = player.stats.battingCareerStats.strikeRateBatting
                        val economy = player.stats.bowlingCareerStats.economy
                        val inningPlayed = player.stats.battingCareerStats.inningsBatting
                        val inningBowled =
                            player.stats.bowlingCareerStats.inningsBowling

                        InningPlayerSelector(
                            playerId = id,
                            playerName = name,
                            imgUrl = imgUrl,
                            runInSeries = 0,
                            wktsInSeries = runs,
                            battingAverage = battingAvg,
                            bowlingAverage = bowlingAvg,
                            strikeRate = battingSR,
                            economyRate = economy,
                            energy = energy,
                            isSelected = false,
                            selectedInBowling = lastBowledBallsCount != 0,
                            canBat =
                                false,
                            canBowl = false,
                            isInitial = isInitial,
                            battingStyle = battingStyle,
                            bowlingStyle = bowlingStyle,
                            isTest = isTest,
                            inningsBatted = inningPlayed,
                            inningsBowled = inningBowled,
                            matchFormat = format,
                            ballsBowledInSpell = completedOvers,
                            maxOversInSpell = maxOvers,
                            runsInSpell = runsConceded,
                            wktsInSpell = wktsTaken,
                        )
                    }
            }

            // Resuming only reports "Done"; a new inning is persisted and its openers are
            // preselected.
            if (!isInitial) {
                logMessage.value = "Done"
            } else {
                // This needs at least two default batsmen and two default bowlers; the catch
                // covers only SQLiteConstraintException.
                try {
                    val newInningNo = inningNo!!
                    val orderedBatsman1 = defaultOrderedBatsmen[0]
                    val orderedBatsman2 = defaultOrderedBatsmen[1]
                    val orderedBowler1 = defaultOrderedBowlers[0]
                    val orderedBowler2 = defaultOrderedBowlers[1]
                    // The new inning starts at zero score with no target; the first ordered
                    // batsman is batsman1 and the second is batman2OnStrike.
                    val inning =
                        Inning(
                            matchId = matchId,
                            formatId = inningNumber,
                            inningNo = newInningNo,
                            batsman1 = orderedBatsman1,
                            batman2OnStrike = orderedBatsman2,
                            runsNeeded = 0,
                            bowler1 = orderedBowler1,
                            bowler2 = orderedBowler2,
                            requiredRunRate = 0,
                            teamBatting = battingTeam,
                            teamBowling = bowlingTeam,
                            currentScore = Score(rundBatting = 0, wickets = 0, oversBowled = 0, ballsBowledInOver = 0, null),
                        )

                    // currentInning is set before the insert, so the screen holds the new inning
                    // whether or not a later step fails.
                    currentInning = inning
                    inningRepo.createNewInning(inning)
                } catch (e: SQLiteConstraintException) {
                    currentInning = inningRepo.getCurrentInning(matchId, inningNumber)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    CricketUtils.logDebug("SQL contraint exception while creating new inning")
                }
                logMessage.value = "Next"
                // This needs at least two selectors; the first two are passed to selectNextPlayer
                // in list order.
                selectNextPlayer(selectors.value!![0].playerId)
                selectNextPlayer(selectors.value!![1].playerId)
            }
            val firstTeam = match.team1
            val secondTeam = match.team2
            // inningNo is non-null here in both modes, so the unwrap holds once the early return
            // has passed.
            val inningNumberWithSuffix = CricketUtils.ordinalSuffix(inningNo!!)

            // The title uses team1 and team2 as stored in the match, not in batting order.
            matchTitle.value = "$firstTeam vs $secondTeam"

            // There are four combinations: a new inning names the inning and the user's side,
            // asking for openers; resuming clears the primary line and asks for the next batsman
            // or bowler.
            if (isInitial) {
                if (isUserBatting) {
                    instructionPrimary.value = "$inningNumberWithSuffix Inning, $battingTeamShortName Batting"
                    instructionSecondary.value = "Confirm Opening batsmen"
                } else {
                    instructionPrimary.value = "$inningNumberWithSuffix Inning, $bowlingTeamShortName Bowling"
                    instructionSecondary.value = "Confirm Opening bowlers"
                }
            } else {
                if (isUserBatting) {
                    instructionPrimary.value = ""
                    instructionSecondary.value = "Choose Next Batsman"
                } else {
                    instructionPrimary.value = ""
                    instructionSecondary.value = "Choose bowler"
                }
            }
        }
    }
}
