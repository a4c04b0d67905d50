package leaderboard

import com.syrolio.clickcrick.screens.leaderboard.LeaderBoardFragment

/**
 * The leaderboard's status message, shown in the loading text.
 */
class StatusObserver(private val fragment: LeaderBoardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is String) fragment.binding?.loadingText?.text = value
    }
}
