/*
 * Binds the series stats layout, a RelativeLayout root with a most-runs list and a most-wickets
 * list, handed to BaseSeriesStatsListBinding. setVariable routes BR.viewModel to setViewModel and
 * rejects every other id. The dirty bit used here is 0x2, set by the constructor and by
 * invalidateAll, and a binding pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.series.stats.SeriesViewModel;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;

public class SeriesStatsBinding extends BaseSeriesStatsListBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Runs list in slot 1, wickets list in slot 2; slot 0 is the root.
        svar.put(R.id.rv_series_most_runs, 1);
        svar.put(R.id.rv_series_most_wickets, 2);
    }

    public long dirtyFlags = -1L;

    public SeriesStatsBinding(DataBindingComponent id, View root) {
        // 3 slots: root, runs list and wickets list.
        this(id, root, ViewDataBinding.mapBindings(id, root, 3, null, SeriesStatsBinding.VIEW_ID_MAP));
    }

    private SeriesStatsBinding(DataBindingComponent id, View root, Object[] r) {
        // The slot order matches the base parameters: runs first, then wickets.
        super(id, root, 0, (RecyclerView) r[1], (RecyclerView) r[2]);
        ((RelativeLayout) r[0]).setTag(null);
        // Registers the binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This binding marks itself dirty with 0x2 rather than 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit; there are no views to update.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 0x2 alone and asks for a pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id BR.viewModel is handled; the value is cast to SeriesViewModel, so a value of
        // another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SeriesViewModel) variable);
        } else {
            // Other ids return false, so callers can tell the layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observables are registered, so nothing triggers a rebind here.
        return false;
    }

    /**
     * Neither stores the model nor sets a dirty bit, so calling it leaves the views and flags
     * unchanged.
     */
    @Override
    public void setViewModel(SeriesViewModel viewModel) {
    }
}
