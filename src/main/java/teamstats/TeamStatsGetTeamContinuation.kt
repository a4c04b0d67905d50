/*
 * Loads the batting and bowling score lists for a series' user team. It fills each score's team
 * image URL from the team repository, then publishes the batsmen list before querying the bowlers.
 */
package teamstats

suspend fun getTeam(viewModel: TeamStatsViewModel, seriesId: Long) {
    val series = viewModel.seriesRepository.getSeries(seriesId)
    // Throws if the series has no user team.
    val userTeam = series.userTeam!!
    val batsmanTeamScores = viewModel.playerRepository.getSeriesTeamBatsmenScores(seriesId, userTeam)
    batsmanTeamScores.forEach { score ->
        score.imgUrl = viewModel.teamRepository.getTeamImgUrl(score.team)
    }
    viewModel.batsmanScoresLiveData.value = batsmanTeamScores

    val bowlerTeamScores = viewModel.playerRepository.getSeriesTeamBowlersScores(seriesId, userTeam)
    bowlerTeamScores.forEach { score ->
        score.imgUrl = viewModel.teamRepository.getTeamImgUrl(score.team)
    }
    viewModel.bowlerScoresLiveData.value = bowlerTeamScores
}
