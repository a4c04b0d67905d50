package selection;

import com.syrolio.clickcrick.model.SeriesSelector;

import kotlin.jvm.functions.Function8;

/**
 * Holds the click callback of a list row: for a series card the new-series callback that select
 * calls (name, type, format, id, reward per match, reward per series, entry coins, user coins), for
 * a player row the callback that PlayerClickListener reads from target.
 */
public final class SelectionHandler {
    public final Object target;

    public SelectionHandler(Object target) {
        this.target = target;
    }

    public final void select(SeriesSelector series) {
        ((Function8) target).invoke(series.getSeriesName(), series.getSeriesType(), series.getFormat(), series.getSeriesId(),
                series.getRewardPerMatch(), series.getRewardPerSeries(), series.getCoinsToEnter(), series.getUserCoins());
    }
}
