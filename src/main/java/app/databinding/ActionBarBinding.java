/*
 * Binds the action bar layout: a RelativeLayout root and one TextView, found by the
 * tv_action_bar_heading id, which goes to the base class. The public constructor maps the views
 * and the private one wires them, tags the root and sets one dirty bit. With no variables, a
 * binding pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class ActionBarBinding extends BaseViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        svar.put(R.id.tv_action_bar_heading, 1);
    }

    public long dirtyFlags = -1L;

    public ActionBarBinding(DataBindingComponent id, View root) {
        // The array has 2 slots, the root at 0 and the heading at 1; null means there are no
        // included layouts.
        this(id, root, ViewDataBinding.mapBindings(id, root, 2, null, ActionBarBinding.VIEW_ID_MAP));
    }

    private ActionBarBinding(DataBindingComponent id, View root, Object[] r) {
        super(id, root, 0, (TextView) r[1]);
        ((RelativeLayout) r[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The field starts at -1 and is then set to the single bit 0x1, so hasPendingBindings
            // is true until the first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }
}
