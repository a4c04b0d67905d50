package com.syrolio.clickcrick.model

/**
 * Raw batting counters of one innings, starting at zero.
 */
data class BattingStats(
    var runsScored: Int = 0,
    var ballsFaced: Int = 0,
    @get:JvmName("isDismissed") var dismissed: Boolean = false,
    var dismissalTypeText: String = "",
    var numFours: Int = 0,
    var numSixes: Int = 0
)
