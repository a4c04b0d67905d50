/*
 * Concrete player card binding. It finds the layout's views once, hands them to PlayerCardBinding,
 * registers itself on the root and schedules a rebind. No variables are bound: executeBindings
 * only clears dirtyFlags, setVariable returns true for any id, and onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syrolio.clickcrick.R;

public class PlayerCardBindingImpl extends PlayerCardBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, read
     * below as the CardView, so the eleven ids use slots 1 to 11 and the size passed is 12.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Starts at -1, all bits set, which hasPendingBindings already reads as pending; the
     * constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.player_img, 1);
        sViewIds.put(R.id.player_name, 2);
        sViewIds.put(R.id.player_energy_status, 3);
        sViewIds.put(R.id.player_info, 4);
        sViewIds.put(R.id.player_bat_bowl_icon, 5);
        sViewIds.put(R.id.player_bat_bowl_style, 6);
        sViewIds.put(R.id.player_stat_icon1, 7);
        sViewIds.put(R.id.player_bat_bowl_stat1, 8);
        sViewIds.put(R.id.player_stat_icon2, 9);
        sViewIds.put(R.id.player_bat_bowl_stat2, 10);
        sViewIds.put(R.id.player_check_img, 11);
    }

    public PlayerCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewIds));
    }

    private PlayerCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots reach fields by argument position, not by name. player_bat_bowl_stat2 is slot 10,
        // bindings[10] is the third view argument, so it is stored in playerEnergy. A view whose
        // type differs from its cast throws ClassCastException here.
        super(component, view, 0,
                (ImageView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (CardView) bindings[0],
                (TextView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[9]
                );

        // Clears the root's tag once mapping is done; the binding is then stored under
        // R.id.dataBinding, where DataBindingUtil.getBinding looks for it.
        infoCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set to 1 before requestRebind() runs, so hasPendingBindings() returns true from here
        // until executeBindings() resets it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
            return dirtyFlags != 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
