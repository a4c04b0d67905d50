/*
 * A suspending callable that inserts its single team through TeamRepo.
 */
package app.repository

import com.syrolio.clickcrick.model.Team

class TeamSeriesFormatLambda(private val repo: TeamRepo,private val team: Team){
    suspend operator fun invoke() {
        repo.insertTeam(team)
    }
}
