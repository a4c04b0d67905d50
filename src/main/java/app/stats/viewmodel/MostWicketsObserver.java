package app.stats.viewmodel;

import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.y_2;

import java.util.List;

import app.ui.adapter.BowlerSeriesScoreAdapter;

import z6.v_2;

/**
 * Pushes each most-wickets list into the adapter; a null value is skipped, so the previous list
 * stays shown.
 */
public final class MostWicketsObserver implements w_2 {

    // 0 when observed by the team stats screen, any other value for the other stats screen
    public final int source;

    public final BowlerSeriesScoreAdapter adapter;

    @Override
    public final void d(Object obj) {
        // The two branches are identical, so the source value never changes the outcome.
        switch (this.source) {
            case 0: {
                y_2 listAdapter = this.adapter;
                List list = (List) obj;
                v_2.g(listAdapter, "$teamsStatsMostWicketsAdapter");
                if (list != null) {
                    listAdapter.o(list);
                }
                return;
            }
            default: {
                y_2 listAdapter = this.adapter;
                List list = (List) obj;
                v_2.g(listAdapter, "$teamsStatsMostWicketsAdapter");
                if (list != null) {
                    listAdapter.o(list);
                }
                return;
            }
        }
    }

    public MostWicketsObserver(BowlerSeriesScoreAdapter adapter, int source) {
        this.source = source;
        this.adapter = adapter;
    }
}
