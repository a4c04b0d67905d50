/*
 * Declares storage for teams and their series links: teams and team-series rows are written
 * separately, and a series' teams are read back with their group.
 */
package app.dao;

import com.syrolio.clickcrick.model.Team;
import com.syrolio.clickcrick.model.TeamSeries;
import com.syrolio.clickcrick.model.TeamWithGroup;

import java.util.List;

/**
 * Room DAO of the Team and TeamSeries tables.
 */
public interface TeamDao {

    void insertTeam(Team team);

    void insertTeamSeries(TeamSeries teamSeries);

    Team getTeamById(String teamId);

    List<TeamWithGroup> getTeamsWithGroupBySeries(long seriesId);

    void clearTeams(long seriesId);
}
