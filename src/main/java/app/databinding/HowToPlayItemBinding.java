/*
 * Binds the how-to-play item layout. The public constructor has mapBindings collect the root and
 * three id-mapped views into an array, and the private constructor casts the slots into the base
 * fields. One dirty flag, guarded by the instance lock, tracks pending work: construction and
 * invalidateAll() set it to 1 and request a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class HowToPlayItemBinding extends HowToPlayItemBaseBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.list_how_to_play_image, 1);
        viewIds.put(R.id.list_how_to_play_heading, 2);
        viewIds.put(R.id.list_how_to_play_text, 3);
    }
    public final FrameLayout rootLayout;

    public HowToPlayItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 4 is slot 0 for the root plus slots 1 to 3 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private HowToPlayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds (2 heading, 1 image, 3 body), and 0 means no observed fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                );
        this.rootLayout = (FrameLayout) bindings[0];
                // Clears only the plain tag on the root layout; the keyed tag on the next line is
                // separate.
                this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with exactly one bit set, so hasPendingBindings() is true until executeBindings()
        // runs.
        synchronized(this) {
                    // Java runs the all-ones field initializer after super() returns and before
                    // this line, so this write replaces it.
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
