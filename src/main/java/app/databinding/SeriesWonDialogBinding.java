/*
 * Binds a dialog layout with three button groups, titles and messages, a list and several Lottie
 * animation views. VIEW_IDS gives mapBindings the slot for each of 35 views in a 36-slot array.
 * The private constructor casts all 36 slots and passes 35 of them to CustomDialogBinding2, in
 * that class's parameter order rather than slot order. Construction then clears the tag on slot 0,
 * records the binding on the root, sets a single dirty bit and requests a rebind. The other
 * methods only test or reset that bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;

public class SeriesWonDialogBinding extends CustomDialogBinding2 {

    /**
     * Ids map to slots 1 to 35. For example, rewarded_coins maps to 13, and bindings[13] becomes
     * the 24th argument as a TextView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_icon_custom_dialog, 1);
        VIEW_IDS.put(R.id.linear_layout_title_custom_dialog, 2);
        VIEW_IDS.put(R.id.img_winner_team_flag, 3);
        VIEW_IDS.put(R.id.tv_title_custom_dialog, 4);
        VIEW_IDS.put(R.id.tv_message_custom_dialog, 5);
        VIEW_IDS.put(R.id.iv_icon_type_of_fall_of_wicket, 6);
        VIEW_IDS.put(R.id.next_batsman_and_man_of_the_match_series_linear_layout, 7);
        VIEW_IDS.put(R.id.tv_title_next_batsman_or_man_of_the_match_series, 8);
        VIEW_IDS.put(R.id.layout_next_batsmen_or_man_of_the_match, 9);
        VIEW_IDS.put(R.id.iv_icon_next_batsman_or_man_of_the_match_series, 10);
        VIEW_IDS.put(R.id.tv_message_next_batsman_or_man_of_the_match_series, 11);
        VIEW_IDS.put(R.id.view_coins_won, 12);
        VIEW_IDS.put(R.id.rewarded_coins, 13);
        VIEW_IDS.put(R.id.lottie_series_won, 14);
        VIEW_IDS.put(R.id.top_team_in_series_linear_layout, 15);
        VIEW_IDS.put(R.id.top_player_in_team, 16);
        VIEW_IDS.put(R.id.rv_top_team_in_series_table, 17);
        VIEW_IDS.put(R.id.btn_negative_custom_dialog_relative_layout, 18);
        VIEW_IDS.put(R.id.btn_negative_custom_dialog, 19);
        VIEW_IDS.put(R.id.rematch_txt, 20);
        VIEW_IDS.put(R.id.iv_negative_button, 21);
        VIEW_IDS.put(R.id.tv_negative_button, 22);
        VIEW_IDS.put(R.id.iv_negative_button_counter_animation, 23);
        VIEW_IDS.put(R.id.btn_positive_custom_dialog_relative_layout, 24);
        VIEW_IDS.put(R.id.btn_positive_custom_dialog, 25);
        VIEW_IDS.put(R.id.iv_positive_button, 26);
        VIEW_IDS.put(R.id.tv_positive_button, 27);
        VIEW_IDS.put(R.id.iv_positive_button_counter_animation, 28);
        VIEW_IDS.put(R.id.btn_neutral_custom_dialog_relative_layout, 29);
        VIEW_IDS.put(R.id.btn_neutral_custom_dialog, 30);
        VIEW_IDS.put(R.id.iv_neutral_button, 31);
        VIEW_IDS.put(R.id.tv_neutral_button, 32);
        VIEW_IDS.put(R.id.iv_neutral_button_counter_animation, 33);
        VIEW_IDS.put(R.id.btn_post_neutral_custom_dialog, 34);
        VIEW_IDS.put(R.id.lottie_confetti_animation_view, 35);
    }

    /**
     * All bits stay set until the constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public SeriesWonDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots hold index 0 plus the 35 mapped values.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, VIEW_IDS));
    }

    private SeriesWonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each LinearLayout taken from slots 19, 30 and 25 is followed by the RelativeLayout from
        // the slot just below it (18, 29 and 24). Five slots hold LottieAnimationView: 14, 23, 28,
        // 33 and 35. Swapping an index without its cast throws ClassCastException here.
        super(bindingComponent, root, 0, 
                (LinearLayout) bindings[19], 
                (RelativeLayout) bindings[18], 
                (LinearLayout) bindings[30], 
                (RelativeLayout) bindings[29], 
                (LinearLayout) bindings[25], 
                (RelativeLayout) bindings[24], 
                (AppCompatButton) bindings[34], 
                (ImageView) bindings[3], 
                (ImageView) bindings[1], 
                (ImageView) bindings[10], 
                (ImageView) bindings[6], 
                (ImageView) bindings[21], 
                (LottieAnimationView) bindings[23], 
                (ImageView) bindings[31], 
                (LottieAnimationView) bindings[33], 
                (ImageView) bindings[26], 
                (LottieAnimationView) bindings[28], 
                (LinearLayout) bindings[9], 
                (LinearLayout) bindings[2], 
                (LottieAnimationView) bindings[35], 
                (LottieAnimationView) bindings[14], 
                (LinearLayout) bindings[7], 
                (TextView) bindings[20], 
                (TextView) bindings[13], 
                (RecyclerView) bindings[17], 
                (TextView) bindings[16], 
                (LinearLayout) bindings[15], 
                (TextView) bindings[5], 
                (TextView) bindings[11], 
                (TextView) bindings[22], 
                (TextView) bindings[32], 
                (TextView) bindings[27], 
                (TextView) bindings[4], 
                (TextView) bindings[8], 
                (LinearLayout) bindings[12]
        );
                ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this instance from the root through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // The rebind runs later, and until it does, hasPendingBindings() reports true.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Resets to the same single bit the constructor sets, discarding any other bits.
        synchronized(this) {
            dirtyFlags = 0x1L;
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
            // A nonzero value means construction or invalidateAll ran after the last
            // executeBindings.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, and no view values are set here.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false for every id, so no field change requests a rebind.
        switch (localFieldId) {
        default: 
        return false;
        }
    }
}
