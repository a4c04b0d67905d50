/*
 * Binds one tournament list item: a root CardView with a trophy image, the tournament name and a
 * count of series in progress inside its own layout. mapBindings collects five slots, and the
 * constructor passes all of them, the root card included, to BaseTeamSummaryBinding. It then tags
 * the root and schedules a first pass. That pass only clears a single dirty bit, set by the
 * constructor and invalidateAll() under the instance lock.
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

public class TournamentItemBindingImpl extends BaseTeamSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 follow these puts; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trophy_img_tournament, 1);
        sViewsWithIds.put(R.id.tv_tournament_name, 2);
        sViewsWithIds.put(R.id.tv_series_in_progress_count_linear_layout, 3);
        sViewsWithIds.put(R.id.tv_series_in_progress_count, 4);
    }

    public TournamentItemBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // 5 slots: the root card plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TournamentItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Unlike the other bindings here, slot 0 is also handed to the superclass, cast to
        // CardView, so a root of another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // rootCard is an inherited field; its tag is cleared here in place of casting slot 0
        // again.
        this.rootCard.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first pass as pending for hasPendingBindings().
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() rather than running it here.
        requestRebind();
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so there is no observed field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
}
