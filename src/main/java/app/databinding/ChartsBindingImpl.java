/*
 * Binds two LiveData booleans of a MatchStatsViewModel to view visibility through
 * ViewUtils.setVisible: isGraphVisible drives the trend card, and isLoading drives statsLayout,
 * while its negation drives overs2Layout. setStatsModel, invalidateAll and the LiveData callbacks
 * reached through onFieldChange record changes as bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits under the lock and touches only the views
 * whose bits are set. The bits are 0x1 for a new graph-visibility value, 0x2 for a new loading
 * value, 0x4 for a replaced model and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.ViewUtils;
import app.matchstats.MatchStatsViewModel;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;

public class ChartsBindingImpl extends ChartsBinding {
    /**
     * Starts at -1 (all bits), but the constructor overwrites it with 0x8 before the first rebind.
     */
    public long mDirtyFlags = -1;
    /**
     * View ids for the three charts, mapped to binding slots 4–6; slots 0–3 are the root and three
     * views found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_chart_runs_trend, 4);
        sViewsWithIds.put(R.id.bar_chart_overs_inning1, 5);
        sViewsWithIds.put(R.id.bar_chart_overs_inning2, 6);
    }
    public final android.widget.LinearLayout statsLayout;
    public final androidx.cardview.widget.CardView trendCard;
    public final android.widget.LinearLayout overs2Layout;

    public ChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, three tagged views and the three charts listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isGraphVisible and slot 1 observes isLoading.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            );
        android.widget.RelativeLayout oldView1 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the mapping step used to locate this view; the other tagged views
        // below get the same treatment.
        oldView1.setTag(null);
        this.statsLayout = (android.widget.LinearLayout) bindings[1];
        this.statsLayout.setTag(null);
        this.trendCard = (androidx.cardview.widget.CardView) bindings[2];
        this.trendCard.setTag(null);
        this.overs2Layout = (android.widget.LinearLayout) bindings[3];
        this.overs2Layout.setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is the full-refresh bit, so the first executeBindings reads both LiveData values
            // and sets all three visibilities.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public void setStatsModel(MatchStatsViewModel statsModel) {
        this.mStatsModel = statsModel;
        synchronized(this) {
            // OR keeps bits already pending; 0x4 falls inside both the 0xd and 0xe masks, so a new
            // model re-registers both LiveData observers.
            mDirtyFlags = mDirtyFlags | 0x4L;
        }
        notifyPropertyChanged(BR.statsModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change flagged while views are
        // being updated lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchStatsViewModel statsModel = mStatsModel;
        boolean statsModelIsLoadingValue = false;
        boolean statsModelIsGraphVisibleValue;
        boolean statsModelNotLoading;

        // 0xf covers every bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: a new visibility value, a new model or a full refresh. For
            // example, flags of 0x2 alone fail this test and the graph card is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<?> statsModelIsGraphVisible = statsModel != null ? statsModel.isGraphVisible() : null;
                // Moves the slot 0 observer to the current LiveData; a null model registers null,
                // which drops any earlier observation.
                updateLiveDataRegistration(0, statsModelIsGraphVisible);
                // safeUnbox turns a null LiveData or a null value into false, so the trend card
                // gets false until a value arrives.
                statsModelIsGraphVisibleValue = ViewDataBinding.safeUnbox(statsModelIsGraphVisible != null ? (Boolean) statsModelIsGraphVisible.getValue() : null);
            } else {
                statsModelIsGraphVisibleValue = false;
            }
            // 0xe is 0x2|0x4|0x8, the loading counterpart of the 0xd test.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<?> statsModelIsLoading = statsModel != null ? statsModel.isLoading() : null;
                updateLiveDataRegistration(1, statsModelIsLoading);
                statsModelIsLoadingValue = ViewDataBinding.safeUnbox(statsModelIsLoading != null ? (Boolean) statsModelIsLoading.getValue() : null);
                // statsLayout and overs2Layout therefore always receive opposite flags.
                statsModelNotLoading = ViewDataBinding.safeUnbox(!statsModelIsLoadingValue);
            } else {
                statsModelNotLoading = false;
            }
        } else {
            statsModelNotLoading = false;
            statsModelIsGraphVisibleValue = false;
        }

        // Only the loading views are touched here; for example, dirty bits of 0x1 skip this block
        // and update just the trend card.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setVisible(this.statsLayout, statsModelIsLoadingValue);
            ViewUtils.setVisible(this.overs2Layout, statsModelNotLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setVisible(this.trendCard, statsModelIsGraphVisibleValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, since 0x8 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.statsModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.statsModel == variableId) {
            setStatsModel((MatchStatsViewModel) variable);
        } else {
            variableSet = false;
        }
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isGraphVisible and
        // 1 for isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsModelIsGraphVisible((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeStatsModelIsLoading((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatsModelIsGraphVisible(LiveData<?> statsModelIsGraphVisible, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true asks
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsModelIsLoading(LiveData<?> statsModelIsLoading, int fieldId) {
        // Same rule for isLoading, which marks bit 0x2 so that only the 0xe views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
