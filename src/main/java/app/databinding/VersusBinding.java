/*
 * Binds the team-versus layout. VIEW_IDS gives mapBindings the slot for twelve views in a 13-slot
 * array, and the private constructor casts the slots and passes them to VersusBaseBinding in its
 * parameter order. Construction then clears the tag on slot 0, records the binding on the root,
 * sets one dirty bit and requests a rebind, which later reaches executeBindings and clears the
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;

public class VersusBinding extends VersusBaseBinding {

    /**
     * Values run from 1 to 12. For example, iv_opponent maps to 8 and is passed third as a
     * CardView, and tv_title_status maps to 1 and is passed eleventh.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_title_status, 1);
        VIEW_IDS.put(R.id.searching_status, 2);
        VIEW_IDS.put(R.id.iv_team1_flag, 3);
        VIEW_IDS.put(R.id.tv_team1_name, 4);
        VIEW_IDS.put(R.id.versus_view, 5);
        VIEW_IDS.put(R.id.lottie_searching, 6);
        VIEW_IDS.put(R.id.layout_opponent, 7);
        VIEW_IDS.put(R.id.iv_opponent, 8);
        VIEW_IDS.put(R.id.iv_team2_flag, 9);
        VIEW_IDS.put(R.id.tv_team2_name, 10);
        VIEW_IDS.put(R.id.fire_searching, 11);
        VIEW_IDS.put(R.id.btn_continue_to_player_select, 12);
    }

    /**
     * All bits stay set until the constructor sets the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public VersusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold index 0 plus values 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private VersusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's class in the layout changes, its cast here must change with it, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, 
                (AppCompatButton) bindings[12], 
                (LottieAnimationView) bindings[11], 
                (CardView) bindings[8], 
                (ImageView) bindings[3], 
                (ImageView) bindings[9], 
                (LinearLayout) bindings[7], 
                (LottieAnimationView) bindings[6], 
                (TextView) bindings[2], 
                (TextView) bindings[4], 
                (TextView) bindings[10], 
                (TextView) bindings[1], 
                (CardView) bindings[5]
        );
                ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The instance lock guards dirtyFlags; hasPendingBindings() and executeBindings() take the
        // same lock.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ignores both arguments and returns true for any id.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Zero local fields were registered, so no id matches and the default returns false.
        switch (localFieldId) {
        default: 
        return false;
        }
    }
}
