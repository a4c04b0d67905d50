package app.dao;

import android.database.Cursor;

import com.android.billingclient.api.Purchase;
import com.syrolio.clickcrick.model.billing.CachedPurchase;
import com.syrolio.clickcrick.model.billing.PurchaseTypeConverter;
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
 * Stores billing Purchase objects as text in purchase_table via PurchaseTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDaoImpl implements PurchaseDao {
  public final x_2 __db;

  public final r_2<CachedPurchase> __insertionAdapterOfCachedPurchase;

  public final PurchaseTypeConverter __purchaseTypeConverter = new PurchaseTypeConverter();

  public PurchaseDaoImpl(x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPurchase = new r_2<CachedPurchase>(__db) {
      @Override
      public String c() {
        // INSERT OR ABORT makes a constraint conflict fail the statement rather than replace the
        // row. nullif turns an id of 0 into NULL, so id 0 binds as NULL and id 7 binds as 7.
        return "INSERT OR ABORT INTO `purchase_table` (`data`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void e(f_2 stmt, CachedPurchase value) {
        final String _tmp;
        _tmp = __purchaseTypeConverter.toString(value.getData());
        // A null converted value is stored as SQL NULL.
        if (_tmp == null) {
          stmt.r0(1);
        } else {
          stmt.X(1, _tmp);
        }
        stmt.q1(2, value.getId());
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public void insertPurchase(final CachedPurchase purchase) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfCachedPurchase.f(purchase);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<CachedPurchase> getCachedPurchases() {
    final String _sql = "SELECT * FROM purchase_table";
    final z_2 _statement = z_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = b_2.a(_cursor, "data");
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedPurchase _item;
        final Purchase _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __purchaseTypeConverter.toPurchase(_tmp);
        _item = new CachedPurchase(_tmpData);
        // The id is set after construction because CachedPurchase is built from the data alone.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public void insertPurchases(final Purchase... purchases) {
    __db.a();
    __db.i();
    try {
      // Each purchase is wrapped in a new CachedPurchase, and an empty argument list writes
      // nothing. The finally block runs even if one insert throws partway through.
      for (Purchase purchase : purchases) {
        insertPurchase(new CachedPurchase(purchase));
      }
      __db.n();
    } finally {
      __db.j();
    }
  }
}
