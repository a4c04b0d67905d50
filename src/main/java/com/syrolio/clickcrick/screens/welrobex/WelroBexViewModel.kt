/*
 * Holds the state of a screen where the user picks a playing eleven for one match of a series,
 * using repositories fetched as singletons when the model is built. selectedPlayerIds is a fixed
 * list of eleven slots filled with the "NA" placeholder. Adding or removing a player writes to
 * these slots and to the player repository, then republishes selectedPlayers, the continue label
 * and selectionFull. addDataToMatchPlayerSelector turns players into MatchPlayerSelector rows from
 * either career or season figures, and setPlayersInMatch pre-fills a match from the previous one,
 * from fresh players or from a balanced lineup. series, match and the players LiveData must be set
 * before most methods run, and hasSelection_ stops a second click while a handler is still
 * suspended.
 */
package com.syrolio.clickcrick.screens.welrobex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.collectibles.CollectiblesRepository
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Format
import app.welrobex.autoSelectPlayers
import com.syrolio.clickcrick.model.MatchPlayerSelector
import com.syrolio.clickcrick.model.Player
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.MatchesRepo as MatchesRepository
import app.repository.PlayerRepo as PlayerRepository
import app.repository.SeriesRepo as SeriesRepository
import repository.SeriesScoreRepository
import repository.SquadRepository
import app.core.AppConstants
import app.core.CricketUtils

class WelroBexViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Re-entry guard for the click handlers: each one returns at once while it is true, sets it
     * before suspending work and clears it at the end.
     */
    var hasSelection_ = false
    /**
     * Reading series or match before assignment throws UninitializedPropertyAccessException; only
     * addDataToMatchPlayerSelector checks isInitialized first.
     */
    lateinit var series: Series
    lateinit var match: Match
    /**
     * Counts selected players whose nationality differs from selectedNationality;
     * handlePlayerClick stops adding such players in a league once this reaches 4.
     */
    var foreignPlayerCount: Int = 0
    /**
     * While this is null, updateNationalityCount treats every nationality string as different, so
     * each add or remove changes foreignPlayerCount.
     */
    var selectedNationality: String? = null
    @JvmField
    var medicalKitCount: Int = 0

    /**
     * scope is bound to this job, so onCleared cancelling it stops every coroutine launched
     * through scope.
     */
    private val viewModelJob = Job()
    val scope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val placeholderId: String = "NA"
    /**
     * Index i holds the player at batting position i + 1. The initialiser calls
     * createInitialPlayerSlots, which reads placeholderId, so this property must stay declared
     * after placeholderId.
     */
    var selectedPlayerIds = createInitialPlayerSlots()

    /**
     * Both loadPlayerSlotsFromServer and addDataToMatchPlayerSelector read this with !!, so it
     * must have a value first.
     */
    val players: MutableLiveData<List<Player>> = MutableLiveData()
    val selectedPlayers: MutableLiveData<List<MatchPlayerSelector>> = MutableLiveData()
    /**
     * Read at call time through isLockedPlayer, so a reassigned list affects the next rows built
     * and the next setPlayersInMatch run.
     */
    var lockedPlayerIds: List<String> = emptyList()

    var headerText = MutableLiveData<String>()
    var statusText = MutableLiveData<String>()
    var showProgress = MutableLiveData<Boolean>()
    var showSquad = MutableLiveData<Boolean>()
    var medicalKitsText = MutableLiveData<String>()
    var continueLabel = MutableLiveData<String>()
    /**
     * True only when the number of non-placeholder slots equals AppConstants.playersPerTeam.
     */
    val selectionFull = MutableLiveData<Boolean>()
    val canGoNext = MutableLiveData<Boolean>()
    val navigateEnabled = MutableLiveData<Boolean>()
    @JvmField
    val errorMessage = MutableLiveData<String>()

    // Repositories
    lateinit var seriesRepository: SeriesRepository
    lateinit var matchesRepository: MatchesRepository
    lateinit var playerRepository: PlayerRepository
    lateinit var selectionRepository: SeriesScoreRepository
    lateinit var medicalKitRepository: CollectiblesRepository

    /**
     * Sets the defaults shown before any selection: no full team and an enabled plain Continue
     * label. It then obtains each repository singleton from the application context.
     */
    init {
        selectionFull.value = false
        canGoNext.value = true
        continueLabel.value = "Continue"
        seriesRepository = SeriesRepository.getInstance(getApplication())
        matchesRepository = MatchesRepository.getInstance(getApplication())
        playerRepository = PlayerRepository.getInstance(getApplication())
        SquadRepository.getInstance(getApplication())
        selectionRepository = SeriesScoreRepository.getInstance(getApplication())
        medicalKitRepository = CollectiblesRepository.getInstance(getApplication())
    }

    /**
     * Every emission maps to true, so this stays unset until selectedPlayers first gets a value
     * and reads true afterwards.
     */
    val hasSelection: LiveData<Boolean> = selectedPlayers.map { true }

    /**
     * Kept as a function value so it can be passed as the isLocked argument of setPlayersInMatch.
     */
    val isLockedPlayer: (String) -> Boolean = { playerId ->
        lockedPlayerIds.contains(playerId)
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    /**
     * Runs in scope, so the text is set on the main thread. Unlike loadMedicalKits, it leaves
     * showRecoverMedicalBtn untouched.
     */
    fun getMedicalKits() {
        scope.launch {
            medicalKitCount = medicalKitRepository.fetchCollectibles().medicalKits
            medicalKitsText.value = medicalKitCount.toString()
        }
    }

    /**
     * Counts filled slots; for example, two player ids followed by nine "NA" entries give 2.
     */
    private fun getSelectedCount(): Int {
        val placeholder = placeholderId
        return selectedPlayerIds.count { it != placeholder }
    }

    fun updateContinueEnabled() {
        selectionFull.value = (getSelectedCount() == AppConstants.playersPerTeam)
    }

    /**
     * For example, seven filled slots give "Continue: 7 off N selected", where N is
     * AppConstants.playersPerTeam.
     */
    fun buildContinueLabel(): String {
        val selectedCount = getSelectedCount()
        val totalPlayers = AppConstants.playersPerTeam
        return "Continue: $selectedCount off $totalPlayers selected"
    }

    /**
     * Returns empty when the squad in players is no larger than playersPerTeam or the repository
     * returns no ids. Otherwise it returns either one randomly shuffled id or none. Every id not
     * returned gets recordSeriesTeamStat with false. For example, with ids [a, b, c] and a draw of
     * 1 it might return [b] and record a and c.
     */
    suspend fun loadPlayerSlotsFromServer(): List<String> {
        val teamId = playerRepository.getPlayersWithTeamIdInSeries(series.seriesId!!, series.userTeam!!)
        val size = players.value!!.size

        if (size <= AppConstants.playersPerTeam || teamId.isEmpty()) {
            return emptyList()
        }

        // nextInt(2) yields 0 or 1, so at most one id is ever removed.
        val numToRemove = Random().nextInt(2)
        val playersRemoved = when {
            numToRemove == 1 -> teamId.shuffled().take(1)
            else -> teamId.shuffled().take(0)
        }

        for (id in teamId) {
            if (!playersRemoved.contains(id)) {
                playerRepository.recordSeriesTeamStat(id, series.seriesId!!, series.userTeam!!, false)
            }
        }
        return playersRemoved
    }

    /**
     * Chooses where addDataToMatchPlayerSelector takes each row's figures from.
     */
    enum class StatsCategory {
        CAREER_RATING,
        CAREER_STATS
    }

    /**
     * Does nothing until series is set. The batting and bowling score lists are keyed by playerId
     * so each player needs only one map lookup; with duplicate ids, associateBy keeps the last
     * entry.
     */
    suspend fun addDataToMatchPlayerSelector(statsCategory: StatsCategory) {
        if (!::series.isInitialized) return

        val seasonScoreSeries =
            selectionRepository.getSeasonSeriesBatsmenScores(series.slotNumber, series.format)
                .associateBy { it.playerId }
        val bowlerStats =
            selectionRepository.getSeasonSeriesTeamBowlersScores(series.slotNumber, series.format)
                .associateBy { it.playerId }

        // Replaces selectedPlayers with one row per entry of players, in the same order.
        selectedPlayers.value = players.value!!.map { player ->
            val playerId = player.info.playerId
            var averageBatting = 0.0
            var averageBowling = 0.0
            var strikeRate = 0.0
            var economy = 0.0
            var runs = 0
            var wickets = 0
            var battingInnings = 0
            var bowlingInnings = 0
            var battingInfo = ""
            var bowlingInfo = ""
            var showSeriesStats = false

            when (statsCategory) {
                // Runs and wickets are series totals from the repository, while averages, strike
                // rate, economy and innings come from career stats. The info strings carry batting
                // and bowling styles.
                StatsCategory.CAREER_RATING -> {
                    runs = playerRepository.getPlayerSeriesRuns(series.seriesId!!, playerId)
                    wickets = playerRepository.getPlayerSeriesWickets(series.seriesId!!, player.info.playerId)
                    averageBatting = player.stats.battingCareerStats.averageBatting
                    averageBowling = player.stats.bowlingCareerStats.averageBowling
                    strikeRate = player.stats.battingCareerStats.strikeRateBatting
                    economy = player.stats.bowlingCareerStats.economy
                    battingInfo = player.info.battingStyle
                    bowlingInfo = player.info.bowlingStyle
                    battingInnings = player.stats.battingCareerStats.inningsBatting
                    bowlingInnings = player.stats.bowlingCareerStats.inningsBowling
                }
                // Season figures, each 0.0 when the player has no record or the divisor is zero.
                // For example, runsScored 250, innings 5 and ballsFaced 200 give average 50 and
                // strike rate 125. runsGiven 120 over 4 innings and 90 balls gives bowling average
                // 30 and economy 120 * 6 / 90 = 8.
                StatsCategory.CAREER_STATS -> {
                    val scores = seasonScoreSeries[playerId]
                    val wicketsScore = bowlerStats[playerId]
                    averageBatting = if (scores != null && scores.innings != 0) {
                        (scores.runsScored / scores.innings).toDouble()
                    } else 0.0
                    averageBowling = if (wicketsScore != null && wicketsScore.innings != 0) {
                        (wicketsScore.runsGiven / wicketsScore.innings).toDouble()
                    } else 0.0
                    strikeRate = if (scores != null && scores.ballsFaced != 0) {
                        (scores.runsScored * 100 / scores.ballsFaced).toDouble()
                    } else 0.0
                    economy = if (wicketsScore != null && wicketsScore.ballsBowled != 0) {
                        (wicketsScore.runsGiven * 6 / wicketsScore.ballsBowled).toDouble()
                    } else 0.0
                    runs = scores?.runsScored ?: 0
                    wickets = wicketsScore?.wicketsTaken ?: 0
                    battingInnings = scores?.innings ?: 0
                    bowlingInnings = wicketsScore?.innings ?: 0
                    battingInfo = "Runs: ${scores?.runsScored ?: 0}"
                    bowlingInfo = "Wkts: ${wicketsScore?.wicketsTaken ?: 0}"
                    showSeriesStats = true
                }
            }

            // A row counts as selected when its id is in a slot. Its order is slot index + 1,
            // which is 0 when the id is absent. Nationality is filled in only for series in the
            // League group.
            MatchPlayerSelector(
                player.info.playerId,
                player.info.name,
                player.info.imgUrl,
                averageBatting,
                averageBowling,
                strikeRate,
                economy,
                runs,
                wickets,
                isLockedPlayer(player.info.playerId),
                selectedPlayerIds.indexOf(player.info.playerId) != -1,
                selectedPlayerIds.indexOf(player.info.playerId) + 1,
                battingInfo,
                bowlingInfo,
                if (CricketUtils.isSeriesInGroup(SeriesGroup.League, series)) player.info.nationality else "",
                series.leagueNationality,
                battingInnings,
                bowlingInnings,
                series.format,
                showSeriesStats
            )
        }
    }

    /**
     * Match flags are set before updateMatch so the saved match records that it started and is
     * user played. navigateEnabled is raised only after both repository writes finish.
     */
    suspend fun handleNextClick() {
        if (hasSelection_) return

        hasSelection_ = true

        match.matchStarted = true
        match.aiVsAi = false

        // Update repositories
        playerRepository.updateCareer(series.seriesId!!, series.userTeam!!)
        matchesRepository.updateMatch(match)

        navigateEnabled.value = true
        hasSelection_ = false
    }

    /**
     * Adding checks the full team first, then the league foreign cap. For example, in a league
     * with foreignPlayerCount 4, a player whose nationality differs from selectedNationality gets
     * the foreign-player error. A player whose nationality matches is still added.
     */
    suspend fun handlePlayerClick(playerId: String, nationality: String) {
        if (hasSelection_) return

        hasSelection_ = true

        if (selectedPlayerIds.indexOf(playerId) == -1) {
            // Adding player
            val matchSize = getSelectedCount()

            when {
                matchSize == AppConstants.playersPerTeam -> {
                    errorMessage.value = "Maximum players selected, please unselect some"
                }
                !series.isLeague || nationality == selectedNationality || foreignPlayerCount < 4 -> {
                    setPlayerInMatch(playerId)
                    // applySelectionState posts its value, so observers see the new row after this
                    // handler has already updated the label.
                    applySelectionState(selectedPlayers)
                    updateNationalityCount(nationality, false)
                }
                else -> {
                    errorMessage.value = "You can only select up to 4 foreign players"
                }
            }
        } else {
            // Removing player
            val index = selectedPlayerIds.indexOf(playerId)
            // Leaves a gap at that batting position. The next insert without a valid requested
            // slot fills the first gap found.
            selectedPlayerIds[index] = placeholderId

            // Update selection state
            selectedPlayers.value = selectedPlayers.value?.map { player ->
                if (player.playerId == playerId) {
                    // Only the removed player's row changes, and its selectionOrder is left as it
                    // was.
                    player.copy().apply { isSelected = false }
                } else player
            }

            playerRepository.removePlayerFromMatch(playerId, series.seriesId!!, match.matchNo)
            updateNationalityCount(nationality, true)
        }

        // Recomputed on every path, including the error paths, where the counts have not changed.
        continueLabel.value = buildContinueLabel()
        updateContinueEnabled()
        hasSelection_ = false
    }

    /**
     * Only nationalities other than selectedNationality move the count: an add increments it and a
     * removal decrements it.
     */
    private fun updateNationalityCount(nationality: String, isRemoval: Boolean = false) {
        if (nationality != selectedNationality) {
            if (isRemoval) foreignPlayerCount-- else foreignPlayerCount++
        }
    }

    /**
     * Always eleven slots, whatever AppConstants.playersPerTeam holds. It is called from a
     * property initialiser during construction.
     */
    fun createInitialPlayerSlots(): MutableList<String> {
        return MutableList(11) { placeholderId }
    }

    /**
     * Marks each uninjured row whose id is in a slot as selected, with order slot index + 1. Other
     * rows pass through unchanged, so deselected rows are not cleared here. postValue is used
     * because setPlayersInMatch calls this inside Dispatchers.IO, where setting the value directly
     * would throw.
     */
    fun applySelectionState(playerSelectors: MutableLiveData<List<MatchPlayerSelector>>) {
        playerSelectors.postValue(playerSelectors.value?.map { player ->
            when {
                !player.isInjured && selectedPlayerIds.indexOf(player.playerId) != -1 ->
                    player.copy().apply {
                        isSelected = true
                        selectionOrder = selectedPlayerIds.indexOf(player.playerId) + 1
                    }
                else -> player
            }
        })
    }

    /**
     * The slot is taken first so the batting order can be read from it. slotValue 0 means no
     * preferred slot, so the first free one is used. If no slot is free, indexOf gives -1 and the
     * order written is 0.
     */
    private suspend fun setPlayerInMatch(playerId: String, slotValue: Int = 0) {
        insertPlayerAtSlot(playerId, slotValue)
        playerRepository.insertPlayerInMatch(playerId, series.seriesId!!, match.matchNo)
        val selectionOrder = selectedPlayerIds.indexOf(playerId) + 1
        playerRepository.updateBattingOrder(playerId, selectionOrder)
    }

    /**
     * selectedPlayer is the match number being filled for userTeam. With isNt the local slots and
     * the foreign count are updated as well; otherwise only repository rows are inserted. The
     * steps run in order until counter, the places still open, reaches zero.
     */
    suspend fun setPlayersInMatch(
        currentPlayers: List<Player>,
        userTeam: String,
        seriesId: Long,
        selectedPlayer: Int,
        isLocked: (String) -> Boolean,
        isNt: Boolean,
        isSkipped: Boolean
    ) {
        val check = isLocked
        withContext(Dispatchers.IO) {
            // With isNt, the previous match is the team's last recorded match number, falling back
            // to selectedPlayer - 1 when the repository returns null.
            val previousMatchNo = if (isNt) {
                matchesRepository.getLastMatchNo(seriesId, userTeam) ?: (selectedPlayer - 1)
            } else {
                selectedPlayer - 1
            }
            val previousIds = playerRepository.getTeamPlayersIdsInMatch(seriesId, previousMatchNo, userTeam)
            val seriesIds = playerRepository.getTeamPlayersIdsInMatch(seriesId, selectedPlayer, userTeam)

            // Players already stored for this match count against the team size. For example, 3
            // stored with playersPerTeam 11 leaves 8 places.
            var counter = AppConstants.playersPerTeam - seriesIds.size

            if (isNt) {
                // Players already in this match are put into the slots at their default batting
                // order. counter does not change, since seriesIds already counted them.
                currentPlayers.forEach { player ->
                    if (seriesIds.contains(player.info.playerId) &&
                        player.info.playerId !in selectedPlayerIds) {
                        insertPlayerAtSlot(player.info.playerId, player.stats.defaultBattingOrder)
                        updateNationalityCount(player.info.nationality, false)
                    }
                }
            }

            // Carry over available players from the previous match
            if (counter > 0 && previousIds.isNotEmpty()) {
                // Walks currentPlayers in order and carries over each previous-match player who is
                // not locked and not already in this match, until counter runs out.
                for (player in currentPlayers) {
                    if (counter > 0 && previousIds.contains(player.info.playerId)) {
                        val shouldSkip = check(player.info.playerId)

                        if (!shouldSkip && !(player.info.playerId in seriesIds)) {
                            if (isNt) {
                                setPlayerInMatch(player.info.playerId, player.stats.defaultBattingOrder)
                                updateNationalityCount(player.info.nationality)
                            } else {
                                playerRepository.insertPlayerInMatch(player.info.playerId, seriesId, selectedPlayer)
                            }
                            counter--
                        }
                    }
                }
            }

            // Fill remaining slots with players not in either match
            if (counter > 0 &&
                (!isNt || (previousIds.isEmpty() && isSkipped && !CricketUtils.canAutoSelectTeam(series)))
            ) {
                // Only players absent from both the previous match and this one are considered.
                val freshPlayers = currentPlayers.filter { player ->
                    !previousIds.contains(player.info.playerId) && !seriesIds.contains(player.info.playerId)
                }
                for (player in freshPlayers) {
                    if (counter > 0 && !check(player.info.playerId)) {
                        if (isNt) {
                            setPlayerInMatch(player.info.playerId)
                            updateNationalityCount(player.info.nationality)
                        } else {
                            playerRepository.insertPlayerInMatch(player.info.playerId, seriesId, selectedPlayer)
                        }
                        counter--
                    }
                }
            }

            // Pick a balanced eleven: top six batters, one bowler of the preferred style, then the rest
            if (counter > 0 && isNt && previousIds.isEmpty() && isSkipped && CricketUtils.canAutoSelectTeam(series)) {
                // subList(0, 6) needs at least six players in currentPlayers. The six best batting
                // averages are then reordered by default batting order.
                val topBatters = currentPlayers
                    .sortedByDescending { it.stats.battingCareerStats.averageBatting }
                    .subList(0, 6)
                    .sortedBy { it.stats.defaultBattingOrder }
                val rankedPlayers = currentPlayers.sortedByDescending { it.stats.bowlingCareerStats.inningsBowling }
                val styleBowlers = currentPlayers
                    .filter { it.info.bowlingStyle.contains(AppConstants.preferredBowlingStyle) }
                    .sortedByDescending { it.stats.bowlingCareerStats.inningsBowling }

                val lineup = ArrayList<Player>()
                for (player in topBatters) {
                    lineup.add(player)
                }
                // The most experienced bowler of the preferred style is added only if he is not
                // already among the six batters.
                if (styleBowlers.isNotEmpty() && !lineup.contains(styleBowlers[0])) {
                    lineup.add(styleBowlers[0])
                }
                // Fills up to playersPerTeam by bowling innings. For example, 6 batters plus 1
                // bowler with 11 per team leaves 4 to add.
                var openSlots = AppConstants.playersPerTeam - lineup.size
                for (player in rankedPlayers) {
                    if (openSlots > 0 && !lineup.contains(player)) {
                        lineup.add(player)
                        openSlots--
                    }
                }

                // The lineup is inserted in order, skipping locked players and those already in
                // this match, until counter is exhausted.
                for (player in lineup) {
                    if (counter > 0 && !check(player.info.playerId) && !seriesIds.contains(player.info.playerId)) {
                        if (isNt) {
                            setPlayerInMatch(player.info.playerId)
                            updateNationalityCount(player.info.nationality)
                        } else {
                            playerRepository.insertPlayerInMatch(player.info.playerId, seriesId, selectedPlayer)
                        }
                        counter--
                    }
                }
            }

            // Rows are refreshed once, after every insert.
            if (isNt) {
                applySelectionState(selectedPlayers)
            }
        }
    }

    /**
     * requestedSlot is 1-based. It is used only if it lies in range and that slot still holds the
     * placeholder. Otherwise the first placeholder slot is taken, and if none is left nothing
     * changes. For example, a request for 3 while index 2 holds another id goes to the first free
     * slot, and a request of 0 always falls through.
     */
    private fun insertPlayerAtSlot(playerId: String, requestedSlot: Int) {
        if (requestedSlot in 1..AppConstants.playersPerTeam &&
            selectedPlayerIds[requestedSlot - 1] == placeholderId
        ) {
            selectedPlayerIds[requestedSlot - 1] = playerId
            return
        }

        CricketUtils.logDebug("inserting for player $playerId")
        val position = selectedPlayerIds.indexOfFirst { it == placeholderId }

        if (position != -1) {
            selectedPlayerIds[position] = playerId
        }
    }

    val showRecoverMedicalBtn = MutableLiveData<Boolean>()
    /**
     * Returns the same instance as matchesRepository.
     */
    val squadRepository: MatchesRepository
        get() = matchesRepository

    /**
     * The continueLabel property already generates a JVM getter named getContinueLabel, so this
     * function needs another JVM name to avoid a clash.
     */
    @JvmName("continueLabelText")
    fun getContinueLabel(): String = buildContinueLabel()

    /**
     * Runs autoSelectPlayers in scope, so it is cancelled when the model is cleared.
     */
    fun handleAutoSelectPlayersClicked() {
        scope.launch { autoSelectPlayers() }
    }

    /** Reads the user's medical kits; the recover button shows when they cover one recovery. */
    fun loadMedicalKits() {
        scope.launch {
            medicalKitCount = medicalKitRepository.fetchCollectibles().medicalKits
            medicalKitsText.value = medicalKitCount.toString()
            // medicalKitCount is stored before this comparison so other callers see the same
            // figure the button decision used.
            showRecoverMedicalBtn.value = medicalKitCount >= AppConstants.medicalKitCount
        }
    }

    /**
     * These extensions are declared inside the view model, so they can be called only where it is
     * the dispatch receiver. This one reads the series from seriesRepository rather than the
     * player repository.
     */
    suspend fun PlayerRepository.getSeries(seriesId: Long): Series = seriesRepository.getSeries(seriesId)

    // The series' format is nullable in the model; a series in play always has one.
    suspend fun PlayerRepository.getPlayersWithTeamIdInSeries(seriesId: Long, teamId: String, format: Format?) =
        getPlayersWithTeamIdInSeries(seriesId, teamId, format!!)

    /**
     * The !! on format throws NullPointerException when the series has no format.
     */
    suspend fun PlayerRepository.getPlayersWithTeamIdInSeriesWithBattingOrder(seriesId: Long, teamId: String, format: Format?) =
        getPlayersWithTeamIdInSeriesWithBattingOrder(seriesId, teamId, format!!)

    suspend fun PlayerRepository.getSeasonSeriesBatsmenScores(seriesId: Long, format: Format?) =
        getSeasonSeriesBatsmenScores(seriesId, format!!)

    suspend fun PlayerRepository.getSeasonSeriesTeamBowlersScores(seriesId: Long, format: Format?) =
        getSeasonSeriesTeamBowlersScores(seriesId, format!!)

    /**
     * A removal is an addition of the negated count; for example, count 3 calls
     * addMedicalKits(-3).
     */
    suspend fun CollectiblesRepository.consumeMedicalKits(count: Int) = addMedicalKits(-count)

    /** The XI is confirmed: players who sat this match out injured are fit again for the next. */
    suspend fun PlayerRepository.updateCareer(seriesId: Long, teamId: String) {
        for (playerId in getAllInjuredPlayersInNextMatch(seriesId, teamId)) {
            // Only injured players left out of the slots are set fit again; selected ones keep
            // their injury state.
            if (playerId !in selectedPlayerIds) setPlayerInjured(playerId, seriesId, teamId, false)
        }
    }
}
