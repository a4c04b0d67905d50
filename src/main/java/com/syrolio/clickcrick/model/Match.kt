/*
 * Holds one match's setup, progress, result and conditions in a data class whose var fields are
 * updated in place. matchStarted and aiVsAi store nothing and only mirror isMatchStarted and
 * isAiVsAi.
 */
package com.syrolio.clickcrick.model

data class Match(
    val seriesId: Long,
    val matchNo: Int,
    val venue: String,
    var team1: String,
    var team2: String,
    var teamBattingFirst: String?,
    val inningsTotal: Int,
    var inningsPlayed: Int,
    val format: Format,
    var teamWinner: String? = null,
    var matchResultText: String? = "",
    var isMatchStarted: Boolean = false,
    var isMatchFinished: Boolean = false,
    var isKnockoutMatch: Boolean = false,
    var knockoutMatchType: KnockoutMatchType = KnockoutMatchType.NA,
    var pitch: Pitch = Pitch.Flat,
    var weather: Weather = Weather.Sunny,
    val createdAt: Long = System.currentTimeMillis(),
    var isSimulatedMatch: Boolean = false,
    var isMatchReplayed: Boolean = false,
    var isAiVsAi: Boolean = true,
    var matchStartTs: Long = 0L,
    var energyBottlesConsumed: Int = 0,
    var drsUsed: Int = 0
) {
    // Names some callers use for isMatchStarted and isAiVsAi.
    var matchStarted: Boolean
        /**
         * By default this setter would be named setMatchStarted, the same JVM signature as
         * isMatchStarted's setter, so JvmName renames both accessors to matchStarted.
         */
        @JvmName("matchStarted") get() = isMatchStarted
        @JvmName("matchStarted") set(value) { isMatchStarted = value }

    var aiVsAi: Boolean
        /**
         * JvmName is needed here too, because the default setter would clash with setAiVsAi from
         * isAiVsAi.
         */
        @JvmName("aiVsAi") get() = isAiVsAi
        @JvmName("aiVsAi") set(value) { isAiVsAi = value }
}
