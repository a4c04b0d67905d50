/*
 * Binds the series player selector screen to a MatchViewModel. executeBindings() reads three
 * LiveData fields (buttonText, fabVisible and labelText), registers each in a local field slot,
 * and writes them to the action button, the fab and a label. onFieldChange() turns a LiveData
 * change into a dirty bit so the next pass rewrites only that view. The fab gets a listener built
 * from this binding, and onItemClick() auto-picks a squad from the model's players and selects
 * each pick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsLogger;
import app.core.AppConstants;
import app.core.ViewUtils;
import app.ui.listener.ItemClickListener;
import app.viewmodel.BatAverageComparator;
import app.viewmodel.BatAverageOrderComparator;
import app.viewmodel.BowlAverageComparator;
import app.viewmodel.MatchViewModel;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.SeriesPlayerSelector;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class SeriesPlayerSelectorBinding extends FabBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Only the list, in slot 4, is looked up by id; slots 1 to 3 are not in this map.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.player_selector_list, 4);
    }
    /**
     * Dirty bits: 0x1 is buttonText, 0x2 is fabVisible, 0x4 is labelText, 0x8 means the view model
     * was replaced, and 0x10 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The label TextView from slot 1, kept here because the superclass takes only slots 2 to 4.
     */
    public final TextView mboundView1;
    public final View.OnClickListener mCallback1;

    public SeriesPlayerSelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SeriesPlayerSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData slots registered in executeBindings() and
        // handled in onFieldChange().
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[3]
                , (ExtendedFloatingActionButton) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.fab.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ItemClickListener(this, 1);
        synchronized (this) {
            // Bit 0x10 marks the initial bind. Every mask in executeBindings() includes it, so the
            // first pass writes all views and attaches the fab listener. No later pass sets 0x10
            // again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a change that arrives while this pass
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every LiveData in this pass comes from the same view model even if
        // setViewModel() runs meanwhile.
        MatchViewModel viewModel = mViewModel;
        boolean viewModelFabVisibleBoolean = false;
        String viewModelLabelTextString = null;
        String viewModelButtonTextString = null;
        // 0x1f is the union of all bits, and each inner mask is 0x18 plus one LiveData bit. For
        // example, a labelText change leaves dirtyFlags at 0x4, which matches only 0x1c, so only
        // the label is re-read and rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.buttonText
                LiveData<String> viewModelButtonText = (viewModel != null) ? (viewModel.buttonText) : (null);
                // The slot numbers 0, 1 and 2 here must match the cases in onFieldChange(). A null
                // view model registers null for the slot.
                updateLiveDataRegistration(0, viewModelButtonText);
                // A null view model or LiveData leaves the string null, and that null is what is
                // passed to setText below.
                if (viewModelButtonText != null) {
                    viewModelButtonTextString = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.fabVisible
                LiveData<Boolean> viewModelFabVisible = (viewModel != null) ? (viewModel.fabVisible) : (null);
                updateLiveDataRegistration(1, viewModelFabVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value gives false.
                viewModelFabVisibleBoolean = ViewDataBinding.safeUnbox(
                        (viewModelFabVisible != null) ? (viewModelFabVisible.getValue()) : (null));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.labelText
                LiveData<String> viewModelLabelText = (viewModel != null) ? (viewModel.labelText) : (null);
                updateLiveDataRegistration(2, viewModelLabelText);
                if (viewModelLabelText != null) {
                    viewModelLabelTextString = viewModelLabelText.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only written in a pass that
        // computed its value; the defaults above never reach a view.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the initial pass and invalidateAll() set 0x10, so the listener is attached then
            // and not on later LiveData or view model changes.
            this.fab.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewUtils.setVisible(this.fab, viewModelFabVisibleBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelTextString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, but because every mask includes that bit, the next pass re-reads all
            // three LiveData and reattaches the fab listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the view model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings(). Each
        // case sets that slot's dirty bit.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelButtonText((LiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFabVisible((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLabelText((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(LiveData<String> buttonText, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabVisible(LiveData<Boolean> fabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(LiveData<String> labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MatchViewModel viewModel) {
        // Assigned before the flag is set, so the pass triggered below reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask in executeBindings(), so a new view model forces all three
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int pos, View view) {
        List<SeriesPlayerSelector> batComparator;
        List<SeriesPlayerSelector> bowlComparator;
        List<SeriesPlayerSelector> selectedPlayersList = new ArrayList<>();
        List<SeriesPlayerSelector> wkComparator;

        // When no view model is set nothing happens, not even the analytics event; pos and view
        // are not used.
        final MatchViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            List<SeriesPlayerSelector> players = viewModel.players.getValue();
            // sortedWith returns new sorted lists, so the view model's own list is not reordered.
            batComparator = CollectionsKt.sortedWith(players, new BatAverageComparator<SeriesPlayerSelector>());
            bowlComparator = CollectionsKt.sortedWith(players, new BowlAverageComparator<SeriesPlayerSelector>());
            wkComparator = new ArrayList<>();

            for (SeriesPlayerSelector element : players) {
                // A player counts as a wicketkeeper when the role constant appears in
                // getBowlingStyle(), matched case-sensitively.
                if (StringsKt.contains(element.getBowlingStyle(), AppConstants.wicketkeeperRole, false)) {
                    wkComparator.add(element);
                }
            }

            wkComparator = CollectionsKt.sortedWith(wkComparator, new BatAverageOrderComparator<>());
            // index keeps counting past 8, but only the first eight players of batComparator are
            // added; a list shorter than eight adds them all.
            int index = 0;

            //add top 8 bat avg players
            for (SeriesPlayerSelector element : batComparator) {
                if (index < 8) {
                    selectedPlayersList.add(element);
                }
                index = index + 1;
            }

            // The top wicketkeeper by BatAverageOrderComparator is added only if not already among
            // the eight, as judged by List.contains and therefore equals().
            if (!wkComparator.isEmpty() && !selectedPlayersList.contains(wkComparator.get(0))) {
                selectedPlayersList.add(wkComparator.get(0));
            }

            // fill the remaining slots with the best bowlers
            int maxPlayers = AppConstants.maxPlayersPerTeam - selectedPlayersList.size();
            for (SeriesPlayerSelector element : bowlComparator) {
                if (maxPlayers > 0 && !selectedPlayersList.contains(element)) {
                    selectedPlayersList.add(element);
                    maxPlayers = maxPlayers - 1;
                }
            }

            for (SeriesPlayerSelector element : selectedPlayersList) {
                // Each pick is passed to selectPlayer by id, in the order chosen: batters, then
                // keeper, then bowlers.
                viewModel.selectPlayer(element.getPlayerId());
            }

            // The shared logger is created on first use with a null argument and reused
            // afterwards.
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            }

            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;

            analyticsLogger.logEvent("series_player_auto_select_clicked", null);
        }
    }
}
