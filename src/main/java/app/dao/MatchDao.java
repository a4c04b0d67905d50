/*
 * Declares storage operations for matches within a series: insert, returning a long, update,
 * delete by series, and lookups by id, by match number or by title.
 */
package app.dao;

import com.syrolio.clickcrick.model.Match;

import java.util.List;

public interface MatchDao {
    long insertMatch(Match match);

    void updateMatch(Match match);

    List<Match> getActiveMatches(long seriesId);

    List<Match> getMatchesBySeries(long seriesId);

    void deleteBySeries(long seriesId);

    default void clearMatches(long seriesId) {
        deleteBySeries(seriesId);
    }

    /**
     * The overload taking series id and match number forwards to getMatchByNumber, unlike
     * getMatch(long), which looks a match up by its single id.
     */
    default Match getMatch(long seriesId, int matchNo) {
        return getMatchByNumber(seriesId, matchNo);
    }

    Match getMatch(long matchId);

    Match getMatchByNumber(long seriesId, int matchNo);

    List<Match> getCompletedMatches(long seriesId);

    Match getLatestMatch(long seriesId);

    Integer findMatchNo(long seriesId, String title);

    Integer getMatchCount(long seriesId);
}
