/*
 * Tells ListAdapter how to compare two rows, with the type fixed at construction choosing the row
 * class: 0 for UserTrophySelector, any other value for BatsmanSeriesScore.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.UserTrophySelector;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorDiffCallback extends DiffUtil.ItemCallback {
    public final int type;

    public SelectorDiffCallback(int i) {
        super();
        this.type = i;
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity key: series name for trophies and player id for batsmen; Intrinsics.areEqual
        // treats two nulls as equal.
        switch (this.type) {
            case 0:
                UserTrophySelector oldItem = (UserTrophySelector) obj;
                UserTrophySelector newItem = (UserTrophySelector) obj2;
                return Intrinsics.areEqual(oldItem.getSeriesName(), newItem.getSeriesName());
            default:
                BatsmanSeriesScore oldItem2 = (BatsmanSeriesScore) obj;
                BatsmanSeriesScore newItem2 = (BatsmanSeriesScore) obj2;
                return Intrinsics.areEqual(oldItem2.getPlayerId(), newItem2.getPlayerId());
        }
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // Full equality decides whether a row with the same key is rebound; for example, the same
        // series name with times won going from 2 to 3 keeps the row in place and redraws it.
        switch (this.type) {
            case 0:
                UserTrophySelector oldItem = (UserTrophySelector) obj;
                UserTrophySelector newItem = (UserTrophySelector) obj2;
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                BatsmanSeriesScore oldItem2 = (BatsmanSeriesScore) obj;
                BatsmanSeriesScore newItem2 = (BatsmanSeriesScore) obj2;
                return oldItem2.equals(newItem2);
        }
    }
}
