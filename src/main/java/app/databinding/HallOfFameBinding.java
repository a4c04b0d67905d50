/*
 * Binds the hall of fame layout. Five child views are found by id and passed to the superclass,
 * and the root is tagged with this binding. No expressions are bound, so the dirty flag only
 * drives hasPendingBindings(): the constructor and invalidateAll() set it and request a rebind,
 * and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;

public class HallOfFameBinding extends RecyclerLayoutBinding {

    /**
     * Maps each layout id to its slot in the array built by mapBindings; slot 0 is the root and is
     * not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.hall_of_fame_layout, 1);
        viewIds.put(R.id.view_no_trophy, 2);
        viewIds.put(R.id.hall_of_fame_recycler_view, 3);
        viewIds.put(R.id.btn_google_play_sign_in, 4);
        viewIds.put(R.id.loading_view, 5);
    }

    public HallOfFameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root in slot 0 plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private HallOfFameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: slot 4 from
        // btn_google_play_sign_in comes first and slot 2 from view_no_trophy comes last.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so hasPendingBindings() reports pending work until the first
            // executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        return false;
    }
}
