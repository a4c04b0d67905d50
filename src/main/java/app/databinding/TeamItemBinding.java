/*
 * Binds a team list row. A LinearLayout root holds a container, a flag image, the team name,
 * matches won and their change, a win percentage with its symbol and change, and a top player
 * text. The public constructor maps views into a 10-slot array; the private one passes nine of
 * them to TeamCardBindingBase in its parameter order, clears the root's tag, registers the binding
 * and sets one dirty bit. No variables exist, so a pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class TeamItemBinding extends TeamCardBindingBase {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Slots 1 to 9 follow these puts; slot 0 is the root LinearLayout.
        svar.put(R.id.container_team, 1);
        svar.put(R.id.img_team_flag, 2);
        svar.put(R.id.tv_team_name, 3);
        svar.put(R.id.tv_match_won, 4);
        svar.put(R.id.tv_match_won_change, 5);
        svar.put(R.id.tv_win_percentage, 6);
        svar.put(R.id.tv_win_percentage_symbol, 7);
        svar.put(R.id.tv_win_percentage_change, 8);
        svar.put(R.id.tv_top_player, 9);
    }

    public long dirtyFlags = -1L;

    public TeamItemBinding(DataBindingComponent id, View root) {
        // 10 slots: the root plus nine views found by id.
        this(id, root, ViewDataBinding.mapBindings(id, root, 10, null, TeamItemBinding.VIEW_ID_MAP));
    }

    private TeamItemBinding(DataBindingComponent id, View root, Object[] r) {
        // Order differs from the slots. After the container and flag come matches won (slot 4) and
        // its change (slot 5), then the team name (slot 3), top player (slot 9), win percentage
        // (slot 6), its change (slot 8) and its symbol (slot 7).
        super(id, root, 0, (LinearLayout) r[1], (ImageView) r[2], (TextView) r[4],
                (TextView) r[5], (TextView) r[3], (TextView) r[9], (TextView) r[6],
                (TextView) r[8], (TextView) r[7]);
        ((LinearLayout) r[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the single bit 0x1 so the first requested pass is seen as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No binding expressions; a pass only zeroes the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks everything dirty again with the same bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id; nothing is stored and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a constructor or invalidateAll call and the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }
}
