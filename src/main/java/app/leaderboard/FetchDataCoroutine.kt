package app.leaderboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * fetchData as a coroutine block, for the screen that launches it with the view model.
 */
class FetchDataContinuation(
    private val viewModel: LeaderBoardViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.fetchData(viewModel)
    }
}
