/*
 * Builds the custom dialog binding from an inflated root view. mapBindings collects the root and
 * the three id-marked views into one array, and the private constructor hands them to the base
 * class, tags the root with this binding and schedules a first pass. No view is updated by that
 * pass. A single dirty bit only records whether a pass is pending; the constructor and
 * invalidateAll() set it, and executeBindings() clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class CustomDialogBindingImpl extends CustomDialogBindingBase {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 belongs to the root, so the
     * three ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initializer runs after super() returns and the constructor body then replaces -1 with
     * 0x1, so the all-bits value exists only in between.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_custom_dialog, 1);
        sViewsWithIds.put(R.id.tv_title_custom_dialog, 2);
        sViewsWithIds.put(R.id.tv_subtitle_custom_dialog, 3);
    }

    public CustomDialogBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // 4 is the array size: the root at slot 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 3, the subtitle, is passed before slot 2, the title, to match the base parameter
        // order; a layout view of another type makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first pass pending for hasPendingBindings().
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() instead of running it at once.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; hasPendingBindings() then returns false until
            // invalidateAll() sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
