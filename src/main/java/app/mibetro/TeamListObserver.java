/*
 * Forwards each non-null team list from an observed LiveData to the adapter through submitList.
 * Null values are skipped.
 */
package app.mibetro;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.adapter.TeamSelectorAdapter;

public final class TeamListObserver implements Observer {
    public final int index;
    public final TeamSelectorAdapter adapter;

    public TeamListObserver(TeamSelectorAdapter teamSelectorAdapter, int index) {
        this.index = index;
        this.adapter = teamSelectorAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamSelectorAdapter teamSelectorAdapter = this.adapter;
        List list = (List) obj;
        // submits the updated team list to the adapter
        switch (this.index) {
            // Both branches do the same thing, so the index passed to the constructor does not
            // change the behaviour.
            case 0:
                if (list != null) {
                    teamSelectorAdapter.submitList(list);
                }
                return;
            default:
                if (list != null) {
                    teamSelectorAdapter.submitList(list);
                }
                return;
        }
    }
}
