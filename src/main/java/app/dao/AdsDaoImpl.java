package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.syrolio.clickcrick.model.billing.BuySeries;
import com.syrolio.clickcrick.model.billing.Entitlement;
import com.syrolio.clickcrick.model.billing.NoAds;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import h1.r_2;
import h1.x_2;
import h1.z_2;
import j1.b_2;
import j1.c_2;
import k1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsDaoImpl implements AdsDao {
  public final x_2 __db;

  public final r_2<NoAds> __insertionAdapterOfNoAds;

  public final r_2<BuySeries> __insertionAdapterOfBuySeries;

  public AdsDaoImpl(x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoAds = new r_2<NoAds>(__db) {
      @Override
      public void e(f_2 statement, NoAds entity) {
        final int _tmp;
        _tmp = entity.getEntitled() ? 1 : 0;
        statement.q1(1, _tmp);
        statement.q1(2, entity.getId());
      }

      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `no_ads` (`entitled`,`id`) VALUES (?,?)";
      }
    };
    this.__insertionAdapterOfBuySeries = new r_2<BuySeries>(__db) {
      @Override
      public void e(f_2 statement, BuySeries entity) {
        final int _tmp;
        _tmp = entity.getEntitled() ? 1 : 0;
        statement.q1(1, _tmp);
        statement.q1(2, entity.getId());
      }

      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `buy_series` (`entitled`,`id`) VALUES (?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final Entitlement... entitlements) {
    // The whole loop runs inside one a()/i()…n()/j() pair. n() is reached only after every element
    // is written. If one write throws, the remaining elements are skipped and j() still runs. An
    // empty array writes nothing.
    __db.a();
    __db.i();
    try {
      // Each entitlement goes to the table of its own type; other types are skipped
      for (Entitlement entitlement : entitlements) {
        // A null element fails both instanceof tests and is skipped.
        if (entitlement instanceof NoAds) {
          insertNoAds((NoAds) entitlement);
        } else if (entitlement instanceof BuySeries) {
          insertBuySeries((BuySeries) entitlement);
        }
      }
      __db.n();
    } finally {
      __db.j();
    }
  }

  public void insertNoAds(final NoAds noAds) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfNoAds.f(noAds);
      __db.n();
    } finally {
      __db.j();
    }
  }

  public void insertBuySeries(final BuySeries buySeries) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfBuySeries.f(buySeries);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public LiveData<NoAds> observeNoAds() {
    // With LIMIT 1 and no ORDER BY, any one row may be returned. The callable returns null while
    // no_ads is empty.
    final String _sql = "SELECT * FROM no_ads LIMIT 1";
    final z_2 _statement = z_2.a(_sql, 0);
    // _statement is created once and shared by every run of call(). For that reason call() closes
    // only its cursor, and _statement.b() is left to finalize().
    return __db.e.b(new String[]{"no_ads"}, false, new Callable<NoAds>() {
      @Override
      public NoAds call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = b_2.a(_cursor, "entitled");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final NoAds _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            // The constructor takes only entitled, so id is set afterwards. Any non-zero stored
            // value reads as entitled.
            _result = new NoAds(_tmpEntitled);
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
        _statement.b();
      }
    });
  }
}
