/*
 * Binds a team player stats row. mapBindings fills an 8-slot array from seven ids, and the private
 * constructor casts the slots to a container, an image and five text views and passes them to
 * StatsBinding, then tags the root LinearLayout. No expressions are bound, so the single dirty bit
 * only records a requested rebind until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class TeamPlayerStatsBinding extends StatsBinding {

    /**
     * Id to slot map for slots 1 to 7; the root in slot 0 is not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.container_team, 1);
        viewIds.put(R.id.img_player, 2);
        viewIds.put(R.id.tv_player_name, 3);
        viewIds.put(R.id.tv_player_match, 4);
        viewIds.put(R.id.tv_player_runs_or_wickets, 5);
        viewIds.put(R.id.tv_player_avg, 6);
        viewIds.put(R.id.tv_player_sr_or_eco, 7);
    }

    public TeamPlayerStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private TeamPlayerStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, so bindings[6] from tv_player_avg precedes
        // bindings[4] from tv_player_match and bindings[3] from tv_player_name.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set dirty so hasPendingBindings() stays true until executeBindings() runs once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        // False because a local field count of 0 means nothing is observed.
        return false;
    }
}
