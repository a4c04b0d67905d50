/*
 * Concrete binding for the custom dialog layout. It locates the dialog's twelve views by id, hands
 * them to CustomDialogBinding and registers itself on the root view. There are no binding
 * variables or observed fields, so mDirtyFlags carries only the refresh bit 0x1, which
 * construction and invalidateAll set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class CustomDialogBindingImpl2 extends CustomDialogBinding {
    public long mDirtyFlags = -1;
    /**
     * Ids for the twelve dialog views, mapped to slots 1–12; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_custom_dialog, 1);
        sViewsWithIds.put(R.id.tv_title_custom_dialog, 2);
        sViewsWithIds.put(R.id.tv_message_custom_dialog, 3);
        sViewsWithIds.put(R.id.btn_negative_custom_dialog_relative_layout, 4);
        sViewsWithIds.put(R.id.btn_negative_custom_dialog, 5);
        sViewsWithIds.put(R.id.iv_negative_button, 6);
        sViewsWithIds.put(R.id.tv_negative_button, 7);
        sViewsWithIds.put(R.id.btn_positive_custom_dialog_relative_layout, 8);
        sViewsWithIds.put(R.id.btn_positive_custom_dialog, 9);
        sViewsWithIds.put(R.id.tv_positive_button, 10);
        sViewsWithIds.put(R.id.btn_neutral_custom_dialog_relative_layout, 11);
        sViewsWithIds.put(R.id.btn_neutral_custom_dialog, 12);
    }

    public CustomDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CustomDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The casts follow the base constructor's
        // parameter order, so slot 5 (the negative button) comes first and slot 2 (the title)
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        android.widget.RelativeLayout oldView1 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after lookup.
        oldView1.setTag(null);
        // Lets the binding be found from its root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // This is the only bit used; hasPendingBindings stays true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing instead of OR-ing gives the same result with a single bit.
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
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }
}
