/*
 * Forwards each click of the Done button straight to the view model's onDone.
 */
package listeners

import android.view.View
import app.screens.inningplayersselect.InningPlayersSelectViewModel

/** The Done button of InningPlayersSelectFragment. */
class DoneClickListener(private val viewModel: InningPlayersSelectViewModel) : View.OnClickListener {
    /**
     * The expression body returns whatever onDone returns.
     */
    override fun onClick(view: View) = viewModel.onDone()
}
