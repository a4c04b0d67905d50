/*
 * Holds the state for choosing which players take part in a series. initializeSeriesPlayers fills
 * series, maxPlayers and players. togglePlayer then edits selectedPlayerIds, swaps in an updated
 * copy of the affected item, and refreshes the button text and canProceed. handleNextClick marks
 * the series started, removes every unselected player, saves the series and raises navigateEvent.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.repository.PlayerRepo
import app.repository.RemovePlayerInSeriesJob
import app.repository.SeriesRepo
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesPlayerSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

open class SeriesPlayersSelectViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var series: Series
    /**
     * Makes togglePlayer and handleNextClick return at once if called while a previous call has
     * not yet finished.
     */
    var busy = false
    private val job = Job()
    /**
     * Coroutines launched here run on the main dispatcher and are cancelled through job in
     * onCleared.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Default cap, replaced with the value computed from the loaded players during initialization.
     */
    var maxPlayers = 15
    var selectedPlayerIds: MutableList<String> = mutableListOf()

    @JvmField
    val players = MutableLiveData<List<SeriesPlayerSelector>?>()
    val headerText = MutableLiveData<String>()
    @JvmField
    val buttonText = MutableLiveData<String>()
    val canProceed = MutableLiveData<Boolean>()
    val isInitialLoading = MutableLiveData<Boolean>()
    val navigateEvent = MutableLiveData<Boolean>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    lateinit var seriesRepository: SeriesRepo
    lateinit var playerRepository: PlayerRepo

    init {
        canProceed.value = false
        isInitialLoading.value = true
        seriesRepository = SeriesRepo.getInstance(getApplication())
        playerRepository = PlayerRepo.getInstance(getApplication())
        buttonText.value = "Continue"
    }

    override fun onCleared() {
        job.cancel()
    }

    /**
     * The mapper only runs while displayedPlayers has an active observer. Each run also clears
     * isInitialLoading.
     */
    val displayedPlayers: LiveData<Boolean> = players.map(DisplayedPlayersMapper(this))

    fun updateCanProceed() {
        // Proceeding requires exactly the cap. For example, 11 of 11 selected gives true, and 10
        // of 11 gives false.
        canProceed.value = selectedPlayerIds.size == maxPlayers
    }

    suspend fun deletePlayersNotPlayingSeries() {
        // If no player list has been loaded, nothing is deleted.
        val nullsafe = players.value ?: return
        for (player in nullsafe) {
            if (player.playerId !in selectedPlayerIds) {
                val seriesId = series.seriesId!!
                // Each unselected player is removed one at a time by a RemovePlayerInSeriesJob on
                // the IO dispatcher. The seriesId assertion throws if the series has no id.
                withContext(Dispatchers.IO, RemovePlayerInSeriesJob(playerRepository, player.playerId, seriesId, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    fun buildStatusText(): String {
        // For example, 3 ids with a cap of 11 give "Continue: 3 off 11 selected".
        return "Continue: ${selectedPlayerIds.size} off $maxPlayers selected"
    }

    suspend fun handleNextClick() {
        if (busy) return
        busy = true
        // The series is marked started and deleted players are removed before it is saved.
        // Navigation is signalled only after both suspend calls return.
        series.isStarted = true
        deletePlayersNotPlayingSeries()
        seriesRepository.updateSeries(series)
        navigateEvent.value = true
        busy = false
    }

    fun togglePlayer(playerId: String) {
        if (busy) return
        busy = true
        if (playerId !in selectedPlayerIds) {
            // At the cap the error is posted and the list stays unchanged, though the button text
            // and canProceed are still refreshed below.
            if (selectedPlayerIds.size == maxPlayers) {
                errorMessage.value = "Maximum players selected, please unselect some"
            } else {
                selectedPlayerIds.add(playerId)
                // Emit a fresh copy for the toggled player so observers see a changed item
                players.value = players.value?.map { item ->
                    if (item.playerId == playerId) {
                        // A modified copy replaces the item, so the new list differs from the old
                        // one in that element.
                        val copy = item.copy()
                        copy.isSelected = true
                        return@map copy
                    } else {
                        return@map item
                    }
                }
            }
        } else {
            // Removal builds a new list rather than mutating the existing one.
            selectedPlayerIds = selectedPlayerIds.filter { id -> id != playerId }.toMutableList()
            players.value = players.value?.map { item ->
                if (item.playerId == playerId) {
                    val copy = item.copy()
                    copy.isSelected = false
                    return@map copy
                } else {
                    return@map item
                }
            }
        }
        buttonText.value = buildStatusText()
        updateCanProceed()
        busy = false
    }
}

/**
 * Maps the loaded player list to whether any players are shown; the first list ends the initial
 * loading.
 */
class DisplayedPlayersMapper(private val viewModel: SeriesPlayersSelectViewModel) : (List<SeriesPlayerSelector>?) -> Boolean {
    override fun invoke(players: List<SeriesPlayerSelector>?): Boolean {
        viewModel.isInitialLoading.value = false
        return !players.isNullOrEmpty()
    }
}
