/*
 * Implements UserDao on a RoomDatabase. The constructor builds an insertion adapter that binds uid
 * and userName to an INSERT OR REPLACE statement, which insertUser runs in a transaction off the
 * main thread. getUser reads at most one row by uid back into a User.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.User;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getUserName());
      }

      @Override
      public String createQuery() {
        // OR REPLACE keeps one row per uid, so saving a user again overwrites the name.
        return "INSERT OR REPLACE INTO `User` (`uid`,`userName`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    // Throws when called on the main thread; if the insert throws, endTransaction in finally rolls
    // it back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUser(final String uid) {
    final String _sql = "SELECT * FROM User WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uid binds NULL, which matches no row in SQL, so null is returned.
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up before any row is read, so a result lacking either column throws
      // even when it has no rows.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final User _result;
      // Only the first row is read; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new User(_cursor.getString(_cursorIndexOfUid), _cursor.getString(_cursorIndexOfUserName));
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
