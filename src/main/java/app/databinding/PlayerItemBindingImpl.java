/*
 * Concrete player item binding that maps four view ids to slots 1 to 4, has
 * ViewDataBinding.mapBindings fill the array from the root, and hands the slots to
 * PlayerItemBinding3. Its dirty flag, guarded by the instance lock, is set by the constructor and
 * by invalidateAll before requestRebind, and cleared by executeBindings, which binds no values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerItemBindingImpl extends PlayerItemBinding3 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_player, 1);
        sViewsWithIds.put(R.id.tv_player_name, 2);
        sViewsWithIds.put(R.id.img_player_orange_cap, 3);
        sViewsWithIds.put(R.id.tv_player_runs, 4);
    }
    // pending binding flags, non-zero while a rebind is due
    public long mDirtyFlags = -1L;

    public PlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 covers the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 3, from img_player_orange_cap, becomes
        // imgTopRank, and slot 2, from tv_player_name, becomes txtPlayerName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set under the same lock hasPendingBindings() reads with, so hasPendingBindings() sees
            // it as nonzero.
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
