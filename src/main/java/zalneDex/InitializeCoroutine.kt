/*
 * Loads the series and match by id, fills the two team LiveData values from team1 and team2,
 * builds the title, and defaults the toss call to heads (0).
 */
package zalneDex

internal suspend fun ZalneDexViewModel.initializeCoroutine(seriesId: Long, matchId: Int) {
    series = seriesRepository.getSeries(seriesId)

    match = matchRepository.getMatch(seriesId, matchId)

    userTeamLiveData.value = teamRepository.getTeamInfo(match.team1)

    opponentTeamLiveData.value = teamRepository.getTeamInfo(match.team2)

    matchInfo.value = matchRepository.getMatchTitle(match)

    matchTitle.value = "${userTeamLiveData.value?.name} vs ${opponentTeamLiveData.value?.name}"

    tossOption.value = 0

    tossChosen.value = true

    isLoading.value = true
}
