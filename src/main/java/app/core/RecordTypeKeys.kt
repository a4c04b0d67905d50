package app.core

/**
 * Record type numbers used by the career record callers, and the record names stored for them
 * (the keys of AppConstants.achievementSortOrder).
 */
object RecordTypeKeys {
    fun code(recordType: Int): String = when (recordType) {
        1 -> "TEAM_HIGHEST_SCORE"
        2 -> "TEAM_LOWEST_SCORE"
        3 -> "PLAYER_FASTEST_100"
        4 -> "PLAYER_FASTEST_50"
        5 -> "MOST_WICKER_PER_INNING"
        else -> "PLAYER_HIGHEST_SCORE"
    }
}
