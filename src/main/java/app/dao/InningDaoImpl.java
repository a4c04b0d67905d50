/*
 * Maps Inning objects to and from rows of the Inning table through Room. One insert adapter and
 * one update adapter bind all twenty columns in a fixed order. Two shared delete statements clear
 * one match or a whole series. Four reads rebuild Inning objects from a cursor. Each write runs in
 * its own transaction after checking that it is off the main thread, and every method first checks
 * that it is not inside a suspending transaction. The reads differ only in their filter and order:
 * all innings of a match, the last finished one, one by number, and the newest unfinished one.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.Inning;
import com.syrolio.clickcrick.model.Score;

import converters.EnumConverters;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes rows of the `Inning` table. Rows are identified by seriesId, matchNo and
 * inningNo together: the UPDATE matches on those three columns, and every read filters on seriesId
 * and matchNo.
 */
public final class InningDaoImpl implements InningDao {
  /**
   * The database every statement runs against; it also supplies the transactions and the thread
   * checks each method uses.
   */
  public final RoomDatabase __db;

  /**
   * Holder of the INSERT OR REPLACE statement; insertInningAndGetId binds one Inning through it
   * and gets the new row id back.
   */
  public final EntityInsertionAdapter<Inning> __insertionAdapterOfInning;

  /**
   * Holder of the UPDATE statement; its handle method binds one Inning and runs the statement,
   * which is how updateInning uses it.
   */
  public final EntityDeletionOrUpdateAdapter<Inning> __updateAdapterOfInning;

  /**
   * Shared delete statements, one per delete method. Each call binds fresh parameters, and the
   * finally block hands the statement back.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByMatch;

  /**
   * Used only by deleteAllInnings, with seriesId as its single parameter.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySeries;

  /**
   * Only builds the statement holders; no SQL reaches the database until one of the methods below
   * runs.
   */
  public InningDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInning = new EntityInsertionAdapter<Inning>(__db) {
      // Room asks for this text when it first compiles the statement and reuses the compiled form
      // for later inserts.
      @Override
      public String createQuery() {
        // Placeholder N is bound to the Nth column in this list, so the binder below depends on
        // this order. Adding, removing or reordering a column means changing this SQL, both
        // binders and every read together. OR REPLACE means a row that clashes on a unique
        // constraint is deleted and replaced, not rejected.
        return "INSERT OR REPLACE INTO `Inning` (`seriesId`,`matchNo`,`inningNo`,`batsman1`,`batsman2`,`batsmanOnStrike`,`bowler1`,`bowler2`,`currentBowler`,`teamBatting`,`teamBowling`,`isFinished`,`ballLife`,`userTeamAggression`,`oppTeamAggression`,`isFollowOnEnforced`,`createdAt`,`runs`,`wickets`,`balls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Inning entity) {
        // The three key values go first, at positions 1 to 3, in the same order as the column
        // list.
        statement.bindLong(1, entity.getSeriesId());
        statement.bindLong(2, entity.getMatchNo());
        // inningNo completes the three-part key that the UPDATE also matches on.
        statement.bindLong(3, entity.getInningNo());
        // Nullable text columns: a null field is stored as SQL NULL, and the reads turn NULL back
        // into null with isNull.
        if (entity.getBatsman1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBatsman1());
        }
        if (entity.getBatsman2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBatsman2());
        }
        // Positions 6 and 9 have no null branch, so the getter's value is bound as it comes. The
        // same holds for 13 and 17.
        statement.bindLong(6, entity.getBatsmanOnStrike());
        // bowler1 and bowler2 follow the same NULL rule as the batsmen, at positions 7 and 8.
        if (entity.getBowler1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBowler1());
        }
        if (entity.getBowler2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBowler2());
        }
        // currentBowler is bound as a number, unlike bowler1 and bowler2, which are text; the
        // reads fetch it with getInt.
        statement.bindLong(9, entity.getCurrentBowler());
        if (entity.getTeamBatting() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeamBatting());
        }
        if (entity.getTeamBowling() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTeamBowling());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The reads treat any nonzero value as true, and the
        // isFinished filters in the queries compare against exactly 1 and 0.
        _tmp = entity.isFinished() ? 1 : 0;
        // Example: an innings with isFinished true binds 1 here, so getInning's isFinished = 1
        // filter selects it and getLatestInning's isFinished = 0 filter skips it.
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getBallLife());
        final String _tmp_1;
        // Aggression is stored as the text from aggressionTypeName and read back through
        // parseAggressionType. If the name comes back null, the column is stored as NULL.
        _tmp_1 = EnumConverters.aggressionTypeName(entity.getUserTeamAggression());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2;
        // The opponent's aggression goes through the same conversion, at position 15.
        _tmp_2 = EnumConverters.aggressionTypeName(entity.getOppTeamAggression());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = entity.isFollowOnEnforced() ? 1 : 0;
        // Example: isFollowOnEnforced false binds 0, and a read turns it back into false because 0
        // != 0 is false.
        statement.bindLong(16, _tmp_3);
        // createdAt is the only ordering used by getLatestInning. Innings sharing a createdAt
        // value have no defined order there.
        statement.bindLong(17, entity.getCreatedAt());
        // The embedded Score is spread over three columns. A null Score writes NULL to all three,
        // and a read rebuilds a null Score only when all three are NULL.
        final Score _tmpScore = entity.getScore();
        if (_tmpScore != null) {
          // Example: a Score of 145 runs, 3 wickets and 96 balls binds 145, 3 and 96 at positions
          // 18, 19 and 20.
          statement.bindLong(18, _tmpScore.getRuns());
          statement.bindLong(19, _tmpScore.getWickets());
          statement.bindLong(20, _tmpScore.getBalls());
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    // Update adapter used by updateInning; a call to its handle binds the entity and executes the
    // statement once.
    this.__updateAdapterOfInning = new EntityDeletionOrUpdateAdapter<Inning>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation fails this statement and undoes its changes, with no
        // replace. The key columns are both SET (1 to 3) and matched (21 to 23) from the same
        // entity, so this statement never moves a row to a new key. With no matching row, nothing
        // is changed.
        return "UPDATE OR ABORT `Inning` SET `seriesId` = ?,`matchNo` = ?,`inningNo` = ?,`batsman1` = ?,`batsman2` = ?,`batsmanOnStrike` = ?,`bowler1` = ?,`bowler2` = ?,`currentBowler` = ?,`teamBatting` = ?,`teamBowling` = ?,`isFinished` = ?,`ballLife` = ?,`userTeamAggression` = ?,`oppTeamAggression` = ?,`isFollowOnEnforced` = ?,`createdAt` = ?,`runs` = ?,`wickets` = ?,`balls` = ? WHERE `seriesId` = ? AND `matchNo` = ? AND `inningNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Inning entity) {
        // Positions 1 to 20 mirror the insert binder exactly. Keep the two in step when columns
        // change.
        statement.bindLong(1, entity.getSeriesId());
        statement.bindLong(2, entity.getMatchNo());
        statement.bindLong(3, entity.getInningNo());
        if (entity.getBatsman1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBatsman1());
        }
        if (entity.getBatsman2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBatsman2());
        }
        statement.bindLong(6, entity.getBatsmanOnStrike());
        if (entity.getBowler1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBowler1());
        }
        if (entity.getBowler2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBowler2());
        }
        statement.bindLong(9, entity.getCurrentBowler());
        if (entity.getTeamBatting() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeamBatting());
        }
        if (entity.getTeamBowling() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTeamBowling());
        }
        final int _tmp;
        _tmp = entity.isFinished() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getBallLife());
        final String _tmp_1;
        _tmp_1 = EnumConverters.aggressionTypeName(entity.getUserTeamAggression());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = EnumConverters.aggressionTypeName(entity.getOppTeamAggression());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = entity.isFollowOnEnforced() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        // createdAt is overwritten from the entity on each update, so getLatestInning orders by
        // whatever value the entity now holds.
        statement.bindLong(17, entity.getCreatedAt());
        final Score _tmpScore = entity.getScore();
        // Example: updating to 150 runs, 4 wickets and 102 balls overwrites those three columns
        // with 150, 4 and 102; a null Score sets all three to NULL.
        if (_tmpScore != null) {
          statement.bindLong(18, _tmpScore.getRuns());
          statement.bindLong(19, _tmpScore.getWickets());
          statement.bindLong(20, _tmpScore.getBalls());
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // WHERE parameters 21 to 23 must follow the order seriesId, matchNo, inningNo of the WHERE
        // clause.
        statement.bindLong(21, entity.getSeriesId());
        statement.bindLong(22, entity.getMatchNo());
        statement.bindLong(23, entity.getInningNo());
      }
    };
    // Its two placeholders are seriesId and then matchNo, the order in which deleteInnings binds
    // them.
    this.__preparedStmtOfDeleteByMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every innings of one match in one statement, whatever its inningNo or
        // isFinished.
        final String _query = "DELETE FROM Inning WHERE seriesId=? AND matchNo=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every innings of every match in the series.
        final String _query = "DELETE FROM Inning WHERE seriesId=?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Deletes one match's innings in its own transaction. The statement is acquired and bound first,
   * executed inside the transaction, and released only after the transaction has ended.
   */
  @Override
  public void deleteInnings(final long seriesId, final int matchNo) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // instead of running.
    this.__db.assertNotSuspendingTransaction();
    // acquire gives the shared compiled statement, or a new one if the shared one is in use, so
    // the bindings below set each parameter again.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMatch.acquire();
    // Example: seriesId 7 and matchNo 2 delete every innings row of match 2 in series 7 and leave
    // the other matches untouched.
    _stmt.bindLong(1, seriesId);
    _stmt.bindLong(2, matchNo);
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    // The finally block runs whether or not the delete throws, so j() and the statement hand-back
    // happen on both paths.
    try {
      // executeUpdateDelete returns the count of deleted rows, and that count is dropped here;
      // deleting no rows is not an error.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; if the delete threw, its changes are
      // rolled back.
      this.__db.endTransaction();
      // hand the shared statement back for reuse
      this.__preparedStmtOfDeleteByMatch.release(_stmt);
    }
  }

  /**
   * Same flow as deleteInnings, with seriesId as the only parameter.
   */
  @Override
  public void deleteAllInnings(final long seriesId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBySeries.acquire();
    // Example: seriesId 7 removes the innings of every match in series 7, whatever the matchNo.
    _stmt.bindLong(1, seriesId);
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // hand the shared statement back for reuse
      this.__preparedStmtOfDeleteBySeries.release(_stmt);
    }
  }

  /**
   * Runs the update in its own transaction. Under OR ABORT a constraint failure throws out of
   * handle, setTransactionSuccessful is skipped, and endTransaction rolls back.
   */
  @Override
  public void updateInning(final Inning inning) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.assertNotMainThread();
    // The transaction begins before handle, so the update and any rollback on failure form one
    // unit.
    this.__db.beginTransaction();
    try {
      // The changed-row count from handle is ignored, so an Inning with no stored row updates
      // nothing and reports nothing.
      __updateAdapterOfInning.handle(inning);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Inserts one Inning in its own transaction and returns the id that insertAndReturnId gives.
   */
  @Override
  public long insertInningAndGetId(final Inning inning) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.assertNotMainThread();
    // The transaction begins before the insert, so an insert that throws is rolled back when
    // endTransaction runs in the finally block.
    this.__db.beginTransaction();
    try {
      // Repeating this for the same innings does not fail on a unique clash. The older row is
      // replaced.
      long _result = __insertionAdapterOfInning.insertAndReturnId(inning);
      this.__db.setTransactionSuccessful();
      // The return inside try still runs the finally block, so the transaction ends and commits
      // after the id has been taken.
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * All innings of one match, lowest inningNo first; a match with no rows gives an empty list, not
   * null. Example: rows stored in the order 2, 1, 3 come back as 1, 2, 3.
   */
  @Override
  public List<Inning> getInnings(final long seriesId, final int matchNo) {
    final String _sql = "SELECT * FROM Inning WHERE Inning.seriesId = ? AND Inning.matchNo=? ORDER BY inningNo";
    // The 2 is the number of ? placeholders. acquire draws a query object from Room's pool, and
    // the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, seriesId);
    _statement.bindLong(2, matchNo);
    this.__db.assertNotSuspendingTransaction();
    // The false and the null mean the cursor is not copied first and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inningNo");
      final int _cursorIndexOfBatsman1 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman1");
      final int _cursorIndexOfBatsman2 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman2");
      final int _cursorIndexOfBatsmanOnStrike = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanOnStrike");
      final int _cursorIndexOfBowler1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler1");
      final int _cursorIndexOfBowler2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler2");
      final int _cursorIndexOfCurrentBowler = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBowler");
      final int _cursorIndexOfTeamBatting = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBatting");
      final int _cursorIndexOfTeamBowling = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBowling");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfBallLife = CursorUtil.getColumnIndexOrThrow(_cursor, "ballLife");
      final int _cursorIndexOfUserTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "userTeamAggression");
      final int _cursorIndexOfOppTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "oppTeamAggression");
      final int _cursorIndexOfIsFollowOnEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowOnEnforced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "runs");
      final int _cursorIndexOfWickets = CursorUtil.getColumnIndexOrThrow(_cursor, "wickets");
      final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
      // Presized to the row count, so filling it does not grow the list.
      final List<Inning> _result = new ArrayList<Inning>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once and none when
      // the result is empty.
      while (_cursor.moveToNext()) {
        final Inning _item;
        final long _tmpSeriesId;
        // seriesId is read with getLong, matching how it is bound; matchNo and inningNo are read
        // with getInt.
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final int _tmpInningNo;
        _tmpInningNo = _cursor.getInt(_cursorIndexOfInningNo);
        final String _tmpBatsman1;
        // isNull is checked first because Cursor leaves the result of getString on a NULL column
        // to the implementation.
        if (_cursor.isNull(_cursorIndexOfBatsman1)) {
          _tmpBatsman1 = null;
        } else {
          _tmpBatsman1 = _cursor.getString(_cursorIndexOfBatsman1);
        }
        final String _tmpBatsman2;
        if (_cursor.isNull(_cursorIndexOfBatsman2)) {
          _tmpBatsman2 = null;
        } else {
          _tmpBatsman2 = _cursor.getString(_cursorIndexOfBatsman2);
        }
        final int _tmpBatsmanOnStrike;
        _tmpBatsmanOnStrike = _cursor.getInt(_cursorIndexOfBatsmanOnStrike);
        final String _tmpBowler1;
        if (_cursor.isNull(_cursorIndexOfBowler1)) {
          _tmpBowler1 = null;
        } else {
          _tmpBowler1 = _cursor.getString(_cursorIndexOfBowler1);
        }
        final String _tmpBowler2;
        if (_cursor.isNull(_cursorIndexOfBowler2)) {
          _tmpBowler2 = null;
        } else {
          _tmpBowler2 = _cursor.getString(_cursorIndexOfBowler2);
        }
        final int _tmpCurrentBowler;
        _tmpCurrentBowler = _cursor.getInt(_cursorIndexOfCurrentBowler);
        final String _tmpTeamBatting;
        if (_cursor.isNull(_cursorIndexOfTeamBatting)) {
          _tmpTeamBatting = null;
        } else {
          _tmpTeamBatting = _cursor.getString(_cursorIndexOfTeamBatting);
        }
        final String _tmpTeamBowling;
        if (_cursor.isNull(_cursorIndexOfTeamBowling)) {
          _tmpTeamBowling = null;
        } else {
          _tmpTeamBowling = _cursor.getString(_cursorIndexOfTeamBowling);
        }
        final boolean _tmpIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
        _tmpIsFinished = _tmp != 0;
        final int _tmpBallLife;
        _tmpBallLife = _cursor.getInt(_cursorIndexOfBallLife);
        final AggressionType _tmpUserTeamAggression;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserTeamAggression)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserTeamAggression);
        }
        // Any text that aggressionTypeName writes must be text this call accepts; a NULL column
        // reaches it as null.
        _tmpUserTeamAggression = EnumConverters.parseAggressionType(_tmp_1);
        final AggressionType _tmpOppTeamAggression;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOppTeamAggression)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOppTeamAggression);
        }
        _tmpOppTeamAggression = EnumConverters.parseAggressionType(_tmp_2);
        final boolean _tmpIsFollowOnEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowOnEnforced);
        _tmpIsFollowOnEnforced = _tmp_3 != 0;
        final long _tmpCreatedAt;
        // createdAt is read as a long, as it was bound.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Score _tmpScore;
        // Score is null only when runs, wickets and balls are all NULL. If just one or two are
        // NULL, a Score is still built, and those fields come from getInt on a NULL column.
        if (_cursor.isNull(_cursorIndexOfRuns) && _cursor.isNull(_cursorIndexOfWickets) && _cursor.isNull(_cursorIndexOfBalls)) {
          _tmpScore = null;
        } else {
          // Score is filled through its setters after it is constructed.
          _tmpScore = new Score();
          final int _tmpRuns;
          _tmpRuns = _cursor.getInt(_cursorIndexOfRuns);
          _tmpScore.setRuns(_tmpRuns);
          final int _tmpWickets;
          _tmpWickets = _cursor.getInt(_cursorIndexOfWickets);
          _tmpScore.setWickets(_tmpWickets);
          final int _tmpBalls;
          _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
          _tmpScore.setBalls(_tmpBalls);
        }
        // The constructor takes score right after teamBowling, unlike the column order, where
        // runs, wickets and balls come last. Match the constructor, not the table.
        _item = new Inning(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpBatsman1,_tmpBatsman2,_tmpBatsmanOnStrike,_tmpBowler1,_tmpBowler2,_tmpCurrentBowler,_tmpTeamBatting,_tmpTeamBowling,_tmpScore,_tmpIsFinished,_tmpBallLife,_tmpUserTeamAggression,_tmpOppTeamAggression,_tmpIsFollowOnEnforced,_tmpCreatedAt);
        // Rows are appended in cursor order, so the list keeps the query's inningNo order.
        _result.add(_item);
      }
      // An empty result returns the presized list with nothing in it.
      return _result;
    } finally {
      // The cursor and the query statement are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the finished innings of a match with the highest inningNo, or null when none is
   * finished. Example: with innings 1 and 2 finished and innings 3 still open, innings 2 is
   * returned.
   */
  @Override
  public Inning getInning(final long seriesId, final int matchNo) {
    // Only rows stored with isFinished exactly 1 match, which is what the binder writes for true.
    final String _sql = "SELECT * FROM Inning WHERE seriesId = ? AND matchNo = ? AND isFinished = 1 ORDER BY inningNo DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, seriesId);
    _statement.bindLong(2, matchNo);
    this.__db.assertNotSuspendingTransaction();
    // The query runs here; the finally block below closes the cursor and releases the statement.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inningNo");
      final int _cursorIndexOfBatsman1 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman1");
      final int _cursorIndexOfBatsman2 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman2");
      final int _cursorIndexOfBatsmanOnStrike = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanOnStrike");
      final int _cursorIndexOfBowler1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler1");
      final int _cursorIndexOfBowler2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler2");
      final int _cursorIndexOfCurrentBowler = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBowler");
      final int _cursorIndexOfTeamBatting = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBatting");
      final int _cursorIndexOfTeamBowling = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBowling");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfBallLife = CursorUtil.getColumnIndexOrThrow(_cursor, "ballLife");
      final int _cursorIndexOfUserTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "userTeamAggression");
      final int _cursorIndexOfOppTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "oppTeamAggression");
      final int _cursorIndexOfIsFollowOnEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowOnEnforced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "runs");
      final int _cursorIndexOfWickets = CursorUtil.getColumnIndexOrThrow(_cursor, "wickets");
      final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
      final Inning _result;
      // moveToFirst is false on an empty result, and null is then returned instead of an object.
      if (_cursor.moveToFirst()) {
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final int _tmpInningNo;
        _tmpInningNo = _cursor.getInt(_cursorIndexOfInningNo);
        final String _tmpBatsman1;
        if (_cursor.isNull(_cursorIndexOfBatsman1)) {
          _tmpBatsman1 = null;
        } else {
          _tmpBatsman1 = _cursor.getString(_cursorIndexOfBatsman1);
        }
        final String _tmpBatsman2;
        if (_cursor.isNull(_cursorIndexOfBatsman2)) {
          _tmpBatsman2 = null;
        } else {
          _tmpBatsman2 = _cursor.getString(_cursorIndexOfBatsman2);
        }
        final int _tmpBatsmanOnStrike;
        _tmpBatsmanOnStrike = _cursor.getInt(_cursorIndexOfBatsmanOnStrike);
        final String _tmpBowler1;
        if (_cursor.isNull(_cursorIndexOfBowler1)) {
          _tmpBowler1 = null;
        } else {
          _tmpBowler1 = _cursor.getString(_cursorIndexOfBowler1);
        }
        final String _tmpBowler2;
        if (_cursor.isNull(_cursorIndexOfBowler2)) {
          _tmpBowler2 = null;
        } else {
          _tmpBowler2 = _cursor.getString(_cursorIndexOfBowler2);
        }
        final int _tmpCurrentBowler;
        _tmpCurrentBowler = _cursor.getInt(_cursorIndexOfCurrentBowler);
        final String _tmpTeamBatting;
        if (_cursor.isNull(_cursorIndexOfTeamBatting)) {
          _tmpTeamBatting = null;
        } else {
          _tmpTeamBatting = _cursor.getString(_cursorIndexOfTeamBatting);
        }
        final String _tmpTeamBowling;
        if (_cursor.isNull(_cursorIndexOfTeamBowling)) {
          _tmpTeamBowling = null;
        } else {
          _tmpTeamBowling = _cursor.getString(_cursorIndexOfTeamBowling);
        }
        final boolean _tmpIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
        _tmpIsFinished = _tmp != 0;
        final int _tmpBallLife;
        _tmpBallLife = _cursor.getInt(_cursorIndexOfBallLife);
        final AggressionType _tmpUserTeamAggression;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserTeamAggression)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserTeamAggression);
        }
        // As in the list read, a stored NULL reaches parseAggressionType as null.
        _tmpUserTeamAggression = EnumConverters.parseAggressionType(_tmp_1);
        final AggressionType _tmpOppTeamAggression;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOppTeamAggression)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOppTeamAggression);
        }
        // The opponent's aggression is parsed the same way.
        _tmpOppTeamAggression = EnumConverters.parseAggressionType(_tmp_2);
        final boolean _tmpIsFollowOnEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowOnEnforced);
        _tmpIsFollowOnEnforced = _tmp_3 != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Score _tmpScore;
        // Same Score rule as getInnings: all three columns NULL gives a null Score.
        if (_cursor.isNull(_cursorIndexOfRuns) && _cursor.isNull(_cursorIndexOfWickets) && _cursor.isNull(_cursorIndexOfBalls)) {
          _tmpScore = null;
        } else {
          _tmpScore = new Score();
          final int _tmpRuns;
          _tmpRuns = _cursor.getInt(_cursorIndexOfRuns);
          _tmpScore.setRuns(_tmpRuns);
          final int _tmpWickets;
          _tmpWickets = _cursor.getInt(_cursorIndexOfWickets);
          _tmpScore.setWickets(_tmpWickets);
          final int _tmpBalls;
          _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
          _tmpScore.setBalls(_tmpBalls);
        }
        // Score again goes in as the twelfth argument, right after teamBowling.
        _result = new Inning(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpBatsman1,_tmpBatsman2,_tmpBatsmanOnStrike,_tmpBowler1,_tmpBowler2,_tmpCurrentBowler,_tmpTeamBatting,_tmpTeamBowling,_tmpScore,_tmpIsFinished,_tmpBallLife,_tmpUserTeamAggression,_tmpOppTeamAggression,_tmpIsFollowOnEnforced,_tmpCreatedAt);
      } else {
        // Reached when this series and match have no finished innings.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one innings of a match by its inningNo, finished or not, or null when that inningNo
   * has no row. The filter uses no team column.
   */
  @Override
  public Inning getInningByTeam(final long seriesId, final int matchNo, final int inningNo) {
    // LIMIT 1 keeps the result to a single row even if more than one row shares these values.
    final String _sql = "SELECT * FROM Inning WHERE seriesId = ? AND matchNo=? AND inningNo = ? LIMIT 1";
    // Three placeholders, bound below in the order seriesId, matchNo and inningNo.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, seriesId);
    _statement.bindLong(2, matchNo);
    _statement.bindLong(3, inningNo);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inningNo");
      final int _cursorIndexOfBatsman1 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman1");
      final int _cursorIndexOfBatsman2 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman2");
      final int _cursorIndexOfBatsmanOnStrike = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanOnStrike");
      final int _cursorIndexOfBowler1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler1");
      final int _cursorIndexOfBowler2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler2");
      final int _cursorIndexOfCurrentBowler = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBowler");
      final int _cursorIndexOfTeamBatting = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBatting");
      final int _cursorIndexOfTeamBowling = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBowling");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfBallLife = CursorUtil.getColumnIndexOrThrow(_cursor, "ballLife");
      final int _cursorIndexOfUserTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "userTeamAggression");
      final int _cursorIndexOfOppTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "oppTeamAggression");
      final int _cursorIndexOfIsFollowOnEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowOnEnforced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "runs");
      final int _cursorIndexOfWickets = CursorUtil.getColumnIndexOrThrow(_cursor, "wickets");
      final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
      final Inning _result;
      // The query yields at most one row, so moveToFirst is the only move made.
      if (_cursor.moveToFirst()) {
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final int _tmpInningNo;
        _tmpInningNo = _cursor.getInt(_cursorIndexOfInningNo);
        final String _tmpBatsman1;
        if (_cursor.isNull(_cursorIndexOfBatsman1)) {
          _tmpBatsman1 = null;
        } else {
          _tmpBatsman1 = _cursor.getString(_cursorIndexOfBatsman1);
        }
        final String _tmpBatsman2;
        if (_cursor.isNull(_cursorIndexOfBatsman2)) {
          _tmpBatsman2 = null;
        } else {
          _tmpBatsman2 = _cursor.getString(_cursorIndexOfBatsman2);
        }
        final int _tmpBatsmanOnStrike;
        _tmpBatsmanOnStrike = _cursor.getInt(_cursorIndexOfBatsmanOnStrike);
        final String _tmpBowler1;
        if (_cursor.isNull(_cursorIndexOfBowler1)) {
          _tmpBowler1 = null;
        } else {
          _tmpBowler1 = _cursor.getString(_cursorIndexOfBowler1);
        }
        final String _tmpBowler2;
        if (_cursor.isNull(_cursorIndexOfBowler2)) {
          _tmpBowler2 = null;
        } else {
          _tmpBowler2 = _cursor.getString(_cursorIndexOfBowler2);
        }
        final int _tmpCurrentBowler;
        _tmpCurrentBowler = _cursor.getInt(_cursorIndexOfCurrentBowler);
        final String _tmpTeamBatting;
        if (_cursor.isNull(_cursorIndexOfTeamBatting)) {
          _tmpTeamBatting = null;
        } else {
          _tmpTeamBatting = _cursor.getString(_cursorIndexOfTeamBatting);
        }
        final String _tmpTeamBowling;
        if (_cursor.isNull(_cursorIndexOfTeamBowling)) {
          _tmpTeamBowling = null;
        } else {
          _tmpTeamBowling = _cursor.getString(_cursorIndexOfTeamBowling);
        }
        final boolean _tmpIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
        _tmpIsFinished = _tmp != 0;
        final int _tmpBallLife;
        _tmpBallLife = _cursor.getInt(_cursorIndexOfBallLife);
        final AggressionType _tmpUserTeamAggression;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserTeamAggression)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserTeamAggression);
        }
        _tmpUserTeamAggression = EnumConverters.parseAggressionType(_tmp_1);
        final AggressionType _tmpOppTeamAggression;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOppTeamAggression)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOppTeamAggression);
        }
        _tmpOppTeamAggression = EnumConverters.parseAggressionType(_tmp_2);
        final boolean _tmpIsFollowOnEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowOnEnforced);
        _tmpIsFollowOnEnforced = _tmp_3 != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Score _tmpScore;
        // Same Score rule: a partly NULL row still gives a Score.
        if (_cursor.isNull(_cursorIndexOfRuns) && _cursor.isNull(_cursorIndexOfWickets) && _cursor.isNull(_cursorIndexOfBalls)) {
          _tmpScore = null;
        } else {
          _tmpScore = new Score();
          final int _tmpRuns;
          _tmpRuns = _cursor.getInt(_cursorIndexOfRuns);
          _tmpScore.setRuns(_tmpRuns);
          final int _tmpWickets;
          _tmpWickets = _cursor.getInt(_cursorIndexOfWickets);
          _tmpScore.setWickets(_tmpWickets);
          final int _tmpBalls;
          _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
          _tmpScore.setBalls(_tmpBalls);
        }
        // Built with the same argument order as the other reads.
        _result = new Inning(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpBatsman1,_tmpBatsman2,_tmpBatsmanOnStrike,_tmpBowler1,_tmpBowler2,_tmpCurrentBowler,_tmpTeamBatting,_tmpTeamBowling,_tmpScore,_tmpIsFinished,_tmpBallLife,_tmpUserTeamAggression,_tmpOppTeamAggression,_tmpIsFollowOnEnforced,_tmpCreatedAt);
      } else {
        // Reached when this match has no row with that inningNo.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest unfinished innings of a match, or null when every innings is finished or
   * none exists. Example: with unfinished innings 1 at createdAt 100 and innings 2 at createdAt
   * 200, innings 2 is returned.
   */
  @Override
  public Inning getLatestInning(final long seriesId, final int matchNo) {
    // isFinished = 0 matches exactly what the binder writes for false. Order is by createdAt, not
    // inningNo, so a later-created row wins even if its inningNo is lower.
    final String _sql = "SELECT * FROM Inning WHERE seriesId = ? AND matchNo=? AND isFinished = 0 ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, seriesId);
    _statement.bindLong(2, matchNo);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inningNo");
      final int _cursorIndexOfBatsman1 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman1");
      final int _cursorIndexOfBatsman2 = CursorUtil.getColumnIndexOrThrow(_cursor, "batsman2");
      final int _cursorIndexOfBatsmanOnStrike = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanOnStrike");
      final int _cursorIndexOfBowler1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler1");
      final int _cursorIndexOfBowler2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bowler2");
      final int _cursorIndexOfCurrentBowler = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBowler");
      final int _cursorIndexOfTeamBatting = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBatting");
      final int _cursorIndexOfTeamBowling = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBowling");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfBallLife = CursorUtil.getColumnIndexOrThrow(_cursor, "ballLife");
      final int _cursorIndexOfUserTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "userTeamAggression");
      final int _cursorIndexOfOppTeamAggression = CursorUtil.getColumnIndexOrThrow(_cursor, "oppTeamAggression");
      final int _cursorIndexOfIsFollowOnEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowOnEnforced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "runs");
      final int _cursorIndexOfWickets = CursorUtil.getColumnIndexOrThrow(_cursor, "wickets");
      final int _cursorIndexOfBalls = CursorUtil.getColumnIndexOrThrow(_cursor, "balls");
      final Inning _result;
      // At most one row: the unfinished innings with the largest createdAt.
      if (_cursor.moveToFirst()) {
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final int _tmpInningNo;
        _tmpInningNo = _cursor.getInt(_cursorIndexOfInningNo);
        final String _tmpBatsman1;
        if (_cursor.isNull(_cursorIndexOfBatsman1)) {
          _tmpBatsman1 = null;
        } else {
          _tmpBatsman1 = _cursor.getString(_cursorIndexOfBatsman1);
        }
        final String _tmpBatsman2;
        if (_cursor.isNull(_cursorIndexOfBatsman2)) {
          _tmpBatsman2 = null;
        } else {
          _tmpBatsman2 = _cursor.getString(_cursorIndexOfBatsman2);
        }
        final int _tmpBatsmanOnStrike;
        _tmpBatsmanOnStrike = _cursor.getInt(_cursorIndexOfBatsmanOnStrike);
        final String _tmpBowler1;
        if (_cursor.isNull(_cursorIndexOfBowler1)) {
          _tmpBowler1 = null;
        } else {
          _tmpBowler1 = _cursor.getString(_cursorIndexOfBowler1);
        }
        final String _tmpBowler2;
        if (_cursor.isNull(_cursorIndexOfBowler2)) {
          _tmpBowler2 = null;
        } else {
          _tmpBowler2 = _cursor.getString(_cursorIndexOfBowler2);
        }
        final int _tmpCurrentBowler;
        _tmpCurrentBowler = _cursor.getInt(_cursorIndexOfCurrentBowler);
        final String _tmpTeamBatting;
        if (_cursor.isNull(_cursorIndexOfTeamBatting)) {
          _tmpTeamBatting = null;
        } else {
          _tmpTeamBatting = _cursor.getString(_cursorIndexOfTeamBatting);
        }
        final String _tmpTeamBowling;
        if (_cursor.isNull(_cursorIndexOfTeamBowling)) {
          _tmpTeamBowling = null;
        } else {
          _tmpTeamBowling = _cursor.getString(_cursorIndexOfTeamBowling);
        }
        final boolean _tmpIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
        // The filter admits only a stored 0, so this reads as false for the returned row.
        _tmpIsFinished = _tmp != 0;
        final int _tmpBallLife;
        _tmpBallLife = _cursor.getInt(_cursorIndexOfBallLife);
        final AggressionType _tmpUserTeamAggression;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserTeamAggression)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserTeamAggression);
        }
        _tmpUserTeamAggression = EnumConverters.parseAggressionType(_tmp_1);
        final AggressionType _tmpOppTeamAggression;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOppTeamAggression)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOppTeamAggression);
        }
        _tmpOppTeamAggression = EnumConverters.parseAggressionType(_tmp_2);
        final boolean _tmpIsFollowOnEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowOnEnforced);
        _tmpIsFollowOnEnforced = _tmp_3 != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Score _tmpScore;
        // Same Score rule as the other reads.
        if (_cursor.isNull(_cursorIndexOfRuns) && _cursor.isNull(_cursorIndexOfWickets) && _cursor.isNull(_cursorIndexOfBalls)) {
          _tmpScore = null;
        } else {
          _tmpScore = new Score();
          final int _tmpRuns;
          _tmpRuns = _cursor.getInt(_cursorIndexOfRuns);
          _tmpScore.setRuns(_tmpRuns);
          final int _tmpWickets;
          _tmpWickets = _cursor.getInt(_cursorIndexOfWickets);
          _tmpScore.setWickets(_tmpWickets);
          final int _tmpBalls;
          _tmpBalls = _cursor.getInt(_cursorIndexOfBalls);
          _tmpScore.setBalls(_tmpBalls);
        }
        // Same argument order as the other reads, with Score twelfth.
        _result = new Inning(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpBatsman1,_tmpBatsman2,_tmpBatsmanOnStrike,_tmpBowler1,_tmpBowler2,_tmpCurrentBowler,_tmpTeamBatting,_tmpTeamBowling,_tmpScore,_tmpIsFinished,_tmpBallLife,_tmpUserTeamAggression,_tmpOppTeamAggression,_tmpIsFollowOnEnforced,_tmpCreatedAt);
      } else {
        // Null here means this series and match have no unfinished innings.
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally, so a failed read does not leave the cursor open.
      _cursor.close();
      // release hands the query object back to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }
}
