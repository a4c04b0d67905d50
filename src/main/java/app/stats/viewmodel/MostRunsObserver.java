package app.stats.viewmodel;

import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.y_2;

import java.util.List;

import app.ui.adapter.BatsmanSeriesScoreAdapter;

import z6.v_2;

/**
 * Pushes each most-runs list into the adapter; a null value is ignored, so the last list stays
 * shown.
 */
public final class MostRunsObserver implements w_2 {

    // 0 when observed by the team stats screen, any other value for the other stats screen
    public final int source;

    public final BatsmanSeriesScoreAdapter adapter;

    @Override
    public final void d(Object obj) {
        // Both branches do the same work, so every source value behaves identically.
        switch (this.source) {
            case 0: {
                y_2 listAdapter = this.adapter;
                List list = (List) obj;
                v_2.g(listAdapter, "$teamStatsMostRunsAdapter");
                if (list != null) {
                    listAdapter.o(list);
                }
                return;
            }
            default: {
                y_2 listAdapter = this.adapter;
                List list = (List) obj;
                v_2.g(listAdapter, "$teamStatsMostRunsAdapter");
                if (list != null) {
                    listAdapter.o(list);
                }
                return;
            }
        }
    }

    public MostRunsObserver(BatsmanSeriesScoreAdapter adapter, int source) {
        this.source = source;
        this.adapter = adapter;
    }
}
