/*
 * Binds the series types layout. The public constructor gets an 11-slot array from mapBindings,
 * with the root at 0 and the ten ids at 1 to 10, and the private constructor casts each slot into
 * the SeriesTypesBaseBinding field for its view. One dirty flag, read and written only under the
 * instance lock, tracks pending work: construction and invalidateAll() set it to 1 and request a
 * rebind, executeBindings() clears it, and hasPendingBindings() tests it.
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

public class SeriesTypesBinding extends SeriesTypesBaseBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.card_series_type_international, 1);
        viewIds.put(R.id.tv_international_series_in_progress_count_linear_layout, 2);
        viewIds.put(R.id.tv_international_series_in_progress_count, 3);
        viewIds.put(R.id.card_series_type_league, 4);
        viewIds.put(R.id.tv_league_series_in_progress_count_linear_layout, 5);
        viewIds.put(R.id.tv_league_series_in_progress_count, 6);
        viewIds.put(R.id.card_series_type_women, 7);
        viewIds.put(R.id.tv_women_series_in_progress_count_linear_layout, 8);
        viewIds.put(R.id.tv_women_series_in_progress_count, 9);
        viewIds.put(R.id.btn_cta_hall_of_fame, 10);
    }

    public SeriesTypesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private SeriesTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The hall-of-fame button at slot 10 goes first to match cardHallOfFame, then the other
        // cards at 1, 4 and 7, then the text/layout pairs 3/2, 6/5 and 9/8.
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (CardView) bindings[1]
                , (CardView) bindings[4]
                , (CardView) bindings[7]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[8]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which only resets the flag because the layout has no
        // variables.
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
            // Setting 1 again makes hasPendingBindings() true until the requested rebind runs.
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
            // The lock pairs with the writes in executeBindings() and the constructor, so a reader
            // on another thread sees the latest flags.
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
        // With a local field count of 0 there is no observed field, so a change notification never
        // triggers a rebind.
        return false;
    }
}
