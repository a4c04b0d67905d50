/*
 * Tells ListAdapter how to diff two lists of either innings players or teams, chosen by a kind
 * fixed at construction. DiffUtil first matches items by identity, then compares contents only for
 * matched pairs.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.syrolio.clickcrick.model.InningPlayerSelector;
import com.syrolio.clickcrick.model.TeamSelector;

public final class SelectorDiffCallback2 extends DiffUtil.ItemCallback {
    /**
     * 0 treats items as InningPlayerSelector; any other value treats them as TeamSelector.
     */
    public final int kind;

    public SelectorDiffCallback2(int kind) {
        this.kind = kind;
    }

    @Override public boolean areContentsTheSame(Object o, Object o1) {
        // Uses full equality through equals. When it reports a difference for a matched pair,
        // ListAdapter rebinds that row instead of replacing it.
        switch (kind) { case 0:
            InningPlayerSelector oldItem = (InningPlayerSelector) o;
            InningPlayerSelector newItem = (InningPlayerSelector) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");

            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem, newItem);
        default:
            TeamSelector oldItem2 = (TeamSelector) o;
            TeamSelector newItem2 = (TeamSelector) o1;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");

            Intrinsics.checkNotNullParameter(newItem2, "newItem");

            return Intrinsics.areEqual(oldItem2, newItem2);
        } }
    /**
     * Identity is the player or team id, so a row with the same id is updated in place rather than
     * removed and reinserted. areEqual also accepts null ids.
     */
    @Override public boolean areItemsTheSame(Object o, Object o1) {
        switch (kind) { case 0:
            InningPlayerSelector oldItem = (InningPlayerSelector) o;
            InningPlayerSelector newItem = (InningPlayerSelector) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");

            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem.getPlayerId(), newItem.getPlayerId());
        default:
            TeamSelector oldItem2 = (TeamSelector) o;
            TeamSelector newItem2 = (TeamSelector) o1;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            return Intrinsics.areEqual(oldItem2.getTeamId(), newItem2.getTeamId());
        } }
}
