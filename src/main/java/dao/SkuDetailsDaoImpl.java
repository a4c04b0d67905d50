/*
 * Room DAO for the AugmentedSkuDetails table. Writes go through an insertion adapter and a shared
 * UPDATE statement, and every read maps its cursor rows through read. insert and updateCanPurchase
 * each run in their own transaction and assert they are off the main thread. saveSkuDetails wraps
 * the interface's default logic in one transaction. getAll returns LiveData that re-runs its query
 * whenever the table is invalidated.
 */
package dao;

import app.dao.SkuDetailsDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDetailsDaoImpl implements SkuDetailsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCanPurchase;

  public SkuDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict, INSERT OR REPLACE replaces the existing row instead of failing. Inserting
    // the same SKU again therefore overwrites its details.
    this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, AugmentedSkuDetails entity) {
        // canPurchase is stored as an integer 1 or 0, and read turns any non-zero value back into
        // true.
        statement.bindLong(1, entity.getCanPurchase() ? 1L : 0L);
        statement.bindString(2, entity.getSku());
        // The five nullable text fields fill parameters 3 to 7 in query order. For example, type
        // is bound to 3 and originalJson to 7, and a null value is bound as SQL NULL.
        final String[] _rest = {entity.getType(), entity.getPrice(), entity.getTitle(), entity.getDescription(), entity.getOriginalJson()};
        for (int _i = 0; _i < _rest.length; _i++) {
          if (_rest[_i] == null) {
            statement.bindNull(_i + 3);
          } else {
            statement.bindString(_i + 3, _rest[_i]);
          }
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateCanPurchase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement is shared and compiled once. Each call acquires it and must release it
        // afterwards.
        return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
      }
    };
  }

  @Override
  public void insert(final AugmentedSkuDetails augmentedSkuDetails) {
    __db.assertNotSuspendingTransaction();
    // Room throws here if the call is made on the main thread while the database does not allow
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAugmentedSkuDetails.insert(augmentedSkuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The lookup and the insert run in one transaction.
  @Override
  public void saveSkuDetails(final SkuDetails skuDetails) {
    // Nesting means any writes made by the default method join this transaction, so they commit
    // together or not at all.
    __db.beginTransaction();
    try {
      SkuDetailsDao.super.saveSkuDetails(skuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCanPurchase(final String sku, final boolean canPurchase) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanPurchase.acquire();
    _stmt.bindLong(1, canPurchase ? 1L : 0L);
    // If sku is null it is bound as NULL. Because "sku = NULL" matches no row in SQL, nothing is
    // updated.
    if (sku == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sku);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, so it goes back for reuse even if the update throws.
      __preparedStmtOfUpdateCanPurchase.release(_stmt);
    }
  }

  @Override
  public AugmentedSkuDetails getById(final String sku) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
    // As in updateCanPurchase, a null sku matches no row, so getById then returns null. A SKU with
    // no row also returns null.
    if (sku == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails", 0);
    // The query runs again whenever the AugmentedSkuDetails table is invalidated, which happens
    // after writes through this database. Each run produces a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The acquired query is released only when the Callable is finalized, because every later
        // refresh reuses it.
        _statement.release();
      }
    });
  }

  // Columns are looked up by name, so column order does not matter. A missing column throws
  // IllegalArgumentException.
  private static AugmentedSkuDetails read(final Cursor _cursor) {
    final String[] _text = new String[5];
    final String[] _names = {"type", "price", "title", "description", "originalJson"};
    for (int _i = 0; _i < _names.length; _i++) {
      final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
      _text[_i] = _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }
    return new AugmentedSkuDetails(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase")) != 0,
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sku")), _text[0], _text[1], _text[2], _text[3], _text[4]);
  }
}
