/*
 * Binds the team select layout. mapBindings returns a 7-slot array with the root at 0 and six
 * id-mapped views at 1 to 6, and the private constructor casts them into the TeamSelectBaseBinding
 * constructor arguments before registering itself on the root. A single flag guarded by the
 * instance lock records pending work: construction and invalidateAll() set it to 1,
 * executeBindings() clears it, and hasPendingBindings() reads it.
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

public class TeamSelectBinding extends TeamSelectBaseBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.card_team_select, 1);
        viewIds.put(R.id.img_team_flag, 2);
        viewIds.put(R.id.tv_team_short_name, 3);
        viewIds.put(R.id.view_team_coins, 4);
        viewIds.put(R.id.iv_coins_img, 5);
        viewIds.put(R.id.tv_teams_coins, 6);
    }

    public TeamSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TeamSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: card 1, flag 2, coins image 5, short name 3, coins
        // text 6, coins layout 4.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding. This is separate from
        // the plain tag cleared on the line above.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // Replaces the all-ones field initializer, which runs between super() and this
                    // block.
                    mDirtyFlags = 0x1L;
        }
        // Requests the first rebind; once it runs, executeBindings() drops the flag to 0.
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
            // Any non-zero value counts as pending, so both 1 and the all-ones initial value
            // return true.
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
