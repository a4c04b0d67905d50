/*
 * Declares data access for series records: insert, update, delete by id, two list lookups and
 * three per-series coin amounts. Each default method forwards its argument unchanged to one
 * abstract query and returns that query's result, so both names reach the same implementation.
 */
package app.dao;

import com.syrolio.clickcrick.model.Series;

import java.util.List;

/**
 * Room DAO of the Series table. The short names that the repository calls are default methods that
 * hand over to the generated queries.
 */
public interface SeriesDao {

    long insertSeries(Series series);

    void updateSeries(Series series);

    void deleteSeriesById(long seriesId);

    List<Series> getSeriesWithoutSlot();

    /**
     * Returns a list rather than one Series, so callers must pick the element themselves and
     * handle a list holding none.
     */
    List<Series> getSeriesById(long seriesId);

    /**
     * This and the next two coin queries take a boxed Long id, unlike the primitive ids used by
     * the delete and lookup above.
     */
    long getCoinsPerMatchWinById(Long seriesId);

    long getCoinsPerSeriesWinById(Long seriesId);

    long getCoinsToEnterById(Long seriesId);

    default long insert(Series series) {
        return insertSeries(series);
    }

    default void update(Series series) {
        updateSeries(series);
    }

    default List<Series> getAllCurrent() {
        return getSeriesWithoutSlot();
    }

    /**
     * Forwards to deleteSeriesById with the same id.
     */
    default void clearSeries(long seriesId) {
        deleteSeriesById(seriesId);
    }

    default long coinsToEnter(Long seriesId) {
        return getCoinsToEnterById(seriesId);
    }

    default long coinsAfterMatchWin(Long seriesId) {
        return getCoinsPerMatchWinById(seriesId);
    }

    default long coinsAfterSeriesWin(Long seriesId) {
        return getCoinsPerSeriesWinById(seriesId);
    }
}
