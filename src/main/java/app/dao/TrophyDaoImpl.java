/*
 * Persists PurchasedTrophy records, whose only stored column is seriesType, through Room.
 * insertTrophy writes one record inside its own transaction, and getTrophies reads every row back
 * into a new PurchasedTrophy.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.PurchasedTrophy;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrophyDaoImpl implements TrophyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PurchasedTrophy> __insertionAdapterOfPurchasedTrophy;

  public TrophyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchasedTrophy = new EntityInsertionAdapter<PurchasedTrophy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a trophy that clashes with an existing row on a key overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `PurchasedTrophy` (`seriesType`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchasedTrophy value) {
        // A null series type is stored as NULL, and getTrophies reads it back as null.
        if (value.getSeriesType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeriesType());
        }
      }
    };
  }

  @Override
  public void insertTrophy(final PurchasedTrophy trophy) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchasedTrophy.insert(trophy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PurchasedTrophy> getTrophies() {
    // Reads every row with no filter or ORDER BY, so the order is whatever SQLite returns; an
    // empty table gives an empty list.
    final String _sql = "SELECT * FROM PurchasedTrophy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesType = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesType");
      final List<PurchasedTrophy> _result = new ArrayList<PurchasedTrophy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchasedTrophy _item;
        _item = new PurchasedTrophy();
        final String _tmpSeriesType;
        if (_cursor.isNull(_cursorIndexOfSeriesType)) {
          _tmpSeriesType = null;
        } else {
          _tmpSeriesType = _cursor.getString(_cursorIndexOfSeriesType);
        }
        _item.setSeriesType(_tmpSeriesType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
