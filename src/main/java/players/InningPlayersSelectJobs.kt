/*
 * Three helpers of the players-select screen. One runs the squad load inside a coroutine, one
 * writes header or Done-button text into the layout, and one pops the screen off the back stack
 * when the selection is finished.
 */
package players

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentInningPlayersSelectBinding
import app.databinding.PlayerSelectorBindingImpl
import app.screens.inningplayersselect.InningPlayersSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the squad shown by InningPlayersSelectFragment. */
class LoadPlayersJob(
    private val viewModel: InningPlayersSelectViewModel,
    private val clickerSelected: Boolean,
    private val maxPlayers: Int,
    private val teamId: Long,
    private val playersTitle: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the constructor values on in loadPlayers' own order, not the order the constructor
     * takes them.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.loadPlayers(clickerSelected, maxPlayers, teamId, playersTitle)
}

/** Kind 0 shows the header text, kind 1 the Done button's text. */
class BindingObserver(private val binding: FragmentInningPlayersSelectBinding, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        // A null value leaves the current text as it is.
        if (value == null) return
        // With kind 0 the header is written only when the binding is a PlayerSelectorBindingImpl,
        // and otherwise nothing changes; every other kind writes the Done button.
        if (kind == 0) (binding as? PlayerSelectorBindingImpl)?.textView?.text = value else binding.doneButton.text = value
    }
}

/** Leaves the screen once the view model reports the selection done. */
class NavigateObserver(
    private val fragment: Fragment,
    private val args: InningPlayersSelectFragmentArgs,
    private val viewModel: InningPlayersSelectViewModel,
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true navigates; false and null are ignored.
        if (value != true) return
        // The event is cleared before popping, because LiveData hands its last value to any new
        // observer, and a stale true would pop the screen a second time.
        viewModel.navigateEvent.value = null
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
