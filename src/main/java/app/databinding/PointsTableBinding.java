/*
 * Binds the points-table layout. VIEW_IDS tells mapBindings which slot of a 22-slot array each
 * found view takes, and the private constructor casts the slots and passes them to
 * PointsTableBaseBinding in its parameter order. Construction then clears the tags on slots 0 to
 * 6, links the binding to the root, sets the single dirty bit and requests a rebind. Later methods
 * only read or reset dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;

public class PointsTableBinding extends PointsTableBaseBinding {

    /**
     * Keys are view ids and values are slots 7 to 21. For instance, rv_points_table_c maps to 14,
     * which becomes the tenth constructor argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_group_points_table, 7);
        VIEW_IDS.put(R.id.group_a_card_view, 8);
        VIEW_IDS.put(R.id.tv_group_a, 9);
        VIEW_IDS.put(R.id.rv_points_table_a, 10);
        VIEW_IDS.put(R.id.group_b_card_view, 11);
        VIEW_IDS.put(R.id.rv_points_table_b, 12);
        VIEW_IDS.put(R.id.group_c_card_view, 13);
        VIEW_IDS.put(R.id.rv_points_table_c, 14);
        VIEW_IDS.put(R.id.group_d_card_view, 15);
        VIEW_IDS.put(R.id.rv_points_table_d, 16);
        VIEW_IDS.put(R.id.group_e_card_view, 17);
        VIEW_IDS.put(R.id.rv_points_table_e, 18);
        VIEW_IDS.put(R.id.group_f_card_view, 19);
        VIEW_IDS.put(R.id.rv_points_table_f, 20);
        VIEW_IDS.put(R.id.view_points_table_tnc, 21);
    }

    /**
     * Starts with all bits set, and the constructor overwrites it with 0x1 before the binding is
     * used.
     */
    public long dirtyFlags = -1L;

    public PointsTableBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private PointsTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 6 are not values in VIEW_IDS, so mapBindings can fill them only from view
        // tags. The lines after this call cast those views and clear their tags. Slot 8
        // (group_a_card_view) is passed first because the superclass expects the group cards
        // before the layout in slot 7.
        super(bindingComponent, root, 0, 
                (CardView) bindings[8], 
                (CardView) bindings[11], 
                (CardView) bindings[13], 
                (CardView) bindings[15], 
                (CardView) bindings[17], 
                (CardView) bindings[19], 
                (LinearLayout) bindings[7], 
                (RecyclerView) bindings[10], 
                (RecyclerView) bindings[12], 
                (RecyclerView) bindings[14], 
                (RecyclerView) bindings[16], 
                (RecyclerView) bindings[18], 
                (RecyclerView) bindings[20], 
                (TextView) bindings[9], 
                (CardView) bindings[21]
        );
                ((RelativeLayout) bindings[0]).setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                ((LinearLayout) bindings[2]).setTag(null);
                ((LinearLayout) bindings[3]).setTag(null);
                ((LinearLayout) bindings[4]).setTag(null);
                ((LinearLayout) bindings[5]).setTag(null);
                ((LinearLayout) bindings[6]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, so the library can find it again
        // from the view.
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
        default: 
        return false;
        }
    }
}
