/*
 * Declares the player-statistics reads and writes used across series, matches and innings, keyed
 * by seriesId, matchNo, inningNo and a player or team name. The abstract methods are left to the
 * implementing class. Each default method either forwards under a second name to one abstract
 * query, or fetches a list through one query and then filters, sorts or reduces it in memory. No
 * state is kept, so each default runs a fresh query and is only as consistent as the query it
 * calls.
 */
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

    // The players of a match, both sides, in their default bowling order.
    List<String> getPlayerIdsInMatchByBowlingOrder(long seriesId, int matchNo, Format format);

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

    Integer getMaxScore(long seriesId, int matchNo, int inningNo);

    List<PlayerInningStats> getInningStats(long seriesId, int matchNo, int inningNo);

    List<String> getDismissedPlayers(long seriesId, int matchNo, int inningNo);

    void insertInningStats(PlayerInningStats stats);

    void updateInningStats(PlayerInningStats stats);

    PlayerInningStats getInningStatsForPlayer(long seriesId, int matchNo, int inningNo, String playerName);

    void deleteInningStatsForPlayer(long seriesId, int matchNo, int inningNo, String playerName);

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

    // The players of a team marked injured in a series, and the flag that marks them.
    List<String> getInjuredPlayers(long seriesId, String teamId);

    void removePlayerInSeries(String playerId, long seriesId);

    /**
     * Forwards unchanged to insertTeamSeries. Like the other one-line defaults below, it adds a
     * second name and no behaviour.
     */
    default void insertPlayerTeamSeries(PlayerTeamSeries teamSeries) {
        insertTeamSeries(teamSeries);
    }

    default void insertPlayerFormatStats(PlayerFormatStats stats) {
        insertFormatStats(stats);
    }

    default PlayerInningStats getPlayerInningStats(long seriesId, int matchNo, int inningNo, String playerId) {
        return getInningStatsForPlayer(seriesId, matchNo, inningNo, playerId);
    }

    default void insertPlayerInningStats(PlayerInningStats stats) {
        insertInningStats(stats);
    }

    default void updatePlayerInningStats(PlayerInningStats stats) {
        updateInningStats(stats);
    }

    /**
     * Forwards to the series-wide deleteSeriesStats, not to deleteInningStats.
     */
    default void clearPlayerInningStats(long seriesId) {
        deleteSeriesStats(seriesId);
    }

    void setPlayerInjured(String playerId, long seriesId, String teamId, boolean injured);

    // The latest batting order a player took in a series, or null when he has not batted.
    Integer getPlayerBattingOrder(long seriesId, String playerId, Format format);

    // The players of a team in a series, in selection priority.
    List<PlayerInfo> getPlayersWithTeamIdInSeries(long seriesId, String teamId);

    // The player of a team with the most points in a series.
    PlayerPoints getSeriesTopPlayer(long seriesId, String teamId);

    // The player with the most points in a series.
    PlayerPoints getSeriesTopPlayer(long seriesId);

    List<BatsmanSeriesScore> getBatsmanKnockoutScores(long seriesId);

    List<BowlerSeriesScore> getBowlerKnockoutScores(long seriesId);

    // Bowlers of an innings other than the two named regain energy, up to maxEnergy.
    void increaseOtherBowlersEnergy(long seriesId, int matchNo, int inningNo, String bowlerId, String otherBowlerId, int maxEnergy, int energy);

    /**
     * Clears one match through deleteInningStats, unlike clearPlayerInningStats, which works on
     * the whole series.
     */
    default void resetPlayerInningStats(long seriesId, int matchNo) {
        deleteInningStats(seriesId, matchNo);
    }

    // A player's batting place in the playing XI, kept for every format.
    void updateBattingOrder(String playerId, int battingOrder);

    // Every player of a team in an innings gets full energy back.
    void rechargeAllPlayersEnergyInTeam(long seriesId, int matchNo, int inningNo, String teamId);

    void resetAllPlayersEnergy(long seriesId, int matchNo, int inningNo);

    void removePlayerInMatch(String playerId, long seriesId, int matchNo);

    // The names the repository's fetch jobs use, over the queries above.
    default List<String> getBatsmenPlayedInInning(long seriesId, int matchNo, int inningNo) {
        // Keeps each player whose batting order is set, in the order getInningStats returns them;
        // a player listed without a batting order is left out.
        List<String> ids = new java.util.ArrayList<>();
        for (PlayerInningStats stats : getInningStats(seriesId, matchNo, inningNo)) {
            if (stats.getBattingOrder() != null) ids.add(stats.getPlayerId());
        }
        return ids;
    }

    /**
     * balls is an inclusive lower bound: with balls 24, a bowler who has bowled 24 is kept and one
     * on 23 is not. Because of the short-circuit, getBowlingStats is only read for players that
     * have a bowling order.
     */
    default List<String> getBowlersCompletedSpell(long seriesId, int matchNo, int inningNo, int balls) {
        List<String> ids = new java.util.ArrayList<>();
        for (PlayerInningStats stats : getInningStats(seriesId, matchNo, inningNo)) {
            if (stats.getBowlingOrder() != null && stats.getBowlingStats().getBallsBowled() >= balls) ids.add(stats.getPlayerId());
        }
        return ids;
    }

    default Integer getNextBattingOrder(long seriesId, int matchNo, int inningNo) {
        // Returns the highest batting order seen plus one, not the number of batters. For example,
        // orders 1, 2 and 5 give 6; when no batting order is set it returns null rather than 1.
        Integer max = null;
        for (PlayerInningStats stats : getInningStats(seriesId, matchNo, inningNo)) {
            Integer order = stats.getBattingOrder();
            if (order != null && (max == null || order > max)) max = order;
        }
        return max == null ? null : max + 1;
    }

    default List<Player> getOrderedBowlersInMatch(long seriesId, int matchNo, String teamName, Format format) {
        // Copies the query result into a new list before sorting, so the list the query returned
        // is never reordered. List.sort is stable, so players with equal default bowling orders
        // keep the query's order.
        List<Player> players = new java.util.ArrayList<>(getPlayersInMatch(seriesId, matchNo, teamName, format));
        players.sort((a, b) -> Integer.compare(a.getStats().getDefaultBowlingOrder(), b.getStats().getDefaultBowlingOrder()));
        return players;
    }

    default List<String> getOrderedBowlerIdsInMatch(long seriesId, int matchNo, String teamName, Format format) {
        // Keeps the ordering of getOrderedBowlersInMatch, reduced to each player's id.
        List<String> ids = new java.util.ArrayList<>();
        for (Player player : getOrderedBowlersInMatch(seriesId, matchNo, teamName, format)) ids.add(player.getInfo().getPlayerId());
        return ids;
    }

    default List<PlayerFormatStats> getBowlersInMatchByOrder(long seriesId, int matchNo, String teamName, int order, Format format) {
        // order is inclusive: with order 3, players whose default bowling order is 3 or more are
        // kept, still in ascending order of it.
        List<PlayerFormatStats> stats = new java.util.ArrayList<>();
        for (Player player : getOrderedBowlersInMatch(seriesId, matchNo, teamName, format)) {
            if (player.getStats().getDefaultBowlingOrder() >= order) stats.add(player.getStats());
        }
        return stats;
    }

    default Player getPlayerInfoStats(String playerId, Format format) {
        return getPlayerByName(playerId, format);
    }

    default List<BatsmanScore> getBatsmenScores(long seriesId, int matchNo, int inningNo) {
        return getBatsmanScores(seriesId, matchNo, inningNo);
    }

    default List<BowlerScore> getBowlersScores(long seriesId, int matchNo, int inningNo) {
        return getBowlerScores(seriesId, matchNo, inningNo);
    }

    default List<BowlerSeriesScore> getBowlersScoresKnockout(long seriesId) {
        return getBowlerKnockoutScores(seriesId);
    }

    default PlayerPoints getPlayerOfMatchByName(long seriesId, int matchNo, String teamName, int inningNo) {
        return getMatchPoints(seriesId, matchNo, teamName, inningNo);
    }

    default PlayerPoints getPlayerOfMatch(long seriesId, int matchNo, int inningNo) {
        return getSeriesPoints(seriesId, matchNo, inningNo);
    }

    default PlayerPoints getPlayerOfSeries(long seriesId, int format) {
        return getSeriesTopPlayer(seriesId);
    }

    default int getPlayerRunsInSeries(long seriesId, String playerId) {
        // Reads only the first entry of getBatsmanScoresForPlayer and gives 0 when the player has
        // none; any further entries are ignored.
        List<BatsmanSeriesScore> scores = getBatsmanScoresForPlayer(seriesId, playerId);
        return scores.isEmpty() ? 0 : scores.get(0).getRunsScored();
    }

    default int getPlayerWktsInSeries(long seriesId, String playerId) {
        // Same rule for wickets: the first bowling entry's wickets, or 0 when the player has no
        // bowling record in the series.
        List<BowlerSeriesScore> scores = getBowlerScoresForPlayer(seriesId, playerId);
        return scores.isEmpty() ? 0 : scores.get(0).getWicketsTaken();
    }

    default String getPlayerTeamOfSeason(String playerId, long seriesId, Format format) {
        // The team of the player's first batting entry in the series, or null when there is none.
        List<BatsmanSeriesScore> scores = getBatsmanScoresForPlayer(seriesId, playerId);
        return scores.isEmpty() ? null : scores.get(0).getTeam();
    }

    default List<PlayerInningStats> getPlayersPlayedInInning(long seriesId, int matchNo, int inningNo) {
        return getInningStats(seriesId, matchNo, inningNo);
    }

    default List<Player> getPlayersByRole(long seriesId, String teamId, Format format) {
        return getTeamPlayers(seriesId, teamId, format);
    }

    default List<BatsmanSeriesScore> getSeasonSeriesBatsmenScores(long seriesId, Format format) {
        return getBatsmanStatsByFormat(seriesId, format);
    }

    default List<BowlerSeriesScore> getSeasonSeriesTeamBowlersScores(long seriesId, Format format) {
        return getBowlerSeriesScoresByFormat(seriesId, format);
    }

    default List<BatsmanSeriesScore> getSeriesBatsmenScores(long seriesId) {
        return getBatsmanSeriesScores(seriesId);
    }

    default List<BatsmanSeriesScore> getSeriesBatsmenScoresKnockout(long seriesId) {
        return getBatsmanKnockoutScores(seriesId);
    }

    default List<BowlerSeriesScore> getSeriesBowlersScores(long seriesId) {
        return getBowlerSeriesStats(seriesId);
    }

    default List<BatsmanSeriesScore> getSeriesTeamBatsmenScores(long seriesId, String teamId) {
        // Filters the series-wide list in memory. teamId must not be null because equals is called
        // on it, while entries with a null team are simply left out.
        List<BatsmanSeriesScore> scores = new java.util.ArrayList<>();
        for (BatsmanSeriesScore score : getBatsmanSeriesScores(seriesId)) if (teamId.equals(score.getTeam())) scores.add(score);
        return scores;
    }

    default List<BowlerSeriesScore> getSeriesTeamBowlersScores(long seriesId, String teamId) {
        // Same in-memory team filter as above, over the series bowling list.
        List<BowlerSeriesScore> scores = new java.util.ArrayList<>();
        for (BowlerSeriesScore score : getBowlerSeriesStats(seriesId)) if (teamId.equals(score.getTeam())) scores.add(score);
        return scores;
    }

    default List<String> getTeamPlayersIdsInMatch(long seriesId, int matchNo, String teamId) {
        return getPlayerIdsByTeam(seriesId, matchNo, teamId);
    }
}
