/*
 * Lets ListAdapter keep a player row in place while its player id is unchanged, and rebind it when
 * the SeriesPlayerSelector no longer equals the old one. A row with the same id but changed
 * content is updated in place instead of being removed and re-added.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.SeriesPlayerSelector;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesPlayerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SeriesPlayerSelector oldItem = (SeriesPlayerSelector) obj;
        SeriesPlayerSelector newItem = (SeriesPlayerSelector) obj2;
        return Intrinsics.areEqual(oldItem.getPlayerId(), newItem.getPlayerId());
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SeriesPlayerSelector oldItem = (SeriesPlayerSelector) obj;
        SeriesPlayerSelector newItem = (SeriesPlayerSelector) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
