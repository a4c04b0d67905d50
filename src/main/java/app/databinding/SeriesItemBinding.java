/*
 * Binds the series card layout. VIEW_IDS gives mapBindings the slot for sixteen views in a 17-slot
 * array, and the private constructor casts each slot and passes them to SeriesItemBaseBinding in
 * its parameter order. It then clears the tag on slot 0, links the binding to the root and sets
 * one dirty bit before requesting a rebind. dirtyFlags is the only state the methods share, and it
 * is read and written under the instance lock.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class SeriesItemBinding extends SeriesItemBaseBinding {

    /**
     * Values run from 1 to 16. For example, iv_new_series maps to 16 and reaches the eighth
     * constructor argument as an ImageView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.locked_series_layout, 1);
        VIEW_IDS.put(R.id.card_series_select, 2);
        VIEW_IDS.put(R.id.card_series_layout, 3);
        VIEW_IDS.put(R.id.trophy_img_series, 4);
        VIEW_IDS.put(R.id.tv_series_name, 5);
        VIEW_IDS.put(R.id.img_host_country_flag_card_view, 6);
        VIEW_IDS.put(R.id.img_host_country_flag, 7);
        VIEW_IDS.put(R.id.view_team_coins, 8);
        VIEW_IDS.put(R.id.iv_coins_img, 9);
        VIEW_IDS.put(R.id.tv_teams_coins, 10);
        VIEW_IDS.put(R.id.resume_series_layout, 11);
        VIEW_IDS.put(R.id.btn_resume_series, 12);
        VIEW_IDS.put(R.id.btn_new_series, 13);
        VIEW_IDS.put(R.id.unlock_series_layout, 14);
        VIEW_IDS.put(R.id.unlock_series, 15);
        VIEW_IDS.put(R.id.iv_new_series, 16);
    }

    public long dirtyFlags = -1L;

    public SeriesItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17th slot is index 0, which no VIEW_IDS entry targets.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast and slot must agree with the layout. For example, card_series_select (slot 2)
        // is the CardView passed fourth, and a view of another class there throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, 
                (AppCompatButton) bindings[13], 
                (AppCompatButton) bindings[12], 
                (LinearLayout) bindings[3], 
                (CardView) bindings[2], 
                (ImageView) bindings[7], 
                (CardView) bindings[6], 
                (ImageView) bindings[9], 
                (ImageView) bindings[16], 
                (LinearLayout) bindings[1], 
                (LinearLayout) bindings[11], 
                (ImageView) bindings[4], 
                (TextView) bindings[5], 
                (TextView) bindings[10], 
                (AppCompatButton) bindings[15], 
                (LinearLayout) bindings[14], 
                (LinearLayout) bindings[8]
        );
                ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // After construction exactly one bit is set, so hasPendingBindings() is true until
                // executeBindings() clears every bit.
                this.dirtyFlags = 0x1L;
        }
        // Queues a later pass through executePendingBindings rather than binding now.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Neither argument is read, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The binding was built with zero local fields, so no id matches and every change is
        // ignored.
        switch (localFieldId) {
        default: 
        return false;
        }
    }
}
