/*
 * Binds the inning players selection screen, whose header text follows a LiveData held by the view
 * model. setViewModel() stores the view model and sets bit 0x2. executeBindings() then snapshots
 * and clears the dirty bits, registers the view model's headerState as local field 0 and writes
 * its current value into the header TextView. When that LiveData changes, onFieldChange() sets bit
 * 0x1 and returns true, so the base class schedules another pass. The text keeps following
 * headerState until the view model is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;

import app.screens.inningplayersselect.InningPlayersSelectViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the player selector layout. It is the only class here whose onFieldChange() handles a field, so
 * its dirty bits carry more than the first pass.
 */
public class PlayerSelectorBindingImpl extends FragmentInningPlayersSelectBinding {

    /**
     * Only slots 2 and 3 have ids; slot 1, the header TextView, is found by mapBindings through
     * its binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than in the base; executeBindings() writes the header text into
     * it.
     */
    public final TextView textView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_selector_list, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    public PlayerSelectorBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // 4 slots: the root, the header text, the list and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlayerSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // One local field is declared here, matching the single case handled in onFieldChange().
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[3]
                , (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 marks the first pass as pending, so hasPendingBindings() returns true until
            // executeBindings() clears it.
            mDirtyFlags = 0x4L;
        }
        // Schedules the first pass, which registers the LiveData and sets the header text.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting a pending 0x1 or 0x2 with 0x4 loses nothing, because executeBindings()
            // tests the mask 0x7 and runs the same steps for any of the three bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((InningPlayersSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InningPlayersSelectViewModel viewModel) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new view
        // model. Example: right after construction the flags are 0x4, and this call makes them
        // 0x6, which still needs only one pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's own viewModel property about the new value.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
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
        switch (localFieldId) {
            case 0:
                // local field 0 is the observed LiveData; field id 0 means any change
                LiveData<?> title = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true makes the base class schedule a rebind for the new value.
                    return true;
                }
                // Other field ids on this LiveData do not need a rebind.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed in one locked step, so bits set by a change during this
        // pass survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local, so the whole pass uses a single view model even if
        // setViewModel() runs meanwhile.
        InningPlayersSelectViewModel viewModel = mViewModel;
        LiveData<String> viewModelHeaderState = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, null is registered, which drops the observer on any earlier
            // headerState; otherwise the new LiveData is observed in local field 0, the one slot
            // declared in the constructor.
            if (viewModel != null) viewModelHeaderState = viewModel.headerState;
            updateLiveDataRegistration(0, viewModelHeaderState);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the LiveData's current value, or null when either the view model or its
            // headerState is null.
            TextViewBindingAdapter.setText(this.textView, viewModelHeaderState != null ? viewModelHeaderState.getValue() : null);
        }
    }
}
