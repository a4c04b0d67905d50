/*
 * Binds the match options layout. The public constructor has mapBindings fill a 13-slot array,
 * with the root at 0 and the twelve ids from viewIds at 1 to 12, and the private constructor casts
 * each slot into the matching MatchOptionsBaseBinding field. A single dirty flag, guarded by the
 * instance lock, is set to 1 by the constructor and by invalidateAll(), each followed by
 * requestRebind(). executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class MatchOptionsBinding extends MatchOptionsBaseBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_match_hints, 1);
        viewIds.put(R.id.showMatchOptionsLayout, 2);
        viewIds.put(R.id.btn_new_ball, 3);
        viewIds.put(R.id.btn_new_ball_layout, 4);
        viewIds.put(R.id.newBallOvrsDueIconText, 5);
        viewIds.put(R.id.newBallText, 6);
        viewIds.put(R.id.day_no_layout, 7);
        viewIds.put(R.id.dayNo_text, 8);
        viewIds.put(R.id.oversRemainingText, 9);
        viewIds.put(R.id.over_remaining_icon_text, 10);
        viewIds.put(R.id.crr_layout, 11);
        viewIds.put(R.id.crr_text, 12);
    }

    public MatchOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private MatchOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from viewIds, not from argument order: for example newBallCard takes slot 3
        // (btn_new_ball) and matchHintsLayout takes slot 1 (view_match_hints).
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (LinearLayout) bindings[4]
                , (CardView) bindings[11]
                , (TextView) bindings[12]
                , (CardView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // Initial state is exactly one bit set, so hasPendingBindings() reports true
                    // until executeBindings() runs.
                    mDirtyFlags = 0x1L;
        }
        // Schedules the rebind pass that ends in executeBindings(); because no variables are
        // declared, that pass only resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings() false until invalidateAll() sets the bit
            // again.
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
        // Returns false because the local field count passed to super is 0, so there is no
        // observable field whose change could be reported.
        return false;
    }
}
