/*
 * Keeps Play Billing purchases in purchase_table through Room, each serialized into one text
 * column by PurchaseTypeConverter. insertPurchases wraps each Purchase in a CachedPurchase and
 * inserts them one by one inside a single outer transaction. getCachedPurchases turns every row
 * back into a CachedPurchase and restores its id.
 */
package app.dao;

import android.database.Cursor;

import com.android.billingclient.api.Purchase;
import com.syrolio.clickcrick.model.billing.CachedPurchase;
import com.syrolio.clickcrick.model.billing.PurchaseTypeConverter;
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
public final class PurchaseDaoImpl implements PurchaseDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CachedPurchase> __insertionAdapterOfCachedPurchase;

  public final PurchaseTypeConverter __purchaseTypeConverter = new PurchaseTypeConverter();

  public PurchaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPurchase = new EntityInsertionAdapter<CachedPurchase>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a CachedPurchase that was never given an id is not
        // stored with the literal key 0. OR ABORT makes a key clash throw rather than replace the
        // row.
        return "INSERT OR ABORT INTO `purchase_table` (`data`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        final String _tmp;
        // The whole Purchase is stored as the converter's text. A null result is bound with
        // bindNull, since bindString does not take null.
        _tmp = __purchaseTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public void insertPurchase(final CachedPurchase purchase) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedPurchase.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CachedPurchase> getCachedPurchases() {
    final String _sql = "SELECT * FROM purchase_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
        // Parsing back is left to the converter, which also receives null for a NULL data column.
        _tmpData = __purchaseTypeConverter.toPurchase(_tmp);
        _item = new CachedPurchase(_tmpData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is set after construction because the CachedPurchase constructor takes only the
        // purchase.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPurchases(final Purchase... purchases) {
    __db.assertNotMainThread();
    // Each insertPurchase opens a transaction nested inside this one. If any insert throws, this
    // outer transaction ends without being marked successful and none of the batch is kept.
    __db.beginTransaction();
    try {
      for (Purchase purchase : purchases) {
        insertPurchase(new CachedPurchase(purchase));
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
