package app.matchstats

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * initialize as a coroutine block, for the charts screen that launches it with the match's
 * seriesId and matchNo.
 */
class LoadMatchStatsBlock(
    private val viewModel: MatchStatsViewModel,
    private val seriesId: Long,
    private val matchNo: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initialize(seriesId, matchNo)
    }
}

/**
 * Refreshes the latest inning's graph when the charts screen resumes.
 */
class UpdateGraphsBlock(
    private val viewModel: MatchStatsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateLatestInningGraph()
    }
}
