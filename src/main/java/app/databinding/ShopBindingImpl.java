/*
 * Builds the shop screen binding: a NestedScrollView root holding a GridLayout of cards for buying
 * medical kits and coins, earning coins through ads, sharing, following and removing ads, with
 * text views for the kit count, the coin amounts and the user's coins. mapBindings collects the
 * root and twelve id-marked views, and the constructor casts them into BaseStatsGridBinding's
 * parameter order, tags the root and schedules a first pass. That pass only clears a single dirty
 * bit; no view is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class ShopBindingImpl extends BaseStatsGridBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 12 follow these puts; slot 0 is the root NestedScrollView, which has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridLayout, 1);
        sViewsWithIds.put(R.id.card_buy_medical_kit, 2);
        sViewsWithIds.put(R.id.medicalKits_text, 3);
        sViewsWithIds.put(R.id.card_get_coins_ads, 4);
        sViewsWithIds.put(R.id.tv_user_coins, 5);
        sViewsWithIds.put(R.id.card_buy_coins, 6);
        sViewsWithIds.put(R.id.coins_bunch_text, 7);
        sViewsWithIds.put(R.id.card_buy_coins_heap, 8);
        sViewsWithIds.put(R.id.coins_heap_text, 9);
        sViewsWithIds.put(R.id.card_share_whatsapp, 10);
        sViewsWithIds.put(R.id.card_remove_ad, 11);
        sViewsWithIds.put(R.id.card_follow_instagram, 12);
    }

    public ShopBindingImpl(DataBindingComponent bindingComponent,
                           View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ShopBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // All seven CardViews come first, in the superclass's order rather than slot order (slot
        // 6, then 8, 2, 12, 4, 11, 10), followed by two texts, the grid and two more texts; a
        // mismatched type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (CardView) bindings[8]
                , (CardView) bindings[2]
                , (CardView) bindings[12]
                , (CardView) bindings[4]
                , (CardView) bindings[11]
                , (CardView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (GridLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value marks the first pass as pending for hasPendingBindings().
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() rather than running it in the constructor.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned outright, since this class uses only bit 0x1.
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
        // No local fields were declared, so no observed field can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock completes the pass; hasPendingBindings() is false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
