/*
 * Persists two kinds of billing entitlement, NoAds and BuySeries, each in its own table, and
 * exposes the NoAds row as observable data. insert checks the runtime type of each entitlement and
 * hands it to a per-type helper. Each helper writes through an insertion adapter built in the
 * constructor. All of this runs inside one outer transaction. observeNoAds builds a LiveData that
 * re-reads the no_ads table whenever Room's invalidation tracker reports a change to it.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.syrolio.clickcrick.model.billing.BuySeries;
import com.syrolio.clickcrick.model.billing.Entitlement;
import com.syrolio.clickcrick.model.billing.NoAds;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsDaoImpl implements AdsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NoAds> __insertionAdapterOfNoAds;

  public final EntityInsertionAdapter<BuySeries> __insertionAdapterOfBuySeries;

  public AdsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds entitled as 1 or 0, since SQLite has no boolean type, followed by the id.
    this.__insertionAdapterOfNoAds = new EntityInsertionAdapter<NoAds>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, NoAds entity) {
        final int _tmp;
        _tmp = entity.getEntitled() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes on a key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `no_ads` (`entitled`,`id`) VALUES (?,?)";
      }
    };
    // Same binding as the NoAds adapter, aimed at the buy_series table.
    this.__insertionAdapterOfBuySeries = new EntityInsertionAdapter<BuySeries>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BuySeries entity) {
        final int _tmp;
        _tmp = entity.getEntitled() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `buy_series` (`entitled`,`id`) VALUES (?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final Entitlement... entitlements) {
    // Throws if called on the main thread, unless the database allows main-thread queries.
    __db.assertNotMainThread();
    // The helpers open their own transactions, which nest inside this one. The whole batch
    // therefore commits only if every insert succeeds. An exception skips setTransactionSuccessful
    // and rolls all of it back.
    __db.beginTransaction();
    try {
      // Each entitlement goes to the table of its own type; other types are skipped
      for (Entitlement entitlement : entitlements) {
        if (entitlement instanceof NoAds) {
          insertNoAds((NoAds) entitlement);
        } else if (entitlement instanceof BuySeries) {
          insertBuySeries((BuySeries) entitlement);
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one NoAds row in its own transaction; when reached from insert, that transaction nests
  // inside insert's.
  public void insertNoAds(final NoAds noAds) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoAds.insert(noAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void insertBuySeries(final BuySeries buySeries) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuySeries.insert(buySeries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<NoAds> observeNoAds() {
    // LIMIT 1 reads only the first row; an empty table makes the LiveData emit null.
    final String _sql = "SELECT * FROM no_ads LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // _statement is created once and shared by every run of call(). For that reason call() closes
    // only its cursor, and _statement.release() is left to finalize().
    return __db.getInvalidationTracker().createLiveData(new String[]{"no_ads"}, false, new Callable<NoAds>() {
      @Override
      public NoAds call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NoAds _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            // Any nonzero stored value reads as true, matching the 1 or 0 the adapters write.
            _tmpEntitled = _tmp != 0;
            _result = new NoAds(_tmpEntitled);
            // id is set after construction because the NoAds constructor takes only the entitled
            // flag.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
