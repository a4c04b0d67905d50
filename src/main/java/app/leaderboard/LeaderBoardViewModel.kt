/*
 * Keeps the leaderboard screen's state in LiveData and owns a main-thread scope whose work ends
 * when the view model is cleared. The screen reads the same LiveData objects under a second set of
 * names.
 */
package app.leaderboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.userinfo.UserInfoRepository
import com.syrolio.clickcrick.model.UserCoins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Global coins leaderboard: the top users (getLeaderboardStats) and the user's own row (getuserRankStats). */
class LeaderBoardViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * With a SupervisorJob, one failed child coroutine fails alone without cancelling the others.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val statusMessage = MutableLiveData<String>()
    @JvmField val leaderboard = MutableLiveData<List<UserCoins>>()
    @JvmField val userRank = MutableLiveData<UserCoins?>()
    // The names the screen observes.
    @JvmField val coins = isLoading
    @JvmField val status = statusMessage
    @JvmField val users = leaderboard
    @JvmField val currentUserCoins = userRank
    val userInfoRepository: UserInfoRepository = UserInfoRepository.getInstance(application)

    override fun onCleared() {
        scope.cancel()
    }
}
