/*
 * Concrete series card binding that maps five view ids to slots 1 to 5, fills them through
 * ViewDataBinding.mapBindings and passes them to SeriesCardBinding. The constructor and
 * invalidateAll set a lock-guarded dirty flag and call requestRebind, while executeBindings clears
 * the flag and sets no view values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class SeriesCardBindingImpl extends SeriesCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here slot order equals the superclass parameter order, so slot 1, from
        // card_series_select, becomes cardCalbeDex.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_series_select, 1);
        sViewsWithIds.put(R.id.glow_background_linear_layout, 2);
        sViewsWithIds.put(R.id.trophy_img_series, 3);
        sViewsWithIds.put(R.id.tv_series_name, 4);
        sViewsWithIds.put(R.id.tv_times_won, 5);
    }
    // pending binding flags, non-zero while a rebind is due
    public long mDirtyFlags = -1L;

    public SeriesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 covers the root at slot 0 and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SeriesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock that hasPendingBindings() and executeBindings() also take,
            // replacing the -1 initializer.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
