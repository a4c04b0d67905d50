/*
 * Concrete binding for a scorecard player row. The five TextViews are found by id and cast into
 * ScorecardPlayerBinding, and the binding is stored on the root LinearLayout. Nothing is bound to
 * data, so the only state is the refresh bit 0x1, which construction and invalidateAll set and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class ScorecardPlayerBindingImpl2 extends ScorecardPlayerBinding {
    public long mDirtyFlags = -1;
    /**
     * Name, overs, runs, wickets and economy go to slots 1–5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scorecard_player_name, 1);
        sViewsWithIds.put(R.id.scorecard_player_overs, 2);
        sViewsWithIds.put(R.id.scorecard_player_runs, 3);
        sViewsWithIds.put(R.id.scorecard_player_wickets, 4);
        sViewsWithIds.put(R.id.scorecard_player_economy, 5);
    }

    public ScorecardPlayerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScorecardPlayerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Economy (slot 5) is passed first to match the base constructor's order; there are zero
        // local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        android.widget.LinearLayout oldView1 = (android.widget.LinearLayout) bindings[0];
        oldView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Keeps hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
