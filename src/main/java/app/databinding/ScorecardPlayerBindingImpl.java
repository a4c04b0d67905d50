/*
 * Binds one scorecard player row, with name, dismissal text, runs, balls, fours, sixes and strike
 * rate. mapBindings collects the root LinearLayout and the seven id-marked text views, and the
 * constructor casts them into ScorecardBatsmanBinding's constructor order, tags the root and
 * schedules a first pass. The pass writes no text. One dirty bit marks it pending; it is set by
 * the constructor and invalidateAll() and cleared by executeBindings(), under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class ScorecardPlayerBindingImpl extends ScorecardBatsmanBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 follow these puts; slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scorecard_player_name, 1);
        sViewsWithIds.put(R.id.scorecard_player_dismissal_text, 2);
        sViewsWithIds.put(R.id.scorecard_player_runs, 3);
        sViewsWithIds.put(R.id.scorecard_player_balls, 4);
        sViewsWithIds.put(R.id.scorecard_player_4s, 5);
        sViewsWithIds.put(R.id.scorecard_player_6s, 6);
        sViewsWithIds.put(R.id.scorecard_player_strike_rate, 7);
    }

    public ScorecardPlayerBindingImpl(DataBindingComponent bindingComponent,
                                      View root) {
        // 8 slots: the root and the seven row views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ScorecardPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 5, the fours, and slot 6, the sixes, lead because of the superclass constructor's
        // order; every slot is cast to TextView, so a non-text view in the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the row's root so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value holds hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules the first pass rather than running it now.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 outright, as it is the only bit in use.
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
        // No local fields were declared, so there is nothing observed to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass is this reset, after which hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }
}
