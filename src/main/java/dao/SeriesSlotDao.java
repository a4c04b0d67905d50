package dao;

/**
 * A DAO type listed in the game database's type-converter map; it declares no query.
 */
public interface SeriesSlotDao {
}
