package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.UserTrophy;

import h1.q_2;
import h1.r_2;
import h1.x_2;
import h1.z_2;
import j1.b_2;
import j1.c_2;
import k1.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTrophyDaoImpl implements UserTrophyDao {
  public final x_2 __db;

  public final r_2<UserTrophy> __insertAdapterOfUserTrophy;

  public final q_2<UserTrophy> __updateAdapterOfUserTrophy;

  public UserTrophyDaoImpl(x_2 __db) {
    this.__db = __db;
    // Writes all four columns. On a key conflict, SQLite replaces the existing row for that
    // seriesType.
    this.__insertAdapterOfUserTrophy = new r_2<UserTrophy>(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `UserTrophy` (`seriesType`,`timesPlayed`,`timesWon`,`tournamentId`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, UserTrophy entity) {
        if (entity.getSeriesType() == null) {
          statement.r0(1);
        } else {
          statement.X(1, entity.getSeriesType());
        }
        statement.q1(2, entity.getTimesPlayed());
        statement.q1(3, entity.getTimesWon());
        if (entity.getTournamentId() == null) {
          statement.r0(4);
        } else {
          statement.X(4, entity.getTournamentId());
        }
      }
    };
    // UPDATE OR REPLACE matches on seriesType only. If the new values violate a unique constraint,
    // SQLite deletes the conflicting row rather than failing. With no matching row, nothing is
    // written.
    this.__updateAdapterOfUserTrophy = new q_2<UserTrophy>(__db) {
      @Override
      public String c() {
        // A null seriesType never satisfies `= ?`, so an entity with a null series type updates no
        // row.
        return "UPDATE OR REPLACE `UserTrophy` SET `seriesType` = ?,`timesPlayed` = ?,`timesWon` = ?,`tournamentId` = ? WHERE `seriesType` = ?";
      }

      @Override
      public void e(f_2 statement, UserTrophy entity) {
        if (entity.getSeriesType() == null) {
          statement.r0(1);
        } else {
          statement.X(1, entity.getSeriesType());
        }
        statement.q1(2, entity.getTimesPlayed());
        statement.q1(3, entity.getTimesWon());
        if (entity.getTournamentId() == null) {
          statement.r0(4);
        } else {
          statement.X(4, entity.getTournamentId());
        }
        // Primary key value for the WHERE clause
        if (entity.getSeriesType() == null) {
          statement.r0(5);
        } else {
          statement.X(5, entity.getSeriesType());
        }
      }
    };
  }

  @Override
  public void insertTrophy(UserTrophy trophy) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __updateAdapterOfUserTrophy.f(trophy);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteTrophy(UserTrophy trophy) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertAdapterOfUserTrophy.f(trophy);
      __db.n();
    } finally {
      __db.j();
    }
  }

  // Returns every trophy row; an empty table gives an empty list rather than null.
  @Override
  public List<UserTrophy> getAllTrophies() {
    final String _sql = "SELECT * FROM UserTrophy";
    final z_2 _statement = z_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesType = b_2.a(_cursor, "seriesType");
      final int _cursorIndexOfTimesPlayed = b_2.a(_cursor, "timesPlayed");
      final int _cursorIndexOfTimesWon = b_2.a(_cursor, "timesWon");
      final int _cursorIndexOfTournamentId = b_2.a(_cursor, "tournamentId");
      final List<UserTrophy> _result = new ArrayList<UserTrophy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTrophy _item;
        _item = new UserTrophy();
        final String _tmpSeriesType;
        if (_cursor.isNull(_cursorIndexOfSeriesType)) {
          _tmpSeriesType = null;
        } else {
          _tmpSeriesType = _cursor.getString(_cursorIndexOfSeriesType);
        }
        _item.setSeriesType(_tmpSeriesType);
        final long _tmpTimesPlayed;
        // Play and win counts are read as long, so they are not narrowed to int.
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
      _statement.b();
    }
  }

  // Returns null when no row matches. A null seriesType always returns null, because SQL `= NULL`
  // never matches.
  @Override
  public UserTrophy getTrophy(String seriesType) {
    final String _sql = "SELECT * FROM UserTrophy WHERE seriesType = ? LIMIT 1";
    final z_2 _statement = z_2.a(_sql, 1);
    int _argIndex = 1;
    if (seriesType == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.X(_argIndex, seriesType);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesType = b_2.a(_cursor, "seriesType");
      final int _cursorIndexOfTimesPlayed = b_2.a(_cursor, "timesPlayed");
      final int _cursorIndexOfTimesWon = b_2.a(_cursor, "timesWon");
      final int _cursorIndexOfTournamentId = b_2.a(_cursor, "tournamentId");
      final UserTrophy _result;
      // LIMIT 1 means at most one row, so only the first row is mapped.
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
      _cursor.close();
      _statement.b();
    }
  }
}
