package com.syrolio.clickcrick.model

/**
 * copy() is shallow, so copies share the same stats and info objects.
 */
data class Player(
    var stats: PlayerFormatStats,
    var info: PlayerInfo
)
