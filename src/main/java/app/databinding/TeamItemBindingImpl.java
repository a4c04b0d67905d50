/*
 * Binds one points-table row: a container with the team's flag image, name, matches played, won,
 * lost and drawn, points and run rate. mapBindings collects the root LinearLayout and nine
 * id-marked views, and the constructor casts them into PointsTableTeamBinding's order, tags the
 * root and schedules a first pass. The pass clears a single dirty bit and updates no view; the
 * constructor and invalidateAll() set that bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class TeamItemBindingImpl extends PointsTableTeamBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 9 follow these puts; the root is slot 0 with no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_team, 1);
        sViewsWithIds.put(R.id.img_team_flag, 2);
        sViewsWithIds.put(R.id.tv_team_name, 3);
        sViewsWithIds.put(R.id.tv_team_matches_played, 4);
        sViewsWithIds.put(R.id.tv_team_matches_won, 5);
        sViewsWithIds.put(R.id.tv_team_matches_lost, 6);
        sViewsWithIds.put(R.id.tv_team_matches_draw, 7);
        sViewsWithIds.put(R.id.tv_team_matches_points, 8);
        sViewsWithIds.put(R.id.tv_team_run_rate, 9);
    }

    public TeamItemBindingImpl(DataBindingComponent bindingComponent,
                               View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TeamItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Example of the order: slot 7, draws, is passed third and slot 4, matches played, fifth,
        // since the superclass order rather than slot order decides; a view type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the row's root so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true until the first executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Schedules the first pass instead of running it now.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, so assigning it replaces nothing else.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The reset is the whole pass; hasPendingBindings() returns false until the next
            // invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
