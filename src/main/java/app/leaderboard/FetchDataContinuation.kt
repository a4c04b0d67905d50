package app.leaderboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Both loads run in viewModel.scope, so cancelling the caller's scope does not cancel them.
 */
suspend fun CoroutineScope.fetchData(viewModel: LeaderBoardViewModel) {
    // Start the leaderboard load first, then the user's own rank
    val leaderboardJob = async {
        viewModel.scope.launch {
            viewModel.getLeaderboardStats()
        }
    }
    leaderboardJob.await()
    viewModel.scope.launch {
        viewModel.getuserRankStats()
    }
}
