package app.halloffame

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * initialize as a coroutine block, for the screen that launches it with the view model and the
 * flavour flag.
 */
class InitializeCoroutine(
    private val viewModel: HallOfFameViewModel,
    private val isCareer: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initialize(isCareer)
    }
}
