package app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

/**
 * The series players screen's view model under the names its fragment, bindings and observers use.
 */
class MatchViewModel(application: Application) : SeriesPlayersSelectViewModel(application) {
    @JvmField val fabVisible: LiveData<Boolean> = canProceed
    @JvmField val labelText: LiveData<String> = headerText

    val isLoading: MutableLiveData<Boolean> get() = isInitialLoading
    val isSelectionComplete: MutableLiveData<Boolean> get() = canProceed
    val navigateToMatch: MutableLiveData<Boolean> get() = navigateEvent
    val selectionMessage: MutableLiveData<String> get() = errorMessage

    // The user's id and the slot come with the screen's arguments; the squad is read for the series.
    fun loadSeriesPlayers(userId: String, seriesId: Long, slotNumber: Long) {
        scope.launch { initializeSeriesPlayers(this@MatchViewModel, seriesId) }
    }

    fun selectPlayer(playerId: String) = togglePlayer(playerId)

    suspend fun saveSelectedPlayers(seriesId: Long) = handleNextClick()
}
