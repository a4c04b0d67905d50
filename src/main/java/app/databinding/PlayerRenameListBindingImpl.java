/*
 * Concrete binding for a player rename list layout whose only mapped view is a RecyclerView. That
 * view is passed to RecyclerBaseBinding from slot 1 of the array that ViewDataBinding.mapBindings
 * fills from the root. A dirty flag, read and written under the instance lock, is set by the
 * constructor and by invalidateAll before requestRebind, and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerRenameListBindingImpl extends RecyclerBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_rename_list, 1);
    }
    // pending binding flags, non-zero while a rebind is due
    public long mDirtyFlags = -1L;

    public PlayerRenameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 sizes the array for the root at slot 0 and the list at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PlayerRenameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts at 0x2, where the other bindings use 0x1; hasPendingBindings() reports true
            // until executeBindings() zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the constructor's value 0x2; any nonzero value makes hasPendingBindings()
            // return true, so the exact bit does not change that check.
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
