/*
 * Binds a user win row: a LinearLayout root holding a container, a user name text and a win count
 * text, which go to BaseUserWinBinding. The public constructor maps views into a 4-slot array and
 * the private one reorders them for the base class, clears the root's tag, registers the binding
 * and sets one dirty bit. The binding has no variables, so a pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class UserWinBinding extends BaseUserWinBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Container in slot 1, user name in slot 2, win count in slot 3; slot 0 is the root.
        svar.put(R.id.container_team, 1);
        svar.put(R.id.tv_user_name, 2);
        svar.put(R.id.tv_count_of_distinct_win, 3);
    }

    public long dirtyFlags = -1L;

    public UserWinBinding(DataBindingComponent id, View root) {
        // 4 slots: root plus three id-mapped views; null means no included layouts.
        this(id, root, ViewDataBinding.mapBindings(id, root, 4, null, UserWinBinding.VIEW_ID_MAP));
    }

    private UserWinBinding(DataBindingComponent id, View root, Object[] r) {
        // The base takes the win count before the user name, so slot 3 comes before slot 2 here;
        // swapping them would put the name in winCountText.
        super(id, root, 0, (LinearLayout) r[1], (TextView) r[3], (TextView) r[2]);
        ((LinearLayout) r[0]).setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with bit 0x1 before the first pass is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the pass only resets the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same single bit as the constructor, followed by a new pass request.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as every write to the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }
}
