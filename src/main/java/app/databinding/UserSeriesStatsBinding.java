/*
 * Binds the user series stats screen and keeps one card's visibility in step with a
 * LiveData<Boolean> from CalbeDexViewModel. setViewModel stores the model and sets bit 0x2, a
 * change to the observed LiveData sets bit 0x1 through onFieldChange, and the constructor and
 * invalidateAll set 0x4. Any of these bits makes executeBindings re-read
 * viewModel.getStatsCardVisible(), re-register it as observed field 0 and pass its unboxed value
 * to ViewUtils.setVisible for statsCard. The remaining views are only mapped and handed to
 * PlayerSelectorBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewUtils;
import app.calbedex.CalbeDexViewModel;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;

public class UserSeriesStatsBinding extends PlayerSelectorBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Numbering starts at 2 because slot 1 is the stats card, which has no id entry.
        // mapBindings fills that slot from the card's tag instead.
        svar.put(R.id.user_series_stats_button, 2);
        svar.put(R.id.view_coins_text, 3);
        svar.put(R.id.tv_user_coins, 4);
        svar.put(R.id.series_selector_list, 5);
        svar.put(R.id.loading_view, 6);
        svar.put(R.id.tv_loading, 7);
    }

    /**
     * Slot 1 of the mapped array; it is the only view whose state this binding sets.
     */
    public final CardView statsCard;
    /**
     * Bits: 0x1 LiveData value changed, 0x2 view model replaced, 0x4 full rebind from construction
     * or invalidateAll.
     */
    public long dirtyFlags = -1L;

    public UserSeriesStatsBinding(DataBindingComponent id, View root) {
        // 8 slots: root at 0, stats card at 1 and six id-mapped views at 2 to 7.
        this(id, root, ViewDataBinding.mapBindings(id, root, 8, null, UserSeriesStatsBinding.VIEW_ID_MAP));
    }

    private UserSeriesStatsBinding(DataBindingComponent id, View root, Object[] r) {
        // A local field count of 1 reserves observed slot 0, which executeBindings uses for the
        // statsCardVisible LiveData.
        super(id, root, 1, (LinearLayout) r[6], (RecyclerView) r[5], (TextView) r[7], (TextView) r[4],
                (AppCompatImageButton) r[2], (LinearLayout) r[3]);
        ((RelativeLayout) r[0]).setTag(null);
        statsCard = (CardView) r[1];
        // Clears the tag that mapBindings used to place the card in slot 1.
        statsCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 alone, which the 0x7 mask in executeBindings catches on the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        final CalbeDexViewModel viewModel = this.mViewModel;

        // 0x7 covers all three bits. Example: after setViewModel the flags are 0x2, and 0x2 & 0x7
        // = 0x2, which is nonzero, so the card is updated.
        final long viewModelStatsCardVisibleDirtyFlagSet = dirtyFlags & 0x7L;
        // Stays false when the model, the LiveData or its value is null, because safeUnbox turns a
        // null Boolean into false.
        boolean statsCardShowEmptyState = false;
        LiveData<Boolean> viewModelStatsCardVisible = null;
        if (viewModelStatsCardVisibleDirtyFlagSet != 0) {

            if (viewModel != null) {
                // read viewModel.statsCardVisible
                viewModelStatsCardVisible = viewModel.getStatsCardVisible();
            }
            // Runs even when the LiveData is null, so a removed model drops the previous observer
            // and a new one replaces it in slot 0.
            updateLiveDataRegistration(0, viewModelStatsCardVisible);

            if (viewModelStatsCardVisible != null) {
                // read viewModel.statsCardVisible.getValue()
                statsCardShowEmptyState = ViewDataBinding.safeUnbox(viewModelStatsCardVisible.getValue());
            }
        }
        if (viewModelStatsCardVisibleDirtyFlagSet != 0) {
            // Uses the same mask test as above, so the card is only touched on passes where one of
            // the three bits was set.
            ViewUtils.setVisible(this.statsCard, statsCardShowEmptyState);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 0x4 only, dropping any pending 0x1 or 0x2; the 0x4 bit alone
            // still forces the full card update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; the value is cast to CalbeDexViewModel, and any other type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CalbeDexViewModel) variable);
        } else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, the one that updateLiveDataRegistration fills
                // in executeBindings.
                return onChangeViewModelStatsCardVisible((LiveData<Boolean>) o, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatsCardVisible(LiveData<Boolean> statsCardVisible, int fieldId) {
        // LiveData changes come in with fieldId 0, which marks the whole value as changed.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets only the LiveData bit; the caller reads the true result as a request to
                // rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CalbeDexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any bits already pending, so a queued LiveData change is not lost when the
            // model is swapped.
            dirtyFlags |= 0x2L;
        }
        // Notifies property callbacks before the pass is scheduled; the card only changes when
        // that pass runs.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
