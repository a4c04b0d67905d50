/*
 * Stores career record scores in the CareerRecordScores table and answers per-slot queries
 * filtered by slot number, record type and format. Writes go through an insertion adapter and a
 * deletion adapter built once in the constructor, and each write call runs in its own transaction.
 * Reads acquire a pooled RoomSQLiteQuery and bind their arguments by position. They map cursor
 * rows into CareerRecordScores objects and close the cursor and release the statement in finally.
 * The format column travels as a string: EnumConverters.formatName converts it on writes and query
 * arguments, and parseFormat converts it back on reads.
 */
package app.dao;

import android.database.Cursor;

import app.career.CareerRecordScores;

import com.syrolio.clickcrick.model.Format;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converters.EnumConverters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CareerRecordDaoImpl implements SeriesScoreDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CareerRecordScores> __insertionAdapterOfCareerRecordScores;

  public final EntityDeletionOrUpdateAdapter<CareerRecordScores> __deletionAdapterOfCareerRecordScores;

  public CareerRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's eight fields to the placeholders in column order; a null string field or
    // a null format name binds SQL NULL.
    this.__insertionAdapterOfCareerRecordScores = new EntityInsertionAdapter<CareerRecordScores>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CareerRecordScores entity) {
        statement.bindLong(1, entity.recordId);
        statement.bindLong(2, entity.slotNumber);
        if (entity.recordType == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.recordType);
        }
        // The stored format is whatever formatName returns, and reads turn it back with
        // parseFormat, so the two conversions must stay in step.
        final String _tmp = EnumConverters.formatName(entity.format);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.score);
        if (entity.name == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.name);
        }
        if (entity.teamId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.teamId);
        }
        if (entity.info == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.info);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a recordId of 0; for an integer primary key SQLite
        // then assigns a fresh rowid, so a score with recordId 0 is added as a new row. A nonzero
        // recordId that already exists replaces that row.
        return "INSERT OR REPLACE INTO `CareerRecordScores` (`recordId`,`slotNumber`,`recordType`,`format`,`score`,`name`,`teamId`,`info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // Deletion matches only on recordId; every other field of the passed entity is ignored.
    this.__deletionAdapterOfCareerRecordScores = new EntityDeletionOrUpdateAdapter<CareerRecordScores>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CareerRecordScores entity) {
        statement.bindLong(1, entity.recordId);
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `CareerRecordScores` WHERE `recordId` = ?";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  // Removes the row whose recordId equals the entity's; if no row matches, nothing changes and no
  // error is raised. The transaction ends in finally, so a failure leaves the table untouched.
  @Override
  public void deleteScore(final CareerRecordScores careerRecordScores) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCareerRecordScores.handle(careerRecordScores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns up to five rows for the slot, type and format, highest score first. For example, with
  // scores 10, 50, 30, 90, 70 and 20 it returns 90, 70, 50, 30 and 20. Rows with equal scores come
  // in no fixed order. When nothing matches, it returns an empty list rather than null.
  @Override
  public List<CareerRecordScores> getScoresForSlot(final long slotId, final String type,
      final Format format) {
    final String _sql = "SELECT * FROM CareerRecordScores WHERE slotNumber = ? AND recordType = ? AND format = ? ORDER BY score DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotId);
    _argIndex = 2;
    // A null type binds NULL, and recordType = NULL is never true in SQL, so a null type, or a
    // format whose name is null, matches no rows.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    final String _tmp = EnumConverters.formatName(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the table's column order; a
      // missing column throws.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNumber");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // getCount sizes the list up front; the LIMIT keeps it at five rows or fewer.
      final List<CareerRecordScores> _result = new ArrayList<CareerRecordScores>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CareerRecordScores _item;
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpSlotNumber;
        _tmpSlotNumber = _cursor.getLong(_cursorIndexOfSlotNumber);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        final Format _tmpFormat;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFormat);
        }
        // parseFormat turns the stored string, or null, back into a Format.
        _tmpFormat = EnumConverters.parseFormat(_tmp_1);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructor arguments follow the column order: recordId, slotNumber, recordType, format,
        // score, name, teamId, info.
        _item = new CareerRecordScores(_tmpRecordId,_tmpSlotNumber,_tmpRecordType,_tmpFormat,_tmpScore,_tmpName,_tmpTeamId,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to Room's pool, so it must not be touched after this.
      _statement.release();
    }
  }

  // Counts the rows matching slot, type and format. COUNT(*) always yields exactly one row, so the
  // result is the count itself: 0 when nothing matches, including when type is null.
  @Override
  public Integer countScoresForSlot(final long slotId, final String type, final Format format) {
    final String _sql = "SELECT COUNT(*) FROM CareerRecordScores WHERE slotNumber = ? AND recordType = ? AND format= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotId);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    final String _tmp = EnumConverters.formatName(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(0);
        }
        _result = _tmp_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts one score, or replaces the row with the same nonzero recordId, in its own transaction;
  // it must run off the main thread.
  @Override
  public void insertScore(final CareerRecordScores careerRecordScores) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCareerRecordScores.insert(careerRecordScores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a row holding the highest score for the slot, type and format, or null when none
  // match. The subquery finds the maximum, and the outer query keeps rows with that score under
  // the same three filters. For example, with scores 40, 75 and 75 the subquery gives 75, and the
  // method returns whichever 75 row the cursor yields first, since no ORDER BY breaks the tie.
  @Override
  public CareerRecordScores getScoreForSlot(final long slotId, final String type,
      final Format format) {
    final String _sql = "SELECT * FROM CareerRecordScores WHERE score = (SELECT MAX(score) FROM CareerRecordScores WHERE slotNumber = ? AND recordType = ? AND format = ?) AND format = ? AND recordType = ? AND slotNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // There are six placeholders. Placeholders 1 to 3 feed the subquery as slot, type and format.
    // Placeholders 4 to 6 feed the outer clause in reverse order: format, type, slot. The binds
    // below must follow that order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotId);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    final String _tmp = EnumConverters.formatName(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = EnumConverters.formatName(format);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, slotId);
    __db.assertNotSuspendingTransaction();
    // With no matching rows MAX gives NULL, score = NULL matches nothing, and the method returns
    // null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNumber");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final CareerRecordScores _result;
      // Only the first row is mapped; any further rows tied on the top score are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpSlotNumber;
        _tmpSlotNumber = _cursor.getLong(_cursorIndexOfSlotNumber);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        final Format _tmpFormat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
        }
        _tmpFormat = EnumConverters.parseFormat(_tmp_2);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new CareerRecordScores(_tmpRecordId,_tmpSlotNumber,_tmpRecordType,_tmpFormat,_tmpScore,_tmpName,_tmpTeamId,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most five rows, lowest score first. For example, with scores 10, 50, 30, 90, 70 and
  // 20 it gives 10, 20, 30, 50 and 70. Binding, null handling and row mapping are the same as in
  // getScoresForSlot; only the sort direction differs.
  @Override
  public List<CareerRecordScores> getAllScoresForSlot(final long slotId, final String type,
      final Format format) {
    final String _sql = "SELECT * FROM CareerRecordScores WHERE slotNumber = ? AND recordType = ? AND format = ? ORDER BY score ASC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotId);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    final String _tmp = EnumConverters.formatName(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNumber");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<CareerRecordScores> _result = new ArrayList<CareerRecordScores>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CareerRecordScores _item;
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpSlotNumber;
        _tmpSlotNumber = _cursor.getLong(_cursorIndexOfSlotNumber);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        final Format _tmpFormat;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFormat);
        }
        _tmpFormat = EnumConverters.parseFormat(_tmp_1);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new CareerRecordScores(_tmpRecordId,_tmpSlotNumber,_tmpRecordType,_tmpFormat,_tmpScore,_tmpName,_tmpTeamId,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as getScoreForSlot but with MIN. It returns a row holding the lowest matching
  // score, or null when nothing matches. For example, with scores 40, 40 and 90, one of the two 40
  // rows comes back, in no fixed choice.
  @Override
  public CareerRecordScores getFirstScoreForSlot(final long slotId, final String type,
      final Format format) {
    // The SQL is split across two literals; the trailing and leading spaces keep the closing
    // parenthesis and AND apart once joined.
    final String _sql = "SELECT * FROM CareerRecordScores WHERE score = (SELECT MIN(score) FROM CareerRecordScores WHERE slotNumber = ? AND recordType = ? AND format = ?) "
            + " AND format = ? AND recordType = ? AND slotNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // The bind order is the same as in getScoreForSlot: slot, type, format for the subquery, then
    // format, type, slot for the outer clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slotId);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    final String _tmp = EnumConverters.formatName(format);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = EnumConverters.formatName(format);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, slotId);
    __db.assertNotSuspendingTransaction();
    // An empty match makes MIN return NULL, so the outer filter matches nothing and the result is
    // null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slotNumber");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final CareerRecordScores _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpSlotNumber;
        _tmpSlotNumber = _cursor.getLong(_cursorIndexOfSlotNumber);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        final Format _tmpFormat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
        }
        _tmpFormat = EnumConverters.parseFormat(_tmp_2);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new CareerRecordScores(_tmpRecordId,_tmpSlotNumber,_tmpRecordType,_tmpFormat,_tmpScore,_tmpName,_tmpTeamId,_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
