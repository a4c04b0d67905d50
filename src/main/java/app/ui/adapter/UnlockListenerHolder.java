package app.ui.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Holds the callback that PlayerClickListener kinds 1 and 3 call with a player id and row
 * position.
 */
public final class UnlockListenerHolder {
    public final Function2<String, Integer, Unit> listener;

    // A listener given alone (from Kotlin) is stored as kind 0.
    public UnlockListenerHolder(Function2<? super String, ? super Integer, Unit> listener) {
        this(listener, 0);
    }

    // Every kind stores the same callback.
    public UnlockListenerHolder(Function2 listener, int kind) {
        if (kind != 1) {
            if (kind != 2) {
                this.listener = listener;
                return;
            }
            this.listener = listener;
            return;
        }
        this.listener = listener;
    }

    /**
     * A locked series card's tap: passes the series type and whether it may be bought (a locked
     * series may).
     */
    public void unlock(com.syrolio.clickcrick.model.SeriesSelector series) {
        ((Function2) listener).invoke(series.getSeriesType(), !series.isSeriesUnlocked());
    }
}
