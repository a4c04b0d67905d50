/*
 * Binds the player detail card. The layout's CardView root and sixteen id-mapped views are wired
 * into the fields of BasePlayerDetailBinding. The public constructor maps views into a 17-slot
 * array; the private one reorders that array into the parameter order of the base class, clears
 * the root's tag, registers the binding on the root and sets a dirty bit. The binding declares no
 * variables, so each pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerDetailBinding extends BasePlayerDetailBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Slot numbers follow the order of the layout, not the order of the base constructor, so
        // the private constructor cross-indexes them.
        svar.put(R.id.player_name, 1);
        svar.put(R.id.player_nationality_icon, 2);
        svar.put(R.id.player_info, 3);
        svar.put(R.id.player_bat_icon, 4);
        svar.put(R.id.player_bat_style, 5);
        svar.put(R.id.player_bat_stat_icon1, 6);
        svar.put(R.id.player_bat_stat1, 7);
        svar.put(R.id.player_bat_stat_icon2, 8);
        svar.put(R.id.player_bat_stat2, 9);
        svar.put(R.id.player_bowl_icon, 10);
        svar.put(R.id.player_bowl_style, 11);
        svar.put(R.id.player_bowl_stat_icon1, 12);
        svar.put(R.id.player_bowl_stat1, 13);
        svar.put(R.id.player_bowl_stat_icon2, 14);
        svar.put(R.id.player_bowl_stat2, 15);
        svar.put(R.id.edit_player_name_icon, 16);
    }

    public long dirtyFlags = -1L;

    public PlayerDetailBinding(DataBindingComponent id, View root) {
        // 17 slots: the CardView root at 0 and the sixteen id-mapped views at 1 to 16.
        this(id, root, ViewDataBinding.mapBindings(id, root, 17, null, PlayerDetailBinding.VIEW_ID_MAP));
    }

    private PlayerDetailBinding(DataBindingComponent id, View root, Object[] r) {
        // Example: slot 16, edit_player_name_icon, fills the first parameter editNameIcon, and
        // slot 0, the root, lands in playerCard. Each cast must match the view type in the layout
        // or construction throws ClassCastException.
        super(id, root, 0, (AppCompatImageButton) r[16], (ImageView) r[4], (TextView) r[7],
                (TextView) r[9], (ImageView) r[6], (ImageView) r[8], (TextView) r[5],
                (ImageView) r[10], (TextView) r[13], (TextView) r[15], (ImageView) r[12],
                (ImageView) r[14], (TextView) r[11], (TextView) r[3], (CardView) r[0],
                (TextView) r[1], (ImageView) r[2]);
        // playerCard is the root taken from slot 0, so this clears the root's tag once mapping is
        // done.
        playerCard.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Single dirty bit; the initial -1 is replaced before the first pass is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reuses the constructor's bit and asks for another pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next pass clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }
}
