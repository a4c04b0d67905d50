/*
 * Lets ListAdapter match series match rows by match number and redraw a row only when its
 * SeriesMatchSelector is not equal to the old one; for example, match 4 whose score text changes
 * keeps its position and is rebound.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.SeriesMatchSelector;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesMatchDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SeriesMatchSelector oldItem = (SeriesMatchSelector) obj;
        SeriesMatchSelector newItem = (SeriesMatchSelector) obj2;
        return oldItem.getMatchNo() == newItem.getMatchNo();
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SeriesMatchSelector oldItem = (SeriesMatchSelector) obj;
        SeriesMatchSelector newItem = (SeriesMatchSelector) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
