/*
 * Reads the players-select screen's four arguments from a Bundle, with no key required.
 */
package players

import android.os.Bundle

/** Navigation arguments of InningPlayersSelectFragment. */
data class InningPlayersSelectFragmentArgs(
    val teamId: Long,
    val playersTitle: Int,
    val clickerSelected: Boolean,
    val maxPlayers: Int,
) {
    companion object {
        /**
         * A missing key does not throw: Bundle's getters give 0 for the numbers and false for
         * clickerSelected.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = InningPlayersSelectFragmentArgs(
            bundle.getLong("teamId"), bundle.getInt("playersTitle"), bundle.getBoolean("clickerSelected"),
            bundle.getInt("maxPlayers"),
        )
    }
}
