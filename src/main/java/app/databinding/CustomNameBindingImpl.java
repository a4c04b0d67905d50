/*
 * Wraps a name-entry layout with a sign-in option in a data binding. mapBindings gathers the root
 * plus seven id-marked views, and the constructor passes them to BaseSignInBinding in that
 * constructor's parameter order, tags the root and requests the first pass. One dirty bit tracks
 * that pass: the constructor and invalidateAll() set it, hasPendingBindings() reads it and
 * executeBindings() clears it, each under the instance lock, and no view contents are changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CustomNameBindingImpl extends BaseSignInBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 follow the order of these puts; slot 0 stays for the root LinearLayout,
        // which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.ti_custom_name, 2);
        sViewsWithIds.put(R.id.et_custom_name, 3);
        sViewsWithIds.put(R.id.btn_save_custom_name, 4);
        sViewsWithIds.put(R.id.btn_google_sign_in_relative_layout, 5);
        sViewsWithIds.put(R.id.btn_negative_custom_dialog, 6);
        sViewsWithIds.put(R.id.google_sign_in_animation_loading, 7);
    }

    public CustomNameBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // 8 array slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CustomNameBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Arguments go in parameter order, not slot order: slot 5, the sign-in RelativeLayout,
        // goes first and slot 1, tv_name, goes last; a mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (AppCompatButton) bindings[4]
                , (TextInputEditText) bindings[3]
                , (LottieAnimationView) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings() report the first pass as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules the first pass instead of running executeBindings() inside the constructor.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since 0x1 is the only bit this class uses.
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
        // The constructor gave the base class 0 local fields, so no observable is registered here
        // whose change could arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock means a concurrent invalidateAll() either lands before this clear or sets
            // the bit again after it, so it is never half-applied.
            mDirtyFlags = 0;
        }
    }
}
