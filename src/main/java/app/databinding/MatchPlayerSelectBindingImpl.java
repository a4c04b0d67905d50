/*
 * Binds four LiveData values of a WelroBexViewModel onto the player-select views. continueLabel
 * sets the action button text, hasSelection feeds the fab's visibility, statusText fills
 * titleText, and showProgress feeds the image, container and text views together. A fab click goes
 * through an ItemClickListener to onItemClick, which calls the view model's auto-select handler.
 * setViewModel, invalidateAll and the LiveData callbacks set bits in mDirtyFlags that
 * executeBindings consumes: 0x1 label, 0x2 selection, 0x4 status, 0x8 progress, 0x10 new view
 * model and 0x20 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ViewUtils;
import app.ui.listener.ItemClickListener;

public class MatchPlayerSelectBindingImpl extends WelroBexBindingBase implements ItemClickListener.ItemClickCallback {
    /**
     * The -1 start value is overwritten with 0x20 in the constructor.
     */
    public long mDirtyFlags = -1;
    /**
     * Four views are found by id in slots 7–10; slots 1–6 are tagged views and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.players_stats_toggle, 7);
        sViewsWithIds.put(R.id.career_rating, 8);
        sViewsWithIds.put(R.id.career_stats, 9);
        sViewsWithIds.put(R.id.player_selector_list, 10);
    }
    public final android.widget.TextView titleText;
    /**
     * Created once in the constructor and attached to the fab only on a full refresh.
     */
    public final View.OnClickListener mCallback;

    public MatchPlayerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, six tagged views and the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MatchPlayerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData: 0 continueLabel, 1 hasSelection, 2
        // statusText and 3 showProgress.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            );
        // Clears the binding tags that the mapping step used; slot 1 becomes titleText, the one
        // tagged view not passed to the base constructor.
        this.actionButton.setTag(null);
        this.fab.setTag(null);
        this.imageView.setTag(null);
        android.widget.RelativeLayout oldView1 = (android.widget.RelativeLayout) bindings[0];
        oldView1.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onItemClick, which does not look at it.
        mCallback = new ItemClickListener(this, 1);
        synchronized(this) {
            // 0x20 is the full-refresh bit. The first pass reads all four values and also sets the
            // fab's click listener, which no other bit does.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(WelroBexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 matches all four masks from 0x31 to 0x38, so a new model re-registers every
            // LiveData. It is not 0x20, so the listener is not attached again; onItemClick reads
            // mViewModel at click time anyway.
            mDirtyFlags = mDirtyFlags | 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so later changes wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        WelroBexViewModel viewModel = this.mViewModel;
        String viewModelContinueLabelValue;
        boolean viewModelHasSelectionValue;
        String viewModelStatusTextValue;
        boolean viewModelShowProgressValue;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x1|0x10|0x20: the label changed, the model was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<?> viewModelContinueLabel = viewModel != null ? viewModel.getContinueLabel() : null;
                updateLiveDataRegistration(0, viewModelContinueLabel);
                viewModelContinueLabelValue = viewModelContinueLabel != null ? (String) viewModelContinueLabel.getValue() : null;
            } else {
                viewModelContinueLabelValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelHasSelection = viewModel != null ? viewModel.getHasSelection() : null;
                updateLiveDataRegistration(1, viewModelHasSelection);
                // safeUnbox maps a missing value to false, so the fab gets false until
                // hasSelection reports true.
                viewModelHasSelectionValue = ViewDataBinding.safeUnbox(viewModelHasSelection != null ? viewModelHasSelection.getValue() : null);
            } else {
                viewModelHasSelectionValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<?> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
                updateLiveDataRegistration(2, viewModelStatusText);
                viewModelStatusTextValue = viewModelStatusText != null ? (String) viewModelStatusText.getValue() : null;
            } else {
                viewModelStatusTextValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<?> viewModelShowProgress = viewModel != null ? viewModel.getShowProgress() : null;
                updateLiveDataRegistration(3, viewModelShowProgress);
                // showProgress gets the same false default, and that value goes to all three
                // progress views.
                viewModelShowProgressValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? (Boolean) viewModelShowProgress.getValue() : null);
            } else {
                viewModelShowProgressValue = false;
            }
        } else {
            viewModelShowProgressValue = false;
            viewModelStatusTextValue = null;
            viewModelHasSelectionValue = false;
            viewModelContinueLabelValue = null;
        }

        // Each view block runs only for its own mask; for example, flags of 0x4 update just
        // titleText and leave the button, fab and progress views alone.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelContinueLabelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewUtils.setVisible(this.fab, viewModelHasSelectionValue);
        }
        // Only the full-refresh bit attaches the listener, which happens after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.fab.setOnClickListener(mCallback);
        }
        // The image, container and text view always receive the same flag.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewUtils.setVisible(this.imageView, viewModelShowProgressValue);
            ViewUtils.setVisible(this.container, viewModelShowProgressValue);
            ViewUtils.setVisible(this.textView, viewModelShowProgressValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStatusTextValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at click time, so the model set most recently is the one used.
        WelroBexViewModel viewModel = this.mViewModel;
        // A click with no model, or with a model whose match field is null, does nothing.
        if (viewModel != null && viewModel.match != null) {
            viewModel.handleAutoSelectPlayersClicked();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits, since 0x20 alone matches every mask and also re-attaches the
            // click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WelroBexViewModel) variable);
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
        // localFieldId is the slot the LiveData was registered under in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContinueLabel((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelection((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContinueLabel(LiveData<?> viewModelContinueLabel, int fieldId) {
        // fieldId 0 is a LiveData value change; marking 0x1 refreshes only the action button text
        // on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSelection(LiveData<?> viewModelHasSelection, int fieldId) {
        // Bit 0x2 refreshes only the fab's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(LiveData<?> viewModelStatusText, int fieldId) {
        // Bit 0x4 refreshes only titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(LiveData<?> viewModelShowProgress, int fieldId) {
        // Bit 0x8 refreshes the three progress views together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
