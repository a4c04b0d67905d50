package app.dao;

import com.syrolio.clickcrick.model.BatsmanScore;
import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.BowlerScore;
import com.syrolio.clickcrick.model.BowlerSeriesScore;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Player;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.syrolio.clickcrick.model.PlayerInningStats;
import com.syrolio.clickcrick.model.PlayerMatch;
import com.syrolio.clickcrick.model.PlayerPoints;
import com.syrolio.clickcrick.model.PlayerTeamSeries;

import java.util.List;

/**
 * Player and statistics queries. Most calls are scoped by seriesId and narrowed by matchNo and
 * inningNo where given, and players are passed by name.
 */
public interface PlayerStatsDao {

    void insertPlayerInfo(PlayerInfo playerInfo);

    void insertPlayerMatch(PlayerMatch playerMatch);

    Player getPlayerByName(String name, Format format);

    List<Player> getSquadPlayers(long seriesId, int matchNo, String teamName, Format format);

    List<Player> getPlayersByTeam(long seriesId, String teamName, Format format);

    List<Player> getTeamPlayers(long seriesId, String teamName, Format format);

    List<String> getTeamPlayerNames(long seriesId, int matchNo, String teamName, Format format);

    List<String> getPlayerIdsByTeam(long seriesId, int matchNo, String teamName);

    List<Player> getPlayersInMatch(long seriesId, int matchNo, String teamName, Format format);

    List<String> getDismissedPlayerNames(long seriesId, int matchNo, String teamName, Format format);

    PlayerInfo getPlayerInfo(String name);

    List<String> getPlayerFormats(long seriesId, String playerName);

    String getPlayerRole(String playerName, long seriesId, Format format);

    void insertTeamSeries(PlayerTeamSeries teamSeries);

    void deleteSeriesPlayers(long seriesId);

    void removeTeamPlayers(String teamName, int seriesId);

    int countMatchesByPlayer(long seriesId, String playerName);

    int countPlayerEntries(long seriesId, String playerName);

    void setPlayerSelected(String playerName, long seriesId, String teamName, boolean selected);

    void setPlayerSeries(String playerName, long seriesId);

    void clearSeriesStats(long seriesId);

    void updateMatchTeam(String playerName, long seriesId, int matchNo);

    boolean hasPlayerMatch(long seriesId, String playerName, String teamName);

    void deleteInningStats(long seriesId, int matchNo);

    void deleteInningsOfMatch(long seriesId, int matchNo, int inningNo);

    List<String> getPlayerNamesByTeam(long seriesId, int matchNo, String teamName);

    List<String> getTopScorerNames(long seriesId, int matchNo, int inningNo, int limit);

    /**
     * The boxed Integer return type leaves room for a null result, so check it before unboxing.
     */
    Integer getMaxScore(long seriesId, int matchNo, int inningNo);

    List<PlayerInningStats> getInningStats(long seriesId, int matchNo, int inningNo);

    List<String> getDismissedPlayers(long seriesId, int matchNo, int inningNo);

    void insertInningStats(PlayerInningStats stats);

    void updateInningStats(PlayerInningStats stats);

    PlayerInningStats getInningStatsForPlayer(long seriesId, int matchNo, int inningNo, String playerName);

    void deleteInningStatsForPlayer(long seriesId, int matchNo, int inningNo, String playerName);

    /**
     * As with getMaxScore, the boxed return may be null.
     */
    Integer getBestScore(long seriesId, int matchNo, int inningNo);

    void insertFormatStats(PlayerFormatStats statsList);

    List<BowlerSeriesScore> getBowlerSeriesStats(long seriesId);

    List<BatsmanSeriesScore> getBatsmanSeriesScores(long seriesId);

    List<BatsmanSeriesScore> getAllBatsmanSeriesScores(long seriesId);

    List<BatsmanSeriesScore> getBatsmanStatsByFormat(long seriesId, Format format);

    List<BatsmanSeriesScore> getBatsmanScoresForPlayer(long seriesId, String playerName);

    List<BowlerSeriesScore> getBowlerSeriesScoresByFormat(long seriesId, Format format);

    List<BowlerSeriesScore> getBowlerSeriesTotals(long seriesId);

    List<BowlerSeriesScore> getBowlerScoresForPlayer(long seriesId, String playerName);

    List<PlayerFormatStats> getFormatStats(long seriesId, int matchNo, String teamName,
                       int inningNo, Format format);

    PlayerPoints getPlayerPoints(long seriesId, int matchNo);

    void deleteSeriesStats(long seriesId);

    List<BatsmanScore> getBatsmanScores(long seriesId, int matchNo, int inningNo);

    List<BowlerScore> getBowlerScores(long seriesId, int matchNo, int inningNo);

    PlayerPoints getSeriesPoints(long seriesId, int matchNo, int inningNo);

    void insertMatchResult(long seriesId, int matchNo, int inningNo, String formatString,
                           String teamName, int runs, int wickets);

    PlayerPoints getMatchPoints(long seriesId, int matchNo,
                                      String teamName, int inningNo);

    void braveMex(String oldName, String newName);
}
