/*
 * Binds the series options dialog. mapBindings fills a 22-slot array from 21 ids, and the private
 * constructor casts the slots to their widget types and passes them to FilterBinding, then tags
 * the root RelativeLayout. No expressions are bound and nothing is observed, so the one dirty bit
 * only records a requested rebind until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class SeriesOptionsDialogBinding extends FilterBinding {

    /**
     * Id to slot map for slots 1 to 21. Each number is used once as a bindings[] index in the
     * constructor, so editing an entry means editing its cast too.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_title_custom_dialog, 1);
        viewIds.put(R.id.tv_message_custom_dialog, 2);
        viewIds.put(R.id.no_of_matches_layout, 3);
        viewIds.put(R.id.title_dialog_card_option, 4);
        viewIds.put(R.id.total_matches_select_layout, 5);
        viewIds.put(R.id.radio_three, 6);
        viewIds.put(R.id.radio_five, 7);
        viewIds.put(R.id.radio_seven, 8);
        viewIds.put(R.id.host_country_layout, 9);
        viewIds.put(R.id.host_country_select_layout, 10);
        viewIds.put(R.id.radio_home, 11);
        viewIds.put(R.id.radio_away, 12);
        viewIds.put(R.id.difficulty_select_layout, 13);
        viewIds.put(R.id.difficult_level, 14);
        viewIds.put(R.id.group_difficulty, 15);
        viewIds.put(R.id.easy_level_chip, 16);
        viewIds.put(R.id.medium_level_chip, 17);
        viewIds.put(R.id.hard_level_chip, 18);
        viewIds.put(R.id.insufficient_coins_txt, 19);
        viewIds.put(R.id.start_series_btn, 20);
        viewIds.put(R.id.select_another_series_btn, 21);
    }

    public SeriesOptionsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is the root in slot 0 plus slots 1 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    private SeriesOptionsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of id names: bindings[14] from difficult_level
        // comes first and bindings[1] from tv_title_custom_dialog comes last. For instance, the
        // five radio buttons arrive as away, five, home, seven, three. A slot whose view has
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[14]
                , (LinearLayout) bindings[13]
                , (Chip) bindings[16]
                , (ChipGroup) bindings[15]
                , (Chip) bindings[18]
                , (LinearLayout) bindings[9]
                , (RadioGroup) bindings[10]
                , (TextView) bindings[19]
                , (Chip) bindings[17]
                , (LinearLayout) bindings[3]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[6]
                , (AppCompatButton) bindings[21]
                , (AppCompatButton) bindings[20]
                , (TextView) bindings[4]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with one dirty bit so hasPendingBindings() reports pending work before the
            // first executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same bit as the constructor, so hasPendingBindings() is true until the next
            // executeBindings().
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        // Always false: a local field count of 0 means no observable is registered.
        return false;
    }
}
