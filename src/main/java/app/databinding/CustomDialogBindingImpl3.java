/*
 * Concrete binding for the custom dialog layout. It maps ten view ids to array slots, lets
 * ViewDataBinding.mapBindings fill the array from the root view, and passes the slots to
 * CustomDialogBinding3 in that constructor's parameter order. A long dirty-flag field, read and
 * written under the instance lock, tracks whether a rebind is pending. The constructor and
 * invalidateAll set it and call requestRebind, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class CustomDialogBindingImpl3 extends CustomDialogBinding3 {

    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is left for the layout
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_player_icon, 1);
        sViewsWithIds.put(R.id.linear_layout_title_custom_dialog, 2);
        sViewsWithIds.put(R.id.img_winner_team_flag, 3);
        sViewsWithIds.put(R.id.tv_title_custom_dialog, 4);
        sViewsWithIds.put(R.id.tv_message_custom_dialog, 5);
        sViewsWithIds.put(R.id.btn_positive_custom_dialog_relative_layout, 6);
        sViewsWithIds.put(R.id.btn_positive_custom_dialog, 7);
        sViewsWithIds.put(R.id.iv_positive_button, 8);
        sViewsWithIds.put(R.id.tv_positive_button, 9);
        sViewsWithIds.put(R.id.iv_positive_button_counter_animation, 10);
    }
    // pending binding flags, non-zero while a rebind is due
    public long mDirtyFlags = -1L;

    public CustomDialogBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 sizes the array for slot 0 plus the ten mapped ids; a slot whose id is absent from
        // the layout stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CustomDialogBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in constructor order, not slot order: for example slot 7, mapped from
        // btn_positive_custom_dialog, becomes the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Nonzero until executeBindings() runs, so hasPendingBindings() reports a pending
            // rebind right after construction.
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
