/*
 * Counts one more win of a series locally. A new row starts at one play and one win, while an
 * existing row keeps its timesPlayed.
 */
package app.trophies

import com.syrolio.clickcrick.model.UserTrophy

suspend fun UserTrophiesViewModel.incrementTimesWonCoroutine(
    seriesType: String,
    tournamentId: String
) {

    repository.dao.getTrophy(seriesType).run {
        if (this == null) repository.dao.insertTrophy(
            UserTrophy(seriesType, 1, 1, tournamentId)
        )
        else repository.dao.updateTrophy(
            UserTrophy(
                seriesType, timesPlayed, timesWon + 1, tournamentId
            )
        )
    }

    syncIfUserSet()
}
