package inningplayersselect

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.screens.inningplayersselect.InningPlayersSelectViewModel
import com.syrolio.clickcrick.model.InningPlayerSelector
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of InningPlayerSelectDialog. ClickListener posts the dialog's Continue to
 * inningContinued, so it is a GamePlayViewModel; the players, titles and picks come from an
 * InningPlayersSelectViewModel that InningPlayersInitializer fills.
 */
class InningPlayerSelectViewModel(application: Application) : GamePlayViewModel(application) {
    val selection = InningPlayersSelectViewModel(application)
    val coroutineScope: CoroutineScope get() = viewModelScope

    @JvmField val playerList: LiveData<List<InningPlayerSelector>?> = selection.selectors
    @JvmField val title: LiveData<String?> = selection.matchTitle
    @JvmField val selectorTitle: LiveData<String?> = selection.instructionSecondary
    @JvmField val selectEnabled: LiveData<Boolean> = selection.canConfirmLiveData

    // Continue is offered only when the openers of a new inning are picked; later picks finish at once.
    @JvmField val selectVisible = MediatorLiveData<Boolean>().apply {
        addSource(selection.logMessage) { value = it == "Next" }
    }

    // Closes the dialog after Continue, or after the one pick of a running inning.
    @JvmField val dismissRequest = MediatorLiveData<Boolean?>().apply {
        addSource(inningContinued) { if (it == true) value = true }
        addSource(selection.isFinishedLiveData) { if (it == true) value = true }
    }
}
