package app.ui.adapter;

import com.syrolio.clickcrick.model.SeriesMatchSelector;

import xe.l_2;

/**
 * Holds the callback that receives a tapped SeriesMatchSelector.
 */
public final class SeriesMatchClickHolder {
    public final l_2<SeriesMatchSelector, pe.i_2> listener;

    // Every kind stores the same callback.
    public SeriesMatchClickHolder(l_2 listener, int kind) {
        if (kind != 1) {
            this.listener = listener;
            return;
        }
        this.listener = listener;
    }
}
