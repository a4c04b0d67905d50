/*
 * Loads a series and its user team's players into a SeriesPlayersSelectViewModel. Each player's
 * career stats become one SeriesPlayerSelector, and the header, button text and proceed flag are
 * then refreshed. The selection is read from selectedPlayerIds, so any preselected ids must be set
 * before this runs.
 */
package app.viewmodel

import com.syrolio.clickcrick.model.SeriesPlayerSelector

suspend fun initializeSeriesPlayers(viewModel: SeriesPlayersSelectViewModel, seriesId: Long) {
    viewModel.series = viewModel.seriesRepository.getSeries(seriesId)
    // Both non-null assertions throw if the loaded series has no user team or no format.
    val userTeam = viewModel.series.userTeam!!
    val format = viewModel.series.format!!

    val players = viewModel.playerRepository.getPlayersWithTeamIdInSeriesWithBattingOrder(seriesId, userTeam, format).also {
        // The selection cap is one less than the list size, capped at 15. For example, 12 players
        // give 11 and 20 players give 15.
        viewModel.maxPlayers = Math.min(it.size - 1, 15)
    }
    viewModel.players.value = players.map {
        val player = it.info
        val playerId = player.playerId
        val playerName = player.name
        val imgUrl = player.imgUrl
        val battingCareerStats = it.stats.battingCareerStats
        val bowlingCareerStats = it.stats.bowlingCareerStats
        val battingInnings = battingCareerStats.inningsBatting
        val bowlingInnings = bowlingCareerStats.inningsBowling
        // Career figures are shown only for players with enough innings
        val runs = if (battingInnings < 5) { 0 } else { battingCareerStats.runs }
        val wickets = if (bowlingInnings < 5) { 0 } else { bowlingCareerStats.wickets }
        // Averages, strike rate and economy need more than 5 innings, while totals need at least
        // 5. A player with exactly 5 batting innings keeps his runs but shows an average of 0.0.
        val battingAverage = if (battingCareerStats.inningsBatting > 5) { battingCareerStats.averageBatting } else { 0.0 }
        val bowlingAverage = if (bowlingCareerStats.inningsBowling > 5) { bowlingCareerStats.averageBowling } else { 0.0 }
        val battingStrikeRate = if (battingCareerStats.inningsBatting > 5) { battingCareerStats.strikeRateBatting } else { 0.0 }
        val economy = if (bowlingCareerStats.inningsBowling > 5) { bowlingCareerStats.economy } else { 0.0 }

        // Membership sets only isSelected; every item starts with isInjured false.
        val selected = viewModel.selectedPlayerIds.indexOf(it.info.playerId) != -1
        val battingStyle = it.info.battingStyle
        val bowlingStyle = it.info.bowlingStyle
        SeriesPlayerSelector(playerId, playerName, imgUrl, battingInnings, bowlingInnings,
                runs, wickets, battingAverage, bowlingAverage, battingStrikeRate, economy,
                isInjured = false, isSelected = selected, battingStyle = battingStyle, bowlingStyle = bowlingStyle, format = format) }

    viewModel.headerText.value = "Confirm Players in series"
    // Both calls read maxPlayers and selectedPlayerIds, so they must come after maxPlayers is set
    // above.
    viewModel.buttonText.value = viewModel.buildStatusText()
    viewModel.updateCanProceed()
}
