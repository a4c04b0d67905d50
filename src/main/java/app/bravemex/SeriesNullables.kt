/*
 * Wrappers that take a nullable format, and a nullable series nationality, and call the non-null
 * forms. Both throw NullPointerException through !! when the format is null.
 */
package app.bravemex

import app.repository.PlayerRepo
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.MatchPlayerSelector
import com.syrolio.clickcrick.model.Player

// Forms of the calls that take a Series' nullable format and league nationality.
suspend fun PlayerRepo.getPlayersWithTeamIdInSeriesWithBattingOrder(seriesId: Long, teamId: String, format: Format?): List<Player> =
    getPlayersWithTeamIdInSeriesWithBattingOrder(seriesId, teamId, format!!)

/**
 * A null seriesNationality is passed on as the empty string.
 */
fun MatchPlayerSelector(
    playerId: String, name: String, playerImgUrl: String, batAvg: Double, bowlAvg: Double, batStrikeRate: Double,
    bowlEcon: Double, seriesRuns: Int, seriesWkts: Int, isInjured: Boolean, isSelected: Boolean, selectionOrder: Int,
    battingStyle: String, bowlingStyle: String, nationality: String, seriesNationality: String?, batInnings: Int,
    bowlInnings: Int, format: Format?
) = MatchPlayerSelector(
    playerId, name, playerImgUrl, batAvg, bowlAvg, batStrikeRate, bowlEcon, seriesRuns, seriesWkts, isInjured,
    isSelected, selectionOrder, battingStyle, bowlingStyle, nationality, seriesNationality ?: "", batInnings,
    bowlInnings, format!!
)
