package com.syrolio.clickcrick.model

/**
 * copy() is shallow, so copies share the same stats and info objects.
 */
data class Player(
    var stats: PlayerFormatStats,
    var info: PlayerInfo
) {
    // The player's batting order in a series, when the squad is listed in batting order.
    var battingOrder: Int? = null

    constructor(stats: PlayerFormatStats, info: PlayerInfo, battingOrder: Int?) : this(stats, info) {
        this.battingOrder = battingOrder
    }
}
