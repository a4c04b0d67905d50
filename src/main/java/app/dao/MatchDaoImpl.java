/*
 * Stores and reads cricket match rows in the Matches table through Room, turning each Match's 24
 * properties into columns and back. The constructor builds one insert adapter, one update adapter
 * and one shared delete statement, all bound to the same RoomDatabase. The write methods run their
 * statement inside a transaction that commits only if the statement returns normally. Each read
 * method takes a pooled query from the pool, binds the series id and sometimes a match number or
 * team name, and runs it. It then builds Match objects from the cursor, using EnumConverters for
 * format, knockout type, pitch and weather. Rows are identified by the pair seriesId and matchNo,
 * which the update statement matches in its WHERE clause.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.KnockoutMatchType;
import com.syrolio.clickcrick.model.Match;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Weather;

import converters.EnumConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** @noinspection unchecked*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchDaoImpl implements MatchDao {
  // Database that every adapter, shared statement and query here runs against. It also supplies
  // the transactions and the main-thread check used by each method.
  public final RoomDatabase __db;

  // Reusable insert statement for Match rows, used only by insertMatch. It binds the 24 columns in
  // the order given by its createQuery text.
  public final EntityInsertionAdapter<Match> __insertionAdapterOfMatch;

  // Reusable update statement for Match rows, used only by updateMatch. It rewrites all 24 columns
  // of the row whose seriesId and matchNo equal the entity's own.
  public final EntityDeletionOrUpdateAdapter<Match> __updateAdapterOfMatch;

  // Reusable delete statement with one placeholder for the series id. deleteBySeries acquires it
  // and releases it on each call.
  public final SharedSQLiteStatement __stmtOfDeleteBySeries;

  // Builds the adapters and the shared statement once per instance. Each one keeps the database
  // and uses its createQuery text as the SQL it compiles and then reuses across calls, so the SQL
  // strings and the bind indexes below must stay in step.
  public MatchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatch = new EntityInsertionAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as inserting a second row with an existing
        // key, fail the statement with an exception. The transaction in insertMatch then rolls
        // back. The column list fixes placeholder positions 1 to 24 that bind fills.
        return "INSERT OR ABORT INTO `Matches` (`seriesId`,`matchNo`,`venue`,`team1`,`team2`,`teamBattingFirst`,`inningsTotal`,`inningsPlayed`,`format`,`teamWinner`,`matchResultText`,`isMatchStarted`,`isMatchFinished`,`isKnockoutMatch`,`knockoutMatchType`,`pitch`,`weather`,`createdAt`,`isSimulatedMatch`,`isMatchReplayed`,`isAiVsAi`,`matchStartTs`,`energyBottlesConsumed`,`drsUsed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Match entity) {
        // Series id and match number are primitives, so they are always bound as numbers. Together
        // they form the key the update statement looks rows up by.
        statement.bindLong(1, entity.getSeriesId());
        statement.bindLong(2, entity.getMatchNo());
        // Venue, both team names and the batting-first team may be null; a null getter result is
        // stored as SQL NULL rather than an empty string.
        if (entity.getVenue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVenue());
        }
        if (entity.getTeam1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTeam1());
        }
        if (entity.getTeam2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTeam2());
        }
        if (entity.getTeamBattingFirst() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTeamBattingFirst());
        }
        // Innings counts are plain integers and have no null case.
        statement.bindLong(7, entity.getInningsTotal());
        statement.bindLong(8, entity.getInningsPlayed());
        // The format enum goes through EnumConverters.formatName. Whatever text it returns is
        // stored, and a null return is stored as NULL. On read, parseFormat turns the stored text
        // back into a Format.
        final String _tmp = EnumConverters.formatName(entity.getFormat());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // The winner and result text are nullable, so an unfinished match can be saved with both
        // as NULL.
        if (entity.getTeamWinner() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeamWinner());
        }
        if (entity.getMatchResultText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMatchResultText());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. For example, a
        // started but unfinished match writes 1 to isMatchStarted and 0 to isMatchFinished, which
        // is the pair getMatch filters on.
        final int _tmp_1 = entity.isMatchStarted() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.isMatchFinished() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final int _tmp_3 = entity.isKnockoutMatch() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        {
          // The knockout type is written as its enum constant name, taken directly rather than
          // through a converter. Renaming a constant therefore changes the text written to column
          // 15, while rows saved earlier keep the old name.
          final KnockoutMatchType value = entity.getKnockoutMatchType();
          final String _result = value.name();
          if (_result == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _result);
          }
        }
        {
          // Pitch is stored by constant name in column 16, in the same way as the knockout type.
          final Pitch value = entity.getPitch();
          final String _result = value.name();
          if (_result == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _result);
          }
        }
        {
          // Weather is stored by constant name in column 17, in the same way as the knockout type.
          final Weather value = entity.getWeather();
          final String _result = value.name();
          if (_result == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _result);
          }
        }
        // createdAt is stored as a long. getMatch orders by it to choose the newest unfinished
        // match.
        statement.bindLong(18, entity.getCreatedAt());
        // The simulated, replayed and AI-versus-AI flags follow the same 1 and 0 rule as the other
        // booleans.
        final int _tmp_4 = entity.isSimulatedMatch() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.isMatchReplayed() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isAiVsAi() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        // The start timestamp and the two usage counters are plain numbers; the counts are stored
        // as given, with no range check.
        statement.bindLong(22, entity.getMatchStartTs());
        statement.bindLong(23, entity.getEnergyBottlesConsumed());
        statement.bindLong(24, entity.getDrsUsed());
      }
    };
    this.__updateAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // Every column, including seriesId and matchNo, is set from the entity, and the row to
        // change is chosen by the entity's own seriesId and matchNo. An update therefore cannot
        // move a row to a new key. A Match whose key matches no row changes nothing and raises no
        // error. OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `Matches` SET `seriesId` = ?,`matchNo` = ?,`venue` = ?,`team1` = ?,`team2` = ?,`teamBattingFirst` = ?,`inningsTotal` = ?,`inningsPlayed` = ?,`format` = ?,`teamWinner` = ?,`matchResultText` = ?,`isMatchStarted` = ?,`isMatchFinished` = ?,`isKnockoutMatch` = ?,`knockoutMatchType` = ?,`pitch` = ?,`weather` = ?,`createdAt` = ?,`isSimulatedMatch` = ?,`isMatchReplayed` = ?,`isAiVsAi` = ?,`matchStartTs` = ?,`energyBottlesConsumed` = ?,`drsUsed` = ? WHERE `seriesId` = ? AND `matchNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Match entity) {
        statement.bindLong(1, entity.getSeriesId());
        statement.bindLong(2, entity.getMatchNo());
        if (entity.getVenue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVenue());
        }
        if (entity.getTeam1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTeam1());
        }
        if (entity.getTeam2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTeam2());
        }
        if (entity.getTeamBattingFirst() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTeamBattingFirst());
        }
        statement.bindLong(7, entity.getInningsTotal());
        statement.bindLong(8, entity.getInningsPlayed());
        // Same format conversion as on insert, so both paths write the same text for a given
        // Format.
        final String _tmp = EnumConverters.formatName(entity.getFormat());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getTeamWinner() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeamWinner());
        }
        if (entity.getMatchResultText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMatchResultText());
        }
        // Same 1 and 0 encoding as on insert; the read methods treat any nonzero value as true.
        final int _tmp_1 = entity.isMatchStarted() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.isMatchFinished() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final int _tmp_3 = entity.isKnockoutMatch() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        {
          // Knockout type, pitch and weather are again written by constant name into columns 15,
          // 16 and 17.
          final KnockoutMatchType value = entity.getKnockoutMatchType();
          final String _result = value.name();
          if (_result == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _result);
          }
        }
        {
          final Pitch value = entity.getPitch();
          final String _result = value.name();
          if (_result == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _result);
          }
        }
        {
          final Weather value = entity.getWeather();
          final String _result = value.name();
          if (_result == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _result);
          }
        }
        // Columns 18 to 24 mirror the insert binding; keep both adapters in step when a column is
        // added.
        statement.bindLong(18, entity.getCreatedAt());
        final int _tmp_4 = entity.isSimulatedMatch() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        final int _tmp_5 = entity.isMatchReplayed() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isAiVsAi() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        statement.bindLong(22, entity.getMatchStartTs());
        statement.bindLong(23, entity.getEnergyBottlesConsumed());
        statement.bindLong(24, entity.getDrsUsed());
        // Positions 25 and 26 are the WHERE placeholders; they take the same seriesId and matchNo
        // values already bound at positions 1 and 2.
        statement.bindLong(25, entity.getSeriesId());
        statement.bindLong(26, entity.getMatchNo());
      }
    };
    // allocated but never stored
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Shared statement for deleteBySeries. Acquiring it hands out one compiled statement, and
    // releasing it lets the next call reuse it.
    this.__stmtOfDeleteBySeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every match row of the series in one statement, whatever its started, finished
        // or knockout flags.
        final String _query = "DELETE FROM Matches WHERE seriesId=?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public long insertMatch(final Match match) {
    // Throws when called on the main thread unless the database was configured to allow
    // main-thread queries. Each method here runs this check before it touches the database.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMatch.insertAndReturnId(match);
      // Marks the transaction for commit. If insertAndReturnId throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMatch(final Match match) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once. An exception here skips
      // setTransactionSuccessful, so the transaction rolls back.
      __updateAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySeries(final long seriesId) {
    __db.assertNotMainThread();
    // Takes the shared delete statement; the release in the finally block returns it, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __stmtOfDeleteBySeries.acquire();
    int _argIndex = 1;
    // The delete SQL has a single placeholder, so the series id always goes to index 1.
    _stmt.bindLong(_argIndex, seriesId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it stays bound while
      // the delete may still be rolled back.
      __stmtOfDeleteBySeries.release(_stmt);
    }
  }

  @Override
  public Integer getMatchCount(final long seriesId) {
    final String _sql = "SELECT matchNo FROM Matches WHERE seriesId = ? AND isMatchStarted = 1 ORDER BY matchNo DESC LIMIT 1";
    // Takes a pooled query object sized for one bind argument; the release call in the finally
    // block puts it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    // Passing false means the cursor is used as returned, without copying it into memory, and null
    // means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst is false when no row matches, which gives the null result instead of zero.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is matchNo, the only selected column. A NULL there also maps to null rather
        // than 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Match getMatch(final long seriesId) {
    final String _sql = "SELECT * FROM Matches WHERE seriesId=? AND isMatchFinished = 0 AND isMatchStarted = 1 ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before any row is read, so the mapping does not
      // depend on the order of columns in SELECT *. getColumnIndexOrThrow throws if the table
      // lacks one of the columns.
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team1");
      final int _cursorIndexOfTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2");
      final int _cursorIndexOfTeamBattingFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBattingFirst");
      final int _cursorIndexOfInningsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsTotal");
      final int _cursorIndexOfInningsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsPlayed");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfTeamWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWinner");
      final int _cursorIndexOfMatchResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchResultText");
      final int _cursorIndexOfIsMatchStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchStarted");
      final int _cursorIndexOfIsMatchFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchFinished");
      final int _cursorIndexOfIsKnockoutMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnockoutMatch");
      final int _cursorIndexOfKnockoutMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "knockoutMatchType");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSimulatedMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulatedMatch");
      final int _cursorIndexOfIsMatchReplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchReplayed");
      final int _cursorIndexOfIsAiVsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiVsAi");
      final int _cursorIndexOfMatchStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStartTs");
      final int _cursorIndexOfEnergyBottlesConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "energyBottlesConsumed");
      final int _cursorIndexOfDrsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "drsUsed");
      final Match _result;
      // Only the first row is read; with LIMIT 1 there is at most one.
      if(_cursor.moveToFirst()) {
        final long _tmpSeriesId;
        // seriesId and matchNo are read straight into primitives with no null check.
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final String _tmpVenue;
        // Each text column is tested for NULL first, so a NULL column becomes a null field instead
        // of being read as text.
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpTeam1;
        if (_cursor.isNull(_cursorIndexOfTeam1)) {
          _tmpTeam1 = null;
        } else {
          _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        }
        final String _tmpTeam2;
        if (_cursor.isNull(_cursorIndexOfTeam2)) {
          _tmpTeam2 = null;
        } else {
          _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        }
        final String _tmpTeamBattingFirst;
        if (_cursor.isNull(_cursorIndexOfTeamBattingFirst)) {
          _tmpTeamBattingFirst = null;
        } else {
          _tmpTeamBattingFirst = _cursor.getString(_cursorIndexOfTeamBattingFirst);
        }
        final int _tmpInningsTotal;
        _tmpInningsTotal = _cursor.getInt(_cursorIndexOfInningsTotal);
        final int _tmpInningsPlayed;
        _tmpInningsPlayed = _cursor.getInt(_cursorIndexOfInningsPlayed);
        final Format _tmpFormat;
        // The stored format text, or null for a NULL column, is handed to parseFormat, which
        // produces the Format value.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormat);
        }
        _tmpFormat = EnumConverters.parseFormat(_tmp);
        final String _tmpTeamWinner;
        if (_cursor.isNull(_cursorIndexOfTeamWinner)) {
          _tmpTeamWinner = null;
        } else {
          _tmpTeamWinner = _cursor.getString(_cursorIndexOfTeamWinner);
        }
        final String _tmpMatchResultText;
        if (_cursor.isNull(_cursorIndexOfMatchResultText)) {
          _tmpMatchResultText = null;
        } else {
          _tmpMatchResultText = _cursor.getString(_cursorIndexOfMatchResultText);
        }
        // A stored integer becomes true when it is nonzero: 1 gives true and 0 gives false.
        final boolean _tmpIsMatchStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatchStarted);
        _tmpIsMatchStarted = _tmp_1 != 0;
        final boolean _tmpIsMatchFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMatchFinished);
        _tmpIsMatchFinished = _tmp_2 != 0;
        final boolean _tmpIsKnockoutMatch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsKnockoutMatch);
        _tmpIsKnockoutMatch = _tmp_3 != 0;
        // Knockout type, pitch and weather are read as nullable text and passed to their
        // EnumConverters parse methods. These reverse the constant names the adapters wrote.
        final KnockoutMatchType _tmpKnockoutMatchType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKnockoutMatchType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKnockoutMatchType);
        }
        _tmpKnockoutMatchType = EnumConverters.parseKnockoutMatchType(_tmp_4);
        final Pitch _tmpPitch;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPitch)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPitch);
        }
        _tmpPitch = EnumConverters.parsePitch(_tmp_5);
        final Weather _tmpWeather;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeather);
        }
        _tmpWeather = EnumConverters.parseWeather(_tmp_6);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsSimulatedMatch;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSimulatedMatch);
        _tmpIsSimulatedMatch = _tmp_7 != 0;
        final boolean _tmpIsMatchReplayed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchReplayed);
        _tmpIsMatchReplayed = _tmp_8 != 0;
        final boolean _tmpIsAiVsAi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAiVsAi);
        _tmpIsAiVsAi = _tmp_9 != 0;
        final long _tmpMatchStartTs;
        _tmpMatchStartTs = _cursor.getLong(_cursorIndexOfMatchStartTs);
        final int _tmpEnergyBottlesConsumed;
        _tmpEnergyBottlesConsumed = _cursor.getInt(_cursorIndexOfEnergyBottlesConsumed);
        final int _tmpDrsUsed;
        _tmpDrsUsed = _cursor.getInt(_cursorIndexOfDrsUsed);
        // Match is built positionally, so the argument order must follow its constructor's
        // parameter order. Swapping two values of the same type, such as team1 and team2, would
        // compile but build a wrong Match.
        _result = new Match(_tmpSeriesId,_tmpMatchNo,_tmpVenue,_tmpTeam1,_tmpTeam2,_tmpTeamBattingFirst,_tmpInningsTotal,_tmpInningsPlayed,_tmpFormat,_tmpTeamWinner,_tmpMatchResultText,_tmpIsMatchStarted,_tmpIsMatchFinished,_tmpIsKnockoutMatch,_tmpKnockoutMatchType,_tmpPitch,_tmpWeather,_tmpCreatedAt,_tmpIsSimulatedMatch,_tmpIsMatchReplayed,_tmpIsAiVsAi,_tmpMatchStartTs,_tmpEnergyBottlesConsumed,_tmpDrsUsed);
      } else {
        // No row in progress for this series gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Match> getMatchesBySeries(final long seriesId) {
    final String _sql = "SELECT * FROM Matches WHERE Matches.seriesId = ? AND isMatchFinished = 1 AND isKnockoutMatch = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team1");
      final int _cursorIndexOfTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2");
      final int _cursorIndexOfTeamBattingFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBattingFirst");
      final int _cursorIndexOfInningsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsTotal");
      final int _cursorIndexOfInningsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsPlayed");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfTeamWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWinner");
      final int _cursorIndexOfMatchResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchResultText");
      final int _cursorIndexOfIsMatchStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchStarted");
      final int _cursorIndexOfIsMatchFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchFinished");
      final int _cursorIndexOfIsKnockoutMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnockoutMatch");
      final int _cursorIndexOfKnockoutMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "knockoutMatchType");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSimulatedMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulatedMatch");
      final int _cursorIndexOfIsMatchReplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchReplayed");
      final int _cursorIndexOfIsAiVsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiVsAi");
      final int _cursorIndexOfMatchStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStartTs");
      final int _cursorIndexOfEnergyBottlesConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "energyBottlesConsumed");
      final int _cursorIndexOfDrsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "drsUsed");
      // The list is sized from the cursor's row count, since every row becomes exactly one
      // element.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops
      // after the last one.
      while(_cursor.moveToNext()) {
        final Match _item;
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpTeam1;
        if (_cursor.isNull(_cursorIndexOfTeam1)) {
          _tmpTeam1 = null;
        } else {
          _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        }
        final String _tmpTeam2;
        if (_cursor.isNull(_cursorIndexOfTeam2)) {
          _tmpTeam2 = null;
        } else {
          _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        }
        final String _tmpTeamBattingFirst;
        if (_cursor.isNull(_cursorIndexOfTeamBattingFirst)) {
          _tmpTeamBattingFirst = null;
        } else {
          _tmpTeamBattingFirst = _cursor.getString(_cursorIndexOfTeamBattingFirst);
        }
        final int _tmpInningsTotal;
        _tmpInningsTotal = _cursor.getInt(_cursorIndexOfInningsTotal);
        final int _tmpInningsPlayed;
        _tmpInningsPlayed = _cursor.getInt(_cursorIndexOfInningsPlayed);
        final Format _tmpFormat;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormat);
        }
        // The mapping of each row is the same as in getMatch: NULL text becomes null, enums go
        // through EnumConverters, and integer flags become booleans.
        _tmpFormat = EnumConverters.parseFormat(_tmp);
        final String _tmpTeamWinner;
        if (_cursor.isNull(_cursorIndexOfTeamWinner)) {
          _tmpTeamWinner = null;
        } else {
          _tmpTeamWinner = _cursor.getString(_cursorIndexOfTeamWinner);
        }
        final String _tmpMatchResultText;
        if (_cursor.isNull(_cursorIndexOfMatchResultText)) {
          _tmpMatchResultText = null;
        } else {
          _tmpMatchResultText = _cursor.getString(_cursorIndexOfMatchResultText);
        }
        final boolean _tmpIsMatchStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatchStarted);
        _tmpIsMatchStarted = _tmp_1 != 0;
        final boolean _tmpIsMatchFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMatchFinished);
        _tmpIsMatchFinished = _tmp_2 != 0;
        final boolean _tmpIsKnockoutMatch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsKnockoutMatch);
        _tmpIsKnockoutMatch = _tmp_3 != 0;
        final KnockoutMatchType _tmpKnockoutMatchType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKnockoutMatchType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKnockoutMatchType);
        }
        _tmpKnockoutMatchType = EnumConverters.parseKnockoutMatchType(_tmp_4);
        final Pitch _tmpPitch;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPitch)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPitch);
        }
        _tmpPitch = EnumConverters.parsePitch(_tmp_5);
        final Weather _tmpWeather;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeather);
        }
        _tmpWeather = EnumConverters.parseWeather(_tmp_6);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsSimulatedMatch;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSimulatedMatch);
        _tmpIsSimulatedMatch = _tmp_7 != 0;
        final boolean _tmpIsMatchReplayed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchReplayed);
        _tmpIsMatchReplayed = _tmp_8 != 0;
        final boolean _tmpIsAiVsAi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAiVsAi);
        _tmpIsAiVsAi = _tmp_9 != 0;
        final long _tmpMatchStartTs;
        _tmpMatchStartTs = _cursor.getLong(_cursorIndexOfMatchStartTs);
        final int _tmpEnergyBottlesConsumed;
        _tmpEnergyBottlesConsumed = _cursor.getInt(_cursorIndexOfEnergyBottlesConsumed);
        final int _tmpDrsUsed;
        _tmpDrsUsed = _cursor.getInt(_cursorIndexOfDrsUsed);
        // One Match per row, built with the same positional argument order as in getMatch.
        _item = new Match(_tmpSeriesId,_tmpMatchNo,_tmpVenue,_tmpTeam1,_tmpTeam2,_tmpTeamBattingFirst,_tmpInningsTotal,_tmpInningsPlayed,_tmpFormat,_tmpTeamWinner,_tmpMatchResultText,_tmpIsMatchStarted,_tmpIsMatchFinished,_tmpIsKnockoutMatch,_tmpKnockoutMatchType,_tmpPitch,_tmpWeather,_tmpCreatedAt,_tmpIsSimulatedMatch,_tmpIsMatchReplayed,_tmpIsAiVsAi,_tmpMatchStartTs,_tmpEnergyBottlesConsumed,_tmpDrsUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Match> getActiveMatches(final long seriesId) {
    final String _sql = "SELECT * FROM Matches WHERE Matches.seriesId = ? AND isMatchStarted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team1");
      final int _cursorIndexOfTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2");
      final int _cursorIndexOfTeamBattingFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBattingFirst");
      final int _cursorIndexOfInningsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsTotal");
      final int _cursorIndexOfInningsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsPlayed");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfTeamWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWinner");
      final int _cursorIndexOfMatchResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchResultText");
      final int _cursorIndexOfIsMatchStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchStarted");
      final int _cursorIndexOfIsMatchFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchFinished");
      final int _cursorIndexOfIsKnockoutMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnockoutMatch");
      final int _cursorIndexOfKnockoutMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "knockoutMatchType");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSimulatedMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulatedMatch");
      final int _cursorIndexOfIsMatchReplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchReplayed");
      final int _cursorIndexOfIsAiVsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiVsAi");
      final int _cursorIndexOfMatchStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStartTs");
      final int _cursorIndexOfEnergyBottlesConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "energyBottlesConsumed");
      final int _cursorIndexOfDrsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "drsUsed");
      // The list is sized from the row count, just as in getMatchesBySeries.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Match _item;
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpTeam1;
        if (_cursor.isNull(_cursorIndexOfTeam1)) {
          _tmpTeam1 = null;
        } else {
          _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        }
        final String _tmpTeam2;
        if (_cursor.isNull(_cursorIndexOfTeam2)) {
          _tmpTeam2 = null;
        } else {
          _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        }
        final String _tmpTeamBattingFirst;
        if (_cursor.isNull(_cursorIndexOfTeamBattingFirst)) {
          _tmpTeamBattingFirst = null;
        } else {
          _tmpTeamBattingFirst = _cursor.getString(_cursorIndexOfTeamBattingFirst);
        }
        final int _tmpInningsTotal;
        _tmpInningsTotal = _cursor.getInt(_cursorIndexOfInningsTotal);
        final int _tmpInningsPlayed;
        _tmpInningsPlayed = _cursor.getInt(_cursorIndexOfInningsPlayed);
        final Format _tmpFormat;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormat);
        }
        // The format, knockout type, pitch and weather columns are converted with the same
        // EnumConverters calls as in the other readers.
        _tmpFormat = EnumConverters.parseFormat(_tmp);
        final String _tmpTeamWinner;
        if (_cursor.isNull(_cursorIndexOfTeamWinner)) {
          _tmpTeamWinner = null;
        } else {
          _tmpTeamWinner = _cursor.getString(_cursorIndexOfTeamWinner);
        }
        final String _tmpMatchResultText;
        if (_cursor.isNull(_cursorIndexOfMatchResultText)) {
          _tmpMatchResultText = null;
        } else {
          _tmpMatchResultText = _cursor.getString(_cursorIndexOfMatchResultText);
        }
        final boolean _tmpIsMatchStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatchStarted);
        _tmpIsMatchStarted = _tmp_1 != 0;
        final boolean _tmpIsMatchFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMatchFinished);
        _tmpIsMatchFinished = _tmp_2 != 0;
        final boolean _tmpIsKnockoutMatch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsKnockoutMatch);
        _tmpIsKnockoutMatch = _tmp_3 != 0;
        final KnockoutMatchType _tmpKnockoutMatchType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKnockoutMatchType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKnockoutMatchType);
        }
        _tmpKnockoutMatchType = EnumConverters.parseKnockoutMatchType(_tmp_4);
        final Pitch _tmpPitch;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPitch)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPitch);
        }
        _tmpPitch = EnumConverters.parsePitch(_tmp_5);
        final Weather _tmpWeather;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeather);
        }
        _tmpWeather = EnumConverters.parseWeather(_tmp_6);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsSimulatedMatch;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSimulatedMatch);
        _tmpIsSimulatedMatch = _tmp_7 != 0;
        final boolean _tmpIsMatchReplayed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchReplayed);
        _tmpIsMatchReplayed = _tmp_8 != 0;
        final boolean _tmpIsAiVsAi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAiVsAi);
        _tmpIsAiVsAi = _tmp_9 != 0;
        final long _tmpMatchStartTs;
        _tmpMatchStartTs = _cursor.getLong(_cursorIndexOfMatchStartTs);
        final int _tmpEnergyBottlesConsumed;
        _tmpEnergyBottlesConsumed = _cursor.getInt(_cursorIndexOfEnergyBottlesConsumed);
        final int _tmpDrsUsed;
        _tmpDrsUsed = _cursor.getInt(_cursorIndexOfDrsUsed);
        // The constructor call must match the same argument order as every other reader in this
        // class.
        _item = new Match(_tmpSeriesId,_tmpMatchNo,_tmpVenue,_tmpTeam1,_tmpTeam2,_tmpTeamBattingFirst,_tmpInningsTotal,_tmpInningsPlayed,_tmpFormat,_tmpTeamWinner,_tmpMatchResultText,_tmpIsMatchStarted,_tmpIsMatchFinished,_tmpIsKnockoutMatch,_tmpKnockoutMatchType,_tmpPitch,_tmpWeather,_tmpCreatedAt,_tmpIsSimulatedMatch,_tmpIsMatchReplayed,_tmpIsAiVsAi,_tmpMatchStartTs,_tmpEnergyBottlesConsumed,_tmpDrsUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Match getLatestMatch(final long seriesId) {
    // ORDER BY matchNo with no direction sorts ascending, so LIMIT 1 keeps the smallest match
    // number that passes the OR condition.
    final String _sql = "SELECT * FROM Matches WHERE Matches.seriesId = ? AND (isMatchStarted = 0 OR isKnockoutMatch = 1) ORDER BY matchNo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team1");
      final int _cursorIndexOfTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2");
      final int _cursorIndexOfTeamBattingFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBattingFirst");
      final int _cursorIndexOfInningsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsTotal");
      final int _cursorIndexOfInningsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsPlayed");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfTeamWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWinner");
      final int _cursorIndexOfMatchResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchResultText");
      final int _cursorIndexOfIsMatchStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchStarted");
      final int _cursorIndexOfIsMatchFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchFinished");
      final int _cursorIndexOfIsKnockoutMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnockoutMatch");
      final int _cursorIndexOfKnockoutMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "knockoutMatchType");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSimulatedMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulatedMatch");
      final int _cursorIndexOfIsMatchReplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchReplayed");
      final int _cursorIndexOfIsAiVsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiVsAi");
      final int _cursorIndexOfMatchStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStartTs");
      final int _cursorIndexOfEnergyBottlesConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "energyBottlesConsumed");
      final int _cursorIndexOfDrsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "drsUsed");
      final Match _result;
      // At most one row comes back; an empty cursor leads to the null result below.
      if(_cursor.moveToFirst()) {
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpTeam1;
        if (_cursor.isNull(_cursorIndexOfTeam1)) {
          _tmpTeam1 = null;
        } else {
          _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        }
        final String _tmpTeam2;
        if (_cursor.isNull(_cursorIndexOfTeam2)) {
          _tmpTeam2 = null;
        } else {
          _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        }
        final String _tmpTeamBattingFirst;
        if (_cursor.isNull(_cursorIndexOfTeamBattingFirst)) {
          _tmpTeamBattingFirst = null;
        } else {
          _tmpTeamBattingFirst = _cursor.getString(_cursorIndexOfTeamBattingFirst);
        }
        final int _tmpInningsTotal;
        _tmpInningsTotal = _cursor.getInt(_cursorIndexOfInningsTotal);
        final int _tmpInningsPlayed;
        _tmpInningsPlayed = _cursor.getInt(_cursorIndexOfInningsPlayed);
        final Format _tmpFormat;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormat);
        }
        // Format and the three other enum columns use the same converters as in getMatch.
        _tmpFormat = EnumConverters.parseFormat(_tmp);
        final String _tmpTeamWinner;
        if (_cursor.isNull(_cursorIndexOfTeamWinner)) {
          _tmpTeamWinner = null;
        } else {
          _tmpTeamWinner = _cursor.getString(_cursorIndexOfTeamWinner);
        }
        final String _tmpMatchResultText;
        if (_cursor.isNull(_cursorIndexOfMatchResultText)) {
          _tmpMatchResultText = null;
        } else {
          _tmpMatchResultText = _cursor.getString(_cursorIndexOfMatchResultText);
        }
        final boolean _tmpIsMatchStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatchStarted);
        _tmpIsMatchStarted = _tmp_1 != 0;
        final boolean _tmpIsMatchFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMatchFinished);
        _tmpIsMatchFinished = _tmp_2 != 0;
        final boolean _tmpIsKnockoutMatch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsKnockoutMatch);
        _tmpIsKnockoutMatch = _tmp_3 != 0;
        final KnockoutMatchType _tmpKnockoutMatchType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKnockoutMatchType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKnockoutMatchType);
        }
        _tmpKnockoutMatchType = EnumConverters.parseKnockoutMatchType(_tmp_4);
        final Pitch _tmpPitch;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPitch)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPitch);
        }
        _tmpPitch = EnumConverters.parsePitch(_tmp_5);
        final Weather _tmpWeather;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeather);
        }
        _tmpWeather = EnumConverters.parseWeather(_tmp_6);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsSimulatedMatch;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSimulatedMatch);
        _tmpIsSimulatedMatch = _tmp_7 != 0;
        final boolean _tmpIsMatchReplayed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchReplayed);
        _tmpIsMatchReplayed = _tmp_8 != 0;
        final boolean _tmpIsAiVsAi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAiVsAi);
        _tmpIsAiVsAi = _tmp_9 != 0;
        final long _tmpMatchStartTs;
        _tmpMatchStartTs = _cursor.getLong(_cursorIndexOfMatchStartTs);
        final int _tmpEnergyBottlesConsumed;
        _tmpEnergyBottlesConsumed = _cursor.getInt(_cursorIndexOfEnergyBottlesConsumed);
        final int _tmpDrsUsed;
        _tmpDrsUsed = _cursor.getInt(_cursorIndexOfDrsUsed);
        // Same positional constructor call as the other single-row readers.
        _result = new Match(_tmpSeriesId,_tmpMatchNo,_tmpVenue,_tmpTeam1,_tmpTeam2,_tmpTeamBattingFirst,_tmpInningsTotal,_tmpInningsPlayed,_tmpFormat,_tmpTeamWinner,_tmpMatchResultText,_tmpIsMatchStarted,_tmpIsMatchFinished,_tmpIsKnockoutMatch,_tmpKnockoutMatchType,_tmpPitch,_tmpWeather,_tmpCreatedAt,_tmpIsSimulatedMatch,_tmpIsMatchReplayed,_tmpIsAiVsAi,_tmpMatchStartTs,_tmpEnergyBottlesConsumed,_tmpDrsUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Match> getCompletedMatches(final long seriesId) {
    final String _sql = "SELECT * FROM Matches WHERE Matches.seriesId = ? AND isKnockoutMatch = 1 ORDER BY matchNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team1");
      final int _cursorIndexOfTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2");
      final int _cursorIndexOfTeamBattingFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBattingFirst");
      final int _cursorIndexOfInningsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsTotal");
      final int _cursorIndexOfInningsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsPlayed");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfTeamWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWinner");
      final int _cursorIndexOfMatchResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchResultText");
      final int _cursorIndexOfIsMatchStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchStarted");
      final int _cursorIndexOfIsMatchFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchFinished");
      final int _cursorIndexOfIsKnockoutMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnockoutMatch");
      final int _cursorIndexOfKnockoutMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "knockoutMatchType");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSimulatedMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulatedMatch");
      final int _cursorIndexOfIsMatchReplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchReplayed");
      final int _cursorIndexOfIsAiVsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiVsAi");
      final int _cursorIndexOfMatchStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStartTs");
      final int _cursorIndexOfEnergyBottlesConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "energyBottlesConsumed");
      final int _cursorIndexOfDrsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "drsUsed");
      // The list is sized from the row count, so each knockout row is added exactly once, in
      // cursor order.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Match _item;
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpTeam1;
        if (_cursor.isNull(_cursorIndexOfTeam1)) {
          _tmpTeam1 = null;
        } else {
          _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        }
        final String _tmpTeam2;
        if (_cursor.isNull(_cursorIndexOfTeam2)) {
          _tmpTeam2 = null;
        } else {
          _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        }
        final String _tmpTeamBattingFirst;
        if (_cursor.isNull(_cursorIndexOfTeamBattingFirst)) {
          _tmpTeamBattingFirst = null;
        } else {
          _tmpTeamBattingFirst = _cursor.getString(_cursorIndexOfTeamBattingFirst);
        }
        final int _tmpInningsTotal;
        _tmpInningsTotal = _cursor.getInt(_cursorIndexOfInningsTotal);
        final int _tmpInningsPlayed;
        _tmpInningsPlayed = _cursor.getInt(_cursorIndexOfInningsPlayed);
        final Format _tmpFormat;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormat);
        }
        // Row mapping is unchanged from the other readers: nullable text, converter-parsed enums
        // and integer flags turned into booleans.
        _tmpFormat = EnumConverters.parseFormat(_tmp);
        final String _tmpTeamWinner;
        if (_cursor.isNull(_cursorIndexOfTeamWinner)) {
          _tmpTeamWinner = null;
        } else {
          _tmpTeamWinner = _cursor.getString(_cursorIndexOfTeamWinner);
        }
        final String _tmpMatchResultText;
        if (_cursor.isNull(_cursorIndexOfMatchResultText)) {
          _tmpMatchResultText = null;
        } else {
          _tmpMatchResultText = _cursor.getString(_cursorIndexOfMatchResultText);
        }
        final boolean _tmpIsMatchStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatchStarted);
        _tmpIsMatchStarted = _tmp_1 != 0;
        final boolean _tmpIsMatchFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMatchFinished);
        _tmpIsMatchFinished = _tmp_2 != 0;
        final boolean _tmpIsKnockoutMatch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsKnockoutMatch);
        _tmpIsKnockoutMatch = _tmp_3 != 0;
        final KnockoutMatchType _tmpKnockoutMatchType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKnockoutMatchType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKnockoutMatchType);
        }
        _tmpKnockoutMatchType = EnumConverters.parseKnockoutMatchType(_tmp_4);
        final Pitch _tmpPitch;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPitch)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPitch);
        }
        _tmpPitch = EnumConverters.parsePitch(_tmp_5);
        final Weather _tmpWeather;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeather);
        }
        _tmpWeather = EnumConverters.parseWeather(_tmp_6);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsSimulatedMatch;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSimulatedMatch);
        _tmpIsSimulatedMatch = _tmp_7 != 0;
        final boolean _tmpIsMatchReplayed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchReplayed);
        _tmpIsMatchReplayed = _tmp_8 != 0;
        final boolean _tmpIsAiVsAi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAiVsAi);
        _tmpIsAiVsAi = _tmp_9 != 0;
        final long _tmpMatchStartTs;
        _tmpMatchStartTs = _cursor.getLong(_cursorIndexOfMatchStartTs);
        final int _tmpEnergyBottlesConsumed;
        _tmpEnergyBottlesConsumed = _cursor.getInt(_cursorIndexOfEnergyBottlesConsumed);
        final int _tmpDrsUsed;
        _tmpDrsUsed = _cursor.getInt(_cursorIndexOfDrsUsed);
        // Matches are added in cursor order, which the ORDER BY makes ascending by match number.
        _item = new Match(_tmpSeriesId,_tmpMatchNo,_tmpVenue,_tmpTeam1,_tmpTeam2,_tmpTeamBattingFirst,_tmpInningsTotal,_tmpInningsPlayed,_tmpFormat,_tmpTeamWinner,_tmpMatchResultText,_tmpIsMatchStarted,_tmpIsMatchFinished,_tmpIsKnockoutMatch,_tmpKnockoutMatchType,_tmpPitch,_tmpWeather,_tmpCreatedAt,_tmpIsSimulatedMatch,_tmpIsMatchReplayed,_tmpIsAiVsAi,_tmpMatchStartTs,_tmpEnergyBottlesConsumed,_tmpDrsUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Match getMatchByNumber(final long seriesId, final int matchNo) {
    final String _sql = "SELECT * FROM Matches WHERE seriesId=? AND matchNo=? LIMIT 1";
    // Two bind arguments are reserved because the SQL has two placeholders: the series id at 1 and
    // the match number at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    // The int match number is widened to long for binding; SQLite compares it as an integer.
    _statement.bindLong(_argIndex, matchNo);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "matchNo");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team1");
      final int _cursorIndexOfTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2");
      final int _cursorIndexOfTeamBattingFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "teamBattingFirst");
      final int _cursorIndexOfInningsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsTotal");
      final int _cursorIndexOfInningsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "inningsPlayed");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfTeamWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWinner");
      final int _cursorIndexOfMatchResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchResultText");
      final int _cursorIndexOfIsMatchStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchStarted");
      final int _cursorIndexOfIsMatchFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchFinished");
      final int _cursorIndexOfIsKnockoutMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnockoutMatch");
      final int _cursorIndexOfKnockoutMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "knockoutMatchType");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsSimulatedMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulatedMatch");
      final int _cursorIndexOfIsMatchReplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchReplayed");
      final int _cursorIndexOfIsAiVsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiVsAi");
      final int _cursorIndexOfMatchStartTs = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStartTs");
      final int _cursorIndexOfEnergyBottlesConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "energyBottlesConsumed");
      final int _cursorIndexOfDrsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "drsUsed");
      final Match _result;
      // LIMIT 1 keeps a single row. If duplicates of the key pair existed, which one comes back is
      // not specified by the SQL.
      if(_cursor.moveToFirst()) {
        final long _tmpSeriesId;
        _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        final int _tmpMatchNo;
        _tmpMatchNo = _cursor.getInt(_cursorIndexOfMatchNo);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpTeam1;
        if (_cursor.isNull(_cursorIndexOfTeam1)) {
          _tmpTeam1 = null;
        } else {
          _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        }
        final String _tmpTeam2;
        if (_cursor.isNull(_cursorIndexOfTeam2)) {
          _tmpTeam2 = null;
        } else {
          _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        }
        final String _tmpTeamBattingFirst;
        if (_cursor.isNull(_cursorIndexOfTeamBattingFirst)) {
          _tmpTeamBattingFirst = null;
        } else {
          _tmpTeamBattingFirst = _cursor.getString(_cursorIndexOfTeamBattingFirst);
        }
        final int _tmpInningsTotal;
        _tmpInningsTotal = _cursor.getInt(_cursorIndexOfInningsTotal);
        final int _tmpInningsPlayed;
        _tmpInningsPlayed = _cursor.getInt(_cursorIndexOfInningsPlayed);
        final Format _tmpFormat;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormat);
        }
        // The format, knockout type, pitch and weather conversion is the same as in the other
        // readers.
        _tmpFormat = EnumConverters.parseFormat(_tmp);
        final String _tmpTeamWinner;
        if (_cursor.isNull(_cursorIndexOfTeamWinner)) {
          _tmpTeamWinner = null;
        } else {
          _tmpTeamWinner = _cursor.getString(_cursorIndexOfTeamWinner);
        }
        final String _tmpMatchResultText;
        if (_cursor.isNull(_cursorIndexOfMatchResultText)) {
          _tmpMatchResultText = null;
        } else {
          _tmpMatchResultText = _cursor.getString(_cursorIndexOfMatchResultText);
        }
        final boolean _tmpIsMatchStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMatchStarted);
        _tmpIsMatchStarted = _tmp_1 != 0;
        final boolean _tmpIsMatchFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMatchFinished);
        _tmpIsMatchFinished = _tmp_2 != 0;
        final boolean _tmpIsKnockoutMatch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsKnockoutMatch);
        _tmpIsKnockoutMatch = _tmp_3 != 0;
        final KnockoutMatchType _tmpKnockoutMatchType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKnockoutMatchType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKnockoutMatchType);
        }
        _tmpKnockoutMatchType = EnumConverters.parseKnockoutMatchType(_tmp_4);
        final Pitch _tmpPitch;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPitch)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPitch);
        }
        _tmpPitch = EnumConverters.parsePitch(_tmp_5);
        final Weather _tmpWeather;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWeather);
        }
        _tmpWeather = EnumConverters.parseWeather(_tmp_6);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsSimulatedMatch;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSimulatedMatch);
        _tmpIsSimulatedMatch = _tmp_7 != 0;
        final boolean _tmpIsMatchReplayed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMatchReplayed);
        _tmpIsMatchReplayed = _tmp_8 != 0;
        final boolean _tmpIsAiVsAi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAiVsAi);
        _tmpIsAiVsAi = _tmp_9 != 0;
        final long _tmpMatchStartTs;
        _tmpMatchStartTs = _cursor.getLong(_cursorIndexOfMatchStartTs);
        final int _tmpEnergyBottlesConsumed;
        _tmpEnergyBottlesConsumed = _cursor.getInt(_cursorIndexOfEnergyBottlesConsumed);
        final int _tmpDrsUsed;
        _tmpDrsUsed = _cursor.getInt(_cursorIndexOfDrsUsed);
        // Same positional constructor call as in the other single-row readers.
        _result = new Match(_tmpSeriesId,_tmpMatchNo,_tmpVenue,_tmpTeam1,_tmpTeam2,_tmpTeamBattingFirst,_tmpInningsTotal,_tmpInningsPlayed,_tmpFormat,_tmpTeamWinner,_tmpMatchResultText,_tmpIsMatchStarted,_tmpIsMatchFinished,_tmpIsKnockoutMatch,_tmpKnockoutMatchType,_tmpPitch,_tmpWeather,_tmpCreatedAt,_tmpIsSimulatedMatch,_tmpIsMatchReplayed,_tmpIsAiVsAi,_tmpMatchStartTs,_tmpEnergyBottlesConsumed,_tmpDrsUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer findMatchNo(final long seriesId, final String teamName) {
    final String _sql = "SELECT matchNo FROM Matches WHERE seriesId = ? AND isMatchFinished = 1 AND (team1 = ? OR team2 = ?)  ORDER BY matchNo DESC LIMIT 1";
    // Three arguments: the series id, then the team name twice, once for each side of the OR.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    // A null team name is bound as NULL. In SQL, team1 = NULL is never true, so a null name always
    // yields no row and a null result, even when team columns hold NULL.
    if (teamName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamName);
    }
    // The same name is bound again at position 3 for the team2 test; both bindings must stay the
    // same or the OR would test two different names.
    _argIndex = 3;
    if (teamName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamName);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // No finished match for that team gives no row, and the result stays null.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is the only selected column, matchNo; a NULL there also maps to null.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the finally block, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }
}
