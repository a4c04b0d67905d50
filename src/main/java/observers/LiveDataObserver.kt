/*
 * One observer class serves two targets: the fragment, which shows each String value as a short
 * toast, and the players adapter, which is handed each new player list.
 */
package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import adapters.PlayersSelectAdapter
import com.syrolio.clickcrick.model.InningPlayerSelector
import com.syrolio.clickcrick.screens.inningplayersselect.InningPlayersSelectFragment

/** Observers of InningPlayersSelectFragment: its messages as toasts, and its player list. */
class LiveDataObserver private constructor(private val target: Any) : Observer<Any?> {
    /**
     * The target's type, fixed here, decides the branch taken in onChanged.
     */
    constructor(fragment: InningPlayersSelectFragment) : this(fragment as Any)
    constructor(adapter: PlayersSelectAdapter) : this(adapter as Any)

    /**
     * The list's element type cannot be checked at runtime, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // For the fragment, non-String values are ignored; a null list submitted to the adapter
        // clears it.
        when (target) {
            is InningPlayersSelectFragment -> if (value is String) Toast.makeText(target.requireContext(), value, Toast.LENGTH_SHORT).show()
            is PlayersSelectAdapter -> target.submitList(value as List<InningPlayerSelector>?)
        }
    }
}
