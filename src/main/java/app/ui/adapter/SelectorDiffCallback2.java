package app.ui.adapter;

import com.syrolio.clickcrick.model.InningPlayerSelector;
import com.syrolio.clickcrick.model.TeamSelector;

/**
 * Diff callback for two item types: kind 0 for InningPlayerSelector, any other kind for
 * TeamSelector. The wrong kind for the list fails with ClassCastException.
 */
public final class SelectorDiffCallback2 extends androidx.recyclerview.widget.r_2.d_2 {
    public final int kind;

    public SelectorDiffCallback2(int kind) {
        this.kind = kind;
    }

    /**
     * Compares the whole items, so a change in any compared field counts.
     */
    @Override public boolean a(Object o, Object o1) {
        switch (kind) { case 0:
            InningPlayerSelector oldItem = (InningPlayerSelector) o;
            InningPlayerSelector newItem = (InningPlayerSelector) o1;
            z6.v_2.g(oldItem, "oldItem");

            z6.v_2.g(newItem, "newItem");

            return z6.v_2.a(oldItem, newItem);
        default:
            TeamSelector oldItem2 = (TeamSelector) o;
            TeamSelector newItem2 = (TeamSelector) o1;
            z6.v_2.g(oldItem2, "oldItem");

            z6.v_2.g(newItem2, "newItem");

            return z6.v_2.a(oldItem2, newItem2);
        } }
    /**
     * Compares only ids: the player id for inning players and the team id for teams.
     */
    @Override public boolean b(Object o, Object o1) {
        switch (kind) { case 0:
            InningPlayerSelector oldItem = (InningPlayerSelector) o;
            InningPlayerSelector newItem = (InningPlayerSelector) o1;
            z6.v_2.g(oldItem, "oldItem");

            z6.v_2.g(newItem, "newItem");

            return z6.v_2.a(oldItem.getPlayerId(), newItem.getPlayerId());
        default:
            TeamSelector oldItem2 = (TeamSelector) o;
            TeamSelector newItem2 = (TeamSelector) o1;
            z6.v_2.g(oldItem2, "oldItem");
            z6.v_2.g(newItem2, "newItem");
            return z6.v_2.a(oldItem2.getTeamId(), newItem2.getTeamId());
        } }
}
