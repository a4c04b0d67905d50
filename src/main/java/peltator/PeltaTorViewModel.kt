/*
 * Simulates a whole match that the user does not play and saves it as finished, with no
 * ball-by-ball play. It loads the series, match and both teams from repository singletons and
 * writes two innings (four for Test) with random scores. The winner comes from a draw weighted by
 * rank, unless the toss winner chose to bat first, in which case that team wins. The final
 * innings' score is then shaped so the result agrees with that winner. The match is saved with its
 * result text and flags, and the notifier is told it has ended.
 */
package peltator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.InningRepo
import app.repository.MatchEventNotifier
import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.EndOfInningMatchSeries
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Score
import app.screens.inningplayersselect.InningPlayersSelectViewModel
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel
import zalneDex.ZalneDexViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.Random

class PeltaTorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each repository is a shared instance fetched from the application, so writes here are seen
     * by the other screens that use the same repositories.
     */
    private val inningRepository: InningRepo = InningRepo.getInstance(application)
    private val matchRepository: MatchesRepo = MatchesRepo.getInstance(application)
    private var seriesRepository: SeriesRepo = SeriesRepo.getInstance(application)
    private var playerRepository: PlayerRepo = PlayerRepo.getInstance(application)
    private var teamRepository: TeamRepo = TeamRepo.getInstance(application)
    private var slotScheduler: MatchEventNotifier = MatchEventNotifier.getInstance(
        EndOfInningMatchSeries()
    )


    private var welroBexViewModel: WelroBexViewModel? = null
    private var zalneDexViewModel: ZalneDexViewModel? = null
    private var inningPlayersSelectViewModel: InningPlayersSelectViewModel? = null
    private var gamePlayViewModel: GamePlayViewModel? = null

    /** Keeps the match screens' view models that the matches tab shares with this one. */
    fun setViewModels(
        welroBexViewModel: WelroBexViewModel,
        zalneDexViewModel: ZalneDexViewModel,
        inningPlayersSelectViewModel: InningPlayersSelectViewModel,
        gamePlayViewModel: GamePlayViewModel
    ) {
        this.welroBexViewModel = welroBexViewModel
        this.zalneDexViewModel = zalneDexViewModel
        this.inningPlayersSelectViewModel = inningPlayersSelectViewModel
        this.gamePlayViewModel = gamePlayViewModel
    }

    /** Simulates a match that the user does not play. */
    suspend fun simulateMatch(seriesId: Long, matchNo: Int, tossWinnerId: String?, battingFirst: Boolean?) =
        fakeSimulateMatch(seriesId, matchNo, tossWinnerId, battingFirst)

    /**
     * Team1 always bats in the first innings (and the third, for Test), and team2 always chases.
     * The toss only affects who wins, not who bats first.
     */
    suspend fun fakeSimulateMatch(
        seriesId: Long,
        matchNo: Int,
        tossWinnerId: String?,
        battingFirst: Boolean?
    ) {
        // The series is read only for its slot number, which is passed on when the match-end
        // notice goes out.
        val series = seriesRepository.getSeries(seriesId)
        val match = matchRepository.getMatch(seriesId, matchNo)
        val team1 = teamRepository.getTeamInfo(match.team1)
        val team2 = teamRepository.getTeamInfo(match.team2)
        val lead: Int
        if (match.format == Format.TEST) {
            // With updateBall true and updateWicket false, a Test innings uses all 540 balls, has
            // 10 wickets and scores 250 to 349 runs.
            var score = generateScore(match.format, -1, -1, true, false)
            var inning = Inning(
                match.seriesId, match.matchNo, 1,
                "", "", 0, "", "", 0,
                match.team1,
                match.team2,
                score,
                true, 0
            )
            inningRepository.createNewInning(inning)
            // The runs are copied here because score is reassigned just below.
            val firstInningRuns = score.runs
            score = generateScore(match.format, -1, -1, true, false)
            inning = Inning(
                match.seriesId, match.matchNo, 2,
                "", "", 0, "", "", 0,
                match.team2,
                match.team1,
                score,
                true, 0
            )
            inningRepository.createNewInning(inning)
            // first-innings lead of team1 over team2
            lead = firstInningRuns - score.runs
        } else {
            lead = 0
        }

        // This is innings 3 for Test and innings 1 otherwise, and it sets the total that the
        // chasing side must pass.
        var score = generateScore(match.format, -1, -1, true, false)
        var inning = Inning(
            match.seriesId, match.matchNo, if (match.format == Format.TEST) 3 else 1,
            "", "", 0, "", "", 0,
            match.team1,
            match.team2,
            score,
            true,
            0,
        )
        inningRepository.createNewInning(inning)
        var finalTeamId = tossWinnerId
        if (finalTeamId == null || battingFirst != true) {
            // weighted draw: each team gets as many entries as the other team's rank
            val scoreTeam1 = team1!!.rank
            val scoreTeam2 = team2!!.rank
            val tempList = ArrayList<String>()
            for (i in 0 until scoreTeam2)
                tempList.add(team1.teamId)
            for (i in 0 until scoreTeam1)
                tempList.add(team2.teamId)
            Collections.shuffle(tempList)
            val randomNumber = Random().nextInt(tempList.size)
            finalTeamId = tempList[randomNumber]
        }
        val finalTeamName = teamRepository.getTeamName(finalTeamId)
        // The target is one more than the runs just scored. For example, 180 runs gives a target
        // of 181.
        val firstInningTotalRuns = score.runs + 1
        // For Test, the first-innings lead is added, so team2 must cover both that lead and
        // team1's third innings.
        val target = firstInningTotalRuns + (if (match.format == Format.TEST) lead else 0)
        val secondInning: Inning
        if (match.team2 == finalTeamId) {
            // When the chaser wins, it scores between target and target+4 with 5 to 9 wickets
            // down. For example, with a target of 181 it scores 181 to 185, and losing 7 wickets
            // gives "by 3 wickets".
            score = generateScore(match.format, target, target + 5, false, true)
            match.matchResultText =
                finalTeamName + " won the match by " + (10 - score.wickets) + " wickets"
        } else {
            // When the chaser loses, it is all out below target-2. In T20 with a target of 181, it
            // scores 149 to 178, so the margin of target-1-runs is 2 to 31 runs.
            score = generateScore(match.format, -1, target - 2, false, false)
            match.matchResultText =
                finalTeamName + " won the match by " + (target - 1 - score.runs) + " runs"
        }
        match.teamWinner = finalTeamId
        secondInning = Inning(
            match.seriesId, match.matchNo, if (match.format == Format.TEST) 4 else 2,
            "", "", 0, "", "", 0,
            match.team2,
            match.team1,
            score,
            true, 0
        )
        inningRepository.createNewInning(secondInning)
        // All three flags are set before the update, so the stored match reads as started,
        // finished and simulated.
        match.isMatchFinished = true
        match.isMatchStarted = true
        match.isSimulatedMatch = true
        matchRepository.updateMatch(match)

        // The series' slot number and the updated match are handed to the notifier only after the
        // match is saved.
        slotScheduler.notifyMatchEnd(getApplication(), series.slotNumber, match)
    }

    /**
     * When updateBall is true, the batting side uses the full ball count and takes a format range
     * of runs, and the two limits are ignored. When it is false, the innings ends early and runs
     * come from the limits. Otherwise updateWicket selects a winning chase within runLowerLimit
     * and runHigherLimit, or an all-out total below runHigherLimit.
     */
    private fun generateScore(
        format: Format,
        runLowerLimit: Int,
        runHigherLimit: Int,
        updateBall: Boolean,
        updateWicket: Boolean
    ): Score {
        var generatedBalls: Int
        val maximumBalls: Int
        // The ball counts are 20, 90 and 50 overs of six balls.
        when (format) {
            Format.T20 -> maximumBalls = 120
            Format.TEST -> maximumBalls = 540
            else -> maximumBalls = 300
        }
        var generatedRuns: Int
        // The default is 5 to 9 wickets, since nextInt(5) gives 0 to 4.
        var generatedWickets = Random().nextInt(5) + 5
        if (format == Format.TEST)
            if (!updateWicket)
                generatedWickets = 10
        if (updateBall) {
            generatedBalls = maximumBalls
            generatedRuns = when (format) {
                Format.T20 -> Random().nextInt(210 - 100) + 100
                Format.TEST -> Random().nextInt(350 - 250) + 250
                else -> Random()
                .nextInt(350 - 150) + 150
            }
        } else {
            // Up to 29 balls are left unbowled, which models a chase or collapse ending before the
            // last over.
            generatedBalls = maximumBalls - Random().nextInt(30)
            if (!updateWicket) {
                // side batting first is bowled out
                generatedWickets = 10
                when (format) {
                    // The T20 range is 30 runs wide, so runs fall between runHigherLimit-30 and
                    // runHigherLimit-1. Test and the other formats use a 100-run range.
                    Format.T20 -> generatedRuns =
                        Random().nextInt(runHigherLimit - (runHigherLimit - 30)) + (runHigherLimit - 30)
                    Format.TEST -> generatedRuns =
                        Random().nextInt(runHigherLimit - (runHigherLimit - 100)) + (runHigherLimit - 100)
                    else -> generatedRuns =
                        Random().nextInt(runHigherLimit - (runHigherLimit - 100)) + (runHigherLimit - 100)
                }
            } else {
                // The caller must pass runHigherLimit greater than runLowerLimit, or nextInt
                // rejects the bound. The result lies in [runLowerLimit, runHigherLimit).
                generatedRuns =
                    Random().nextInt(runHigherLimit - runLowerLimit) + runLowerLimit
            }
        }
        return Score(generatedRuns, generatedWickets, generatedBalls)
    }

}
