/*
 * Backs two player-picking screens and the repository lookups they use. The inning dialog's taps
 * go through handlePlayerClick or selectNextPlayer. Each writes the picked ids into batsman or
 * bowler slots of an Inning, saves it through InningRepo, and marks rows in the selector LiveData
 * by swapping in copies with a flipped selected flag. The full-screen squad picker must call
 * loadPlayers first; togglePlayer and onDone then keep the number of picks within maxPlayers.
 * Several properties are aliases of the same LiveData or repo (selectors, loading, seriesRepo), so
 * a change through one is seen through the other.
 */
package app.screens.inningplayersselect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.InningRepo
import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.InningPlayerSelector
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Player
import com.syrolio.clickcrick.model.PlayerInningStats
import com.syrolio.clickcrick.model.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * All LiveData writes here use value, which LiveData only accepts on the main thread, so every
 * method must be called from it, including the suspend ones.
 */
class InningPlayersSelectViewModel(application: Application) : AndroidViewModel(application) {
    // Data
    internal lateinit var match: Match
    /**
     * Set by loadPlayers from the repo; reading it, including through getSeries, before that call
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var series: Series
    var inning: Inning? = null
    var selectedSlot: Int? = null
    lateinit var batsmanIds: List<String>
    lateinit var bowlerIds: List<String>
    /**
     * When false, handlePlayerClick makes one pick into the slot given by strikerIndex and
     * finishes; when true, it builds a pending pair.
     */
    var isOverInProgress = false
    /**
     * Chooses whether picks go to batsman1/batsman2 or to bowler1/bowler2 in handlePlayerClick.
     */
    var isBatting = false
    /**
     * The two pending picks of handlePlayerClick; confirm is enabled only while both are non-null.
     */
    var firstPendingId: String? = null
    var secondPendingId: String? = null
    /**
     * 0 selects batsman1 or bowler1 and any other value selects the second slot, but only outside
     * an over.
     */
    var strikerIndex: Int = 0

    // Job and coroutines scope
    var job = Job()

    // Storing main scope
    private val scope =
        CoroutineScope(Dispatchers.Main + job)

    // Player stats & select list
    var playerStats: List<PlayerInningStats> = emptyList()
    /**
     * Filled by onDone with exactly maxPlayers ids, in list order, just before navigateEvent
     * fires.
     */
    var selectedPlayerIds: List<String> = emptyList()
    var searchQuery = ""
    var selectedFilter = ""

    // Live data
    val selectorsLiveData = MutableLiveData<List<InningPlayerSelector>?>()
    var batsman1LiveData = MutableLiveData<String?>()
    var batsman2LiveData = MutableLiveData<String?>()
    var bowler1LiveData = MutableLiveData<String?>()
    var bowler2LiveData = MutableLiveData<String?>()
    val canConfirmLiveData = MutableLiveData<Boolean>()
    /**
     * Starts true in init and is cleared only at the end of loadPlayers.
     */
    val isLoadingLiveData = MutableLiveData<Boolean?>()
    /**
     * Set to true once a single pick has been stored, signalling that the dialog is done.
     */
    val isFinishedLiveData = MutableLiveData<Boolean?>()

    // Repos
    private lateinit var playerDao: SeriesRepo
    private lateinit var matchDao: MatchesRepo
    private lateinit var inningRepository: InningRepo
    private lateinit var statsRepository: PlayerRepo
    private lateinit var seriesRepository: TeamRepo

    init {
        // Set before any load so that observers start with confirm disabled and a loading state.
        canConfirmLiveData.value = false
        isLoadingLiveData.value = true
        // Every repo comes from getInstance with the application. The field names do not match
        // their types: playerDao holds the SeriesRepo, and so on. The getters at the inning-dialog
        // section expose them under names that match their types.
        playerDao = SeriesRepo.getInstance(getApplication<Application>())
        matchDao = MatchesRepo.getInstance(getApplication<Application>())
        inningRepository = InningRepo.getInstance(getApplication<Application>())
        statsRepository = PlayerRepo.getInstance(getApplication<Application>())
        seriesRepository = TeamRepo.getInstance(getApplication<Application>())
    }

    fun getMatch() = match
    fun getSeries() = series

    /**
     * Cancelling job also cancels every coroutine started in uiScope, since that scope is built on
     * it.
     */
    override fun onCleared() {
        job.cancel()
    }

    /**
     * Returns null when playerStats is empty or holds no entry for the id.
     */
    fun findPlayerStats(playerId: String) =
        playerStats.firstOrNull { it.playerId == playerId }

    suspend fun handlePlayerClick(playerId: String) {
       // Without an inning, a tap changes nothing, not even the selection marks.
       val i = inning?: return
       when {
           !isOverInProgress -> {
               if (isBatting) {
                   if (strikerIndex == 0) i.batsman1 = playerId else i.batsman2 = playerId
               } else {
                   if (strikerIndex == 0) i.bowler1 = playerId else i.bowler2 = playerId
               }
               inningRepository.updateInning(inning!!)
               isFinishedLiveData.value = true
               return
           }

           // Tapping a pending pick again clears it and disables confirm. The id already written
           // into the inning is left as it was.
           playerId == firstPendingId -> {
               firstPendingId = null
               canConfirmLiveData.value = false
               val d = ::markDeselected
               d(selectorsLiveData, playerId)
           }

           playerId == secondPendingId -> {
               secondPendingId = null
               canConfirmLiveData.value = false
               val d = ::markDeselected
               d(selectorsLiveData, playerId)
           }

           // With the first slot free, the pick goes into batsman1 or bowler1 and the inning is
           // saved at once, before confirm.
           firstPendingId == null -> {
               firstPendingId = playerId
               if (isBatting) inning?.batsman1 = playerId else inning?.bowler1 = playerId
               inningRepository.updateInning(inning!!)
               val s = ::markSelected
               s(selectorsLiveData, playerId)
           }

           secondPendingId == null -> {
               secondPendingId = playerId
               if (isBatting) inning?.batsman2 = playerId else inning?.bowler2 = playerId
               inningRepository.updateInning(inning!!)
               val s = ::markSelected
               s(selectorsLiveData, playerId)
           }

           else -> {
               // Both slots are taken, so the new pick replaces the second. Example: pending A and
               // B, tap C gives pending A and C, with C marked and B unmarked.
               val prevId = secondPendingId!!
               secondPendingId = playerId
               if (isBatting) inning?.batsman2 = playerId else inning?.bowler2 = playerId
               inningRepository.updateInning(inning!!)
               val s = ::markSelected
               s(selectorsLiveData, playerId)
               val d = ::markDeselected
               d(selectorsLiveData, prevId)
           }
       }
       // Confirm is only ever turned on here; the deselect branches turn it off.
       if (firstPendingId != null && secondPendingId != null)
           canConfirmLiveData.value = true
    }

    // ---- State filled by InningPlayersInitializer for the inning player dialog ----
    var isInitial = false
    /**
     * When the user is bowling, 0 puts the pick into bowler1 and any other value into bowler2.
     */
    var teamIndex = 0
    val seriesRepo: SeriesRepo get() = playerDao
    val matchesRepo: MatchesRepo get() = matchDao
    val inningRepo: InningRepo get() = inningRepository
    /**
     * Built on first use around the same PlayerRepo held in statsRepository.
     */
    val playerRepo by lazy { InningPlayersRepo(statsRepository) }
    val teamRepo: TeamRepo get() = seriesRepository
    var currentInning: Inning? = null
    val loading: MutableLiveData<Boolean?> get() = isLoadingLiveData
    var inningNo: Int? = null
    var battingTeamShortName = ""
    var bowlingTeamShortName = ""
    var isUserBatting = false
    var defaultOrderedBatsmen: List<String> = emptyList()
    var defaultOrderedBowlers: List<String> = emptyList()
    var playersPlayedInInning: List<PlayerInningStats> = emptyList()
    var batsmenPlayedIds: List<String> = emptyList()
    /**
     * The same object as selectorsLiveData, so markSelected or markDeselected on either is seen
     * through both.
     */
    val selectors: MutableLiveData<List<InningPlayerSelector>?> get() = selectorsLiveData
    val logMessage = MutableLiveData<String?>()
    val matchTitle = MutableLiveData<String?>()
    val instructionPrimary = MutableLiveData<String?>()
    val instructionSecondary = MutableLiveData<String?>()

    // This inning's stats of a player who has already played in it, or null.
    fun getPlayerStats(playerId: String): PlayerInningStats? =
        playersPlayedInInning.firstOrNull { it.playerId == playerId }

    /**
     * A tap on a player in the inning dialog. At the start of an inning it toggles the player in
     * the pair of openers (a third pick replaces the second) and stores the pair in the user's side
     * of the inning; confirm is enabled while two are picked. Later in the inning it puts the player
     * in as the next batsman or as the bowler of end teamIndex, stores the inning and finishes; the
     * pick applies to the inning as Room holds it now, only while it is the dialog's and unfinished.
     */
    suspend fun selectNextPlayer(playerId: String) {
        val opened = currentInning ?: return
        if (!isInitial) {
            val inning = inningRepo.getCurrentInning(opened.seriesId, opened.matchNo)
            // If the stored current inning is another inning or has finished, the pick is dropped.
            // isFinishedLiveData is still set, so the dialog closes either way.
            if (inning != null && inning.inningNo == opened.inningNo && !inning.isFinished) {
                if (isUserBatting) {
                    // The pick takes the place of the batsman who came in for the one out (GameRepo.handleNextBall
                    // put him at the end where the wicket fell): the one at the crease who has not batted yet.
                    val batted = playerRepo.getBatsmenPlayedInInning(inning.seriesId, inning.matchNo, inning.inningNo)
                    // Example: batsman1 is in batted and batsman2 is not, so the pick replaces
                    // batsman2. If both have batted, neither slot changes, but the inning is still
                    // saved.
                    if (inning.batsman1 !in batted) inning.batsman1 = playerId else if (inning.batsman2 !in batted) inning.batsman2 = playerId
                } else {
                    if (teamIndex == 0) inning.bowler1 = playerId else inning.bowler2 = playerId
                }
                inningRepo.updateInning(inning)
            }
            isFinishedLiveData.value = true
            return
        }
        val inning = opened
        // The current picks are read back from the rows' selected flags rather than kept in a
        // field.
        val picked = selectors.value.orEmpty().filter { it.isSelected }.map { it.playerId }.toMutableList()
        when {
            playerId in picked -> picked.remove(playerId)
            // Example: picked is [A, B]; tapping C makes it [A, C], and tapping A makes it [B].
            picked.size < 2 -> picked.add(playerId)
            else -> picked[1] = playerId
        }
        // Only rows whose flag disagrees with picked get a flipped copy; the others are reused as
        // they are.
        selectors.value = selectors.value?.map { sel ->
            if (sel.isSelected != sel.playerId in picked) sel.copy().apply { selected = !selected } else sel
        }
        // The pair is written into the opened inning object itself, and only when complete. With
        // one pick, nothing is saved.
        if (picked.size == 2) {
            if (isUserBatting) {
                inning.batsman1 = picked[0]
                inning.batsman2 = picked[1]
            } else {
                inning.bowler1 = picked[0]
                inning.bowler2 = picked[1]
            }
            inningRepo.updateInning(inning)
        }
        canConfirmLiveData.value = picked.size == 2
    }

    // ---- State of the full-screen InningPlayersSelectFragment ----
    val uiScope: CoroutineScope get() = scope
    /**
     * JvmField exposes these LiveData objects to Java as plain fields, without getters.
     */
    @JvmField val headerState = MutableLiveData<String?>()
    @JvmField val buttonState = MutableLiveData<String?>()
    @JvmField val messageEvent = MutableLiveData<String?>()
    @JvmField val players = MutableLiveData<List<InningPlayerSelector>?>()
    @JvmField val navigateEvent = MutableLiveData<Boolean?>()
    /**
     * Acts as the cap in togglePlayer and as the exact count required by onDone.
     */
    var maxPlayers = 0

    // Lists the user's squad of series teamId; clickerSelected shows batting figures, else bowling.
    suspend fun loadPlayers(clickerSelected: Boolean, maxPlayers: Int, teamId: Long, playersTitle: Int) {
        this.maxPlayers = maxPlayers
        // teamId is used as the series key here and in the runs and wickets lookups below.
        series = seriesRepo.getSeries(teamId)
        // Throws IllegalArgumentException when the series has no format, before any LiveData is
        // set.
        val format = requireNotNull(series.format)
        headerState.value = getApplication<Application>().getString(playersTitle)
        // A null userTeam is passed as an empty string. Each row starts unselected, and the runs
        // and wickets for the series are read one player at a time.
        players.value = statsRepository.getPlayersWithTeamIdInSeries(teamId, series.userTeam.orEmpty(), format).map { p ->
            val bat = p.stats.battingCareerStats
            val bowl = p.stats.bowlingCareerStats
            InningPlayerSelector(
                p.info.playerId, p.info.name, p.info.imgUrl, playerRepo.getPlayerRunsInSeries(teamId, p.info.playerId),
                playerRepo.getPlayerWktsInSeries(teamId, p.info.playerId), bat.averageBatting, bowl.averageBowling,
                bat.strikeRateBatting, bowl.economy, 20, false, false, false, clickerSelected, true,
                p.info.battingStyle, p.info.bowlingStyle, format == Format.TEST, 0, 0, 0, 0,
                bat.inningsBatting, bowl.inningsBowling, format
            )
        }
        // Loading is cleared only after the list is posted, and the button text is then refreshed
        // from it.
        isLoadingLiveData.value = false
        updateButtonState()
    }

    // A tap on a row: picks or unpicks the player, never more than maxPlayers.
    fun togglePlayer(playerId: String) {
        // Does nothing before loadPlayers has filled players or when the id is not in the list.
        val list = players.value ?: return
        val picked = list.count { it.isSelected }
        val target = list.firstOrNull { it.playerId == playerId } ?: return
        // The cap only blocks adding. Example: maxPlayers 11 with 11 picked; tapping an unpicked
        // row shows the message, while tapping a picked one still unpicks it.
        if (!target.isSelected && picked >= maxPlayers) {
            messageEvent.value = "You can select only $maxPlayers players"
            return
        }
        players.value = list.map { if (it.playerId == playerId) it.copy().apply { selected = !selected } else it }
        updateButtonState()
    }

    // Done: leaves the screen once exactly maxPlayers are picked.
    fun onDone() {
        val picked = players.value.orEmpty().filter { it.isSelected }.map { it.playerId }
        // Fewer or more than maxPlayers picks keeps the user on the screen with a message.
        if (picked.size == maxPlayers) {
            selectedPlayerIds = picked
            navigateEvent.value = true
        } else {
            messageEvent.value = "Select $maxPlayers players"
        }
    }

    private fun updateButtonState() {
        // Example: 3 picked of 11 gives "Done (3/11)".
        buttonState.value = "Done (${players.value.orEmpty().count { it.isSelected }}/$maxPlayers)"
    }

    /**
     * Replaces the whole list so that observers are notified. The matching row becomes a selected
     * copy, and a null list stays null.
     */
    fun markSelected(
        liveData: MutableLiveData<List<InningPlayerSelector>?>,
        playerId: String
    ) {
        liveData.value = liveData.value?.map { sel ->
            if (sel.playerId == playerId) sel.copy().apply { selected = true } else sel
        }
    }

    /**
     * Mirror of markSelected that sets the matching row's copy to unselected.
     */
    fun markDeselected(
        liveData: MutableLiveData<List<InningPlayerSelector>?>,
        playerId: String
    ) {
        liveData.value = liveData.value?.map { sel ->
            if (sel.playerId == playerId) sel.copy().apply { selected = false } else sel
        }
    }
}

/**
 * The player lookups of InningPlayersInitializer: the team's XI of the match (PlayerMatch), fit to
 * play, in default batting or bowling order (so they exist before the first ball), and the ids of
 * the batsmen who have batted in an inning.
 */
class InningPlayersRepo(private val repo: PlayerRepo) {
    /**
     * sortedBy is stable, so players with equal defaultBattingOrder keep the order the DAO
     * returned.
     */
    suspend fun getOrderedBatsmenInMatch(seriesId: Long, matchNo: Int, team: String, format: Format?) =
        squad(seriesId, matchNo, team, format).sortedBy { it.stats.defaultBattingOrder }

    suspend fun getOrderedBowlersInMatch(seriesId: Long, matchNo: Int, team: String, format: Format?) =
        squad(seriesId, matchNo, team, format).sortedBy { it.stats.defaultBowlingOrder }

    /**
     * Keeps the same order as getOrderedBatsmenInMatch, reduced to ids.
     */
    suspend fun getOrderedBatsmenIdInMatch(seriesId: Long, matchNo: Int, team: String, format: Format?) =
        getOrderedBatsmenInMatch(seriesId, matchNo, team, format).map { it.info.playerId }

    suspend fun getOrderedBowlersIdInMatch(seriesId: Long, matchNo: Int, team: String, format: Format?) =
        getOrderedBowlersInMatch(seriesId, matchNo, team, format).map { it.info.playerId }

    /**
     * The DAO query runs on the IO dispatcher and the call resumes on the caller's dispatcher.
     */
    suspend fun getBatsmenPlayedInInning(seriesId: Long, matchNo: Int, inningNo: Int): List<String> =
        withContext(Dispatchers.IO) { repo.dao.getBatsmenPlayedInInning(seriesId, matchNo, inningNo) }

    suspend fun getPlayersPlayedInInning(seriesId: Long, matchNo: Int, inningNo: Int) =
        repo.getPlayersPlayedInInning(seriesId, matchNo, inningNo)

    suspend fun getPlayerRunsInSeries(seriesId: Long, playerId: String) = repo.getPlayerRunsInSeries(seriesId, playerId)

    suspend fun getPlayerWktsInSeries(seriesId: Long, playerId: String) = repo.getPlayerWktsInSeries(seriesId, playerId)

    private suspend fun squad(seriesId: Long, matchNo: Int, team: String, format: Format?): List<Player> {
        // Players listed as injured for the team's next match are removed from the match squad
        // below.
        val injured = repo.getAllInjuredPlayersInNextMatch(seriesId, team)
        return withContext(Dispatchers.IO) {
            // format is nullable in every caller's signature, but a null here throws
            // IllegalArgumentException.
            repo.dao.getPlayersInMatch(seriesId, matchNo, team, requireNotNull(format))
                .filter { it.info.playerId !in injured }
        }
    }
}
