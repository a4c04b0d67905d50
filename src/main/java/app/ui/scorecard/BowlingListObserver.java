/*
 * Pushes each bowling list a LiveData emits into one bowler adapter, so a single class serves
 * every inning's bowling table. Which adapter it feeds is fixed at construction, and type only
 * chooses the label used when the adapter is checked for null.
 */
package app.ui.scorecard;

import androidx.lifecycle.Observer;

import app.ui.adapter.BowlerScoreAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BowlingListObserver implements Observer {
    public final int type;

    public final BowlerScoreAdapter adapter;

    public BowlingListObserver(BowlerScoreAdapter bowlerScoreAdapter, int i) {
        this.type = i;
        this.adapter = bowlerScoreAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        // The branches differ only in the label the null check fails with. 0 names the base
        // bowling adapter, 1 and 2 the first and second, and others the third; the fragment passes
        // 0 for the fourth inning.
        switch (this.type) {
            case 0: {
                // A value that is not a List fails here with ClassCastException before the adapter
                // is touched.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.adapter, "$bowlingInningAdapter");
                this.adapter.submitList(list);
                return;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.adapter, "$bowlingInning1Adapter");
                this.adapter.submitList(list);
                return;
            }
            case 2: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.adapter, "$bowlingInning2Adapter");
                this.adapter.submitList(list);
                return;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.adapter, "$bowlingInning3Adapter");
                this.adapter.submitList(list);
                return;
            }
        }
    }
}
