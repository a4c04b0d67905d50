package leaderboard

import android.view.View
import com.syrolio.clickcrick.screens.leaderboard.LeaderBoardFragment

/**
 * The leaderboard's loading flag: true shows the loading view, false hides it.
 */
class CoinsObserver(private val fragment: LeaderBoardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.binding?.loadingView?.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
