package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.PurchasedTrophy;
import h1.r_2;
import h1.x_2;
import h1.z_2;
import j1.b_2;
import j1.c_2;
import k1.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists PurchasedTrophy rows that hold only a series type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrophyDaoImpl implements TrophyDao {
  public final x_2 __db;

  public final r_2<PurchasedTrophy> __insertionAdapterOfPurchasedTrophy;

  public TrophyDaoImpl(x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchasedTrophy = new r_2<PurchasedTrophy>(__db) {
      @Override
      public String c() {
        // On a uniqueness conflict the existing row is replaced, so inserting the same trophy
        // again does not fail.
        return "INSERT OR REPLACE INTO `PurchasedTrophy` (`seriesType`) VALUES (?)";
      }

      @Override
      public void e(f_2 stmt, PurchasedTrophy value) {
        // A null series type is written as SQL NULL.
        if (value.getSeriesType() == null) {
          stmt.r0(1);
        } else {
          stmt.X(1, value.getSeriesType());
        }
      }
    };
  }

  @Override
  public void insertTrophy(final PurchasedTrophy trophy) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfPurchasedTrophy.f(trophy);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<PurchasedTrophy> getTrophies() {
    final String _sql = "SELECT * FROM PurchasedTrophy";
    final z_2 _statement = z_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeriesType = b_2.a(_cursor, "seriesType");
      final List<PurchasedTrophy> _result = new ArrayList<PurchasedTrophy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchasedTrophy _item;
        // Each row yields a fresh PurchasedTrophy, and an empty table gives an empty list.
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
      _cursor.close();
      _statement.b();
    }
  }
}
