/*
 * Binds a player card layout with an image, a name, a cap view and a wickets text. mapBindings
 * fills a 5-slot array with the root at 0 and the four ids at 1 to 4, and the private constructor
 * passes four of the slots to the TeamCardBinding constructor. The instance keeps one dirty flag
 * under its own lock: it is set to 1 on construction and by invalidateAll(), cleared by
 * executeBindings(), and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerCardBinding3 extends TeamCardBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.img_player, 1);
        viewIds.put(R.id.tv_player_name, 2);
        viewIds.put(R.id.img_player_purple_cap, 3);
        viewIds.put(R.id.tv_player_wickets, 4);
    }

    public PlayerCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private PlayerCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments take slots 1, 3, 2, 4 rather than id order, so each cast must match the type
        // of the view at that slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // Overwrites the all-ones value from the field initializer, which Java runs
                    // right after super() returns.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty count
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
