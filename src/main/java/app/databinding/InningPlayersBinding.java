/*
 * Binds the inning players layout, which declares no binding variables. The constructor maps the
 * title, table and next button by id and passes them to the superclass. It then tags the root with
 * this binding and schedules one pass. executeBindings only clears the flag because nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class InningPlayersBinding extends PlayerListBinding   {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root container,
     * found by its binding tag instead of an id.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_inning_players_title, 1);
        viewIdIndexes.put(R.id.rv_inning_players_table, 2);
        viewIdIndexes.put(R.id.btn_next, 3);
    }

    public InningPlayersBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    private InningPlayersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer set -1L after super returned; this replaces it with a
                // single bit, so hasPendingBindings reports true until the first executeBindings.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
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
                return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
