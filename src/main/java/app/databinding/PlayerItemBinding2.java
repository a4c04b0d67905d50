/*
 * Binds a player row layout. A static id table tells ViewDataBinding.mapBindings where each view
 * found under the root goes in a 17-slot array, and the private constructor casts those slots and
 * hands them to the superclass in its parameter order. The instance then marks itself as having a
 * pending binding and requests a rebind. executeBindings only clears that mark, since it sets no
 * view values. dirtyFlags is the only state the methods share.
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

public class PlayerItemBinding2 extends MatchResultBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, using values 1 to 16 and leaving slot 0
     * unset here. For example, player_bowl_stat3 maps to 13, so bindings[13] is cast to TextView
     * and becomes the eighth view argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.player_img, 1);
        VIEW_IDS.put(R.id.player_name, 2);
        VIEW_IDS.put(R.id.player_info, 3);
        VIEW_IDS.put(R.id.player_bat_stat_icon1, 4);
        VIEW_IDS.put(R.id.player_bat_stat1, 5);
        VIEW_IDS.put(R.id.player_bat_stat_icon3, 6);
        VIEW_IDS.put(R.id.player_bat_stat3, 7);
        VIEW_IDS.put(R.id.player_bat_stat_icon4, 8);
        VIEW_IDS.put(R.id.player_bat_stat4, 9);
        VIEW_IDS.put(R.id.player_bowl_stat_icon1, 10);
        VIEW_IDS.put(R.id.player_bowl_stat1, 11);
        VIEW_IDS.put(R.id.player_bowl_stat_icon3, 12);
        VIEW_IDS.put(R.id.player_bowl_stat3, 13);
        VIEW_IDS.put(R.id.player_bowl_stat_icon4, 14);
        VIEW_IDS.put(R.id.player_bowl_stat4, 15);
        VIEW_IDS.put(R.id.player_check_img, 16);
    }

    public long dirtyFlags = -1L;

    public PlayerItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot value, 16, so every mapped index fits the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private PlayerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. Each cast must also
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, 
                (TextView) bindings[5], 
                (TextView) bindings[7], 
                (TextView) bindings[9], 
                (ImageView) bindings[4], 
                (ImageView) bindings[6], 
                (ImageView) bindings[8], 
                (TextView) bindings[11], 
                (TextView) bindings[13], 
                (TextView) bindings[15], 
                (ImageView) bindings[10], 
                (ImageView) bindings[12], 
                (ImageView) bindings[14], 
                (ImageView) bindings[16], 
                (ImageView) bindings[1], 
                (TextView) bindings[3], 
                (CardView) bindings[0], 
                (TextView) bindings[2]
        );
                this.scorecardCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // This replaces the all-ones initializer with one set bit, so hasPendingBindings()
                // reports true until executeBindings() runs.
                this.dirtyFlags = 0x1L;
        }
        // Asks the library to run the pending bindings later, which reaches executeBindings and
        // clears the flag set above.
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
        // No local fields were registered, so every id falls to default and no change requests a
        // rebind.
        switch (localFieldId) {
        default: 
        return false;
        }
    }
}
