/*
 * Binds a ranked player row. VIEW_IDS gives mapBindings the slot for five views, with slot 0
 * filled without an entry, and the private constructor casts all six in the order
 * RankPlayerItemBaseBinding expects. It then links itself to the root, marks one pending binding
 * and requests a rebind. executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class RankPlayerItemBinding extends RankPlayerItemBaseBinding {

    /**
     * Values run from 1 to 5. For example, tv_user_name maps to 4, so bindings[4] is cast to
     * TextView and becomes txtUsername through the fifth argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container_team, 1);
        VIEW_IDS.put(R.id.rank_player, 2);
        VIEW_IDS.put(R.id.img_player, 3);
        VIEW_IDS.put(R.id.tv_user_name, 4);
        VIEW_IDS.put(R.id.user_coins, 5);
    }

    public long dirtyFlags = -1L;

    public RankPlayerItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover index 0 plus the five mapped values.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private RankPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are both LinearLayouts. Slot 0 goes third, to the parameter that fills
        // layoutRow, which is why the tag cleared next belongs to slot 0's view.
        super(bindingComponent, root, 0, 
                (LinearLayout) bindings[1], 
                (ImageView) bindings[3], 
                (LinearLayout) bindings[0], 
                (ImageView) bindings[2], 
                (TextView) bindings[4], 
                (TextView) bindings[5]
        );
                this.layoutRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings zeroes the
            // flags.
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
        // No local fields exist, since a count of 0 was passed up, so every id falls to default
        // and no change triggers a rebind.
        switch (localFieldId) {
        default: 
        return false;
        }
    }
}
