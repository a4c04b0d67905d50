/*
 * Wraps one row tap as a suspend function of a CoroutineScope, so a caller can launch it directly.
 * Running it hands the row's player id to the view model.
 */
package com.syrolio.clickcrick.screens.inningplayersselect

import app.databinding.FragmentInningPlayersSelectBinding
import app.screens.inningplayersselect.InningPlayersSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A tap on a row of InningPlayersSelectFragment. */
class PlayerSelectJob(
    private val viewModel: InningPlayersSelectViewModel,
    private val playerId: String,
    private val layout: FragmentInningPlayersSelectBinding,
    private val position: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The work is a single call to togglePlayer with the stored
     * id.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.togglePlayer(playerId)
}
