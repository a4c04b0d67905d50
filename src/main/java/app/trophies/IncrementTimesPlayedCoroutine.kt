/*
 * Counts one more play of a series locally, creating a row with one play and no wins if none
 * exists, then syncs when a user is set.
 */
package app.trophies

import com.syrolio.clickcrick.model.UserTrophy

suspend fun UserTrophiesViewModel.incrementTimesPlayedCoroutine(
    seriesType: String,
    tournamentId: String
) {

    repository.dao.getTrophy(seriesType).run {
        if (this == null) repository.dao
            .insertTrophy(UserTrophy(seriesType, 1, 0, tournamentId))
        else repository.dao.updateTrophy(
            UserTrophy(
                seriesType, timesPlayed + 1, timesWon, tournamentId
            )
        )
    }

    syncIfUserSet()
}
