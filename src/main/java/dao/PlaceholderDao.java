package dao;

/**
 * The type GameDatabase_Impl builds for aggressionDao().
 */
public interface PlaceholderDao extends AggressionDao {
}
