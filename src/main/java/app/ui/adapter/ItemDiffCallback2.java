/*
 * One diff callback class serves two item kinds, chosen by the integer given at construction. In
 * either mode, two rows are the same item when their player ids match, and they look the same when
 * the whole objects are equal. The class extends the raw ItemCallback, so the caller fixes the
 * item type, and the casts in each branch throw ClassCastException if the list holds the other
 * kind.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.MatchPlayerSelector;

// Type 0 compares match player selectors, any other type batsman series scores
public final class ItemDiffCallback2 extends DiffUtil.ItemCallback {
    /**
     * Set once in the constructor, so an instance always uses a single comparison mode.
     */
    public final int type;

    public ItemDiffCallback2(int type) {
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        switch (this.type) {
            case 0: {
                // Casting null succeeds, so a null item passes the casts and then fails the null
                // checks that follow.
                MatchPlayerSelector matchPlayerSelector = (MatchPlayerSelector) oldObject;
                MatchPlayerSelector matchPlayerSelector2 = (MatchPlayerSelector) newObject;
                Intrinsics.checkNotNullParameter(matchPlayerSelector, "oldItem");
                Intrinsics.checkNotNullParameter(matchPlayerSelector2, "newItem");
                // areEqual is null-safe and otherwise calls equals, so content sameness depends on
                // the model's equals.
                return Intrinsics.areEqual(matchPlayerSelector, matchPlayerSelector2);
            }
            default: {
                BatsmanSeriesScore batsmanSeriesScore = (BatsmanSeriesScore) oldObject;
                BatsmanSeriesScore batsmanSeriesScore2 = (BatsmanSeriesScore) newObject;
                Intrinsics.checkNotNullParameter(batsmanSeriesScore, "oldItem");
                Intrinsics.checkNotNullParameter(batsmanSeriesScore2, "newItem");
                return Intrinsics.areEqual(batsmanSeriesScore, batsmanSeriesScore2);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        // Same mode switch as areContentsTheSame; MatchPlayerAdapter builds this callback with 0.
        switch (this.type) {
            case 0: {
                MatchPlayerSelector matchPlayerSelector = (MatchPlayerSelector) oldObject;
                MatchPlayerSelector matchPlayerSelector2 = (MatchPlayerSelector) newObject;
                Intrinsics.checkNotNullParameter(matchPlayerSelector, "oldItem");
                Intrinsics.checkNotNullParameter(matchPlayerSelector2, "newItem");
                // Identity by player id means a player whose stats changed still counts as the
                // same row, so DiffUtil rebinds it in place instead of removing and inserting it.
                return Intrinsics.areEqual(matchPlayerSelector.getPlayerId(), matchPlayerSelector2.getPlayerId());
            }
            default: {
                BatsmanSeriesScore batsmanSeriesScore = (BatsmanSeriesScore) oldObject;
                BatsmanSeriesScore batsmanSeriesScore2 = (BatsmanSeriesScore) newObject;
                Intrinsics.checkNotNullParameter(batsmanSeriesScore, "oldItem");
                Intrinsics.checkNotNullParameter(batsmanSeriesScore2, "newItem");
                return Intrinsics.areEqual(batsmanSeriesScore.getPlayerId(), batsmanSeriesScore2.getPlayerId());
            }
        }
    }
}
