package app.mibetro

import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Series

/** The two teams of a friendly series as one group. */
suspend fun TeamRepo.setTeamsInSeriesGrouped(seriesId: Long, teams: MutableList<String>) =
    setTeamsInSeriesGrouped(seriesId, listOf(teams))

/** The players of both teams, for a series whose type may still be unset. */
suspend fun PlayerRepo.processPlayersInBatches(seriesType: String?, seriesId: Long, ids: List<String>, format: Format) =
    processPlayersInBatches(seriesType ?: "", seriesId, ids, format)

/** The fixtures between the two teams, as one pool. */
suspend fun MatchesRepo.setMatchesInSeries(series: Series, teams: MutableList<String>, startTime: Long?) =
    setMatchesInSeries(series, listOf(teams), startTime)
