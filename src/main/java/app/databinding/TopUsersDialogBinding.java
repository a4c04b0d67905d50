/*
 * Binds the top users dialog layout. mapBindings fills a 7-slot array with the root at 0 and six
 * id-mapped views at 1 to 6: the title, the message, the no-user text, the top users card, the
 * list and the close button. The private constructor hands those six views to the
 * MatchResultBinding constructor. State is one dirty flag under the instance lock: it is set to 1
 * by construction and by invalidateAll() along with a rebind request, cleared by
 * executeBindings(), and checked by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;

public class TopUsersDialogBinding extends MatchResultBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title_custom_dialog, 1);
        viewIds.put(R.id.tv_message_custom_dialog, 2);
        viewIds.put(R.id.tv_no_user_found, 3);
        viewIds.put(R.id.top_users_in_series, 4);
        viewIds.put(R.id.rv_top_user_in_series_table, 5);
        viewIds.put(R.id.btn_close_custom_dialog, 6);
    }

    public TopUsersDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TopUsersDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from the close button at slot 6 down to the title at slot 1, with slots 2
        // and 3 swapped, so each cast must match the view at its slot.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (RecyclerView) bindings[5]
                , (CardView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // Marks the binding dirty, so hasPendingBindings() returns true until
                    // executeBindings() clears it.
                    mDirtyFlags = 0x1L;
        }
        // Queues the first rebind pass, whose executeBindings() call resets the flag.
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
            // Read under the same lock as the writes in executeBindings() and the constructor.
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
        // Always false: with a local field count of 0 there is no observable field to watch.
        return false;
    }
}
