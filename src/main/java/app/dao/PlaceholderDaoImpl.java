package app.dao;

import androidx.room.RoomDatabase;

/**
 * The generated AggressionDao: with no queries declared it only keeps the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceholderDaoImpl implements dao.PlaceholderDao {
  public final RoomDatabase __db;

  public PlaceholderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
