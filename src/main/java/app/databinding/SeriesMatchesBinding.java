/*
 * Concrete binding for a layout whose RelativeLayout root holds one RecyclerView. It maps the view
 * tree once, passes the list to RecyclerBinding, registers itself on the root and schedules a
 * rebind. No variables are bound, so executeBindings only clears dirtyFlags and onFieldChange
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;

public class SeriesMatchesBinding extends RecyclerBinding {

    /**
     * series_matches_list takes slot 1 and the root takes slot 0, hence the array size of 2 passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.series_matches_list, 1);
    }

    public SeriesMatchesBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewIds));
    }

    private SeriesMatchesBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding, so DataBindingUtil.getBinding on the root view returns
        // this object.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
            return dirtyFlags != 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
