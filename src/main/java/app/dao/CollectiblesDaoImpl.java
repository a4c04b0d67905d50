package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.Collectibles;

import h1.q_2;
import h1.r_2;
import h1.x_2;
import h1.z_2;
import j1.b_2;
import j1.c_2;
import k1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectiblesDaoImpl implements CollectiblesDao {
  public final x_2 __db;

  public final r_2<Collectibles> __insertionAdapterOfCollectibles;

  public final q_2<Collectibles> __updateAdapterOfCollectibles;

  public CollectiblesDaoImpl(x_2 __db) {
    this.__db = __db;
    // Booleans are written as 1 or 0. get() reads any non-zero value back as true.
    this.__insertionAdapterOfCollectibles = new r_2<Collectibles>(__db) {
      @Override
      public void e(f_2 statement, Collectibles entity) {
        statement.q1(1, entity.getId());
        statement.q1(2, entity.getCoins());
        statement.q1(3, entity.getEnergyDrinks());
        statement.q1(4, entity.getMedicalKits());
        statement.q1(5, entity.getLastCoinsAdInvocation());
        final int _tmp;
        _tmp = entity.getFollowedOnInstagram() ? 1 : 0;
        statement.q1(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSharedOnWhatsapp() ? 1 : 0;
        statement.q1(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getRatedOnPlayStore() ? 1 : 0;
        statement.q1(8, _tmp_2);
      }

      @Override
      public String c() {
        // Unlike the career-record insert, id is bound as given, so an id of 0 is stored as 0. OR
        // REPLACE replaces any existing row that conflicts on a unique constraint.
        return "INSERT OR REPLACE INTO `Collectibles` (`id`,`coins`,`energyDrinks`,`medicalKits`,`lastCoinsAdInvocation`,`followedOnInstagram`,`sharedOnWhatsapp`,`ratedOnPlayStore`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfCollectibles = new q_2<Collectibles>(__db) {
      @Override
      public void e(f_2 statement, Collectibles entity) {
        statement.q1(1, entity.getId());
        statement.q1(2, entity.getCoins());
        statement.q1(3, entity.getEnergyDrinks());
        statement.q1(4, entity.getMedicalKits());
        statement.q1(5, entity.getLastCoinsAdInvocation());
        final int _tmp;
        _tmp = entity.getFollowedOnInstagram() ? 1 : 0;
        statement.q1(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSharedOnWhatsapp() ? 1 : 0;
        statement.q1(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getRatedOnPlayStore() ? 1 : 0;
        statement.q1(8, _tmp_2);
        // Parameter 9 is the WHERE id. SET also writes id from the same getter, so an update never
        // changes the row's id.
        statement.q1(9, entity.getId());
      }

      @Override
      public String c() {
        // If no row has this id, the UPDATE changes nothing and raises no error. OR ABORT makes a
        // constraint conflict fail the statement rather than replace a row.
        return "UPDATE OR ABORT `Collectibles` SET `id` = ?,`coins` = ?,`energyDrinks` = ?,`medicalKits` = ?,`lastCoinsAdInvocation` = ?,`followedOnInstagram` = ?,`sharedOnWhatsapp` = ?,`ratedOnPlayStore` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final Collectibles collectibles) {
    __db.b();
    __db.a();
    __db.i();
    // j() runs on every path through finally, while n() is reached only when f() returns normally.
    try {
      __insertionAdapterOfCollectibles.f(collectibles);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void update(final Collectibles collectibles) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __updateAdapterOfCollectibles.f(collectibles);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public Collectibles get() {
    // With LIMIT 1 and no ORDER BY, which row comes back is not defined when several exist. An
    // empty table gives null.
    final String _sql = "SELECT * FROM Collectibles LIMIT 1";
    final z_2 _statement = z_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfCoins = b_2.a(_cursor, "coins");
      final int _cursorIndexOfEnergyDrinks = b_2.a(_cursor, "energyDrinks");
      final int _cursorIndexOfMedicalKits = b_2.a(_cursor, "medicalKits");
      final int _cursorIndexOfLastCoinsAdInvocation = b_2.a(_cursor, "lastCoinsAdInvocation");
      final int _cursorIndexOfFollowedOnInstagram = b_2.a(_cursor, "followedOnInstagram");
      final int _cursorIndexOfSharedOnWhatsapp = b_2.a(_cursor, "sharedOnWhatsapp");
      final int _cursorIndexOfRatedOnPlayStore = b_2.a(_cursor, "ratedOnPlayStore");
      final Collectibles _result;
      if(_cursor.moveToFirst()) {
        _result = new Collectibles();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setCoins(_cursor.getInt(_cursorIndexOfCoins));
        _result.setEnergyDrinks(_cursor.getInt(_cursorIndexOfEnergyDrinks));
        _result.setMedicalKits(_cursor.getInt(_cursorIndexOfMedicalKits));
        _result.setLastCoinsAdInvocation(_cursor.getLong(_cursorIndexOfLastCoinsAdInvocation));
        final boolean _tmpFollowedOnInstagram;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFollowedOnInstagram);
        _tmpFollowedOnInstagram = _tmp != 0;
        _result.setFollowedOnInstagram(_tmpFollowedOnInstagram);
        final boolean _tmpSharedOnWhatsapp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedOnWhatsapp);
        _tmpSharedOnWhatsapp = _tmp_1 != 0;
        _result.setSharedOnWhatsapp(_tmpSharedOnWhatsapp);
        final boolean _tmpRatedOnPlayStore;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRatedOnPlayStore);
        _tmpRatedOnPlayStore = _tmp_2 != 0;
        _result.setRatedOnPlayStore(_tmpRatedOnPlayStore);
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
