/*
 * Stores and reads players, squads, match lineups and per-innings figures in SQLite through Room.
 * Each public method pairs one SQL statement with positional arguments and passes them to list,
 * first or write. bindAll turns the arguments into parameters by Java type, so enums go in as
 * their constant names and booleans as 1 or 0. The static readers rebuild model objects from
 * cursor rows, by column name or, for the aggregate queries, by column position. Reads open no
 * transaction of their own, while each write runs in its own transaction. The query constants
 * build on one another, so the placeholders they carry fix the order in which callers pass
 * arguments.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.BatsmanScore;
import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.BattingCareerStats;
import com.syrolio.clickcrick.model.BattingStats;
import com.syrolio.clickcrick.model.BowlerScore;
import com.syrolio.clickcrick.model.BowlerSeriesScore;
import com.syrolio.clickcrick.model.BowlingCareerStats;
import com.syrolio.clickcrick.model.BowlingStats;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Player;
import com.syrolio.clickcrick.model.PlayerFormatStats;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.syrolio.clickcrick.model.PlayerInningStats;
import com.syrolio.clickcrick.model.PlayerMatch;
import com.syrolio.clickcrick.model.PlayerPoints;
import com.syrolio.clickcrick.model.PlayerTeamSeries;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The generated PlayerStatsDao over PlayerInfo, PlayerFormatStats, PlayerTeamSeries, PlayerMatch
 * and PlayerInningStats. Players are keyed by playerId; the parameters named after a player's name
 * carry that id. Every query binds its values as parameters; rows are rebuilt by the readers at
 * the end of the file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDaoImpl implements PlayerStatsDao {
  // Every query and write below goes through this database. list and first read from it, and write
  // opens a transaction on it.
  public final RoomDatabase __db;

  // Player rows: PlayerInfo joined with its PlayerFormatStats of one format.
  private static final String PLAYER = "SELECT PlayerInfo.*, PlayerFormatStats.* FROM PlayerInfo INNER JOIN PlayerFormatStats ON PlayerFormatStats.pId = PlayerInfo.playerId";

  // The players of one team in one series, with their format stats.
  private static final String TEAM_PLAYER = PLAYER + " INNER JOIN PlayerTeamSeries ON PlayerTeamSeries.playerId = PlayerInfo.playerId WHERE PlayerTeamSeries.seriesId = ? AND PlayerTeamSeries.teamId = ? AND PlayerFormatStats.format = ?";

  // The players of one team in one match of a series, with their format stats.
  private static final String MATCH_PLAYER = TEAM_PLAYER + " AND PlayerInfo.playerId IN (SELECT playerId FROM PlayerMatch WHERE seriesId = ? AND matchNo = ?)";

  // Series totals per batsman and per bowler. The last column holds the player's team in the series.
  private static final String BATSMAN_SERIES = "SELECT s.playerId, i.name, i.imgUrl, SUM(s.runsScored) AS runs, t.teamId AS team, COUNT(*) AS innings, SUM(s.ballsFaced) AS balls FROM PlayerInningStats s INNER JOIN PlayerInfo i ON i.playerId = s.playerId LEFT JOIN PlayerTeamSeries t ON t.playerId = s.playerId AND t.seriesId = s.seriesId";
  // Its first seven columns sit at the same positions as in BATSMAN_SERIES, with runs conceded
  // added at position 7. The readers take these columns by position, so reordering a select list
  // breaks them. COUNT(*) counts PlayerInningStats rows, so a player with rows in three innings
  // has innings 3. The LEFT JOIN leaves team NULL when the player has no PlayerTeamSeries row for
  // that series.
  private static final String BOWLER_SERIES = "SELECT s.playerId, i.name, i.imgUrl, SUM(s.wicketsTaken) AS wickets, t.teamId AS team, COUNT(*) AS innings, SUM(s.ballsBowled) AS balls, SUM(s.runsGiven) AS runs FROM PlayerInningStats s INNER JOIN PlayerInfo i ON i.playerId = s.playerId LEFT JOIN PlayerTeamSeries t ON t.playerId = s.playerId AND t.seriesId = s.seriesId";
  // This join is placed before the WHERE clause, so its format placeholder comes ahead of seriesId
  // and callers pass format first. Only innings of matches in that format are summed.
  private static final String IN_FORMAT = " INNER JOIN Matches m ON m.seriesId = s.seriesId AND m.matchNo = s.matchNo AND m.format = ?";

  // Points of a player in an innings: one per run, twenty per wicket.
  private static final String POINTS = "SELECT i.name, i.imgUrl, SUM(s.runsScored + 20 * s.wicketsTaken) AS points FROM PlayerInningStats s INNER JOIN PlayerInfo i ON i.playerId = s.playerId";

  // Eighteen columns and eighteen placeholders, matched one to one by inningStatsArgs. A new
  // column has to be added to both, at the same position.
  private static final String INNING_STATS_COLUMNS = "(`seriesId`,`matchNo`,`inningNo`,`playerId`,`seriesRuns`,`seriesWickets`,`battingOrder`,`bowlingOrder`,`energyLevel`,`runsScored`,`ballsFaced`,`isDismissed`,`dismissalTypeText`,`numFours`,`numSixes`,`wicketsTaken`,`runsGiven`,`ballsBowled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  public PlayerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insertPlayerInfo(final PlayerInfo p) {
    // OR REPLACE removes any row that clashes on a unique key before writing this one, so a second
    // call for the same player overwrites all seven columns. readInfo expects
    // battingAggressionPreference to hold an AggressionType constant name.
    write("INSERT OR REPLACE INTO `PlayerInfo` (`playerId`,`name`,`imgUrl`,`battingStyle`,`bowlingStyle`,`nationality`,`battingAggressionPreference`) VALUES (?,?,?,?,?,?,?)",
        p.getPlayerId(), p.getName(), p.getImgUrl(), p.getBattingStyle(), p.getBowlingStyle(), p.getNationality(), p.getBattingAggressionPreference());
  }

  @Override
  public void insertPlayerMatch(final PlayerMatch m) {
    write("INSERT OR REPLACE INTO `PlayerMatch` (`playerId`,`seriesId`,`matchNo`) VALUES (?,?,?)", m.getPlayerId(), m.getSeriesId(), m.getMatchNo());
  }

  @Override
  public Player getPlayerByName(final String name, final Format format) {
    // The one value is bound twice, so it matches either the id or the name. With no ORDER BY,
    // several matches yield whichever row the cursor returns first. The result is null when the
    // player has no PlayerFormatStats row for the format.
    return first(PLAYER + " WHERE (PlayerInfo.playerId = ? OR PlayerInfo.name = ?) AND PlayerFormatStats.format = ?", PlayerDaoImpl::readPlayer, name, name, format);
  }

  @Override
  public List<Player> getSquadPlayers(final long seriesId, final int matchNo, final String teamName, final Format format) {
    // Arguments follow MATCH_PLAYER's placeholders: seriesId, team and format for TEAM_PLAYER,
    // then seriesId and matchNo for the PlayerMatch subquery. Selected players (priority 1) come
    // before the rest, and each group is in default batting order.
    return list(MATCH_PLAYER + " ORDER BY PlayerTeamSeries.teamSelectionPriority, PlayerFormatStats.defaultBattingOrder", PlayerDaoImpl::readPlayer, seriesId, teamName, format, seriesId, matchNo);
  }

  @Override
  public List<Player> getPlayersByTeam(final long seriesId, final String teamName, final Format format) {
    // This uses the team filter without the match restriction. Ties in selection priority are
    // broken by battingRank.
    return list(TEAM_PLAYER + " ORDER BY PlayerTeamSeries.teamSelectionPriority, PlayerFormatStats.battingRank", PlayerDaoImpl::readPlayer, seriesId, teamName, format);
  }

  @Override
  public List<Player> getTeamPlayers(final long seriesId, final String teamName, final Format format) {
    // Unlike getPlayersByTeam, this ignores selection priority and sorts only by default batting
    // order.
    return list(TEAM_PLAYER + " ORDER BY PlayerFormatStats.defaultBattingOrder", PlayerDaoImpl::readPlayer, seriesId, teamName, format);
  }

  @Override
  public List<String> getTeamPlayerNames(final long seriesId, final int matchNo, final String teamName, final Format format) {
    // replace narrows the select list to the name column and keeps MATCH_PLAYER's joins and
    // filters. readString then reads column 0.
    return list(MATCH_PLAYER.replace("PlayerInfo.*, PlayerFormatStats.*", "PlayerInfo.name"), PlayerDaoImpl::readString, seriesId, teamName, format, seriesId, matchNo);
  }

  @Override
  public List<String> getPlayerIdsByTeam(final long seriesId, final int matchNo, final String teamName) {
    // This reads PlayerMatch directly, so a player needs no PlayerFormatStats row to be listed.
    // The team comes from the player's PlayerTeamSeries row in the same series.
    return list("SELECT m.playerId FROM PlayerMatch m INNER JOIN PlayerTeamSeries t ON t.playerId = m.playerId AND t.seriesId = m.seriesId WHERE m.seriesId = ? AND m.matchNo = ? AND t.teamId = ?", PlayerDaoImpl::readString, seriesId, matchNo, teamName);
  }

  @Override
  public List<Player> getPlayersInMatch(final long seriesId, final int matchNo, final String teamName, final Format format) {
    return list(MATCH_PLAYER, PlayerDaoImpl::readPlayer, seriesId, teamName, format, seriesId, matchNo);
  }

  @Override
  public List<String> getPlayerIdsInMatchByBowlingOrder(final long seriesId, final int matchNo, final Format format) {
    // Every player listed for the match is included, from both teams, because there is no team
    // filter. Players without stats for the format drop out of the inner join.
    return list("SELECT m.playerId FROM PlayerMatch m INNER JOIN PlayerFormatStats f ON f.pId = m.playerId AND f.format = ? WHERE m.seriesId = ? AND m.matchNo = ? ORDER BY f.defaultBowlingOrder", PlayerDaoImpl::readString, format, seriesId, matchNo);
  }

  @Override
  public List<String> getDismissedPlayerNames(final long seriesId, final int matchNo, final String teamName, final Format format) {
    // The team's players of the match in batting order: PlayerRepo.getNextBatsman takes the first one
    // that has not batted out and is not at the crease.
    return list(MATCH_PLAYER.replace("PlayerInfo.*, PlayerFormatStats.*", "PlayerInfo.playerId") + " ORDER BY PlayerFormatStats.defaultBattingOrder", PlayerDaoImpl::readString, seriesId, teamName, format, seriesId, matchNo);
  }

  @Override
  public PlayerInfo getPlayerInfo(final String name) {
    // Unlike getPlayerByName, this needs no format stats. LIMIT 1 keeps a single row when the id
    // and the name match different players.
    return first("SELECT * FROM PlayerInfo WHERE playerId = ? OR name = ? LIMIT 1", PlayerDaoImpl::readInfo, name, name);
  }

  @Override
  public List<String> getPlayerFormats(final long seriesId, final String playerName) {
    // Returns each format stored for the player, as the text held in its PlayerFormatStats row.
    return list("SELECT format FROM PlayerFormatStats WHERE pId = ?", PlayerDaoImpl::readString, playerName);
  }

  @Override
  public String getPlayerRole(final String playerName, final long seriesId, final Format format) {
    // The player's bowlingStyle text serves as the role. Both joins are inner, so the result is
    // null when the player has no team in the series or no stats for the format.
    return first("SELECT i.bowlingStyle FROM PlayerInfo i INNER JOIN PlayerTeamSeries t ON t.playerId = i.playerId INNER JOIN PlayerFormatStats f ON f.pId = i.playerId WHERE i.playerId = ? AND t.seriesId = ? AND f.format = ?", PlayerDaoImpl::readString, playerName, seriesId, format);
  }

  @Override
  public void insertTeamSeries(final PlayerTeamSeries p) {
    // isInjured is bound as 1 or 0, the values that getInjuredPlayers tests.
    write("INSERT OR REPLACE INTO `PlayerTeamSeries` (`playerId`,`seriesId`,`teamId`,`teamSelectionPriority`,`isInjured`) VALUES (?,?,?,?,?)",
        p.getPlayerId(), p.getSeriesId(), p.getTeamId(), p.getTeamSelectionPriority(), p.isInjured());
  }

  @Override
  public void deleteSeriesPlayers(final long seriesId) {
    // Removes every team membership in the series. PlayerMatch and PlayerInningStats rows are left
    // in place.
    write("DELETE FROM PlayerTeamSeries WHERE seriesId = ?", seriesId);
  }

  @Override
  public void removeTeamPlayers(final String teamName, final int seriesId) {
    // The int seriesId goes through bindAll's Number branch and is bound as a long, like the long
    // ids elsewhere.
    write("DELETE FROM PlayerTeamSeries WHERE teamId = ? AND seriesId = ?", teamName, seriesId);
  }

  @Override
  public int countMatchesByPlayer(final long seriesId, final String playerName) {
    // COUNT(*) always yields exactly one row, so first always returns a value and the unboxing to
    // int never meets null.
    return first("SELECT COUNT(*) FROM PlayerMatch WHERE seriesId = ? AND playerId = ?", PlayerDaoImpl::readInt, seriesId, playerName);
  }

  @Override
  public int countPlayerEntries(final long seriesId, final String playerName) {
    return first("SELECT COUNT(*) FROM PlayerInningStats WHERE seriesId = ? AND playerId = ?", PlayerDaoImpl::readInt, seriesId, playerName);
  }

  // Priority 1 marks a selected player, 2 the rest (the PlayerTeamSeries default).
  @Override
  public void setPlayerSelected(final String playerName, final long seriesId, final String teamName, final boolean selected) {
    write("UPDATE PlayerTeamSeries SET teamSelectionPriority = ? WHERE playerId = ? AND seriesId = ? AND teamId = ?", selected ? 1 : 2, playerName, seriesId, teamName);
  }

  @Override
  public void setPlayerSeries(final String playerName, final long seriesId) {
    // Moves every PlayerTeamSeries row of the player to the given series, whatever its team or
    // former series.
    write("UPDATE PlayerTeamSeries SET seriesId = ? WHERE playerId = ?", seriesId, playerName);
  }

  @Override
  public void clearSeriesStats(final long seriesId) {
    // Removes the innings rows of every match in the series. deleteInningStats limits this to one
    // match, and deleteInningsOfMatch to one innings.
    write("DELETE FROM PlayerInningStats WHERE seriesId = ?", seriesId);
  }

  @Override
  public void updateMatchTeam(final String playerName, final long seriesId, final int matchNo) {
    // Runs the same statement as insertPlayerMatch, built from separate values instead of a
    // PlayerMatch.
    write("INSERT OR REPLACE INTO `PlayerMatch` (`playerId`,`seriesId`,`matchNo`) VALUES (?,?,?)", playerName, seriesId, matchNo);
  }

  @Override
  public boolean hasPlayerMatch(final long seriesId, final String playerName, final String teamName) {
    // True when at least one membership row exists for that player, team and series.
    return first("SELECT COUNT(*) FROM PlayerTeamSeries WHERE seriesId = ? AND playerId = ? AND teamId = ?", PlayerDaoImpl::readInt, seriesId, playerName, teamName) > 0;
  }

  @Override
  public void deleteInningStats(final long seriesId, final int matchNo) {
    write("DELETE FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ?", seriesId, matchNo);
  }

  @Override
  public void deleteInningsOfMatch(final long seriesId, final int matchNo, final int inningNo) {
    write("DELETE FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ?", seriesId, matchNo, inningNo);
  }

  @Override
  public List<String> getPlayerNamesByTeam(final long seriesId, final int matchNo, final String teamName) {
    // Returns player ids, exactly as getPlayerIdsByTeam does.
    return getPlayerIdsByTeam(seriesId, matchNo, teamName);
  }

  @Override
  public List<String> getTopScorerNames(final long seriesId, final int matchNo, final int inningNo, final int limit) {
    // The row limit is also a bound parameter, and bindAll binds the int as a long.
    return list("SELECT i.name FROM PlayerInningStats s INNER JOIN PlayerInfo i ON i.playerId = s.playerId WHERE s.seriesId = ? AND s.matchNo = ? AND s.inningNo = ? ORDER BY s.runsScored DESC LIMIT ?", PlayerDaoImpl::readString, seriesId, matchNo, inningNo, limit);
  }

  @Override
  public Integer getMaxScore(final long seriesId, final int matchNo, final int inningNo) {
    // MAX over no rows still yields one row holding NULL, which readInteger turns into null. An
    // innings without rows therefore gives null, not 0.
    return first("SELECT MAX(runsScored) FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ?", PlayerDaoImpl::readInteger, seriesId, matchNo, inningNo);
  }

  @Override
  public List<PlayerInningStats> getInningStats(final long seriesId, final int matchNo, final int inningNo) {
    return list("SELECT * FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ?", PlayerDaoImpl::readInningStats, seriesId, matchNo, inningNo);
  }

  @Override
  public List<String> getDismissedPlayers(final long seriesId, final int matchNo, final int inningNo) {
    // bindAll stores isDismissed as 1 or 0, so = 1 selects the dismissed batsmen.
    return list("SELECT playerId FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ? AND isDismissed = 1", PlayerDaoImpl::readString, seriesId, matchNo, inningNo);
  }

  @Override
  public void insertInningStats(final PlayerInningStats stats) {
    // inningStatsArgs supplies the values in the order of INNING_STATS_COLUMNS.
    write("INSERT OR REPLACE INTO `PlayerInningStats` " + INNING_STATS_COLUMNS, inningStatsArgs(stats));
  }

  // Writes the row with the same key, all of its columns included.
  @Override
  public void updateInningStats(final PlayerInningStats stats) {
    // In SQLite, REPLACE is the same statement as INSERT OR REPLACE, so this behaves exactly like
    // insertInningStats.
    write("REPLACE INTO `PlayerInningStats` " + INNING_STATS_COLUMNS, inningStatsArgs(stats));
  }

  @Override
  public PlayerInningStats getInningStatsForPlayer(final long seriesId, final int matchNo, final int inningNo, final String playerName) {
    // Returns null when the player has no row for that innings.
    return first("SELECT * FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ? AND playerId = ? LIMIT 1", PlayerDaoImpl::readInningStats, seriesId, matchNo, inningNo, playerName);
  }

  @Override
  public void deleteInningStatsForPlayer(final long seriesId, final int matchNo, final int inningNo, final String playerName) {
    write("DELETE FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ? AND playerId = ?", seriesId, matchNo, inningNo, playerName);
  }

  @Override
  public Integer getBestScore(final long seriesId, final int matchNo, final int inningNo) {
    // Returns the most wickets taken by any one player in the innings, or null when the innings
    // has no rows.
    return first("SELECT MAX(wicketsTaken) FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ?", PlayerDaoImpl::readInteger, seriesId, matchNo, inningNo);
  }

  @Override
  public void insertFormatStats(final PlayerFormatStats s) {
    // Both career objects are dereferenced here, so a PlayerFormatStats missing either one fails
    // with a NullPointerException before anything is written. The 18 arguments follow the column
    // list in order.
    final BattingCareerStats bat = s.getBattingCareerStats();
    final BowlingCareerStats bowl = s.getBowlingCareerStats();
    write("INSERT OR REPLACE INTO `PlayerFormatStats` (`pId`,`format`,`battingRank`,`bowlingRank`,`defaultBattingOrder`,`defaultBowlingOrder`,`inningsBatting`,`runs`,`averageBatting`,`strikeRateBatting`,`rate4s`,`rate6s`,`rateDismissal`,`inningsBowling`,`wickets`,`economy`,`strikeRateBowling`,`averageBowling`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        s.getPId(), s.getFormat(), s.getBattingRank(), s.getBowlingRank(), s.getDefaultBattingOrder(), s.getDefaultBowlingOrder(),
        bat.getInningsBatting(), bat.getRuns(), bat.getAverageBatting(), bat.getStrikeRateBatting(), bat.getRate4s(), bat.getRate6s(), bat.getRateDismissal(),
        bowl.getInningsBowling(), bowl.getWickets(), bowl.getEconomy(), bowl.getStrikeRateBowling(), bowl.getAverageBowling());
  }

  @Override
  public List<BowlerSeriesScore> getBowlerSeriesStats(final long seriesId) {
    // The ballsBowled > 0 test drops innings rows where the player did not bowl before grouping,
    // so innings counts only the innings bowled in. Ties on wickets go to fewer runs conceded: 5
    // for 30 ranks above 5 for 42.
    return list(BOWLER_SERIES + " WHERE s.seriesId = ? AND s.ballsBowled > 0 GROUP BY s.playerId ORDER BY wickets DESC, runs", PlayerDaoImpl::readBowlerSeriesScore, seriesId);
  }

  @Override
  public List<BatsmanSeriesScore> getBatsmanSeriesScores(final long seriesId) {
    // Only innings rows with a batting order are summed, so innings is the number of innings
    // batted.
    return list(BATSMAN_SERIES + " WHERE s.seriesId = ? AND s.battingOrder IS NOT NULL GROUP BY s.playerId ORDER BY runs DESC", PlayerDaoImpl::readBatsmanSeriesScore, seriesId);
  }

  @Override
  public List<BatsmanSeriesScore> getAllBatsmanSeriesScores(final long seriesId) {
    // Rows without a batting order are kept, so players who did not bat also appear, and innings
    // counts every row.
    return list(BATSMAN_SERIES + " WHERE s.seriesId = ? GROUP BY s.playerId ORDER BY runs DESC", PlayerDaoImpl::readBatsmanSeriesScore, seriesId);
  }

  @Override
  public List<BatsmanSeriesScore> getBatsmanStatsByFormat(final long seriesId, final Format format) {
    // Arguments are format for IN_FORMAT first, then seriesId.
    return list(BATSMAN_SERIES + IN_FORMAT + " WHERE s.seriesId = ? GROUP BY s.playerId ORDER BY runs DESC", PlayerDaoImpl::readBatsmanSeriesScore, format, seriesId);
  }

  @Override
  public List<BatsmanSeriesScore> getBatsmanScoresForPlayer(final long seriesId, final String playerName) {
    // Grouping by a single player gives at most one element. The list is empty when the player has
    // no innings in the series.
    return list(BATSMAN_SERIES + " WHERE s.seriesId = ? AND s.playerId = ? GROUP BY s.playerId", PlayerDaoImpl::readBatsmanSeriesScore, seriesId, playerName);
  }

  @Override
  public List<BowlerSeriesScore> getBowlerSeriesScoresByFormat(final long seriesId, final Format format) {
    return list(BOWLER_SERIES + IN_FORMAT + " WHERE s.seriesId = ? AND s.ballsBowled > 0 GROUP BY s.playerId ORDER BY wickets DESC, runs", PlayerDaoImpl::readBowlerSeriesScore, format, seriesId);
  }

  @Override
  public List<BowlerSeriesScore> getBowlerSeriesTotals(final long seriesId) {
    // There is no ballsBowled filter, so every player with innings rows appears, and players who
    // did not bowl show 0 wickets.
    return list(BOWLER_SERIES + " WHERE s.seriesId = ? GROUP BY s.playerId ORDER BY wickets DESC, runs", PlayerDaoImpl::readBowlerSeriesScore, seriesId);
  }

  @Override
  public List<BowlerSeriesScore> getBowlerScoresForPlayer(final long seriesId, final String playerName) {
    return list(BOWLER_SERIES + " WHERE s.seriesId = ? AND s.playerId = ? GROUP BY s.playerId", PlayerDaoImpl::readBowlerSeriesScore, seriesId, playerName);
  }

  @Override
  public List<PlayerFormatStats> getFormatStats(final long seriesId, final int matchNo, final String teamName, final int inningNo, final Format format) {
    // The select list is cut down to the stats columns, and only players with a row in the given
    // innings are kept. The eight arguments fill MATCH_PLAYER's five placeholders and then the
    // subquery's three.
    return list(MATCH_PLAYER.replace("PlayerInfo.*, PlayerFormatStats.*", "PlayerFormatStats.*") + " AND PlayerInfo.playerId IN (SELECT playerId FROM PlayerInningStats WHERE seriesId = ? AND matchNo = ? AND inningNo = ?)", PlayerDaoImpl::readFormatStats, seriesId, teamName, format, seriesId, matchNo, seriesId, matchNo, inningNo);
  }

  @Override
  public PlayerPoints getPlayerPoints(final long seriesId, final int matchNo) {
    // Points are summed over every innings of the match. For example, 45 runs and 2 wickets give
    // 45 + 40 = 85 points. Only the top player is returned, or null if the match has no rows.
    return first(POINTS + " WHERE s.seriesId = ? AND s.matchNo = ? GROUP BY s.playerId ORDER BY points DESC LIMIT 1", PlayerDaoImpl::readPoints, seriesId, matchNo);
  }

  @Override
  public void deleteSeriesStats(final long seriesId) {
    // Deletes only the match lineups of the series. Innings rows are removed through
    // clearSeriesStats.
    write("DELETE FROM PlayerMatch WHERE seriesId = ?", seriesId);
  }

  @Override
  public List<BatsmanScore> getBatsmanScores(final long seriesId, final int matchNo, final int inningNo) {
    // The lambda reads playerId and name by column name and takes the batting figures from the
    // same row. Rows without a batting order are left out, and the rest come in batting order.
    return list("SELECT s.*, i.name FROM PlayerInningStats s INNER JOIN PlayerInfo i ON i.playerId = s.playerId WHERE s.seriesId = ? AND s.matchNo = ? AND s.inningNo = ? AND s.battingOrder IS NOT NULL ORDER BY s.battingOrder", c -> new BatsmanScore(c.getString(CursorUtil.getColumnIndexOrThrow(c, "playerId")), c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")), readBattingStats(c)), seriesId, matchNo, inningNo);
  }

  @Override
  public List<BowlerScore> getBowlerScores(final long seriesId, final int matchNo, final int inningNo) {
    // Works like getBatsmanScores, but for rows with a bowling order, sorted by that order.
    return list("SELECT s.*, i.name FROM PlayerInningStats s INNER JOIN PlayerInfo i ON i.playerId = s.playerId WHERE s.seriesId = ? AND s.matchNo = ? AND s.inningNo = ? AND s.bowlingOrder IS NOT NULL ORDER BY s.bowlingOrder", c -> new BowlerScore(c.getString(CursorUtil.getColumnIndexOrThrow(c, "playerId")), c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")), readBowlingStats(c)), seriesId, matchNo, inningNo);
  }

  @Override
  public PlayerPoints getSeriesPoints(final long seriesId, final int matchNo, final int inningNo) {
    // Works like getPlayerPoints, restricted to one innings.
    return first(POINTS + " WHERE s.seriesId = ? AND s.matchNo = ? AND s.inningNo = ? GROUP BY s.playerId ORDER BY points DESC LIMIT 1", PlayerDaoImpl::readPoints, seriesId, matchNo, inningNo);
  }

  // Stores an innings total on the Inning row of the batting team.
  @Override
  public void insertMatchResult(final long seriesId, final int matchNo, final int inningNo, final String formatString, final String teamName, final int runs, final int wickets) {
    // When no Inning row matches, the UPDATE changes nothing and raises no error.
    write("UPDATE Inning SET runs = ?, wickets = ? WHERE seriesId = ? AND matchNo = ? AND inningNo = ? AND teamBatting = ?", runs, wickets, seriesId, matchNo, inningNo, teamName);
  }

  @Override
  public PlayerPoints getMatchPoints(final long seriesId, final int matchNo, final String teamName, final int inningNo) {
    // The team comes from PlayerTeamSeries in the same series, so only that team's players in the
    // innings are ranked.
    return first(POINTS + " INNER JOIN PlayerTeamSeries t ON t.playerId = s.playerId AND t.seriesId = s.seriesId WHERE s.seriesId = ? AND s.matchNo = ? AND t.teamId = ? AND s.inningNo = ? GROUP BY s.playerId ORDER BY points DESC LIMIT 1", PlayerDaoImpl::readPoints, seriesId, matchNo, teamName, inningNo);
  }

  // Renames a player.
  @Override
  public void braveMex(final String oldName, final String newName) {
    // The rename screen passes the player's id, the older caller the current name.
    write("UPDATE PlayerInfo SET name = ? WHERE playerId = ? OR name = ?", newName, oldName, oldName);
  }

  @Override
  public List<String> getInjuredPlayers(final long seriesId, final String teamId) {
    return list("SELECT playerId FROM PlayerTeamSeries WHERE seriesId = ? AND teamId = ? AND isInjured = 1", PlayerDaoImpl::readString, seriesId, teamId);
  }

  @Override
  public void removePlayerInSeries(final String playerId, final long seriesId) {
    write("DELETE FROM PlayerTeamSeries WHERE playerId = ? AND seriesId = ?", playerId, seriesId);
  }

  @Override
  public void setPlayerInjured(final String playerId, final long seriesId, final String teamId, final boolean injured) {
    // injured is bound as 1 or 0, matching the test in getInjuredPlayers.
    write("UPDATE PlayerTeamSeries SET isInjured = ? WHERE playerId = ? AND seriesId = ? AND teamId = ?", injured, playerId, seriesId, teamId);
  }

  @Override
  public Integer getPlayerBattingOrder(final long seriesId, final String playerId, final Format format) {
    // Takes the most recent innings of the series, in that format, where the player had a batting
    // order. A row from match 3 beats one from match 2, and within a match the later innings wins.
    // The result is null when there is no such row.
    return first("SELECT s.battingOrder FROM PlayerInningStats s INNER JOIN Matches m ON m.seriesId = s.seriesId AND m.matchNo = s.matchNo AND m.format = ? WHERE s.seriesId = ? AND s.playerId = ? AND s.battingOrder IS NOT NULL ORDER BY s.matchNo DESC, s.inningNo DESC LIMIT 1", PlayerDaoImpl::readInteger, format, seriesId, playerId);
  }

  @Override
  public List<PlayerInfo> getPlayersWithTeamIdInSeries(final long seriesId, final String teamId) {
    // Returns PlayerInfo only, so no format stats are needed. Selected players come first.
    return list("SELECT i.* FROM PlayerInfo i INNER JOIN PlayerTeamSeries t ON t.playerId = i.playerId WHERE t.seriesId = ? AND t.teamId = ? ORDER BY t.teamSelectionPriority", PlayerDaoImpl::readInfo, seriesId, teamId);
  }

  @Override
  public PlayerPoints getSeriesTopPlayer(final long seriesId, final String teamId) {
    // Series points, restricted to members of one team.
    return first(POINTS + " INNER JOIN PlayerTeamSeries t ON t.playerId = s.playerId AND t.seriesId = s.seriesId WHERE s.seriesId = ? AND t.teamId = ? GROUP BY s.playerId ORDER BY points DESC LIMIT 1", PlayerDaoImpl::readPoints, seriesId, teamId);
  }

  @Override
  public PlayerPoints getSeriesTopPlayer(final long seriesId) {
    // The series' top player by points across all teams, or null when the series has no innings
    // rows.
    return first(POINTS + " WHERE s.seriesId = ? GROUP BY s.playerId ORDER BY points DESC LIMIT 1", PlayerDaoImpl::readPoints, seriesId);
  }

  @Override
  public List<BatsmanSeriesScore> getBatsmanKnockoutScores(final long seriesId) {
    // The Matches join keeps only knockout matches. Otherwise this matches getBatsmanSeriesScores.
    return list(BATSMAN_SERIES + " INNER JOIN Matches m ON m.seriesId = s.seriesId AND m.matchNo = s.matchNo AND m.isKnockoutMatch = 1 WHERE s.seriesId = ? AND s.battingOrder IS NOT NULL GROUP BY s.playerId ORDER BY runs DESC", PlayerDaoImpl::readBatsmanSeriesScore, seriesId);
  }

  @Override
  public List<BowlerSeriesScore> getBowlerKnockoutScores(final long seriesId) {
    // Keeps only knockout matches. Otherwise this matches getBowlerSeriesStats.
    return list(BOWLER_SERIES + " INNER JOIN Matches m ON m.seriesId = s.seriesId AND m.matchNo = s.matchNo AND m.isKnockoutMatch = 1 WHERE s.seriesId = ? AND s.ballsBowled > 0 GROUP BY s.playerId ORDER BY wickets DESC, runs", PlayerDaoImpl::readBowlerSeriesScore, seriesId);
  }

  @Override
  public void increaseOtherBowlersEnergy(final long seriesId, final int matchNo, final int inningNo, final String bowlerId, final String otherBowlerId, final int maxEnergy, final int energy) {
    // MIN caps the new level. With maxEnergy 20 and energy 5, a bowler at 18 goes to 20 and one at
    // 10 goes to 15. Only rows with a bowling order change, and the two named bowlers are left as
    // they are.
    write("UPDATE PlayerInningStats SET energyLevel = MIN(?, energyLevel + ?) WHERE seriesId = ? AND matchNo = ? AND inningNo = ? AND bowlingOrder IS NOT NULL AND playerId NOT IN (?, ?)", maxEnergy, energy, seriesId, matchNo, inningNo, bowlerId, otherBowlerId);
  }

  @Override
  public void updateBattingOrder(final String playerId, final int battingOrder) {
    // Format is not filtered, so this changes the player's default batting order in every format.
    write("UPDATE PlayerFormatStats SET defaultBattingOrder = ? WHERE pId = ?", battingOrder, playerId);
  }

  // 20 is the energy a player starts an innings with (PlayerInningStats' default).
  @Override
  public void rechargeAllPlayersEnergyInTeam(final long seriesId, final int matchNo, final int inningNo, final String teamId) {
    // seriesId is bound twice: once for the innings rows and once for the team lookup in the
    // subquery.
    write("UPDATE PlayerInningStats SET energyLevel = 20 WHERE seriesId = ? AND matchNo = ? AND inningNo = ? AND playerId IN (SELECT playerId FROM PlayerTeamSeries WHERE seriesId = ? AND teamId = ?)", seriesId, matchNo, inningNo, seriesId, teamId);
  }

  @Override
  public void resetAllPlayersEnergy(final long seriesId, final int matchNo, final int inningNo) {
    // Applies the same reset as rechargeAllPlayersEnergyInTeam to every player in the innings, of
    // both teams.
    write("UPDATE PlayerInningStats SET energyLevel = 20 WHERE seriesId = ? AND matchNo = ? AND inningNo = ?", seriesId, matchNo, inningNo);
  }

  @Override
  public void removePlayerInMatch(final String playerId, final long seriesId, final int matchNo) {
    write("DELETE FROM PlayerMatch WHERE playerId = ? AND seriesId = ? AND matchNo = ?", playerId, seriesId, matchNo);
  }

  // Maps the row the cursor is on to one value. list moves the cursor, so a reader only reads.
  private interface Row<T> {
    T read(Cursor cursor);
  }

  // SQLite numbers parameters from 1, hence i + 1. Double and Float are tested before the general
  // Number branch, so 2.5 is bound as 2.5 rather than cut to 2 by longValue. Enums are bound by
  // name(), which the readers reverse with valueOf.
  private static void bindAll(final SupportSQLiteProgram program, final Object[] args) {
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        program.bindNull(i + 1);
      } else if (arg instanceof Boolean) {
        program.bindLong(i + 1, (Boolean) arg ? 1L : 0L);
      } else if (arg instanceof Double || arg instanceof Float) {
        program.bindDouble(i + 1, ((Number) arg).doubleValue());
      } else if (arg instanceof Number) {
        program.bindLong(i + 1, ((Number) arg).longValue());
      } else if (arg instanceof Enum) {
        program.bindString(i + 1, ((Enum<?>) arg).name());
      } else {
        program.bindString(i + 1, arg.toString());
      }
    }
  }

  // Binds the arguments, runs the query and reads the whole result into a list before returning.
  // An empty result gives an empty list. The finally block closes the cursor and releases the
  // pooled statement even when a reader throws.
  private <T> List<T> list(final String _sql, final Row<T> row, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bindAll(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(row.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every row is still read. Queries meant for a single row use LIMIT 1 or an aggregate. The
  // result is null when there is no row.
  private <T> T first(final String _sql, final Row<T> row, final Object... args) {
    final List<T> _result = list(_sql, row, args);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Runs one change statement in its own transaction. Any exception skips
  // setTransactionSuccessful, so endTransaction rolls the change back. Room's main-thread
  // assertion rejects calls from the main thread unless the database allows them.
  private void write(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // executeUpdateDelete also runs the inserts here, and the row count it returns is ignored.
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      try {
        bindAll(_stmt, args);
        _stmt.executeUpdateDelete();
      } finally {
        // close is declared to throw IOException, which is caught here so that it does not leave
        // write.
        try {
          _stmt.close();
        } catch (IOException ignored) {
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the 18 values in INNING_STATS_COLUMNS order. bindAll turns null orders and series
  // totals into SQL NULL, and isDismissed into 1 or 0.
  private static Object[] inningStatsArgs(final PlayerInningStats s) {
    final BattingStats bat = s.getBattingStats();
    final BowlingStats bowl = s.getBowlingStats();
    return new Object[] {s.getSeriesId(), s.getMatchNo(), s.getInningNo(), s.getPlayerId(), s.getSeriesRuns(), s.getSeriesWickets(), s.getBattingOrder(), s.getBowlingOrder(), s.getEnergyLevel(),
        bat.getRunsScored(), bat.getBallsFaced(), bat.isDismissed(), bat.getDismissalTypeText(), bat.getNumFours(), bat.getNumSixes(),
        bowl.getWicketsTaken(), bowl.getRunsGiven(), bowl.getBallsBowled()};
  }

  // Looks up a column by name and throws, instead of returning -1, when the result has no such
  // column.
  private static int col(final Cursor c, final String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }

  // Keeps SQL NULL as null, so a player without a batting or bowling order stays distinct from
  // order 0.
  private static Integer nullableInt(final Cursor c, final String name) {
    final int index = col(c, name);
    return c.isNull(index) ? null : c.getInt(index);
  }

  // Reads the first column, for queries that select a single value.
  private static String readString(final Cursor c) {
    return c.isNull(0) ? null : c.getString(0);
  }

  // Used for COUNT(*), which is never NULL.
  private static int readInt(final Cursor c) {
    return c.getInt(0);
  }

  private static Integer readInteger(final Cursor c) {
    return c.isNull(0) ? null : c.getInt(0);
  }

  // AggressionType.valueOf throws when the stored text is not one of its constant names.
  private static PlayerInfo readInfo(final Cursor c) {
    return new PlayerInfo(c.getString(col(c, "playerId")), c.getString(col(c, "name")), c.getString(col(c, "imgUrl")), c.getString(col(c, "battingStyle")),
        c.getString(col(c, "bowlingStyle")), c.getString(col(c, "nationality")), AggressionType.valueOf(c.getString(col(c, "battingAggressionPreference"))));
  }

  private static PlayerFormatStats readFormatStats(final Cursor c) {
    final BattingCareerStats bat = new BattingCareerStats(c.getInt(col(c, "inningsBatting")), c.getInt(col(c, "runs")), c.getDouble(col(c, "averageBatting")),
        c.getDouble(col(c, "strikeRateBatting")), c.getDouble(col(c, "rate4s")), c.getDouble(col(c, "rate6s")), c.getDouble(col(c, "rateDismissal")));
    final BowlingCareerStats bowl = new BowlingCareerStats(c.getInt(col(c, "inningsBowling")), c.getInt(col(c, "wickets")), c.getDouble(col(c, "economy")),
        c.getDouble(col(c, "strikeRateBowling")), c.getDouble(col(c, "averageBowling")));
    // Format.valueOf reverses the name() that bindAll stored, and throws on any other text.
    return new PlayerFormatStats(c.getString(col(c, "pId")), Format.valueOf(c.getString(col(c, "format"))), bat, bowl, c.getInt(col(c, "battingRank")),
        c.getInt(col(c, "bowlingRank")), c.getInt(col(c, "defaultBattingOrder")), c.getInt(col(c, "defaultBowlingOrder")));
  }

  // Both readers look up columns by name on the same row, which PLAYER's select list fills from
  // both tables.
  private static Player readPlayer(final Cursor c) {
    return new Player(readFormatStats(c), readInfo(c));
  }

  // isDismissed is stored as 1 or 0, and any non-zero value reads as true.
  private static BattingStats readBattingStats(final Cursor c) {
    return new BattingStats(c.getInt(col(c, "runsScored")), c.getInt(col(c, "ballsFaced")), c.getInt(col(c, "isDismissed")) != 0,
        c.getString(col(c, "dismissalTypeText")), c.getInt(col(c, "numFours")), c.getInt(col(c, "numSixes")));
  }

  private static BowlingStats readBowlingStats(final Cursor c) {
    return new BowlingStats(c.getInt(col(c, "wicketsTaken")), c.getInt(col(c, "runsGiven")), c.getInt(col(c, "ballsBowled")));
  }

  // Reuses the batting and bowling readers on the same row. The four nullable columns go through
  // nullableInt.
  private static PlayerInningStats readInningStats(final Cursor c) {
    return new PlayerInningStats(c.getLong(col(c, "seriesId")), c.getInt(col(c, "matchNo")), c.getInt(col(c, "inningNo")), c.getString(col(c, "playerId")),
        readBattingStats(c), readBowlingStats(c), nullableInt(c, "seriesRuns"), nullableInt(c, "seriesWickets"), nullableInt(c, "battingOrder"),
        nullableInt(c, "bowlingOrder"), c.getInt(col(c, "energyLevel")));
  }

  // Reads by position, in BATSMAN_SERIES select order: id, name, image, runs, team, innings,
  // balls. The last two constructor arguments are left null.
  private static BatsmanSeriesScore readBatsmanSeriesScore(final Cursor c) {
    return new BatsmanSeriesScore(c.getString(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4), c.getInt(5), c.getInt(6), null, null);
  }

  // Positions follow BOWLER_SERIES: wickets at 3, balls at 6 and runs conceded at 7.
  private static BowlerSeriesScore readBowlerSeriesScore(final Cursor c) {
    return new BowlerSeriesScore(c.getString(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4), c.getInt(5), c.getInt(6), c.getInt(7), null, null);
  }

  // Positions follow POINTS: name, image, points.
  private static PlayerPoints readPoints(final Cursor c) {
    return new PlayerPoints(c.getString(0), c.getString(1), c.getInt(2));
  }
}
