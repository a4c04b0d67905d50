/*
 * Builds the result dialog binding from an inflated root. mapBindings fills 22 slots, the root
 * RelativeLayout plus twenty-one id-marked views. The constructor casts them into
 * ResultDialogBindingBase's parameter order, tags the root and schedules a first pass. That pass
 * changes no view. A single dirty bit records whether it is pending; the constructor and
 * invalidateAll() set it, and executeBindings() clears it, each under the instance lock.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;

public class ResultDialogBindingImpl extends ResultDialogBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 21 follow these puts; the root is slot 0 and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_type_of_fall_of_wicket, 1);
        // The same id is in CustomDialogBindingImpl's map too; ids only need to be unique within
        // one layout, and each class keeps its own map.
        sViewsWithIds.put(R.id.tv_title_custom_dialog, 2);
        sViewsWithIds.put(R.id.iv_player_icon_fall_of_wicket, 3);
        sViewsWithIds.put(R.id.tv_message_custom_dialog, 4);
        sViewsWithIds.put(R.id.tv_message2_custom_dialog, 5);
        sViewsWithIds.put(R.id.next_batsman_and_man_of_the_match_series_linear_layout, 6);
        sViewsWithIds.put(R.id.tv_title_next_batsman_or_man_of_the_match_series, 7);
        sViewsWithIds.put(R.id.iv_icon_next_batsman_or_man_of_the_match_series, 8);
        sViewsWithIds.put(R.id.tv_message_next_batsman_or_man_of_the_match_series, 9);
        sViewsWithIds.put(R.id.lottie_series_won, 10);
        sViewsWithIds.put(R.id.btn_positive_custom_dialog_relative_layout, 11);
        sViewsWithIds.put(R.id.btn_positive_custom_dialog, 12);
        sViewsWithIds.put(R.id.iv_positive_button, 13);
        sViewsWithIds.put(R.id.tv_positive_button, 14);
        sViewsWithIds.put(R.id.iv_positive_button_counter_animation, 15);
        sViewsWithIds.put(R.id.btn_neutral_custom_dialog_relative_layout, 16);
        sViewsWithIds.put(R.id.btn_neutral_custom_dialog, 17);
        sViewsWithIds.put(R.id.iv_neutral_button, 18);
        sViewsWithIds.put(R.id.tv_neutral_button, 19);
        sViewsWithIds.put(R.id.iv_neutral_button_counter_animation, 20);
        sViewsWithIds.put(R.id.btn_post_neutral_custom_dialog, 21);
    }

    public ResultDialogBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // 22 = the root plus twenty-one ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ResultDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Example: slot 17, btn_neutral_custom_dialog, is cast to LinearLayout and becomes
        // neutralButtonLayout, while slot 12, btn_positive_custom_dialog, becomes
        // positiveButtonLayout; a view of another type in the layout makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[11]
                , (AppCompatButton) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[18]
                , (LottieAnimationView) bindings[20]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (LottieAnimationView) bindings[15]
                , (LottieAnimationView) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first pass pending so hasPendingBindings() returns true until
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() rather than running it inside the constructor.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned outright, since 0x1 is the only bit this class uses.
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
        // No local fields were declared, so no observed change can reach here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps a concurrent invalidateAll() from being lost halfway.
            mDirtyFlags = 0;
        }
    }
}
