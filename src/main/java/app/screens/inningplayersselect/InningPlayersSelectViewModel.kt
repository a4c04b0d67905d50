package app.screens.inningplayersselect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.InningRepo
import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.InningPlayerSelector
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.PlayerInningStats
import com.syrolio.clickcrick.model.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class InningPlayersSelectViewModel(application: Application) : AndroidViewModel(application) {
    // Data
    private lateinit var match: Match
    private lateinit var series: Series
    var inning: Inning? = null
    var selectedSlot: Int? = null
    lateinit var batsmanIds: List<String>
    lateinit var bowlerIds: List<String>
    var isOverInProgress = false
    var isBatting = false
    var firstPendingId: String? = null
    var secondPendingId: String? = null
    var strikerIndex: Int = 0

    // Job and coroutines scope
    var job = Job()

    // Storing main scope
    private val scope =
        CoroutineScope(Dispatchers.Main + job)

    // Player stats & select list
    var playerStats: List<PlayerInningStats> = emptyList()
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
    val isLoadingLiveData = MutableLiveData<Boolean?>()
    val isFinishedLiveData = MutableLiveData<Boolean?>()

    // Repos
    private lateinit var playerDao: SeriesRepo
    private lateinit var matchDao: MatchesRepo
    private lateinit var inningRepository: InningRepo
    private lateinit var statsRepository: PlayerRepo
    private lateinit var seriesRepository: TeamRepo

    init {
        canConfirmLiveData.value = false
        isLoadingLiveData.value = true
        playerDao = SeriesRepo.getInstance(getApplication<Application>())
        matchDao = MatchesRepo.getInstance(getApplication<Application>())
        inningRepository = InningRepo.getInstance(getApplication<Application>())
        statsRepository = PlayerRepo.getInstance(getApplication<Application>())
        seriesRepository = TeamRepo.getInstance(getApplication<Application>())
    }

    fun getMatch() = match
    fun getSeries() = series

    override fun onCleared() {
        // Cancelling the job cancels every coroutine started in scope.
        job.cancel()
    }

    fun findPlayerStats(playerId: String) =
        playerStats.firstOrNull { it.playerId == playerId }

    suspend fun handlePlayerClick(playerId: String) {
       // Clicks are ignored until an inning is set.
       val i = inning?: return
       when {
           // With no over in progress, one click fills the batsman or bowler slot picked by
           // strikerIndex, saves, and ends the screen. The pending ids are not touched.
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

           // Clicking a player who is already pending clears that slot and turns confirm off. A
           // player can't fill both slots, because these checks come before the free-slot checks.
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

           // The first slot is filled before the second.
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
       // Confirm is enabled only while both slots hold a player.
       if (firstPendingId != null && secondPendingId != null)
           canConfirmLiveData.value = true
    }

    fun markSelected(
        liveData: MutableLiveData<List<InningPlayerSelector>?>,
        playerId: String
    ) {
        // The matching entry is replaced by a copy with selected set, and the other entries are
        // kept. A null list stays null. LiveData.value must be set on the main thread, so callers
        // of these methods must run there.
        liveData.value = liveData.value?.map { sel ->
            if (sel.playerId == playerId) sel.copy().apply { selected = true } else sel
        }
    }

    fun markDeselected(
        liveData: MutableLiveData<List<InningPlayerSelector>?>,
        playerId: String
    ) {
        liveData.value = liveData.value?.map { sel ->
            if (sel.playerId == playerId) sel.copy().apply { selected = false } else sel
        }
    }
}
