/*
 * Declares inning persistence: updating, inserting with an id returned, deleting by match and
 * inning number, and lookups.
 */
package app.dao;

import com.syrolio.clickcrick.model.Inning;

import java.util.List;

public interface InningDao {
    void updateInning(Inning inning);

    /**
     * Same argument as updateInning; inserts (replacing a clashing row) and returns a long.
     */
    long insertInningAndGetId(Inning inning);

    void deleteInnings(long matchId, int inningNumber);

    void deleteAllInnings(long matchId);

    /**
     * Passes its argument unchanged as the matchId of deleteAllInnings.
     */
    default void clearInnings(long seriesId) {
        deleteAllInnings(seriesId);
    }

    List<Inning> getInnings(long matchId, int inningNumber);

    Inning getInning(long matchId, int inningNumber);

    Inning getInningByTeam(long matchId, int inningNumber, int teamId);

    Inning getLatestInning(long matchId, int inningNumber);

    /**
     * Passes its two arguments as matchId and inningNumber of deleteInnings.
     */
    default void resetInning(long seriesId, int matchNo) {
        deleteInnings(seriesId, matchNo);
    }
}
