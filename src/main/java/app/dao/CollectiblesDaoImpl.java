/*
 * Reads and writes the Collectibles table. insert replaces any clashing row, update rewrites an
 * existing row matched by id, and get maps the first row back into a Collectibles object. Both
 * writes bind the same eight columns in the same order, with the three boolean flags stored as 1
 * or 0. Each write runs in its own transaction and must be called off the main thread. get returns
 * null when the table is empty.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.Collectibles;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectiblesDaoImpl implements CollectiblesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Collectibles> __insertionAdapterOfCollectibles;

  public final EntityDeletionOrUpdateAdapter<Collectibles> __updateAdapterOfCollectibles;

  public CollectiblesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, the three counts and lastCoinsAdInvocation as numbers, then the three flags as 1
    // or 0, matching the column list in createQuery.
    this.__insertionAdapterOfCollectibles = new EntityInsertionAdapter<Collectibles>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Collectibles entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCoins());
        statement.bindLong(3, entity.getEnergyDrinks());
        statement.bindLong(4, entity.getMedicalKits());
        statement.bindLong(5, entity.getLastCoinsAdInvocation());
        final int _tmp;
        _tmp = entity.getFollowedOnInstagram() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSharedOnWhatsapp() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getRatedOnPlayStore() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }

      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, inserting an object whose key matches a stored row overwrites
        // that row rather than failing.
        return "INSERT OR REPLACE INTO `Collectibles` (`id`,`coins`,`energyDrinks`,`medicalKits`,`lastCoinsAdInvocation`,`followedOnInstagram`,`sharedOnWhatsapp`,`ratedOnPlayStore`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same eight values as the insertion adapter, plus the id a ninth time for the WHERE
    // clause.
    this.__updateAdapterOfCollectibles = new EntityDeletionOrUpdateAdapter<Collectibles>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Collectibles entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCoins());
        statement.bindLong(3, entity.getEnergyDrinks());
        statement.bindLong(4, entity.getMedicalKits());
        statement.bindLong(5, entity.getLastCoinsAdInvocation());
        final int _tmp;
        _tmp = entity.getFollowedOnInstagram() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSharedOnWhatsapp() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getRatedOnPlayStore() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        // Placeholder 9 is the WHERE id. SET also writes id from placeholder 1 with the same
        // value, so the row keeps its id.
        statement.bindLong(9, entity.getId());
      }

      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure aborts the statement and throws. An id with no
        // stored row updates nothing and raises no error.
        return "UPDATE OR ABORT `Collectibles` SET `id` = ?,`coins` = ?,`energyDrinks` = ?,`medicalKits` = ?,`lastCoinsAdInvocation` = ?,`followedOnInstagram` = ?,`sharedOnWhatsapp` = ?,`ratedOnPlayStore` = ? WHERE `id` = ?";
      }
    };
  }

  // The transaction ends in finally, so a failed insert is rolled back instead of half-applied.
  @Override
  public void insert(final Collectibles collectibles) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectibles.insert(collectibles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike insert, this changes only a row that already exists with the object's id.
  @Override
  public void update(final Collectibles collectibles) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectibles.handle(collectibles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Collectibles get() {
    // LIMIT 1 reads only the first row; when the table is empty get returns null.
    final String _sql = "SELECT * FROM Collectibles LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      final int _cursorIndexOfEnergyDrinks = CursorUtil.getColumnIndexOrThrow(_cursor, "energyDrinks");
      final int _cursorIndexOfMedicalKits = CursorUtil.getColumnIndexOrThrow(_cursor, "medicalKits");
      final int _cursorIndexOfLastCoinsAdInvocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCoinsAdInvocation");
      final int _cursorIndexOfFollowedOnInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "followedOnInstagram");
      final int _cursorIndexOfSharedOnWhatsapp = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedOnWhatsapp");
      final int _cursorIndexOfRatedOnPlayStore = CursorUtil.getColumnIndexOrThrow(_cursor, "ratedOnPlayStore");
      final Collectibles _result;
      if(_cursor.moveToFirst()) {
        // Built with the no-argument constructor and filled through setters, so a column added to
        // the table is read back only if it is also set here.
        _result = new Collectibles();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setCoins(_cursor.getInt(_cursorIndexOfCoins));
        _result.setEnergyDrinks(_cursor.getInt(_cursorIndexOfEnergyDrinks));
        _result.setMedicalKits(_cursor.getInt(_cursorIndexOfMedicalKits));
        // lastCoinsAdInvocation is read as a long, while the three counts are read as int.
        _result.setLastCoinsAdInvocation(_cursor.getLong(_cursorIndexOfLastCoinsAdInvocation));
        final boolean _tmpFollowedOnInstagram;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFollowedOnInstagram);
        // Any nonzero stored value reads as true, matching the 1 or 0 the adapters write.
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
      _statement.release();
    }
  }
}
