/*
 * Concrete binding for the series top-team layout. It fills SeriesTopTeamBinding from twelve
 * binding slots and keeps one LiveData slot whose callback sets bit 0x1. executeBindings acts when
 * any bit in 0x7 is pending, and the constructor and invalidateAll set 0x4, so the first pass
 * always acts. That pass registers null in slot 0 and passes null as viewCoinsText's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syrolio.clickcrick.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeriesTopTeamBindingImpl extends SeriesTopTeamBinding {
    public long mDirtyFlags = -1;
    /**
     * Ten views are found by id in slots 2–11; slot 1 is the tagged text view passed as
     * viewCoinsText, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.series_team_selector_title, 2);
        sViewsWithIds.put(R.id.view_coins_text, 3);
        sViewsWithIds.put(R.id.series_team_selector_list, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.loading_animation, 6);
        sViewsWithIds.put(R.id.top_team_in_series_linear_layout, 7);
        sViewsWithIds.put(R.id.top_player_in_team, 8);
        sViewsWithIds.put(R.id.rv_top_team_in_series_table, 9);
        sViewsWithIds.put(R.id.initialising_animation_loading, 10);
        sViewsWithIds.put(R.id.tv_loading, 11);
    }

    public SeriesTopTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, one tagged view and ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SeriesTopTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, matching the registration in executeBindings.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        android.widget.RelativeLayout oldView1 = (android.widget.RelativeLayout) bindings[0];
        oldView1.setTag(null);
        // Clears the binding tag that located this view in slot 1.
        this.viewCoinsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so the first executeBindings runs both steps.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Registering null in slot 0 removes any observer held there.
            updateLiveDataRegistration(0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.viewCoinsText, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same bit as the constructor, so a refresh repeats the first pass.
            mDirtyFlags = 0x4L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoins((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCoins(LiveData<?> viewModelCoins, int fieldId) {
        // fieldId 0 is a LiveData value change; bit 0x1 falls inside 0x7, and returning true has
        // ViewDataBinding schedule the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
