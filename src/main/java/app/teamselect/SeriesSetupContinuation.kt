/*
 * Builds a series once its teams are chosen. It loads team stats unless the series is Friendly,
 * groups the teams and counts the matches, and stores the grouped team ids. It then creates
 * players and matches and saves the series. After at least four seconds in total, it tells the
 * screen to move on through nextDoneLiveData.
 */
package app.teamselect

import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import app.core.CricketUtils
import kotlinx.coroutines.delay

suspend fun seriesSetup(viewModel: TeamSelectViewModel, series: Series) {
    val currentTimeMillis = System.currentTimeMillis()
    if (!CricketUtils.isSeriesInGroup(SeriesGroup.Friendly, viewModel.getCurrentSeries())) {
        viewModel.loadTeamStats()
    }
    val countTotal = run {
        val teamList = viewModel.teams
        val grouped = CricketUtils.groupTeamsByGroup(teamList)
        val mapped = grouped.map { group -> group.map { it.teamId } }
        var total = 0
        for (teamIds in mapped) {
            val seriesType = viewModel.seriesTypeLiveData.value!!
            total += CricketUtils.countMatches(teamIds, seriesType)
        }
        // Matches per group are summed and multiplied by groupRounds; if countMatches gives 6 and
        // 10 for two groups with 2 rounds, the total is 32.
        Pair(mapped, total * series.groupRounds)
    }
    val teamPanels = countTotal.first
    val totalMatches = countTotal.second
    if (!series.isBilateral) {
        val size = viewModel.teamSelectorsLiveData.value!!.size
        // A non-bilateral series adds 1 match when there are fewer than 6 selectors and 3
        // otherwise, so 32 matches with 8 selectors gives 35.
        val offset = if (size < 6) 1 else 3
        series.matchesTotal = totalMatches + offset
    }
    series.started = true
    viewModel.teamStatsRepository.setTeamsInSeriesGrouped(
        viewModel.seriesId,
        teamPanels,
    )
    // Returns the time when player processing started, so the log below can report how long it
    // took.
    val iteration = run {
        val seriesType = series.seriesType
        val playersTimeMillis = System.currentTimeMillis()
        val seriesId = viewModel.seriesId
        
        val teamIds = viewModel.teamSelectorsLiveData.value!!
            .map { selector -> selector.teamId }
        val format = viewModel.formatLiveData.value!!
        viewModel.playerRepository.processPlayersInBatches(
            seriesType,
            seriesId,
            teamIds,
            format,
        )
        playersTimeMillis
    }
    run {
        CricketUtils.logDebug("Time taken to set players in series -> ${System.currentTimeMillis() - iteration}")
    }
    viewModel.matchRepository.setMatchesInSeries(
        series,
        teamPanels,
        null,
    )
    
    viewModel.seriesRepository.updateSeries(series)
    val elapsed = System.currentTimeMillis() - currentTimeMillis
    CricketUtils.logDebug("Time taken to initialize series -> $elapsed")
    // Setup takes at least four seconds in total
    if (elapsed < 4000L) {
        delay(4000 - elapsed)
    }
    viewModel.nextDoneLiveData.value = true
}
