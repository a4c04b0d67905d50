package app.cricket.dialogs

import app.databinding.PlayerListBinding
import kotlinx.coroutines.CoroutineScope

/** A tap on a player row of InningPlayerSelectDialog: the player joins the selection. */
class PlayerSelectionTask(
    private val dialog: InningPlayerSelectDialog,
    private val playerId: String,
    private val binding: PlayerListBinding,
    private val selectionOrderNo: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.viewModel.selection.selectNextPlayer(playerId)
    }
}
