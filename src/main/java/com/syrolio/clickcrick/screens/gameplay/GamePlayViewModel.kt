package com.syrolio.clickcrick.screens.gameplay

import app.core.SoundManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.collectibles.CollectiblesRepository
import app.cricket.dialogs.DismissalType
import app.cricket.dialogs.EndOfSeriesMatchInning
import app.cricket.dialogs.FallOfWicket
import app.cricket.dialogs.GameMode
import app.cricket.dialogs.NewBall
import app.cricket.dialogs.PlayerAchievement
import app.cricket.dialogs.PlayerInfo2
import app.cricket.dialogs.PlayerRole
import app.cricket.dialogs.StartOfDayInfo
import app.gameplay.coroutines.takeNewBall
import app.gameplay.coroutines.injuryCheckTask
import app.gameplay.coroutines.rematch
import app.gameplay.coroutines.rewardFastest50
import app.gameplay.coroutines.rewardFastest100
import app.match.BallPredictor
import app.repository.CareerRecordScoresRepo
import app.repository.DrsUsedUpdate
import app.repository.GameRepo
import app.repository.InningRepo
import app.repository.InsertBallAction
import app.repository.MatchesRepo
import app.repository.OversRepository
import app.repository.PlayerRepo
import app.repository.RechargeTeamEnergyJob
import app.repository.RemoveBallSuspend
import app.repository.RepoProvider
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.model.Ball
import com.syrolio.clickcrick.model.BallByBallPredictionText
import com.syrolio.clickcrick.model.BallType
import com.syrolio.clickcrick.model.BattingStyle
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Player
import com.syrolio.clickcrick.model.PlayerInningStats
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.Pitch
import com.syrolio.clickcrick.model.Weather
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

open class GamePlayViewModel(application: Application) : AndroidViewModel(application) {
    private val playApplause: () -> Unit = {
        SoundManager.getInstance().playSound("applause")
    }

    private val playApplauseAndCheer: () -> Unit = {
        SoundManager.getInstance().playSound("applause")
        SoundManager.getInstance().playCheering()
    }

    private val stopSoundsAction: () -> Unit = {
        SoundManager.getInstance().stopSounds()
    }

    private val secondStopSoundsAction: () -> Unit = {
        SoundManager.getInstance().stopSounds()
    }

    // Plays the trophy voice when available, otherwise cheering, followed by applause
    private val playTrophyCelebration: () -> Unit = {
        val soundManager = SoundManager.getInstance()
        soundManager.vibrate()
        if (soundManager.isVoiceEnabled()) {
            // The sound key is "trophyVoice" with voiceVariant appended, so variant 2 plays
            // "trophyVoice2".
            soundManager.playSound("trophyVoice${soundManager.voiceVariant}")
        } else {
            soundManager.playSound("cheering")
        }
        SoundManager.getInstance().playSound("applause")
    }

    private val playTransition: () -> Unit = {
        SoundManager.getInstance().playSound("transition")
    }

   suspend fun listOfSeriesInTournament(tournament: String): List<String> {
        var seriesTypes: List<String> = emptyList()
        // The result is assigned inside the IO block and returned only after withContext
        // completes. If the tournament has no series, an empty list is returned.
        withContext(Dispatchers.IO) {
            val seriesList = seriesRepo.getSeriesByTournament(tournament)
            seriesTypes = seriesList.map { it.seriesType.orEmpty() }
        }
        return seriesTypes
    }
    // End innings manually
   suspend fun declareInning() {
        // The finished flag is set and persisted before proceedAfterInning, so the next step sees
        // this innings as finished.
        currentInning().isFinished = true
        inningRepo.updateInning(currentInning())
        proceedAfterInning()
    }

    // ---- repositories ----
    @JvmField val repoProvider: RepoProvider = RepoProvider.instance ?: RepoProvider().also { RepoProvider.instance = it }
    val playerRepo: PlayerRepo = PlayerRepo.getInstance(application)
    val inningRepo: InningRepo = InningRepo.getInstance(application)
    val matchesRepo: MatchesRepo = MatchesRepo.getInstance(application)
    val seriesRepo: SeriesRepo = SeriesRepo.getInstance(application)
    val oversRepo: OversRepository = OversRepository.getInstance(application)
    val teamRepo: CareerRecordScoresRepo = CareerRecordScoresRepo.getInstance(application)
    val teamBowlingRepo: TeamRepo = TeamRepo.getInstance(application)
    val seriesStatsRepository: SeriesRepo = seriesRepo
    val analyticsCoins: CollectiblesRepository = CollectiblesRepository.getInstance(application)
    val gameRepo: GameRepo = GameRepo.getInstance(application)
    val uiScope: CoroutineScope get() = viewModelScope

    // Over rules used by the injury check: an over is finished after six legal deliveries.
    inner class InningRules {
        fun isOverFinished(overBalls: List<Ball>): Boolean = overBalls.isNotEmpty() && gameRepo.isOverComplete(overBalls)
    }
    val inningRules = InningRules()

    // ---- match state ----
    var currentSeries: Series? = null
    lateinit var currentMatch: Match
    val currentInning = MutableLiveData<Inning>()
    var currentInningNo = 0
    // The end whose bowler the "Choose bowler" dialog replaces (its teamIndex): the bowler of the over to come.
    val bowlingInning get() = currentInning.value?.currentBowler ?: 0
    var isFirstInnings = true
    @JvmField var isUserBatting = false
    @JvmField var battingStyle: BattingStyle = BattingStyle.BALL_BY_BALL
    var isOnSeriesEnd = false
    var isSeriesFinished = false
    var batsmenAtCreaseInfo: List<Player> = emptyList()
    var bowlersInSpellInfo: List<Player> = emptyList()
    var batsmenAtCreaseStats: List<PlayerInningStats> = emptyList()
    var bowlersInSpellStats: List<PlayerInningStats> = emptyList()
    var currentOver: MutableList<Ball> = mutableListOf()
    val coins = MutableLiveData<Int>()
    private val userAggression: MutableList<AggressionType> = MutableList(4) { AggressionType.NORMAL }
    @JvmField var isInteractive = true

    fun setBattingStyle(style: BattingStyle) { battingStyle = style; uiEvent.value = if (style == BattingStyle.BALL_BY_BALL) UiEvent.BALL_BY_BALL else UiEvent.FULL_OVER }
    fun series(): Series = currentSeries!!
    fun getSeries(): Series = series()
    fun match(): Match = currentMatch
    fun getMatch(): Match = currentMatch
    fun inning(): Inning = currentInning.value!!
    fun currentInning(): Inning = inning()
    suspend fun getSeriesInTournament(id: String?): List<Long> =
        seriesRepo.getSeriesByTournament(id ?: "").mapNotNull { it.seriesId }

    // ---- pending-action protocol ----
    val action = MutableLiveData<Int?>()
    val declareInning = 1
    val completeMatch = 2
    val newInning = 3
    val rechargeEnergyAction = 4
    val rechargeBowlerEnergyAction = 5
    val chooseBowlerAction = 6
    @JvmField var pendingAction: Function0<Unit>? = null
    @JvmField var pendingCallback: Function0<Unit>? = null
    // Kind 24 of GamePlayObserver: true while the user's controls are active.
    val actionMessage = MutableLiveData<Boolean>()

    // ---- energy ----
    val batsmanEnergyCount = MutableLiveData<Int>()
    val bowlerEnergyCount = MutableLiveData<Int>()
    @JvmField val batsman1Energy = MutableLiveData<Int>()
    @JvmField val batsman2Energy = MutableLiveData<Int>()
    val activeEnergyIndex = MutableLiveData<Int>()
    val energyBottleCount = MutableLiveData<Int>()
    @JvmField var isRechargeEnabled = true

    // ---- DRS and undo ----
    var oldCurrentSeries: Series? = null
    var oldCurrentMatch: Match? = null
    var oldCurrentInning: Inning? = null
    var oldCurrentOver: List<Ball> = emptyList()
    var oldBatsmenAtCreaseStats: List<PlayerInningStats> = emptyList()
    var oldBowlersInSpellStats: List<PlayerInningStats> = emptyList()
    var ballIndex = 0
    private var lastBall: Ball? = null

    // ---- UI LiveData ----
    val playerLabelA = MutableLiveData<String>()
    // The score board that FragmentGameplayBinding binds: the batting side's score and overs, the
    // chase, and rows 1 to 4 for the batsmen at the crease (the striker marked *) and the bowlers of the spell.
    val scoreText = MutableLiveData<String>()
    val oversText = MutableLiveData<String>()
    val chaseText = MutableLiveData<String?>()
    val rowNames = MutableLiveData<List<String>>()
    val rowFigures = MutableLiveData<List<String>>()
    val rowEnergy = MutableLiveData<List<Int>>()
    // GamePlayFragment hands these and the events declared below to GamePlayObserver with fixed
    // kinds (kind in brackets).
    val matchPitch = MutableLiveData<Pitch>() // (23) the match's pitch
    val matchWeather = MutableLiveData<Weather>() // (0) the match's weather
    val latestBall = MutableLiveData<Ball?>() // (1) the last ball
    val currentOverBalls = MutableLiveData<List<Ball>>() // (2) the balls of the current over
    val playerA100sText = MutableLiveData<String>()
    val playerA150sText = MutableLiveData<String>()
    val playerASixText = MutableLiveData<String>()
    val playerAFourText = MutableLiveData<String>()
    val ballByBallChances = MutableLiveData<BallByBallPredictionText>()
    val resultBackground = MutableLiveData<Int>()
    val topBackground = MutableLiveData<Int>()
    val bottomBackground = MutableLiveData<Int>()
    val showPrimaryResult = MutableLiveData<Boolean>()
    val showSecondaryResult = MutableLiveData<Boolean>()
    val primaryResultText = MutableLiveData<String>()
    val secondaryResultText = MutableLiveData<String>()
    val showCurrentScore = MutableLiveData<Boolean>()
    val isTest = MutableLiveData<Format>()
    @JvmField val team1Name = MutableLiveData<String>()
    @JvmField val team2Name = MutableLiveData<String>()
    @JvmField val weatherText = MutableLiveData<String>()
    @JvmField val weatherIcon = MutableLiveData<Int>()
    @JvmField val pitchText = MutableLiveData<String>()
    @JvmField val pitchIcon = MutableLiveData<Int>()
    val _newBallDue = MutableLiveData<String>()
    val _newBallOver = MutableLiveData<String>()
    val _rematchClicked = MutableLiveData<Boolean>()
    val noAdsPurchasedSuccess = MutableLiveData<Boolean>()
    @JvmField val inningContinued = MutableLiveData<Boolean>()
    @JvmField val achievementLiveData = MutableLiveData<PlayerAchievement?>()
    @JvmField val animationLiveData = MutableLiveData<String?>()
    val repeatAnimationEvent = MutableLiveData<Boolean?>()
    val repeatAltAnimationEvent = MutableLiveData<Boolean?>()

    // ---- events shown by GamePlayObserver ----
    @JvmField val playerInfoEvent = MutableLiveData<Any?>()
    @JvmField val playerAchievementEvent = MutableLiveData<PlayerAchievement?>()
    @JvmField val fallOfWicketEvent = MutableLiveData<FallOfWicket?>()
    @JvmField val startOfDayEvent = MutableLiveData<Any?>()
    @JvmField val newBallEvent = MutableLiveData<NewBall?>()
    @JvmField val noNetworkWarningEvent = MutableLiveData<Boolean?>()
    @JvmField val endOfSeriesMatchInningEvent = MutableLiveData<Any?>()
    @JvmField val interstitialEvent = MutableLiveData<Boolean?>()
    @JvmField val energyRechargeEvent = MutableLiveData<Boolean?>()
    @JvmField val scoreUpdateEvent = MutableLiveData<Int?>()
    @JvmField val navigateToTossEvent = MutableLiveData<Boolean?>()
    val uiEvent = MutableLiveData<UiEvent>()

    // Layout states of the game screen; GamePlayObserver switches on the ordinal.
    enum class UiEvent { BALL_BY_BALL, FULL_OVER, OVER_DONE, INNING_DONE, MATCH_DONE }

    // ---- loading ----
    fun loadPlayersAndMatchData(seriesId: Long, matchNo: Int, flag: Boolean) {
        uiScope.launch { loadMatch(seriesId, matchNo, flag) }
    }

    suspend fun loadMatch(seriesId: Long, matchNo: Int, flag: Boolean) {
        val series = seriesRepo.getSeries(seriesId)
        currentSeries = series
        currentMatch = matchesRepo.getMatch(seriesId, matchNo)
        userTeams[seriesId] = series.userTeam
        val inning = inningRepo.getCurrentInning(seriesId, matchNo) ?: return
        currentInning.value = inning
        currentInningNo = inning.inningNo
        isFirstInnings = inning.inningNo == 1
        isUserBatting = inning.teamBatting == series.userTeam
        isTest.value = currentMatch.format
        team1Name.value = teamBowlingRepo.getTeamName(currentMatch.team1) ?: currentMatch.team1
        team2Name.value = teamBowlingRepo.getTeamName(currentMatch.team2) ?: currentMatch.team2
        weatherText.value = "Weather " + currentMatch.weather.name
        matchWeather.value = currentMatch.weather
        matchPitch.value = currentMatch.pitch
        pitchText.value = "Pitch " + currentMatch.pitch.name
        startOfDay()
        // The user's energy bottles (Collectibles.energyDrinks, synced as "energyBottles") less those
        // this match has used.
        energyBottleCount.value = (analyticsCoins.fetchCollectibles().energyDrinks - (matchesRepo.getEnergyBottles(seriesId, matchNo) ?: 0)).coerceAtLeast(0)
        coins.value = analyticsCoins.getUserCoins()
        refreshPlayers()
        currentOver = (oversRepo.getCurrentOver(inning) ?: emptyList()).toMutableList()
        if (gameRepo.isOverComplete(currentOver)) currentOver = mutableListOf()
        showCurrentScore.value = true
        setBattingStyle(battingStyle)
        action.value = null
        if (flag && inning.score.balls == 0) showPrimaryResult.value = false
        updateUi()
    }

    // The day of the match that has started: the weather/pitch dialog shows the first when the match opens,
    // and in a Test each next day of AppConstants.matchLength overs (as GameInfoLoader counts the day).
    private var dayShown = 0

    private suspend fun startOfDay() {
        val day = if (currentMatch.format != Format.TEST) 1 else gameRepo.getCompletedOvers(
            inningRepo.getInningsInMatch(currentMatch.seriesId, currentMatch.matchNo).toMutableList()) / app.core.AppConstants.matchLength + 1
        if (day <= dayShown) return
        dayShown = day
        // A simulated inning passes the day without showing it.
        if (!simulating) startOfDayEvent.value = StartOfDayInfo(if (currentMatch.format == Format.TEST) "Day $day" else "Start of Play", currentMatch.weather, currentMatch.pitch)
    }

    /** Kind 7 of GamePlayObserver: the info of the player in score board row 0 to 3 (the batsmen, then the bowlers), from his format stats. */
    fun showPlayerInfo(row: Int) {
        val player = (batsmenAtCreaseInfo + bowlersInSpellInfo).getOrNull(row) ?: return
        val batting = player.stats.battingCareerStats
        val bowling = player.stats.bowlingCareerStats
        playerInfoEvent.value = PlayerInfo2(if (row < 2) PlayerRole.Batsman else PlayerRole.Bowler, player.info.name, player.info.imgUrl,
            if (row < 2) batting.averageBatting else bowling.averageBowling, batting.runs, bowling.wickets)
    }

    // The predictor's outcome of the next ball for the batsman and bowler at the crease, the shot given or
    // (null) picked from the side's aggression.
    private fun predictBall(inning: Inning, ballType: BallType?) = BallPredictor.predictBall(
        inning, inning.batsmanOnStrike, batsmenAtCreaseInfo, bowlersInSpellInfo,
        batsmenAtCreaseStats, bowlersInSpellStats, aggressionMapping(), ballType, currentMatch.venue,
        isUserBatting, currentMatch.pitch, currentMatch.weather, currentMatch.format, series().difficulty,
        inning.inningNo >= currentMatch.inningsTotal
    )

    // Each shot's chance of scoring and of a wicket for the batsman and bowler at the crease.
    private fun ballByBallPrediction(inning: Inning): BallByBallPredictionText {
        val p = listOf(BallType.DOT, BallType.ONE, BallType.TWO, BallType.THREE, BallType.FOUR, BallType.SIX).map { predictBall(inning, it) }
        return BallByBallPredictionText(p[0].scoringPercent, p[0].wicketsPercent, p[1].scoringPercent, p[1].wicketsPercent, p[2].scoringPercent,
            p[2].wicketsPercent, p[3].scoringPercent, p[3].wicketsPercent, p[4].scoringPercent, p[4].wicketsPercent, p[5].scoringPercent, p[5].wicketsPercent)
    }

    private suspend fun refreshPlayers() {
        val inning = inning()
        val format = currentMatch.format
        batsmenAtCreaseInfo = playerRepo.getBatsmenAtCreaseInfo(inning, format)
        bowlersInSpellInfo = playerRepo.getBowlersInSpellInfo(inning, format)
        batsmenAtCreaseStats = playerRepo.getBatsmenAtCreaseStats(inning)
        bowlersInSpellStats = playerRepo.getBowlersInSpellStats(inning)
    }

    // Battery image for an energy level of 0..20.
    private fun batteryRes(level: Int): Int = when {
        level <= 0 -> R.drawable.battery_0
        level <= 5 -> R.drawable.battery_1
        level <= 10 -> R.drawable.battery_2
        level <= 15 -> R.drawable.battery_3
        else -> R.drawable.battery_4
    }

    private suspend fun updateUi() {
        val inning = currentInning.value ?: return
        val overs = "${inning.score.balls / 6}.${inning.score.balls % 6}"
        scoreText.value = (if (inning.teamBatting == currentMatch.team1) team1Name.value else team2Name.value) + " " + inning.score.runs + "/" + inning.score.wickets
        oversText.value = "$overs ov"
        // The side batting in the last inning chases the others' runs.
        chaseText.value = if (inning.inningNo > 1 && inning.inningNo >= currentMatch.inningsTotal) {
            val need = 1 - gameRepo.runMargin(inningRepo.getInningsInMatch(inning.seriesId, inning.matchNo).filter { it.inningNo != inning.inningNo } + inning)
            "Target ${inning.score.runs + need}, need $need" + if (currentMatch.format == Format.TEST) "" else " from ${gameRepo.getMaxOvers(currentMatch.format) * 6 - inning.score.balls} balls"
        } else null
        currentOverBalls.value = currentOver.toList()
        actionMessage.value = !inning.isFinished
        if (batsmenAtCreaseInfo.size == 2 && batsmenAtCreaseStats.size == 2) {
            val a = batsmenAtCreaseStats[0].battingStats
            playerAFourText.value = a.numFours.toString()
            playerASixText.value = a.numSixes.toString()
            playerLabelA.value = batsmenAtCreaseInfo[inning.batsmanOnStrike].info.name
            batsman1Energy.value = batteryRes(batsmenAtCreaseStats[0].energyLevel)
            batsman2Energy.value = batteryRes(batsmenAtCreaseStats[1].energyLevel)
            batsmanEnergyCount.value = batteryRes(batsmenAtCreaseStats[inning.batsmanOnStrike].energyLevel)
        }
        if (bowlersInSpellInfo.size == 2 && bowlersInSpellStats.size == 2) {
            bowlerEnergyCount.value = batteryRes(bowlersInSpellStats[inning.currentBowler].energyLevel)
        }
        // Rows 1 and 2 the batsmen at the crease, rows 3 and 4 the bowlers of the spell.
        if (batsmenAtCreaseInfo.size == 2 && batsmenAtCreaseStats.size == 2 && bowlersInSpellInfo.size == 2 && bowlersInSpellStats.size == 2) {
            rowNames.value = (batsmenAtCreaseInfo + bowlersInSpellInfo).mapIndexed { i, p -> p.info.name + if (i == inning.batsmanOnStrike) " *" else "" }
            rowFigures.value = batsmenAtCreaseStats.map { "${it.battingStats.runsScored} runs, ${it.battingStats.ballsFaced} balls" } +
                bowlersInSpellStats.map { val w = it.bowlingStats; "${w.ballsBowled / 6}.${w.ballsBowled % 6} ov, ${w.runsGiven} runs, ${w.wicketsTaken} wkt" }
            rowEnergy.value = (batsmenAtCreaseStats + bowlersInSpellStats).map { it.energyLevel }
            if (battingStyle == BattingStyle.BALL_BY_BALL && !simulating && !inning.isFinished) ballByBallChances.value = ballByBallPrediction(inning)
        }
        activeEnergyIndex.value = if (isUserBatting) inning.batsmanOnStrike else inning.currentBowler
    }

    // Runs one of the repositories' suspend jobs (a SuspendLambda of a scope) on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    private suspend fun io(job: Any): Any? = withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Any?)

    // ---- playing ----
    suspend fun playBall(ballType: BallType) {
        val sId = series().seriesId!!
        recordBall(sId, match().matchNo, ballType, isNextBallAutoclicked = false, assumeCleanHit = false)
    }

    /**
     * Bowls one ball: the predictor picks the outcome, GameRepo applies it to the inning and the
     * stats, and everything is saved. Returns true when the over (or the inning) ended.
     */
    suspend fun recordBall(sId: Long, matchNo: Int, ballType: BallType?, isNextBallAutoclicked: Boolean, assumeCleanHit: Boolean): Boolean {
        // One ball at a time: a tap while another ball (or a simulation) is being played waits
        // for nothing and bowls nothing, so an inning never ends twice.
        if (bowling) return true
        bowling = true
        try {
            return bowlBall(sId, matchNo, ballType)
        } finally {
            bowling = false
        }
    }

    private var bowling = false

    private suspend fun bowlBall(sId: Long, matchNo: Int, ballType: BallType?): Boolean {
        val inning = currentInning.value ?: return true
        if (inning.isFinished || action.value != null) return true
        if (batsmenAtCreaseInfo.size < 2 || bowlersInSpellInfo.size < 2) return true
        if (currentOver.isEmpty() && askForBowler(inning, false)) return true
        val series = series()
        val match = match()
        saveOldState(inning)
        val aggression = aggressionMapping()
        val prediction = predictBall(inning, ballType)
        val ball = gameRepo.buildBall(prediction.outcome, series, match, inning, batsmenAtCreaseInfo, bowlersInSpellInfo, currentOver)
        BallPredictor.applyRunAdjustments(inning, bowlersInSpellStats, aggression, isUserBatting, match.format, ball, currentOver)
        val strikerBefore = inning.batsmanOnStrike
        val bowlerBefore = inning.currentBowler
        val batStatsBefore = batsmenAtCreaseStats
        val bowlStatsBefore = bowlersInSpellStats
        val strikerRunsBefore = batStatsBefore.getOrNull(strikerBefore)?.battingStats?.runsScored ?: 0
        val newBatsman = gameRepo.handleNextBall(ball, series, match, inning, currentOver, batsmenAtCreaseStats, bowlersInSpellStats)
        val wicket = gameRepo.isWicketFallen(ball)
        val bowlerName = bowlersInSpellInfo[bowlerBefore].info.name
        // The dismissal is drawn once: the ball (the over strip), the batsman's stats (the Score Card),
        // the fall-of-wicket dialog and its review (LBW only) and the commentary all read it.
        if (wicket) {
            val type = DismissalType.values().random()
            ball.dismissalType = type
            batStatsBefore[strikerBefore].battingStats.dismissalTypeText = when (type) {
                DismissalType.BOWLED -> "b $bowlerName"
                DismissalType.LBW -> "lbw b $bowlerName"
                DismissalType.CAUGHT -> "c " + (playerRepo.getOrderedBowlersIdInMatch(sId, matchNo, inning.teamBowling, match.format)
                    .randomOrNull()?.let { playerRepo.getPlayerInfo(it)?.name } ?: bowlerName) + " b $bowlerName"
            }
        }
        // A batsman reaching 50 or 100 enters the fastest-50/100 records by the balls he took (the
        // user's batsmen also go on the Play Games leaderboards), and both show his achievement.
        batStatsBefore.getOrNull(strikerBefore)?.let { striker ->
            val runs = striker.battingStats.runsScored
            val fifty = strikerRunsBefore < 50 && runs >= 50
            val hundred = strikerRunsBefore < 100 && runs >= 100
            if (fifty) rewardFastest50(isUserBatting, striker.battingStats.ballsFaced, striker.playerId)
            if (hundred) rewardFastest100(isUserBatting, striker.battingStats.ballsFaced, striker.playerId)
            if (!simulating && (fifty || hundred)) playerAchievementEvent.value =
                batsmenAtCreaseInfo[strikerBefore].info.let { PlayerAchievement(it.name, it.imgUrl, true, runs, striker.battingStats.ballsFaced, 0) }
        }
        // A bowler's fifth wicket of the inning.
        if (!simulating && wicket && bowlStatsBefore[bowlerBefore].bowlingStats.wicketsTaken == 5) playerAchievementEvent.value =
            PlayerAchievement(bowlerName, bowlersInSpellInfo[bowlerBefore].info.imgUrl, false, 0, 0, 5)
        lastBall = ball
        ballIndex = currentOver.size
        io(InsertBallAction(oversRepo, ball, null))
        withContext(Dispatchers.IO) {
            playerRepo.updateBatsmenAtCreaseDB(inning, batsmenAtCreaseStats); playerRepo.updateBolwersInSpellDB(inning, bowlersInSpellStats)
        }
        injuryCheckTask(this, batStatsBefore, strikerBefore, currentOver, bowlStatsBefore, bowlerBefore)
        if (!match.isMatchStarted) { match.isMatchStarted = true; matchesRepo.updateMatch(match) }
        if (!simulating) latestBall.value = ball
        primaryResultText.value = prediction.predictionsText
        val overDone = gameRepo.isOverComplete(currentOver)
        val overDeliveries = currentOver.size
        if (overDone) currentOver = mutableListOf()
        val allOut = inning.score.wickets >= 10
        val target = inning.inningNo >= match.inningsTotal && inning.inningNo > 1 &&
            gameRepo.runMargin(inningRepo.getInningsInMatch(sId, matchNo).filter { it.inningNo != inning.inningNo } + inning) > 0
        val oversUp = gameRepo.isInningsOverLimit(inning, match)
        if (allOut || target || oversUp) inning.isFinished = true
        inningRepo.updateInning(inning)
        currentInning.value = inning
        if (overDone && match.format == Format.TEST && !inning.isFinished) {
            startOfDay()
            if (inning.ballLife >= 80 * 6 && inning.ballLife - overDeliveries < 80 * 6) newBall()
        }
        if (wicket || overDone) refreshPlayers()
        if (overDone && !inning.isFinished) askForBowler(inning, true)
        updateUi()
        // The commentary of each ball the user plays (none in a simulated inning); the next ball waits for its clip.
        if (!simulating) {
            val lastOver = ball.overNo == gameRepo.getMaxOvers(match.format)
            if (wicket) SoundManager.getInstance().playWicket(ball.dismissalType!!, battingStyle, null, lastOver)
            else SoundManager.getInstance().playScoreSound(ball.totalRuns, aggression[0], ball.totalRuns == 4, lastOver)
        }
        // A wicket's dialog stops the over: it goes on when the user has answered it (Continue, or the pick).
        val fallOfWicket = wicket && newBatsman != null && !inning.isFinished && batsmenAtCreaseStats.size == 2 && !simulating
        if (fallOfWicket) {
            val out = batStatsBefore[strikerBefore]
            fallOfWicketEvent.value = FallOfWicket(
                playerRepo.getPlayerInfo(out.playerId)?.name ?: "", "",
                bowlerName, out.battingStats.runsScored, out.battingStats.ballsFaced,
                playerRepo.getPlayerInfo(newBatsman)?.name ?: newBatsman, "", isUserBatting, isUserBatting,
                ball.dismissalType!!, out.battingStats.dismissalTypeText
            )
        }
        if (inning.isFinished) proceedAfterInning()
        return overDone || inning.isFinished || fallOfWicket
    }

    /**
     * The bowler of the over to come bowls no more than his format's overs (GameRepo.getMaxOversPerBowler)
     * while his side has another who is not in the spell and has overs left: the opponent sends in the first
     * such of his side's bowling order (PlayerRepo.getOrderedBowlersIdInMatch); the user is asked to choose,
     * also in a simulation, which stops there. At the end of an over the user is asked, too, when his next
     * bowler is tired (a low battery, as the screen shows it): to recharge or to switch him. True while the
     * user's answer is pending.
     */
    private suspend fun askForBowler(inning: Inning, overDone: Boolean): Boolean {
        if (bowlersInSpellStats.size < 2) return false
        val limit = gameRepo.getMaxOversPerBowler(currentMatch.format) * 6
        val bowler = bowlersInSpellStats[inning.currentBowler]
        if (bowler.bowlingStats.ballsBowled >= limit) {
            val bowled = playerRepo.getPlayersPlayedInInning(inning.seriesId, inning.matchNo, inning.inningNo).associate { it.playerId to it.bowlingStats.ballsBowled }
            val next = playerRepo.getOrderedBowlersIdInMatch(inning.seriesId, inning.matchNo, inning.teamBowling, currentMatch.format)
                .firstOrNull { it != inning.bowler1 && it != inning.bowler2 && (bowled[it] ?: 0) < limit } ?: return false
            if (!isUserBatting) {
                action.value = chooseBowlerAction
                return true
            }
            if (inning.currentBowler == 0) inning.bowler1 = next else inning.bowler2 = next
            inningRepo.updateInning(inning)
            refreshPlayers()
        } else if (overDone && !isUserBatting && bowler.energyLevel <= 5) {
            action.value = rechargeBowlerEnergyAction
            return true
        }
        return false
    }

    // In a Test the ball is due for a change when 80 overs old: the user, bowling, is asked (NewBallDialog's Yes
    // takes it); the opponent takes it and the user is told.
    private suspend fun newBall() {
        if (isUserBatting) {
            takeNewBall()
            if (!simulating) newBallEvent.value = NewBall(0, false, true)
        } else if (!simulating) newBallEvent.value = NewBall(0, true, false)
    }

    suspend fun playNextOver(type: AggressionType) {
        updateAggressionType(type)
        val sId = series().seriesId!!
        var guard = 0
        while (guard++ < 40) {
            if (recordBall(sId, match().matchNo, null, isNextBallAutoclicked = true, assumeCleanHit = false)) break
        }
    }

    suspend fun onNextOverClick(type: AggressionType) = playNextOver(type)

    // A simulated inning runs without stopping at each wicket (no fall-of-wicket dialog) and
    // without the burst over each ball; a tap while one runs starts no other.
    private var simulating = false

    suspend fun simulateInning() {
        if (simulating) return
        simulating = true
        try {
            var guard = 0
            while (guard++ < 100000) {
                val inning = currentInning.value ?: return
                if (inning.isFinished || action.value != null) return
                val before = inning.ballLife
                playNextOver(inning.userTeamAggression)
                if (inning().ballLife == before) return
            }
        } finally {
            simulating = false
        }
    }

    // Ends the inning: the match is over after its last inning or when the target is reached.
    suspend fun proceedAfterInning() {
        val inning = inning()
        val match = match()
        val series = series()
        val innings = inningRepo.getInningsInMatch(series.seriesId!!, match.matchNo)
        // The inning's batsmen and bowlers add to the slot's career stats (J34).
        app.repository.MatchEventNotifier.getInstance(com.syrolio.clickcrick.model.EndOfInningMatchSeries()).notifyInningEnd(getApplication(), series.slotNumber, match.format, playerRepo.getBatsmenScores(inning), playerRepo.getBowlersScores(inning))
        match.inningsPlayed = innings.count { it.isFinished || it.inningNo == inning.inningNo }
        val margin = gameRepo.runMargin(innings.filter { it.inningNo != inning.inningNo } + inning)
        if (match.inningsPlayed >= match.inningsTotal || gameRepo.isMatchOver(match, inning, margin)) {
            match.isMatchFinished = true
            match.teamWinner = when {
                margin > 0 -> inning.teamBatting
                margin < 0 -> inning.teamBowling
                else -> null
            }
            // In PeltaTorViewModel's form: the side batting last wins by its wickets in hand, the other by its runs.
            match.matchResultText = match.teamWinner?.let { (teamBowlingRepo.getTeamName(it) ?: it) + " won the match by " +
                if (margin > 0) "${10 - inning.score.wickets} wickets" else "${-margin} runs" } ?: "Match drawn"
            matchesRepo.updateMatch(match)
            val played = matchesRepo.getMatchesStartedInSeries(series.seriesId!!)
            isOnSeriesEnd = match.matchNo >= series.matchesTotal
            if (isOnSeriesEnd) {
                series.isFinished = true
                seriesRepo.updateSeries(series)
            }
            isSeriesFinished = series.isFinished
            primaryResultText.value = match.matchResultText
            showPrimaryResult.value = true
            action.value = completeMatch
            postEndOfSeriesMatchInning(if (isOnSeriesEnd) GameMode.SERIES else GameMode.MATCH, match.matchResultText ?: "", match, series)
        } else {
            matchesRepo.updateMatch(match)
            primaryResultText.value = "End of inning ${inning.inningNo}"
            showPrimaryResult.value = true
            action.value = newInning
            // In a Test, a side that trails by 200 or more after the second inning may be made to
            // follow on; the side that batted first decides (the user is asked, the opponent enforces).
            val first = innings.firstOrNull { it.inningNo == 1 }
            val followOn = match.format == Format.TEST && inning.inningNo == 2 && first != null &&
                first.teamBatting == inning.teamBowling && first.score.runs - inning.score.runs >= 200
            val userDecides = followOn && inning.teamBowling == series.userTeam
            if (followOn && !userDecides) enforceFollowOn()
            postEndOfSeriesMatchInning(GameMode.INNING, "End of inning ${inning.inningNo}", match, series, followOn, userDecides)
        }
    }

    /** The result dialog's content (GamePlayObserver kind 14 shows MatchResultDialogFragment). */
    private suspend fun postEndOfSeriesMatchInning(type: GameMode, bodyText: String, match: Match, series: Series,
                                                   followOn: Boolean = false, userDecides: Boolean = false) {
        val winner = match.teamWinner
        val finished = type != GameMode.INNING
        val loser = when (winner) {
            null -> ""
            match.team1 -> match.team2
            else -> match.team1
        }
        // A won match earns the series' coins per match win, and its last match the series win too;
        // they also count on the coins leaderboard (J43, J35).
        val rewardedCoins = if (finished && winner != null && winner == series.userTeam)
            (series.coinsPerMatchWin + if (type == GameMode.SERIES) series.coinsPerSeriesWin else 0L).toInt() else 0
        if (rewardedCoins > 0) {
            analyticsCoins.addUserCoins(rewardedCoins)
            app.gameplay.coroutines.AddTotalCoinsToLeaderboard(this, rewardedCoins, null).invokeSuspend(Unit)
        }
        // A won series reaches Play Games (J37): its achievement, and one more on its trophies-won leaderboard.
        if (type == GameMode.SERIES && winner != null && winner == series.userTeam) app.core.GameServicesHelper.instance?.let { games ->
            series.achievementTournamentWon?.takeIf { it.isNotEmpty() }?.let { games.unlockAchievement(it) }
            series.leaderboard.trophiesWon.takeIf { it.isNotEmpty() }?.let { games.incrementScore(it) }
        }
        // The man of the match after a match, of the series (as SeriesMatchesViewModel finds him) at its end, and the
        // series type's top teams once a match ends (the result dialog's match branch shows their table).
        val everyNBalls = if (match.format == Format.ODI) 30 else 25
        val manOf = if (type == GameMode.SERIES) playerRepo.getPlayerOfSeries(series.seriesId!!, everyNBalls)
            else if (finished) playerRepo.getPlayerOfMatch(series.seriesId!!, match.matchNo, winner ?: series.userTeam ?: "", everyNBalls) else null
        val topTeams = if (finished) handelTopTeamsInSeries(this) else emptyList()
        endOfSeriesMatchInningEvent.value = EndOfSeriesMatchInning(
            type, bodyText, finished && winner != null && winner == series.userTeam, followOn, userDecides, followOn && !userDecides,
            ArrayList(topTeams), topTeams.any { it.topPLayer.isNotEmpty() }, series.userTeam ?: "", winner ?: "",
            winner?.let { teamBowlingRepo.getTeamName(it) ?: it } ?: "", loser,
            type == GameMode.SERIES, app.core.isSeriesInGroup(com.syrolio.clickcrick.model.SeriesGroup.Friendly, series),
            series.seriesType ?: "", series.tournamentId ?: "", manOf?.name ?: "", manOf?.imgUrl ?: "", finished && winner == null, "", rewardedCoins, false,
            series.coinsPerSeriesWin / 2, 0
        )
    }

    suspend fun resumeMatch() {
        val inning = currentInning.value ?: return
        loadMatch(inning.seriesId, inning.matchNo, false)
    }

    suspend fun continueMatch() = resumeMatch()

    // The next match starts from the series home (GamePlayFragment.onMatchEnded), as the series card's resume does.
    fun nextMatch() {
        action.value = null
    }

    // The rematch clears the toss (teamBattingFirst), so the match starts again from its toss.
    suspend fun startRematch() {
        rematch(series().seriesId!!, match().matchNo)
        action.value = null
        navigateToTossEvent.value = true
    }

    suspend fun isLastMatchOrKnockoutTeamDone(): Boolean =
        match().matchNo >= series().matchesTotal || match().isKnockoutMatch

    suspend fun enforceFollowOn() {
        val inning = inning()
        inning.isFollowOnEnforced = true
        inningRepo.updateInning(inning)
    }

    suspend fun declareInningContinuation() {
        declareInning()
    }

    // ---- aggression ----
    private fun aggressionMapping(): List<AggressionType> {
        val inning = inning()
        return if (isUserBatting) listOf(inning.userTeamAggression, inning.oppTeamAggression, userAggression[2], userAggression[3])
        else listOf(inning.oppTeamAggression, inning.userTeamAggression, userAggression[2], userAggression[3])
    }

    fun updateAggressionType(type: AggressionType) {
        currentInning.value?.userTeamAggression = type
    }

    fun handleAggression(type: AggressionType) = updateAggressionType(type)

    fun aggressionAnalyticsValue(isUserBatting: Boolean, type: AggressionType): String =
        (if (isUserBatting) "batting_" else "bowling_") + type.name.lowercase()

    fun prepareAggressionUpdate() {
        while (userAggression.size < 4) userAggression.add(AggressionType.NORMAL)
    }

    fun setAggression(index: Int, type: AggressionType) {
        userAggression[index] = type
        if (index == 0) updateAggressionType(type)
    }

    // ---- energy ----
    fun rechargeEnergy(a: Int, b: Int) {
        energyRechargeEvent.value = true
    }

    suspend fun awaitRewardedAd() {}

    suspend fun consumeEnergyRecharge(matchId: Long, inningNo: Int) {
        io(app.repository.ConsumeEnergyBottlesContinuation(Ref.ObjectRef<Match>(), matchesRepo, matchId, match().matchNo, null))
        energyBottleCount.value = ((energyBottleCount.value ?: 1) - 1).coerceAtLeast(0)
    }

    suspend fun applyEnergyRecharge(matchId: Long, inningNumber: Int, toOver: Boolean) {
        val inning = currentInning.value ?: return
        // The user's side, batsmen or bowlers, is charged full again.
        io(RechargeTeamEnergyJob(playerRepo, inning, series().userTeam!!, null))
        refreshPlayers()
        action.value = null
        updateUi()
    }

    // ---- DRS and undo ----
    private fun saveOldState(inning: Inning) {
        oldCurrentSeries = currentSeries
        oldCurrentMatch = currentMatch.copy()
        oldCurrentInning = inning.copy(score = inning.score.copy())
        oldCurrentOver = currentOver.toList()
        oldBatsmenAtCreaseStats = batsmenAtCreaseStats.map { it.copy(battingStats = it.battingStats.copy(), bowlingStats = it.bowlingStats.copy()) }
        oldBowlersInSpellStats = bowlersInSpellStats.map { it.copy(battingStats = it.battingStats.copy(), bowlingStats = it.bowlingStats.copy()) }
    }

    suspend fun revertToOldState(
        series: Series?, match: Match?, inning: Inning?, over: List<Ball>,
        batStats: List<PlayerInningStats>, bowlStats: List<PlayerInningStats>,
        ballIndex: Int, flag: Boolean, updateViewModel: Boolean
    ) {
        if (inning == null || match == null) return
        lastBall?.let { io(RemoveBallSuspend(oversRepo, it, null)) }
        lastBall = null
        inningRepo.updateInning(inning)
        matchesRepo.updateMatch(match)
        withContext(Dispatchers.IO) { (batStats + bowlStats).forEach { playerRepo.dao.updatePlayerInningStats(it) } }
        if (updateViewModel) {
            currentSeries = series ?: currentSeries
            currentMatch = match
            currentInning.value = inning
            currentOver = over.toMutableList()
            this.ballIndex = ballIndex
            action.value = null
            refreshPlayers()
            updateUi()
        }
    }

    suspend fun applyReviewSuccess(matchId: Long, inningNo: Int, flag: Boolean) {
        io(DrsUsedUpdate(Ref.ObjectRef<Match>(), matchesRepo, matchId, inningNo, null))
    }

    companion object {
        // The user's team of each loaded series, read by Match.userTeam.
        @JvmField val userTeams = HashMap<Long, String?>()

        @JvmStatic suspend fun getUserCoins(viewModel: GamePlayViewModel) {
            viewModel.coins.value = viewModel.analyticsCoins.getUserCoins()
        }

        // The series type's top teams among the series' teams, the user's team kept in (as the team select shows them).
        @JvmStatic suspend fun handelTopTeamsInSeries(viewModel: GamePlayViewModel): List<com.syrolio.clickcrick.model.SeriesTeamStats> {
            val series = viewModel.series()
            val teams = viewModel.teamBowlingRepo.getTeamsInSeries(series.seriesId!!).map { it.team }
            return viewModel.teamBowlingRepo.getTopTeamsBySeriesList(series.seriesType ?: "", teams, series.userTeam ?: "")
        }

        @JvmStatic suspend fun updateCurrentPlayersInfoStats(viewModel: GamePlayViewModel) {
            if (viewModel.currentInning.value != null) {
                viewModel.refreshPlayers()
                viewModel.updateUi()
            }
        }
    }
}
