package app.teamselect

import app.repository.PlayerRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Team

/** The series' players in batches, for a series whose type may still be unset. */
suspend fun PlayerRepo.processPlayersInBatches(seriesType: String?, seriesId: Long, ids: List<String>, format: Format) =
    processPlayersInBatches(seriesType ?: "", seriesId, ids, format)

/** The top teams of the series type among these teams; the format is part of the series type. */
suspend fun TeamRepo.getTopTeamsBySeriesList(seriesType: String?, format: Format?, teams: List<Team>, currTeam: String) =
    getTopTeamsBySeriesList(seriesType ?: "", teams, currTeam)
