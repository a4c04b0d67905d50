/*
 * Concrete tab item binding. It maps the root card and its two children once, hands them to
 * TabItemBinding, tags the root with itself and schedules a rebind. No variables are bound:
 * executeBindings only clears dirtyFlags, setVariable returns true for any id, and onFieldChange
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syrolio.clickcrick.R;

public class TabItemBindingImpl extends TabItemBinding {

    /**
     * tab_icon and tab_title take slots 1 and 2; slot 0 is the root card, so mapBindings is asked
     * for 3 slots.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tab_icon, 1);
        sViewIds.put(R.id.tab_title, 2);
    }

    public TabItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
    }

    private TabItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]
              );
        // The root, bindings[0], was passed in as tabCard. Its tag is cleared, and the binding is
        // stored under R.id.dataBinding instead.
        tabCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Locked so that hasPendingBindings() on another thread never sees the 64-bit value half
        // written.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
            return dirtyFlags != 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
