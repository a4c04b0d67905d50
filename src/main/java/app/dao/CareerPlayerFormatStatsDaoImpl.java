/*
 * Stores and reads per-player career statistics in one table, CareerPlayerFormatStats, where each
 * row is identified by slot number, player id and format. Writes go through two statement adapters
 * built in the constructor: an insert that replaces any row with the same key, and an update that
 * matches on those three key columns. Each write runs in its own transaction after checking that
 * it is not on the main thread. Reads bind their filter values, run the query through DBUtil, map
 * cursor columns onto model objects, and close the cursor and release the pooled statement in a
 * finally block. The four list queries join PlayerInfo on player id to attach each player's name
 * and image URL.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.BattingStats;
import com.syrolio.clickcrick.model.BowlerSeriesScore;
import com.syrolio.clickcrick.model.BowlingStats;
import com.syrolio.clickcrick.model.CareerPlayerFormatStats;
import com.syrolio.clickcrick.model.Format;

import converter.Converters;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CareerPlayerFormatStatsDaoImpl implements CareerStatsDao {
  // The database that every adapter and query runs against. Reads use it directly, and the two
  // write methods wrap their adapter calls in its transactions.
  public final RoomDatabase __db;

  // Binds the fourteen table columns in the order of the INSERT column list.
  public final EntityInsertionAdapter<CareerPlayerFormatStats> __insertAdapterOfCareerPlayerFormatStats;

  // Binds the fourteen SET values, then binds the three key columns again as parameters 15 to 17
  // for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<CareerPlayerFormatStats> __updateAdapterOfCareerPlayerFormatStats;

  public CareerPlayerFormatStatsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery to build the statement it reuses, then calls bind to fill that
    // statement for each entity it inserts.
    this.__insertAdapterOfCareerPlayerFormatStats = new EntityInsertionAdapter<CareerPlayerFormatStats>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a row whose key matches an existing row deletes the old row
        // and writes the new one. Inserting twice for the same slot, player and format therefore
        // leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `CareerPlayerFormatStats` (`slotNumber`,`playerId`,`format`,`battingInnings`,`bowlingInnings`,`runsScored`,`ballsFaced`,`isDismissed`,`dismissalTypeText`,`numFours`,`numSixes`,`wicketsTaken`,`runsGiven`,`ballsBowled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          CareerPlayerFormatStats entity) {
        // Parameter indexes are 1-based and must follow the column order in createQuery. If one
        // index shifts, its value is written into the neighbouring column without any error.
        statement.bindLong(1, entity.getSlotNumber());
        if (entity.getPlayerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlayerId());
        }
        // Format is stored as text through Converters. A null conversion result is written as SQL
        // NULL.
        final String _tmp = Converters.fromFormat(entity.getFormat());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Innings counts are primitives, so they are always bound as numbers and never as NULL.
        statement.bindLong(4, entity.getBattingInnings());
        statement.bindLong(5, entity.getBowlingInnings());
        // The embedded batting stats are flattened into columns 6 to 11. A null object writes NULL
        // into all six, and getCareerPlayerFormatStats treats all six being NULL as "no batting
        // stats".
        final BattingStats _tmpBattingStats = entity.getBattingStats();
        if (_tmpBattingStats != null) {
          statement.bindLong(6, _tmpBattingStats.getRunsScored());
          statement.bindLong(7, _tmpBattingStats.getBallsFaced());
          // The boolean is stored as an integer, with true as 1 and false as 0. The reader maps
          // any non-zero value back to true.
          final int _tmp_1 = _tmpBattingStats.isDismissed() ? 1 : 0;
          statement.bindLong(8, _tmp_1);
          if (_tmpBattingStats.getDismissalTypeText() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpBattingStats.getDismissalTypeText());
          }
          statement.bindLong(10, _tmpBattingStats.getNumFours());
          statement.bindLong(11, _tmpBattingStats.getNumSixes());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The embedded bowling stats are flattened into columns 12 to 14 in the same way. All
        // three being NULL means the entity had no bowling stats.
        final BowlingStats _tmpBowlingStats = entity.getBowlingStats();
        if (_tmpBowlingStats != null) {
          statement.bindLong(12, _tmpBowlingStats.getWicketsTaken());
          statement.bindLong(13, _tmpBowlingStats.getRunsGiven());
          statement.bindLong(14, _tmpBowlingStats.getBallsBowled());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__updateAdapterOfCareerPlayerFormatStats = new EntityDeletionOrUpdateAdapter<CareerPlayerFormatStats>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The exception skips setTransactionSuccessful
        // in updateCareerPlayerFormatStats, so the transaction rolls back. The SET key values
        // equal the WHERE values, so an update never moves a row to a different key.
        return "UPDATE OR ABORT `CareerPlayerFormatStats` SET `slotNumber` = ?,`playerId` = ?,`format` = ?,`battingInnings` = ?,`bowlingInnings` = ?,`runsScored` = ?,`ballsFaced` = ?,`isDismissed` = ?,`dismissalTypeText` = ?,`numFours` = ?,`numSixes` = ?,`wicketsTaken` = ?,`runsGiven` = ?,`ballsBowled` = ? WHERE `slotNumber` = ? AND `playerId` = ? AND `format` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          CareerPlayerFormatStats entity) {
        // These fourteen bindings repeat the insert adapter's. A new or renamed column has to be
        // changed in both adapters and in the mapping in getCareerPlayerFormatStats.
        statement.bindLong(1, entity.getSlotNumber());
        if (entity.getPlayerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlayerId());
        }
        final String _tmp = Converters.fromFormat(entity.getFormat());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getBattingInnings());
        statement.bindLong(5, entity.getBowlingInnings());
        final BattingStats _tmpBattingStats = entity.getBattingStats();
        if (_tmpBattingStats != null) {
          statement.bindLong(6, _tmpBattingStats.getRunsScored());
          statement.bindLong(7, _tmpBattingStats.getBallsFaced());
          final int _tmp_1 = _tmpBattingStats.isDismissed() ? 1 : 0;
          statement.bindLong(8, _tmp_1);
          if (_tmpBattingStats.getDismissalTypeText() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpBattingStats.getDismissalTypeText());
          }
          statement.bindLong(10, _tmpBattingStats.getNumFours());
          statement.bindLong(11, _tmpBattingStats.getNumSixes());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final BowlingStats _tmpBowlingStats = entity.getBowlingStats();
        if (_tmpBowlingStats != null) {
          statement.bindLong(12, _tmpBowlingStats.getWicketsTaken());
          statement.bindLong(13, _tmpBowlingStats.getRunsGiven());
          statement.bindLong(14, _tmpBowlingStats.getBallsBowled());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Primary key values for the WHERE clause
        statement.bindLong(15, entity.getSlotNumber());
        // A null player id binds NULL here. In SQL `playerId = NULL` is never true, so such an
        // entity updates no row.
        if (entity.getPlayerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlayerId());
        }
        // The format is converted again for the WHERE clause. A null result matches no row, for
        // the same reason as a null player id.
        final String _tmp_3 = Converters.fromFormat(entity.getFormat());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insertCareerPlayerFormatStats(CareerPlayerFormatStats formatStats) {
    // Both assertions run before beginTransaction, so a call from the wrong thread or context
    // fails before any database work is done.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls back.
      __insertAdapterOfCareerPlayerFormatStats.insert(formatStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCareerPlayerFormatStats(CareerPlayerFormatStats formatStats) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and returns the affected-row count, which is discarded here. An
      // entity with no stored row is therefore not written and not reported; creating rows is left
      // to insertCareerPlayerFormatStats.
      __updateAdapterOfCareerPlayerFormatStats.handle(formatStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the single row for the given slot, format and player, or null when none matches. The
  // parameters are bound in the placeholder order of the SQL (slot, format, player), which differs
  // from the order of the method arguments.
  @Override
  public CareerPlayerFormatStats getCareerPlayerFormatStats(long slotNumber, Format format,
      String playerId) {
    final String _sql = "SELECT * FROM CareerPlayerFormatStats WHERE slotNumber=? AND format=? AND playerId=? LIMIT 1";
    // acquire takes a statement from a shared pool, sized for three arguments. The release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotNumber);
    _argIndex = 2;
    final String _tmp = Converters.fromFormat(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null player id binds NULL. Because `playerId = NULL` is never true, the method then
    // returns null.
    if (playerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name because SELECT * follows the table's column order. A
      // missing column throws IllegalArgumentException instead of reading a wrong value.
      final int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNumber");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfBattingInnings = CursorUtil.getColumnIndexOrThrow(_cursor, "battingInnings");
      final int _cursorIndexOfBowlingInnings = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlingInnings");
      final int _cursorIndexOfRunsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "runsScored");
      final int _cursorIndexOfBallsFaced = CursorUtil.getColumnIndexOrThrow(_cursor, "ballsFaced");
      final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
      final int _cursorIndexOfDismissalTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissalTypeText");
      final int _cursorIndexOfNumFours = CursorUtil.getColumnIndexOrThrow(_cursor, "numFours");
      final int _cursorIndexOfNumSixes = CursorUtil.getColumnIndexOrThrow(_cursor, "numSixes");
      final int _cursorIndexOfWicketsTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "wicketsTaken");
      final int _cursorIndexOfRunsGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "runsGiven");
      final int _cursorIndexOfBallsBowled = CursorUtil.getColumnIndexOrThrow(_cursor, "ballsBowled");
      final CareerPlayerFormatStats _result;
      // An empty result leaves moveToFirst false, and the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        final long _tmpSlotNumber;
        _tmpSlotNumber = _cursor.getLong(_cursorIndexOfSlotNumber);
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final Format _tmpFormat;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFormat);
        }
        // Converters turns the stored text back into a Format. A NULL column is passed in as null.
        _tmpFormat = Converters.toFormat(_tmp_1);
        final int _tmpBattingInnings;
        _tmpBattingInnings = _cursor.getInt(_cursorIndexOfBattingInnings);
        final int _tmpBowlingInnings;
        _tmpBowlingInnings = _cursor.getInt(_cursorIndexOfBowlingInnings);
        final BattingStats _tmpBattingStats;
        // BattingStats becomes null only when all six of its columns are NULL. If even one column
        // holds a value, the object is built and every field is read.
        if (_cursor.isNull(_cursorIndexOfRunsScored) && _cursor.isNull(_cursorIndexOfBallsFaced) && _cursor.isNull(_cursorIndexOfIsDismissed) && _cursor.isNull(_cursorIndexOfDismissalTypeText) && _cursor.isNull(_cursorIndexOfNumFours) && _cursor.isNull(_cursorIndexOfNumSixes)) {
          _tmpBattingStats = null;
        } else {
          _tmpBattingStats = new BattingStats();
          final int _tmpRunsScored;
          _tmpRunsScored = _cursor.getInt(_cursorIndexOfRunsScored);
          _tmpBattingStats.setRunsScored(_tmpRunsScored);
          final int _tmpBallsFaced;
          _tmpBallsFaced = _cursor.getInt(_cursorIndexOfBallsFaced);
          _tmpBattingStats.setBallsFaced(_tmpBallsFaced);
          final boolean _tmpIsDismissed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
          // Any non-zero integer becomes true, which matches the 1 or 0 written by both adapters.
          _tmpIsDismissed = _tmp_2 != 0;
          _tmpBattingStats.setDismissed(_tmpIsDismissed);
          final String _tmpDismissalTypeText;
          if (_cursor.isNull(_cursorIndexOfDismissalTypeText)) {
            _tmpDismissalTypeText = null;
          } else {
            _tmpDismissalTypeText = _cursor.getString(_cursorIndexOfDismissalTypeText);
          }
          _tmpBattingStats.setDismissalTypeText(_tmpDismissalTypeText);
          final int _tmpNumFours;
          _tmpNumFours = _cursor.getInt(_cursorIndexOfNumFours);
          _tmpBattingStats.setNumFours(_tmpNumFours);
          final int _tmpNumSixes;
          _tmpNumSixes = _cursor.getInt(_cursorIndexOfNumSixes);
          _tmpBattingStats.setNumSixes(_tmpNumSixes);
        }
        final BowlingStats _tmpBowlingStats;
        // The same all-NULL rule applies to the three bowling columns.
        if (_cursor.isNull(_cursorIndexOfWicketsTaken) && _cursor.isNull(_cursorIndexOfRunsGiven) && _cursor.isNull(_cursorIndexOfBallsBowled)) {
          _tmpBowlingStats = null;
        } else {
          _tmpBowlingStats = new BowlingStats();
          final int _tmpWicketsTaken;
          _tmpWicketsTaken = _cursor.getInt(_cursorIndexOfWicketsTaken);
          _tmpBowlingStats.setWicketsTaken(_tmpWicketsTaken);
          final int _tmpRunsGiven;
          _tmpRunsGiven = _cursor.getInt(_cursorIndexOfRunsGiven);
          _tmpBowlingStats.setRunsGiven(_tmpRunsGiven);
          final int _tmpBallsBowled;
          _tmpBallsBowled = _cursor.getInt(_cursorIndexOfBallsBowled);
          _tmpBowlingStats.setBallsBowled(_tmpBallsBowled);
        }
        // The constructor argument order is slot, player, format, batting innings, bowling
        // innings, batting stats, bowling stats.
        _result = new CareerPlayerFormatStats(_tmpSlotNumber,_tmpPlayerId,_tmpFormat,_tmpBattingInnings,_tmpBowlingInnings,_tmpBattingStats,_tmpBowlingStats);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most 15 bowlers for the slot and format, with the most wickets first. The INNER
  // JOIN drops stats rows whose player has no PlayerInfo row, so fewer rows can come back than
  // exist in the table. Bowlers with equal wickets have no secondary sort, so their relative order
  // is not fixed.
  @Override
  public List<BowlerSeriesScore> getBowlerSeriesScores(long slotNumber, Format format) {
    // Team is selected as the constant empty string, so every item gets "" rather than null.
    // bowlingInnings is aliased as innings.
    final String _sql = "SELECT cp.playerId, wicketsTaken, bowlingInnings as innings, ballsBowled, runsGiven, p.name as name, '' as team, p.imgUrl as playerImgUrl FROM CareerPlayerFormatStats cp INNER JOIN PlayerInfo p ON cp.playerId=p.playerId WHERE slotNumber=? AND format=? ORDER BY wicketsTaken desc LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotNumber);
    _argIndex = 2;
    final String _tmp = Converters.fromFormat(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes here are fixed positions in the SELECT list, 0 to 7, not lookups by name. Adding
      // or reordering a selected column means updating all of these.
      final int _cursorIndexOfPlayerId = 0;
      final int _cursorIndexOfWicketsTaken = 1;
      final int _cursorIndexOfBowlingInnings = 2;
      final int _cursorIndexOfBallsBowled = 3;
      final int _cursorIndexOfRunsGiven = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfTeam = 6;
      final int _cursorIndexOfPlayerImgUrl = 7;
      // getCount pre-sizes the list. No matches give an empty list, never null.
      final List<BowlerSeriesScore> _result = new ArrayList<BowlerSeriesScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BowlerSeriesScore _item;
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final int _tmpWickets;
        _tmpWickets = _cursor.getInt(_cursorIndexOfWicketsTaken);
        final int _tmpInnings;
        _tmpInnings = _cursor.getInt(_cursorIndexOfBowlingInnings);
        final int _tmpBallsBowled;
        _tmpBallsBowled = _cursor.getInt(_cursorIndexOfBallsBowled);
        final int _tmpRunsGiven;
        _tmpRunsGiven = _cursor.getInt(_cursorIndexOfRunsGiven);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeam;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmpTeam = null;
        } else {
          _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
        }
        final String _tmpPlayerImgUrl;
        if (_cursor.isNull(_cursorIndexOfPlayerImgUrl)) {
          _tmpPlayerImgUrl = null;
        } else {
          _tmpPlayerImgUrl = _cursor.getString(_cursorIndexOfPlayerImgUrl);
        }
        // The constructor order differs from the column order: name and image come before wickets,
        // and team comes before innings. The last two arguments are always null.
        _item = new BowlerSeriesScore(_tmpPlayerId,_tmpName,_tmpPlayerImgUrl,_tmpWickets,_tmpTeam,_tmpInnings,_tmpBallsBowled,_tmpRunsGiven,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most 15 batsmen for the slot and format, with the most runs first. The INNER JOIN
  // drops players who have no PlayerInfo row, and equal run totals have no secondary sort.
  @Override
  public List<BatsmanSeriesScore> getBatsmanSeriesScores(long slotNumber, Format format) {
    // The select list has seven columns, one fewer than the bowler query because there is no
    // runsGiven. battingInnings is aliased as innings.
    final String _sql = "SELECT cp.playerId, runsScored, battingInnings as innings, ballsFaced, p.name as name, '' as team, p.imgUrl as playerImgUrl FROM CareerPlayerFormatStats cp INNER JOIN PlayerInfo p ON cp.playerId=p.playerId WHERE slotNumber=? AND format=? ORDER BY runsScored desc LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotNumber);
    _argIndex = 2;
    final String _tmp = Converters.fromFormat(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are fixed positions 0 to 6 in the SELECT list, and they must be kept in step with
      // the SQL above.
      final int _cursorIndexOfPlayerId = 0;
      final int _cursorIndexOfRunsScored = 1;
      final int _cursorIndexOfBattingInnings = 2;
      final int _cursorIndexOfBallsFaced = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfTeam = 5;
      final int _cursorIndexOfPlayerImgUrl = 6;
      final List<BatsmanSeriesScore> _result = new ArrayList<BatsmanSeriesScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatsmanSeriesScore _item;
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final int _tmpRuns;
        _tmpRuns = _cursor.getInt(_cursorIndexOfRunsScored);
        final int _tmpInnings;
        _tmpInnings = _cursor.getInt(_cursorIndexOfBattingInnings);
        final int _tmpBallsFaced;
        _tmpBallsFaced = _cursor.getInt(_cursorIndexOfBallsFaced);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeam;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmpTeam = null;
        } else {
          _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
        }
        final String _tmpPlayerImgUrl;
        if (_cursor.isNull(_cursorIndexOfPlayerImgUrl)) {
          _tmpPlayerImgUrl = null;
        } else {
          _tmpPlayerImgUrl = _cursor.getString(_cursorIndexOfPlayerImgUrl);
        }
        // Runs go in the wickets-like slot of the constructor, after name and image. The last two
        // arguments are always null.
        _item = new BatsmanSeriesScore(_tmpPlayerId,_tmpName,_tmpPlayerImgUrl,_tmpRuns,_tmpTeam,_tmpInnings,_tmpBallsFaced,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same join and filter as getBatsmanSeriesScores but with no ORDER BY or LIMIT. It
  // returns every matching batsman in an order SQL leaves unspecified, so any ranking must happen
  // in the caller.
  @Override
  public List<BatsmanSeriesScore> getBatsmanSeriesScoresRanked(long slotNumber, Format format) {
    // Without a LIMIT, the list size equals the number of joined stats rows for the slot and
    // format.
    final String _sql = "SELECT cp.playerId, runsScored, battingInnings as innings, ballsFaced, p.name as name, '' as team, p.imgUrl as playerImgUrl FROM CareerPlayerFormatStats cp INNER JOIN PlayerInfo p ON cp.playerId=p.playerId WHERE slotNumber=? AND format=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotNumber);
    _argIndex = 2;
    final String _tmp = Converters.fromFormat(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlayerId = 0;
      final int _cursorIndexOfRunsScored = 1;
      final int _cursorIndexOfBattingInnings = 2;
      final int _cursorIndexOfBallsFaced = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfTeam = 5;
      final int _cursorIndexOfPlayerImgUrl = 6;
      final List<BatsmanSeriesScore> _result = new ArrayList<BatsmanSeriesScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatsmanSeriesScore _item;
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final int _tmpRuns;
        _tmpRuns = _cursor.getInt(_cursorIndexOfRunsScored);
        final int _tmpInnings;
        _tmpInnings = _cursor.getInt(_cursorIndexOfBattingInnings);
        final int _tmpBallsFaced;
        _tmpBallsFaced = _cursor.getInt(_cursorIndexOfBallsFaced);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeam;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmpTeam = null;
        } else {
          _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
        }
        final String _tmpPlayerImgUrl;
        if (_cursor.isNull(_cursorIndexOfPlayerImgUrl)) {
          _tmpPlayerImgUrl = null;
        } else {
          _tmpPlayerImgUrl = _cursor.getString(_cursorIndexOfPlayerImgUrl);
        }
        // The mapping is the same as in getBatsmanSeriesScores; only the SQL differs.
        _item = new BatsmanSeriesScore(_tmpPlayerId,_tmpName,_tmpPlayerImgUrl,_tmpRuns,_tmpTeam,_tmpInnings,_tmpBallsFaced,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same join and filter as getBowlerSeriesScores but with no ORDER BY or LIMIT. It
  // returns every matching bowler in an unspecified order for the caller to rank.
  @Override
  public List<BowlerSeriesScore> getBowlerSeriesScoresRanked(long slotNumber, Format format) {
    final String _sql = "SELECT cp.playerId, wicketsTaken, bowlingInnings as innings, ballsBowled, runsGiven, p.name as name, '' as team, p.imgUrl as playerImgUrl FROM CareerPlayerFormatStats cp INNER JOIN PlayerInfo p ON cp.playerId=p.playerId WHERE slotNumber=? AND format=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotNumber);
    _argIndex = 2;
    final String _tmp = Converters.fromFormat(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlayerId = 0;
      final int _cursorIndexOfWicketsTaken = 1;
      final int _cursorIndexOfBowlingInnings = 2;
      final int _cursorIndexOfBallsBowled = 3;
      final int _cursorIndexOfRunsGiven = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfTeam = 6;
      // These are fixed positions 0 to 7, the same as in getBowlerSeriesScores, because the select
      // lists are identical.
      final int _cursorIndexOfPlayerImgUrl = 7;
      final List<BowlerSeriesScore> _result = new ArrayList<BowlerSeriesScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BowlerSeriesScore _item;
        final String _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        }
        final int _tmpWickets;
        _tmpWickets = _cursor.getInt(_cursorIndexOfWicketsTaken);
        final int _tmpInnings;
        _tmpInnings = _cursor.getInt(_cursorIndexOfBowlingInnings);
        final int _tmpBallsBowled;
        _tmpBallsBowled = _cursor.getInt(_cursorIndexOfBallsBowled);
        final int _tmpRunsGiven;
        _tmpRunsGiven = _cursor.getInt(_cursorIndexOfRunsGiven);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeam;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmpTeam = null;
        } else {
          _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
        }
        final String _tmpPlayerImgUrl;
        if (_cursor.isNull(_cursorIndexOfPlayerImgUrl)) {
          _tmpPlayerImgUrl = null;
        } else {
          _tmpPlayerImgUrl = _cursor.getString(_cursorIndexOfPlayerImgUrl);
        }
        // The last two constructor arguments are always null here as well.
        _item = new BowlerSeriesScore(_tmpPlayerId,_tmpName,_tmpPlayerImgUrl,_tmpWickets,_tmpTeam,_tmpInnings,_tmpBallsBowled,_tmpRunsGiven,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
