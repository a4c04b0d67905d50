/*
 * Pairs a GameTab with an Int resourceId; both are var, so either can be reassigned after
 * construction.
 */
package com.syrolio.clickcrick.model

data class GameTabsList(
        var gameTab: GameTab,
        var resourceId:Int
)
