/*
 * Stores and reads trophy records in the UserTrophy table, one row per series type, holding times
 * played, times won and a tournament id. The constructor builds an insert adapter that replaces
 * any existing row with the same series type, and an update adapter that matches on series type.
 * insertTrophy and updateTrophy each run their adapter inside a transaction after checking that
 * they are not on the main thread. getAllTrophies and getTrophy query through a pooled statement,
 * fill UserTrophy objects through setters, and close the cursor and release the statement in
 * finally.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.UserTrophy;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTrophyDaoImpl implements UserTrophyDao {
  // The database used by both adapters and both queries.
  public final RoomDatabase __db;

  // Binds the four columns in the order of the INSERT column list.
  public final EntityInsertionAdapter<UserTrophy> __insertAdapterOfUserTrophy;

  // Binds the four SET values, then the series type again as parameter 5 for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<UserTrophy> __updateAdapterOfUserTrophy;

  public UserTrophyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserTrophy = new EntityInsertionAdapter<UserTrophy>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a trophy whose series type already exists overwrites the
        // stored counts instead of adding to them.
        return "INSERT OR REPLACE INTO `UserTrophy` (`seriesType`,`timesPlayed`,`timesWon`,`tournamentId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserTrophy entity) {
        // A null series type or tournament id is written as SQL NULL. The counts are primitives
        // and are always bound as numbers.
        if (entity.getSeriesType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSeriesType());
        }
        statement.bindLong(2, entity.getTimesPlayed());
        statement.bindLong(3, entity.getTimesWon());
        if (entity.getTournamentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTournamentId());
        }
      }
    };
    this.__updateAdapterOfUserTrophy = new EntityDeletionOrUpdateAdapter<UserTrophy>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a constraint conflict deletes the conflicting row instead of failing.
        // The SET series type equals the WHERE value, so the key itself never changes.
        return "UPDATE OR REPLACE `UserTrophy` SET `seriesType` = ?,`timesPlayed` = ?,`timesWon` = ?,`tournamentId` = ? WHERE `seriesType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserTrophy entity) {
        if (entity.getSeriesType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSeriesType());
        }
        statement.bindLong(2, entity.getTimesPlayed());
        statement.bindLong(3, entity.getTimesWon());
        if (entity.getTournamentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTournamentId());
        }
        // Primary key value for the WHERE clause
        if (entity.getSeriesType() == null) {
          // A null series type binds NULL here. Because `seriesType = NULL` is never true, such a
          // trophy updates no row.
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSeriesType());
        }
      }
    };
  }

  @Override
  public void updateTrophy(UserTrophy trophy) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls back.
      __updateAdapterOfUserTrophy.handle(trophy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTrophy(UserTrophy trophy) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertAdapterOfUserTrophy.insert(trophy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserTrophy> getAllTrophies() {
    final String _sql = "SELECT * FROM UserTrophy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * follows the table's column order. A missing
      // column throws.
      final int _cursorIndexOfSeriesType = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesType");
      final int _cursorIndexOfTimesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timesPlayed");
      final int _cursorIndexOfTimesWon = CursorUtil.getColumnIndexOrThrow(_cursor, "timesWon");
      final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentId");
      final List<UserTrophy> _result = new ArrayList<UserTrophy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTrophy _item;
        // Each row gets a new UserTrophy built with the no-argument constructor, then filled field
        // by field through setters.
        _item = new UserTrophy();
        final String _tmpSeriesType;
        if (_cursor.isNull(_cursorIndexOfSeriesType)) {
          _tmpSeriesType = null;
        } else {
          _tmpSeriesType = _cursor.getString(_cursorIndexOfSeriesType);
        }
        _item.setSeriesType(_tmpSeriesType);
        final long _tmpTimesPlayed;
        // Both counts are read as long to match the setters' types.
        _tmpTimesPlayed = _cursor.getLong(_cursorIndexOfTimesPlayed);
        _item.setTimesPlayed(_tmpTimesPlayed);
        final long _tmpTimesWon;
        _tmpTimesWon = _cursor.getLong(_cursorIndexOfTimesWon);
        _item.setTimesWon(_tmpTimesWon);
        final String _tmpTournamentId;
        if (_cursor.isNull(_cursorIndexOfTournamentId)) {
          _tmpTournamentId = null;
        } else {
          _tmpTournamentId = _cursor.getString(_cursorIndexOfTournamentId);
        }
        _item.setTournamentId(_tmpTournamentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserTrophy getTrophy(String seriesType) {
    final String _sql = "SELECT * FROM UserTrophy WHERE seriesType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seriesType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesType = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesType");
      final int _cursorIndexOfTimesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timesPlayed");
      final int _cursorIndexOfTimesWon = CursorUtil.getColumnIndexOrThrow(_cursor, "timesWon");
      final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentId");
      final UserTrophy _result;
      // Only the first row is mapped; LIMIT 1 already caps the result at one row.
      if(_cursor.moveToFirst()) {
        _result = new UserTrophy();
        final String _tmpSeriesType;
        if (_cursor.isNull(_cursorIndexOfSeriesType)) {
          _tmpSeriesType = null;
        } else {
          _tmpSeriesType = _cursor.getString(_cursorIndexOfSeriesType);
        }
        _result.setSeriesType(_tmpSeriesType);
        final long _tmpTimesPlayed;
        _tmpTimesPlayed = _cursor.getLong(_cursorIndexOfTimesPlayed);
        _result.setTimesPlayed(_tmpTimesPlayed);
        final long _tmpTimesWon;
        _tmpTimesWon = _cursor.getLong(_cursorIndexOfTimesWon);
        _result.setTimesWon(_tmpTimesWon);
        final String _tmpTournamentId;
        if (_cursor.isNull(_cursorIndexOfTournamentId)) {
          _tmpTournamentId = null;
        } else {
          _tmpTournamentId = _cursor.getString(_cursorIndexOfTournamentId);
        }
        _result.setTournamentId(_tmpTournamentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
