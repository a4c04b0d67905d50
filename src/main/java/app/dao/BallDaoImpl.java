package app.dao;

import android.database.Cursor;

import app.cricket.dialogs.DismissalType;
import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.RunsInOver;
import converters.EnumConverters;
import h1.b0_2;
import h1.q_2;
import h1.r_2;
import h1.x_2;
import h1.z_2;
import j1.b_2;
import j1.c_2;
import k1.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes rows of the Ball table. A ball is identified by seriesId, matchNo, inningNo,
 * overNo and ballNo, and the delete adapter matches on exactly these five columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BallDaoImpl implements BallDao {
  public final x_2 __db;

  public final r_2<Ball> __insertionAdapterOfBall;

  public final q_2<Ball> __deletionAdapterOfBall;

  public final b0_2 __preparedStmtOfDeleteSeriesMatchStatement;

  public final b0_2 __preparedStmtOfDeleteSeriesStatement;

  public BallDaoImpl(x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBall = new r_2<Ball>(__db) {
      @Override
      public String c() {
        // On a uniqueness conflict, INSERT OR REPLACE deletes the existing row and inserts this
        // one, so writing a ball twice leaves one row with the latest values. The 21 columns are
        // bound by position in e(), so adding or reordering a column means changing both places.
        return "INSERT OR REPLACE INTO `Ball` (`seriesId`,`matchNo`,`inningNo`,`overNo`,`ballNo`,`bowlerId`,`batsmanId`,`totalRuns`,`playerDismissed`,`scoreSnapshot`,`batsmanRuns`,`wideRuns`,`byeRuns`,`legbyeRuns`,`noballRuns`,`penaltyRuns`,`extraRuns`,`dismissalKind`,`fielderId`,`dismissalType`,`isFreeHit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list above, from 1 for seriesId through 21 for
      // isFreeHit.
      @Override
      public void e(f_2 stmt, Ball value) {
        stmt.q1(1, value.getSeriesId());
        stmt.q1(2, value.getMatchNo());
        stmt.q1(3, value.getInningNo());
        stmt.q1(4, value.getOverNo());
        stmt.q1(5, value.getBallNo());
        // bowlerId and batsmanId may be null, and are then written as SQL NULL.
        if (value.getBowlerId() == null) {
          stmt.r0(6);
        } else {
          stmt.X(6, value.getBowlerId());
        }
        if (value.getBatsmanId() == null) {
          stmt.r0(7);
        } else {
          stmt.X(7, value.getBatsmanId());
        }
        stmt.q1(8, value.getTotalRuns());
        final int _tmp;
        // Booleans are stored as 1 or 0. Reads treat any nonzero value as true.
        _tmp = value.getPlayerDismissed() ? 1 : 0;
        stmt.q1(9, _tmp);
        stmt.q1(10, value.getScoreSnapshot());
        stmt.q1(11, value.getBatsmanRuns());
        stmt.q1(12, value.getWideRuns());
        stmt.q1(13, value.getByeRuns());
        stmt.q1(14, value.getLegbyeRuns());
        stmt.q1(15, value.getNoballRuns());
        stmt.q1(16, value.getPenaltyRuns());
        stmt.q1(17, value.getExtraRuns());
        // dismissalKind and fielderId are boxed, so null becomes SQL NULL rather than 0.
        if (value.getDismissalKind() == null) {
          stmt.r0(18);
        } else {
          stmt.q1(18, value.getDismissalKind());
        }
        if (value.getFielderId() == null) {
          stmt.r0(19);
        } else {
          stmt.q1(19, value.getFielderId());
        }
        // The enum is stored by constant name. Renaming a DismissalType constant changes the text
        // written for new rows, while older rows keep the old name.
        final DismissalType _tmpDismissalType = value.getDismissalType();
        final String _tmp_1 = _tmpDismissalType == null ? null : _tmpDismissalType.name();
        // A null dismissal type is written as an empty string, not NULL, so rows written here
        // never hold NULL in this column.
        if (_tmp_1 == null) {
          stmt.X(20, "");
        } else {
          stmt.X(20, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isFreeHit() ? 1 : 0;
        stmt.q1(21, _tmp_2);
      }
    };
    this.__deletionAdapterOfBall = new q_2<Ball>(__db) {
      @Override
      public String c() {
        // Parameters bind in this WHERE order (ballNo, overNo, seriesId, matchNo, inningNo), which
        // differs from the table's column order. e() below must follow this query, not the insert.
        return "DELETE FROM `Ball` WHERE `ballNo` = ? AND `overNo` = ? AND `seriesId` = ? AND `matchNo` = ? AND `inningNo` = ?";
      }

      @Override
      public void e(f_2 stmt, Ball value) {
        stmt.q1(1, value.getBallNo());
        stmt.q1(2, value.getOverNo());
        stmt.q1(3, value.getSeriesId());
        stmt.q1(4, value.getMatchNo());
        stmt.q1(5, value.getInningNo());
      }
    };
    // Deletes every ball of one match, across all its innings.
    this.__preparedStmtOfDeleteSeriesMatchStatement = new b0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM Ball WHERE seriesId=? AND matchNo=?";
        return _query;
      }
    };
    // Deletes every ball of a series, including all matches and innings.
    this.__preparedStmtOfDeleteSeriesStatement = new b0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM Ball WHERE seriesId=?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public int insertBall(final Ball ball) {
    __db.b();
    __db.a();
    __db.i();
    try {
      int _total = 0;
      _total += __deletionAdapterOfBall.f(ball);
      __db.n();
      return _total;
    } finally {
      __db.j();
    }
  }

  // This goes through INSERT OR REPLACE, so a ball with no existing row is inserted rather than
  // skipped.
  @Override
  public void updateBall(final Ball ball) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfBall.f(ball);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteBallsInMatch(final long seriesId, final int matchNo) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteSeriesMatchStatement.a();
    int _argIndex = 1;
    _stmt.q1(_argIndex, seriesId);
    _argIndex = 2;
    _stmt.q1(_argIndex, matchNo);
    __db.a();
    __db.i();
    try {
      _stmt.g0();
      __db.n();
    } finally {
      __db.j();
      // hand the shared statement back once it is done
      if (_stmt == __preparedStmtOfDeleteSeriesMatchStatement.c) {
        __preparedStmtOfDeleteSeriesMatchStatement.a.set(false);
      }
    }
  }

  @Override
  public void deleteBallsInSeries(final long seriesId) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteSeriesStatement.a();
    int _argIndex = 1;
    _stmt.q1(_argIndex, seriesId);
    __db.a();
    __db.i();
    try {
      _stmt.g0();
      __db.n();
    } finally {
      __db.j();
      // hand the shared statement back once it is done
      if (_stmt == __preparedStmtOfDeleteSeriesStatement.c) {
        __preparedStmtOfDeleteSeriesStatement.a.set(false);
      }
    }
  }

  @Override
  public List<Ball> getBallsInOver(final long seriesId, final int matchNo, final int inningNo) {
    // Returns only balls with playerDismissed set. There is no ORDER BY, so row order is not
    // guaranteed.
    final String _sql = "SELECT * FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? AND playerDismissed=1";
    final z_2 _statement = z_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column layout of SELECT
      // * does not matter.
      final int _cursorIndexOfSeriesId = b_2.a(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = b_2.a(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = b_2.a(_cursor, "inningNo");
      final int _cursorIndexOfOverNo = b_2.a(_cursor, "overNo");
      final int _cursorIndexOfBallNo = b_2.a(_cursor, "ballNo");
      final int _cursorIndexOfBowlerId = b_2.a(_cursor, "bowlerId");
      final int _cursorIndexOfBatsmanId = b_2.a(_cursor, "batsmanId");
      final int _cursorIndexOfTotalRuns = b_2.a(_cursor, "totalRuns");
      final int _cursorIndexOfPlayerDismissed = b_2.a(_cursor, "playerDismissed");
      final int _cursorIndexOfScoreSnapshot = b_2.a(_cursor, "scoreSnapshot");
      final int _cursorIndexOfBatsmanRuns = b_2.a(_cursor, "batsmanRuns");
      final int _cursorIndexOfWideRuns = b_2.a(_cursor, "wideRuns");
      final int _cursorIndexOfByeRuns = b_2.a(_cursor, "byeRuns");
      final int _cursorIndexOfLegbyeRuns = b_2.a(_cursor, "legbyeRuns");
      final int _cursorIndexOfNoballRuns = b_2.a(_cursor, "noballRuns");
      final int _cursorIndexOfPenaltyRuns = b_2.a(_cursor, "penaltyRuns");
      final int _cursorIndexOfExtraRuns = b_2.a(_cursor, "extraRuns");
      final int _cursorIndexOfDismissalKind = b_2.a(_cursor, "dismissalKind");
      final int _cursorIndexOfFielderId = b_2.a(_cursor, "fielderId");
      final int _cursorIndexOfDismissalType = b_2.a(_cursor, "dismissalType");
      final int _cursorIndexOfIsFreeHit = b_2.a(_cursor, "isFreeHit");
      // The list is sized from getCount. An empty result gives an empty list, never null.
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
        // Nullable columns are checked with isNull first, so NULL maps to null instead of a
        // default number.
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
        // A NULL column passes null to the converter, while an empty string is passed through as
        // text.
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
        // Arguments are positional and must follow Ball's constructor order, which here matches
        // the insert column order.
        _item = new Ball(_tmpSeriesId,_tmpMatchNo,_tmpInningNo,_tmpOverNo,_tmpBallNo,_tmpBowlerId,_tmpBatsmanId,_tmpTotalRuns,_tmpPlayerDismissed,_tmpScoreSnapshot,_tmpBatsmanRuns,_tmpWideRuns,_tmpByeRuns,_tmpLegbyeRuns,_tmpNoballRuns,_tmpPenaltyRuns,_tmpExtraRuns,_tmpDismissalKind,_tmpFielderId,_tmpDismissalType,_tmpIsFreeHit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are closed even when mapping a row throws.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public int countBallsInOver(final long seriesId, final int matchNo, final int inningNo) {
    // SUM with no matching rows still returns one row, holding NULL rather than 0, so the value is
    // whatever getInt gives for NULL. The byeRuns > 0 filter only changes the total if negative
    // values are stored. For example, bye runs of 0, 2 and 1 give 3.
    final String _sql = "SELECT SUM(byeRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and byeRuns > 0";
    final z_2 _statement = z_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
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
      _statement.b();
    }
  }

  @Override
  public int countLegalBalls(final long seriesId, final int matchNo, final int inningNo) {
    // This has the same single-row, NULL-on-empty behaviour as the bye total, applied to
    // legbyeRuns.
    final String _sql = "SELECT SUM(legbyeRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and legbyeRuns > 0";
    final z_2 _statement = z_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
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
      _statement.b();
    }
  }

  @Override
  public int countExtras(final long seriesId, final int matchNo, final int inningNo) {
    // This has the same single-row, NULL-on-empty behaviour, applied to wideRuns.
    final String _sql = "SELECT SUM(wideRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and wideRuns > 0";
    final z_2 _statement = z_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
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
      _statement.b();
    }
  }

  @Override
  public int countWickets(final long seriesId, final int matchNo, final int inningNo) {
    // This has the same single-row, NULL-on-empty behaviour, applied to noballRuns.
    final String _sql = "SELECT SUM(noballRuns) FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? and noballRuns > 0";
    final z_2 _statement = z_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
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
      _statement.b();
    }
  }

  @Override
  public List<RunsInOver> getRunsPerOver(final long seriesId, final int matchNo, final int inningNo) {
    // Returns one row per over that has at least one ball, so overs with no rows are absent rather
    // than zero. For example, over 0 with totalRuns 1, 4 and 0, plus over 1 with 6, gives (0, 5)
    // and (1, 6).
    final String _sql = "SELECT overNo, SUM(totalRuns) as runs FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? GROUP BY overNo ORDER BY overNo ASC";
    final z_2 _statement = z_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final List<RunsInOver> _result = new ArrayList<RunsInOver>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RunsInOver _item;
        final int _tmpOverNo;
        // Values are read by position: 0 is overNo and 1 is the runs alias, matching the SELECT
        // list.
        _tmpOverNo = _cursor.getInt(0);
        final int _tmpRuns;
        _tmpRuns = _cursor.getInt(1);
        _item = new RunsInOver(_tmpOverNo,_tmpRuns);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<Ball> getBallsInRange(final long seriesId, final int matchNo, final int inningNo,
      final int overNo) {
    // Matches a single overNo exactly. There is no ORDER BY, so ball order within the over is not
    // guaranteed.
    final String _sql = "SELECT * FROM Ball WHERE seriesId=? AND matchNo=? AND inningNo=? AND overNo=?";
    final z_2 _statement = z_2.a(_sql, 4);
    int _argIndex = 1;
    _statement.q1(_argIndex, seriesId);
    _argIndex = 2;
    _statement.q1(_argIndex, matchNo);
    _argIndex = 3;
    _statement.q1(_argIndex, inningNo);
    _argIndex = 4;
    _statement.q1(_argIndex, overNo);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesId = b_2.a(_cursor, "seriesId");
      final int _cursorIndexOfMatchNo = b_2.a(_cursor, "matchNo");
      final int _cursorIndexOfInningNo = b_2.a(_cursor, "inningNo");
      final int _cursorIndexOfOverNo = b_2.a(_cursor, "overNo");
      final int _cursorIndexOfBallNo = b_2.a(_cursor, "ballNo");
      final int _cursorIndexOfBowlerId = b_2.a(_cursor, "bowlerId");
      final int _cursorIndexOfBatsmanId = b_2.a(_cursor, "batsmanId");
      final int _cursorIndexOfTotalRuns = b_2.a(_cursor, "totalRuns");
      final int _cursorIndexOfPlayerDismissed = b_2.a(_cursor, "playerDismissed");
      final int _cursorIndexOfScoreSnapshot = b_2.a(_cursor, "scoreSnapshot");
      final int _cursorIndexOfBatsmanRuns = b_2.a(_cursor, "batsmanRuns");
      final int _cursorIndexOfWideRuns = b_2.a(_cursor, "wideRuns");
      final int _cursorIndexOfByeRuns = b_2.a(_cursor, "byeRuns");
      final int _cursorIndexOfLegbyeRuns = b_2.a(_cursor, "legbyeRuns");
      final int _cursorIndexOfNoballRuns = b_2.a(_cursor, "noballRuns");
      final int _cursorIndexOfPenaltyRuns = b_2.a(_cursor, "penaltyRuns");
      final int _cursorIndexOfExtraRuns = b_2.a(_cursor, "extraRuns");
      final int _cursorIndexOfDismissalKind = b_2.a(_cursor, "dismissalKind");
      final int _cursorIndexOfFielderId = b_2.a(_cursor, "fielderId");
      final int _cursorIndexOfDismissalType = b_2.a(_cursor, "dismissalType");
      final int _cursorIndexOfIsFreeHit = b_2.a(_cursor, "isFreeHit");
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
      _statement.b();
    }
  }
}
