/*
 * Click listener with no visible effect; its shared INSTANCE lets injured player cards replace an
 * earlier selection listener.
 */
package app.ui.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Clicks on injured players are ignored.
    @Override
    public final void onClick(View it) {
        int i = SeriesPlayerAdapter.SeriesPlayerViewHolder.viewType;
    }
}
