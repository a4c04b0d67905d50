/*
 * Binds a loading screen layout that holds a list, a loading container with a Lottie animation,
 * and a text view. VIEW_IDS places four views in slots 1 to 4 of a 5-slot array, and the private
 * constructor casts them into LottieListBaseBinding's parameter order. Its dirty state is the
 * single bit 0x2, which is set at construction and by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;

public class VelnoVelLoadingBinding extends LottieListBaseBinding {

    /**
     * tv_loading maps to 4 and reaches the fourth argument as a TextView, while
     * tournament_select_recycler_view maps to 1 and is passed third.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tournament_select_recycler_view, 1);
        VIEW_IDS.put(R.id.loading_view, 2);
        VIEW_IDS.put(R.id.loading_animation, 3);
        VIEW_IDS.put(R.id.tv_loading, 4);
    }

    public long dirtyFlags = -1L;

    public VelnoVelLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold index 0 plus the four mapped values.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private VelnoVelLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the animation view, is passed first, because the order follows the superclass
        // parameters, not the slots.
        super(bindingComponent, root, 0, 
                (LottieAnimationView) bindings[3], 
                (LinearLayout) bindings[2], 
                (RecyclerView) bindings[1], 
                (TextView) bindings[4]
        );
                ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // This replaces the all-ones initial value, so exactly one bit (0x2) is set after
                // construction. hasPendingBindings() returns true until executeBindings() clears
                // it.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2, the same bit the constructor sets, so both paths leave identical state.
            dirtyFlags = 0x2L;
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
            // Returns true from construction or invalidateAll until executeBindings runs.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        // No local fields are observed, so every id returns false.
        default: 
        return false;
        }
    }
}
