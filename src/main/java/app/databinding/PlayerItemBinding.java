/*
 * Binds a player list item. A CardView root and nineteen id-mapped views, covering the image,
 * name, nationality, injury, info, batting and bowling rows and the batting order badge, are
 * passed into PlayerCardBaseBinding. The public constructor maps views into a 20-slot array and
 * the private one passes them in the parent's parameter order, registers the binding on the root
 * and sets one dirty bit. No variables exist, so a binding pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerItemBinding extends PlayerCardBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Slots 1 to 19 follow the layout; slot 0 is the root and has no id entry.
        svar.put(R.id.player_img, 1);
        svar.put(R.id.player_name, 2);
        svar.put(R.id.player_nationality_icon, 3);
        svar.put(R.id.player_injured_icon, 4);
        svar.put(R.id.player_info, 5);
        svar.put(R.id.player_bat_icon, 6);
        svar.put(R.id.player_bat_style, 7);
        svar.put(R.id.player_bat_stat_icon1, 8);
        svar.put(R.id.player_bat_stat1, 9);
        svar.put(R.id.player_bat_stat_icon2, 10);
        svar.put(R.id.player_bat_stat2, 11);
        svar.put(R.id.player_bowl_icon, 12);
        svar.put(R.id.player_bowl_style, 13);
        svar.put(R.id.player_bowl_stat_icon1, 14);
        svar.put(R.id.player_bowl_stat1, 15);
        svar.put(R.id.player_bowl_stat_icon2, 16);
        svar.put(R.id.player_bowl_stat2, 17);
        svar.put(R.id.card_player_batting_order, 18);
        svar.put(R.id.tv_player_batting_order, 19);
    }

    public long dirtyFlags = -1L;

    public PlayerItemBinding(DataBindingComponent id, View root) {
        // 20 slots: the root plus nineteen views found by id.
        this(id, root, ViewDataBinding.mapBindings(id, root, 20, null, PlayerItemBinding.VIEW_ID_MAP));
    }

    private PlayerItemBinding(DataBindingComponent id, View root, Object[] r) {
        // The order differs from the slots. Slot 18, the batting order card, is passed first; slot
        // 0, the root, goes as a CardView near the end; slot 19, the batting order text, is last.
        // Each cast must match the layout's view type.
        super(id, root, 0, (CardView) r[18], (ImageView) r[6], (TextView) r[9], (TextView) r[11],
                (ImageView) r[8], (ImageView) r[10], (TextView) r[7], (ImageView) r[12], (TextView) r[15],
                (TextView) r[17], (ImageView) r[14], (ImageView) r[16], (TextView) r[13], (ImageView) r[1],
                (TextView) r[5], (ImageView) r[4], (CardView) r[0], (TextView) r[2], (ImageView) r[3],
                (TextView) r[19]);
        // Clears the tag of the base class's cardPlayer view once the mapping no longer needs it.
        cardPlayer.setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One dirty bit, 0x1, marks the need for a first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to bind and only resets the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same bit as the constructor; a pass is then requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true; the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Holds the same lock as the writers of dirtyFlags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
