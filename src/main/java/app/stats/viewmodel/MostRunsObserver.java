/*
 * Pushes each list an observed LiveData emits into the BatsmanSeriesScoreAdapter it was built
 * with; TeamStatsFragment creates it with source 0 and registers it on the view model's mostRuns.
 */
package app.stats.viewmodel;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.ui.adapter.BatsmanSeriesScoreAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MostRunsObserver implements Observer {

    // 0 when observed by the team stats screen, any other value for the other stats screen
    public final int source;

    public final BatsmanSeriesScoreAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        // Both arms run the same steps, so source does not change the result: a null adapter
        // throws NullPointerException, a null list is skipped so the adapter keeps its rows, and
        // any other list goes to submitList, which diffs it against the current one.
        switch (this.source) {
            case 0: {
                ListAdapter listAdapter = this.adapter;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(listAdapter, "$teamStatsMostRunsAdapter");
                if (list != null) {
                    listAdapter.submitList(list);
                }
                return;
            }
            default: {
                ListAdapter listAdapter = this.adapter;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(listAdapter, "$teamStatsMostRunsAdapter");
                if (list != null) {
                    listAdapter.submitList(list);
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
