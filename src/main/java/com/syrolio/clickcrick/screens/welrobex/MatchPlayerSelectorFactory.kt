package com.syrolio.clickcrick.screens.welrobex

import com.syrolio.clickcrick.model.Format

// The view model builds selectors from the series' nullable league nationality and format.
internal fun MatchPlayerSelector(
    playerId: String, name: String, playerImgUrl: String, batAvg: Double, bowlAvg: Double,
    batStrikeRate: Double, bowlEcon: Double, seriesRuns: Int, seriesWkts: Int, isInjured: Boolean,
    isSelected: Boolean, selectionOrder: Int, battingStyle: String, bowlingStyle: String,
    nationality: String, seriesNationality: String?, batInnings: Int, bowlInnings: Int,
    format: Format?, showStats: Boolean
) = com.syrolio.clickcrick.model.MatchPlayerSelector(
    playerId, name, playerImgUrl, batAvg, bowlAvg, batStrikeRate, bowlEcon, seriesRuns, seriesWkts,
    isInjured, isSelected, selectionOrder, battingStyle, bowlingStyle, nationality,
    seriesNationality ?: "", batInnings, bowlInnings, format!!, showStats
)
