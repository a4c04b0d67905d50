/*
 * Binds the season info dialog layout. mapBindings collects the root and thirteen id-mapped views
 * into a 14-slot array, and the private constructor casts the thirteen views in the order the
 * ButtonPanelBinding constructor takes them, then tags the root with this binding. Binding state
 * is one flag under the instance lock: construction and invalidateAll() set it to 1 and call
 * requestRebind(), executeBindings() resets it to 0, and hasPendingBindings() reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

/**
 * Declares no bound variables: super receives 0 as the local field count, and onFieldChange() always returns
 * false.
 */
public class SeasonInfoBinding extends ButtonPanelBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_icon_custom_dialog, 1);
        viewIds.put(R.id.title_dialog_card, 2);
        viewIds.put(R.id.cricket_format, 3);
        viewIds.put(R.id.details_end_season, 4);
        viewIds.put(R.id.season_team_layout, 5);
        viewIds.put(R.id.team_flag_of_the_season, 6);
        viewIds.put(R.id.team_name_of_the_season, 7);
        viewIds.put(R.id.season_player_layout, 8);
        viewIds.put(R.id.player_country_flag, 9);
        viewIds.put(R.id.player_of_the_season, 10);
        viewIds.put(R.id.team_player_null_layout, 11);
        viewIds.put(R.id.team_player_null_text, 12);
        viewIds.put(R.id.next_slider, 13);
    }

    public SeasonInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root at slot 0 plus the thirteen ids at slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private SeasonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of id order to match the superclass parameters: for example the
        // next_slider button (13) is fourth and the title text (2) is last.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (AppCompatButton) bindings[13]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    mDirtyFlags = 0x1L;
        }
        // Posts the first rebind; when it runs, executeBindings() clears the flag set just above.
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
            // Right after construction the flag is 1, so this returns true; after
            // executeBindings() it is 0, and the method falls through to false.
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
