/*
 * Wraps a one-argument callback that receives a series match; SeriesClickListener kind 3 invokes
 * it on a tap.
 */
package app.ui.adapter;

import kotlin.Unit;
import com.syrolio.clickcrick.model.SeriesMatchSelector;

import kotlin.jvm.functions.Function1;

public final class SeriesMatchClickHolder {
    /**
     * Invoked with the tapped match row.
     */
    public final Function1<SeriesMatchSelector, Unit> listener;

    // Every kind stores the same callback.
    public SeriesMatchClickHolder(Function1 listener, int kind) {
        if (kind != 1) {
            this.listener = listener;
            return;
        }
        this.listener = listener;
    }
}
