/*
 * Binds a player card layout. mapBindings fills an 11-slot array from ten ids, and the private
 * constructor casts the slots and passes them, with the root CardView, to CardBinding, then tags
 * the root. It binds no expressions and observes nothing, so its dirty flag only records that a
 * rebind is pending until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerCardBinding2 extends CardBinding {

    /**
     * Id to slot map for slots 1 to 10; slot 0 is the root and is absent.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.player_name, 1);
        viewIds.put(R.id.player_energy_status, 2);
        viewIds.put(R.id.player_info, 3);
        viewIds.put(R.id.player_bat_bowl_icon, 4);
        viewIds.put(R.id.player_bat_bowl_style, 5);
        viewIds.put(R.id.player_stat_icon1, 6);
        viewIds.put(R.id.player_bat_bowl_stat1, 7);
        viewIds.put(R.id.player_stat_icon2, 8);
        viewIds.put(R.id.player_bat_bowl_stat2, 9);
        viewIds.put(R.id.player_check_img, 10);
    }

    public PlayerCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root in slot 0 plus slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private PlayerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Apart from the root, slots are passed in the alphabetical order of their id names:
        // bindings[4] from player_bat_bowl_icon comes first and bindings[8] from player_stat_icon2
        // comes last. The root slot is cast to CardView, so the layout root must be one.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
        );
        // Clears the tag of the superclass's cardView field before the binding is stored under
        // R.id.dataBinding.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so hasPendingBindings() reports pending work until the first
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There is nothing to bind, so executeBindings() only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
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
