/*
 * Tells RecyclerView's DiffUtil whether two list items are the same entry and whether their
 * contents match, for one of two item types fixed at construction. areItemsTheSame matches items
 * by id, and areContentsTheSame compares them by full equality.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.BatsmanScore;
import com.syrolio.clickcrick.model.UserSeriesStatsSelector;

import kotlin.jvm.internal.Intrinsics;

/* Item type 0 compares batsman scores, any other type compares user series stats selectors. */
public final class ItemDiffCallback4 extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed per instance, so one callback serves one list type; passing items of the other type
     * throws ClassCastException.
     */
    public final int itemType;

    public ItemDiffCallback4(int itemType) {
        this.itemType = itemType;
    }

    /**
     * DiffUtil calls this only for pairs already matched by areItemsTheSame, to decide whether the
     * row must be rebound.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (itemType) {
            case 0: {
                BatsmanScore oldScore = (BatsmanScore) oldItem;
                BatsmanScore newScore = (BatsmanScore) newItem;
                Intrinsics.checkNotNullParameter(oldScore, "oldItem");
                Intrinsics.checkNotNullParameter(newScore, "newItem");
                // Intrinsics.areEqual in the other branch is a null-safe equals, so both branches
                // compare by the model's own equals.
                return oldScore.equals(newScore);
            }
            default: {
                UserSeriesStatsSelector oldSelector = (UserSeriesStatsSelector) oldItem;
                UserSeriesStatsSelector newSelector = (UserSeriesStatsSelector) newItem;
                Intrinsics.checkNotNullParameter(oldSelector, "oldItem");
                Intrinsics.checkNotNullParameter(newSelector, "newItem");
                return Intrinsics.areEqual(oldSelector, newSelector);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (itemType) {
            case 0: {
                BatsmanScore oldScore = (BatsmanScore) oldItem;
                BatsmanScore newScore = (BatsmanScore) newItem;
                Intrinsics.checkNotNullParameter(oldScore, "oldItem");
                Intrinsics.checkNotNullParameter(newScore, "newItem");
                // Ids are compared with Intrinsics.areEqual, which treats two null ids as equal,
                // so two scores with null player ids count as the same item.
                return Intrinsics.areEqual(oldScore.getPlayerId(), newScore.getPlayerId());
            }
            default: {
                UserSeriesStatsSelector oldSelector = (UserSeriesStatsSelector) oldItem;
                UserSeriesStatsSelector newSelector = (UserSeriesStatsSelector) newItem;
                Intrinsics.checkNotNullParameter(oldSelector, "oldItem");
                Intrinsics.checkNotNullParameter(newSelector, "newItem");
                return Intrinsics.areEqual(oldSelector.getUserId(), newSelector.getUserId());
            }
        }
    }
}
