/*
 * Stores and reads per-delivery Ball rows through Room, each row placed by series, match, innings,
 * over and ball number. The constructor builds four reusable write statements against the shared
 * RoomDatabase. insertBall and deleteBall run the entity adapters inside their own transaction,
 * while the two bulk deletes borrow a shared statement, bind it, run it in a transaction and hand
 * it back. Each read builds a pooled RoomSQLiteQuery, binds the ids in placeholder order, walks
 * the cursor, and closes the cursor and releases the query in finally. Three reads map rows into
 * Ball objects or RunsInOver pairs; four return one summed run column for an innings.
 */
package app.dao;

import android.database.Cursor;

import app.cricket.dialogs.DismissalType;
import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.RunsInOver;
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
 * Holds no row data itself: its only state is the database and the statement helpers built once in
 * the constructor, so one instance can serve repeated calls and every call queries the tables
 * afresh.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BallDaoImpl implements BallDao {
  // The database every statement is compiled against; each method calls its transaction and thread
  // checks before touching the Ball table.
  public final RoomDatabase __db;

  // Writes a whole Ball as one row. Because the SQL is INSERT OR REPLACE, writing a ball whose key
  // already exists replaces the old row instead of throwing.
  public final EntityInsertionAdapter<Ball> __insertionAdapterOfBall;

  // Deletes Ball rows matched on the five position columns only; the other fields of the passed
  // Ball play no part in finding the row.
  public final EntityDeletionOrUpdateAdapter<Ball> __deletionAdapterOfBall;

  // Reusable statement that removes every ball of one match of a series; it has to be acquired
  // before binding and released after use.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSeriesMatchStatement;

  // Reusable statement that removes every ball of a whole series, across all its matches and
  // innings.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSeriesStatement;

  public BallDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBall = new EntityInsertionAdapter<Ball>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 21 used in bind below, so
        // adding or moving a column means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `Ball` (`seriesId`,`matchNo`,`inningNo`,`overNo`,`ballNo`,`bowlerId`,`batsmanId`,`totalRuns`,`playerDismissed`,`scoreSnapshot`,`batsmanRuns`,`wideRuns`,`byeRuns`,`legbyeRuns`,`noballRuns`,`penaltyRuns`,`extraRuns`,`dismissalKind`,`fielderId`,`dismissalType`,`isFreeHit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ball value) {
        // Indexes 1 to 5 carry the ball's position; the getters return primitives, so these slots
        // never receive NULL.
        stmt.bindLong(1, value.getSeriesId());
        stmt.bindLong(2, value.getMatchNo());
        stmt.bindLong(3, value.getInningNo());
        stmt.bindLong(4, value.getOverNo());
        stmt.bindLong(5, value.getBallNo());
        // bindString does not accept null, so an absent player id is bound with bindNull and
        // stored as SQL NULL.
        if (value.getBowlerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBowlerId());
        }
        if (value.getBatsmanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBatsmanId());
        }
        stmt.bindLong(8, value.getTotalRuns());
        final int _tmp;
        // SQLite has no boolean type, so the dismissed flag is stored as 1 or 0, and the readers
        // turn any nonzero value back into true.
        _tmp = value.getPlayerDismissed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getScoreSnapshot());
        stmt.bindLong(11, value.getBatsmanRuns());
        stmt.bindLong(12, value.getWideRuns());
        stmt.bindLong(13, value.getByeRuns());
        stmt.bindLong(14, value.getLegbyeRuns());
        stmt.bindLong(15, value.getNoballRuns());
        stmt.bindLong(16, value.getPenaltyRuns());
        stmt.bindLong(17, value.getExtraRuns());
        // Dismissal kind and fielder id are boxed and optional; a null stays NULL in the row so
        // the readers hand back null rather than a number.
        if (value.getDismissalKind() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDismissalKind());
        }
        if (value.getFielderId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFielderId());
        }
        // The enum is stored by its constant name. A null enum is written as an empty string
        // rather than NULL, so on reading the isNull check sees text and that string goes to
        // EnumConverters.parseNullableEnum.
        final DismissalType _tmpDismissalType = value.getDismissalType();
        final String _tmp_1 = _tmpDismissalType == null ? null : _tmpDismissalType.name();
        if (_tmp_1 == null) {
          stmt.bindString(20, "");
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final int _tmp_2;
        // The free-hit flag uses the same 1/0 encoding as playerDismissed.
        _tmp_2 = value.isFreeHit() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
      }
    };
    this.__deletionAdapterOfBall = new EntityDeletionOrUpdateAdapter<Ball>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here (ballNo, overNo, seriesId, matchNo, inningNo) differs from
        // the insert's column order, and bind below follows this order exactly.
        return "DELETE FROM `Ball` WHERE `ballNo` = ? AND `overNo` = ? AND `seriesId` = ? AND `matchNo` = ? AND `inningNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ball value) {
        stmt.bindLong(1, value.getBallNo());
        stmt.bindLong(2, value.getOverNo());
        stmt.bindLong(3, value.getSeriesId());
        stmt.bindLong(4, value.getMatchNo());
        stmt.bindLong(5, value.getInningNo());
      }
    };
    this.__preparedStmtOfDeleteSeriesMatchStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteBallsInMatch binds seriesId to the first placeholder and matchNo to the second.
        final String _query = "DELETE FROM Ball WHERE seriesId=? AND matchNo=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeriesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ball WHERE seriesId=?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public int deleteBall(final Ball ball) {
    // Both checks run before any work, so a call from a suspending transaction or from the main
    // thread fails at once instead of touching the database, unless the database was built to
    // allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfBall.handle(ball);
      // Only a transaction marked successful commits. If handle throws, finally ends the
      // transaction unmarked and the delete is rolled back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBall(final Ball ball) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBall.insert(ball);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBallsInMatch(final long seriesId, final int matchNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeriesMatchStatement.acquire();
    // The arguments are rebound on every call, so values left in the shared statement by an
    // earlier use never carry into this delete.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, matchNo);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back once it is done
      __preparedStmtOfDeleteSeriesMatchStatement.release(_stmt);
    }
  }

  @Override
  public void deleteBallsInSeries(final long seriesId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeriesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back once it is done
      __preparedStmtOfDeleteSeriesStatement.release(_stmt);
    }
  }

  @Override
  public List<Ball> getBallsInOver(final long seriesId, final int matchNo, final int inningNo) {
    final String _sql = "SELECT * FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? AND playerDismissed=1";
    // The 3 is the number of placeholders. RoomSQLiteQuery.acquire draws from a pool, which is why
    // release in finally is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping holds
      // whatever order SELECT * returns; a missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inningNo");
      final int _cursorIndexOfOverNo = CursorUtil.getColumnIndexOrThrow(_cursor, "overNo");
      final int _cursorIndexOfBallNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ballNo");
      final int _cursorIndexOfBowlerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlerId");
      final int _cursorIndexOfBatsmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanId");
      final int _cursorIndexOfTotalRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRuns");
      final int _cursorIndexOfPlayerDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "playerDismissed");
      final int _cursorIndexOfScoreSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreSnapshot");
      final int _cursorIndexOfBatsmanRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanRuns");
      final int _cursorIndexOfWideRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "wideRuns");
      final int _cursorIndexOfByeRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "byeRuns");
      final int _cursorIndexOfLegbyeRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "legbyeRuns");
      final int _cursorIndexOfNoballRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "noballRuns");
      final int _cursorIndexOfPenaltyRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "penaltyRuns");
      final int _cursorIndexOfExtraRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "extraRuns");
      final int _cursorIndexOfDismissalKind = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissalKind");
      final int _cursorIndexOfFielderId = CursorUtil.getColumnIndexOrThrow(_cursor, "fielderId");
      final int _cursorIndexOfDismissalType = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissalType");
      final int _cursorIndexOfIsFreeHit = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeHit");
      // Sized from getCount so the list does not regrow while it fills.
      final List<Ball> _result = new ArrayList<Ball>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ball _item;
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final int _tmpInningNo;
        _tmpInningNo = _cursor.getInt(_cursorIndexOfInningNo);
        final int _tmpOverNo;
        _tmpOverNo = _cursor.getInt(_cursorIndexOfOverNo);
        final int _tmpBallNo;
        _tmpBallNo = _cursor.getInt(_cursorIndexOfBallNo);
        final String _tmpBowlerId;
        // Nullable text columns are checked with isNull first, so a NULL id comes back as null.
        if (_cursor.isNull(_cursorIndexOfBowlerId)) {
          _tmpBowlerId = null;
        } else {
          _tmpBowlerId = _cursor.getString(_cursorIndexOfBowlerId);
        }
        final String _tmpBatsmanId;
        if (_cursor.isNull(_cursorIndexOfBatsmanId)) {
          _tmpBatsmanId = null;
        } else {
          _tmpBatsmanId = _cursor.getString(_cursorIndexOfBatsmanId);
        }
        final int _tmpTotalRuns;
        _tmpTotalRuns = _cursor.getInt(_cursorIndexOfTotalRuns);
        final boolean _tmpPlayerDismissed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlayerDismissed);
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmpPlayerDismissed = _tmp != 0;
        final int _tmpScoreSnapshot;
        _tmpScoreSnapshot = _cursor.getInt(_cursorIndexOfScoreSnapshot);
        final int _tmpBatsmanRuns;
        _tmpBatsmanRuns = _cursor.getInt(_cursorIndexOfBatsmanRuns);
        final int _tmpWideRuns;
        _tmpWideRuns = _cursor.getInt(_cursorIndexOfWideRuns);
        final int _tmpByeRuns;
        _tmpByeRuns = _cursor.getInt(_cursorIndexOfByeRuns);
        final int _tmpLegbyeRuns;
        _tmpLegbyeRuns = _cursor.getInt(_cursorIndexOfLegbyeRuns);
        final int _tmpNoballRuns;
        _tmpNoballRuns = _cursor.getInt(_cursorIndexOfNoballRuns);
        final int _tmpPenaltyRuns;
        _tmpPenaltyRuns = _cursor.getInt(_cursorIndexOfPenaltyRuns);
        final int _tmpExtraRuns;
        _tmpExtraRuns = _cursor.getInt(_cursorIndexOfExtraRuns);
        // Boxed so that a NULL column yields null instead of a number.
        final Integer _tmpDismissalKind;
        if (_cursor.isNull(_cursorIndexOfDismissalKind)) {
          _tmpDismissalKind = null;
        } else {
          _tmpDismissalKind = _cursor.getInt(_cursorIndexOfDismissalKind);
        }
        final Long _tmpFielderId;
        if (_cursor.isNull(_cursorIndexOfFielderId)) {
          _tmpFielderId = null;
        } else {
          _tmpFielderId = _cursor.getLong(_cursorIndexOfFielderId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDismissalType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDismissalType);
        }
        final DismissalType _tmpDismissalType;
        // The stored name is turned back into a DismissalType; a NULL column passes null in.
        _tmpDismissalType = EnumConverters.parseNullableEnum(_tmp_1);
        final boolean _tmpIsFreeHit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeHit);
        _tmpIsFreeHit = _tmp_2 != 0;
        // The constructor arguments follow the same 21-column order as the insert, so Ball's
        // constructor, the insert's column list and both readers have to change together.
        _item = new Ball(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpOverNo,_tmpBallNo,_tmpBowlerId,_tmpBatsmanId,_tmpTotalRuns,_tmpPlayerDismissed,_tmpScoreSnapshot,_tmpBatsmanRuns,_tmpWideRuns,_tmpByeRuns,_tmpLegbyeRuns,_tmpNoballRuns,_tmpPenaltyRuns,_tmpExtraRuns,_tmpDismissalKind,_tmpFielderId,_tmpDismissalType,_tmpIsFreeHit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor never outlives the call and the pooled
      // query goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countBallsInOver(final long seriesId, final int matchNo, final int inningNo) {
    // The byeRuns > 0 filter keeps zero and negative values out of the sum. When no ball matches,
    // SUM yields NULL, which the cursor reads as 0.
    final String _sql = "SELECT SUM(byeRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and byeRuns > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, so this branch is the one taken;
      // the 0 fallback only covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countLegalBalls(final long seriesId, final int matchNo, final int inningNo) {
    final String _sql = "SELECT SUM(legbyeRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and legbyeRuns > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countExtras(final long seriesId, final int matchNo, final int inningNo) {
    final String _sql = "SELECT SUM(wideRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and wideRuns > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countWickets(final long seriesId, final int matchNo, final int inningNo) {
    final String _sql = "SELECT SUM(noballRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and noballRuns > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RunsInOver> getRunsPerOver(final long seriesId, final int matchNo, final int inningNo) {
    final String _sql = "SELECT overNo, SUM(totalRuns) as runs FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? GROUP BY overNo ORDER BY overNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RunsInOver> _result = new ArrayList<RunsInOver>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RunsInOver _item;
        final int _tmpOverNo;
        // Columns are read by position: 0 is overNo and 1 is the runs alias, matching the order of
        // the SELECT list.
        _tmpOverNo = _cursor.getInt(0);
        final int _tmpRuns;
        _tmpRuns = _cursor.getInt(1);
        _item = new RunsInOver(_tmpOverNo,_tmpRuns);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ball> getBallsInRange(final long seriesId, final int matchNo, final int inningNo,
      final int overNo) {
    final String _sql = "SELECT * FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? AND overNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, matchNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, inningNo);
    _argIndex = 4;
    _statement.bindLong(_argIndex, overNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This mapping repeats getBallsInOver field by field, so any change to the Ball columns has
      // to be made in both readers and in the insert's bind.
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inningNo");
      final int _cursorIndexOfOverNo = CursorUtil.getColumnIndexOrThrow(_cursor, "overNo");
      final int _cursorIndexOfBallNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ballNo");
      final int _cursorIndexOfBowlerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlerId");
      final int _cursorIndexOfBatsmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanId");
      final int _cursorIndexOfTotalRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRuns");
      final int _cursorIndexOfPlayerDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "playerDismissed");
      final int _cursorIndexOfScoreSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreSnapshot");
      final int _cursorIndexOfBatsmanRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "batsmanRuns");
      final int _cursorIndexOfWideRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "wideRuns");
      final int _cursorIndexOfByeRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "byeRuns");
      final int _cursorIndexOfLegbyeRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "legbyeRuns");
      final int _cursorIndexOfNoballRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "noballRuns");
      final int _cursorIndexOfPenaltyRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "penaltyRuns");
      final int _cursorIndexOfExtraRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "extraRuns");
      final int _cursorIndexOfDismissalKind = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissalKind");
      final int _cursorIndexOfFielderId = CursorUtil.getColumnIndexOrThrow(_cursor, "fielderId");
      final int _cursorIndexOfDismissalType = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissalType");
      final int _cursorIndexOfIsFreeHit = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeHit");
      final List<Ball> _result = new ArrayList<Ball>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ball _item;
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final int _tmpInningNo;
        _tmpInningNo = _cursor.getInt(_cursorIndexOfInningNo);
        final int _tmpOverNo;
        _tmpOverNo = _cursor.getInt(_cursorIndexOfOverNo);
        final int _tmpBallNo;
        _tmpBallNo = _cursor.getInt(_cursorIndexOfBallNo);
        final String _tmpBowlerId;
        if (_cursor.isNull(_cursorIndexOfBowlerId)) {
          _tmpBowlerId = null;
        } else {
          _tmpBowlerId = _cursor.getString(_cursorIndexOfBowlerId);
        }
        final String _tmpBatsmanId;
        if (_cursor.isNull(_cursorIndexOfBatsmanId)) {
          _tmpBatsmanId = null;
        } else {
          _tmpBatsmanId = _cursor.getString(_cursorIndexOfBatsmanId);
        }
        final int _tmpTotalRuns;
        _tmpTotalRuns = _cursor.getInt(_cursorIndexOfTotalRuns);
        final boolean _tmpPlayerDismissed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlayerDismissed);
        _tmpPlayerDismissed = _tmp != 0;
        final int _tmpScoreSnapshot;
        _tmpScoreSnapshot = _cursor.getInt(_cursorIndexOfScoreSnapshot);
        final int _tmpBatsmanRuns;
        _tmpBatsmanRuns = _cursor.getInt(_cursorIndexOfBatsmanRuns);
        final int _tmpWideRuns;
        _tmpWideRuns = _cursor.getInt(_cursorIndexOfWideRuns);
        final int _tmpByeRuns;
        _tmpByeRuns = _cursor.getInt(_cursorIndexOfByeRuns);
        final int _tmpLegbyeRuns;
        _tmpLegbyeRuns = _cursor.getInt(_cursorIndexOfLegbyeRuns);
        final int _tmpNoballRuns;
        _tmpNoballRuns = _cursor.getInt(_cursorIndexOfNoballRuns);
        final int _tmpPenaltyRuns;
        _tmpPenaltyRuns = _cursor.getInt(_cursorIndexOfPenaltyRuns);
        final int _tmpExtraRuns;
        _tmpExtraRuns = _cursor.getInt(_cursorIndexOfExtraRuns);
        final Integer _tmpDismissalKind;
        if (_cursor.isNull(_cursorIndexOfDismissalKind)) {
          _tmpDismissalKind = null;
        } else {
          _tmpDismissalKind = _cursor.getInt(_cursorIndexOfDismissalKind);
        }
        final Long _tmpFielderId;
        if (_cursor.isNull(_cursorIndexOfFielderId)) {
          _tmpFielderId = null;
        } else {
          _tmpFielderId = _cursor.getLong(_cursorIndexOfFielderId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDismissalType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDismissalType);
        }
        final DismissalType _tmpDismissalType;
        _tmpDismissalType = EnumConverters.parseNullableEnum(_tmp_1);
        final boolean _tmpIsFreeHit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeHit);
        _tmpIsFreeHit = _tmp_2 != 0;
        _item = new Ball(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpOverNo,_tmpBallNo,_tmpBowlerId,_tmpBatsmanId,_tmpTotalRuns,_tmpPlayerDismissed,_tmpScoreSnapshot,_tmpBatsmanRuns,_tmpWideRuns,_tmpByeRuns,_tmpLegbyeRuns,_tmpNoballRuns,_tmpPenaltyRuns,_tmpExtraRuns,_tmpDismissalKind,_tmpFielderId,_tmpDismissalType,_tmpIsFreeHit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
