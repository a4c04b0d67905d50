/*
 * Builds the player stats binding from an inflated root. mapBindings collects the root
 * RelativeLayout and seven id-marked views, the constructor casts them into
 * PlayersStatsBindingBase's parameter order, tags the root and schedules a first pass. The pass
 * only clears the dirty flags; it updates no view. Bit 0x2 is the pending marker here; the
 * constructor and invalidateAll() set it under the instance lock, and hasPendingBindings() checks
 * only for zero versus nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;

public class PlayersStatsBindingImpl extends PlayersStatsBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow these puts; slot 0 is the root, which has no entry.
        sViewsWithIds.put(R.id.view_players_stats_toggle, 1);
        sViewsWithIds.put(R.id.players_stats_toggle, 2);
        sViewsWithIds.put(R.id.rb_career_stats, 3);
        sViewsWithIds.put(R.id.rb_season_stats, 4);
        sViewsWithIds.put(R.id.rv_leaderboard_table, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.tv_loading, 7);
    }

    public PlayersStatsBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // 8 slots: the root and seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PlayersStatsBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 6, loading_view, goes first and slot 1, the toggle container, goes last, following
        // the base parameter order; a mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Unlike its siblings this uses bit 0x2. Any nonzero value keeps hasPendingBindings()
            // true until executeBindings() runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the same 0x2 as the constructor; the exact bit does not matter, because only
            // whether the flags are zero is ever tested.
            mDirtyFlags = 0x2L;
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
        // No local fields were declared, so there is no observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state that bit 0x2 marked.
            mDirtyFlags = 0;
        }
    }
}
