/*
 * Builds the home screen binding. mapBindings walks the root view and fills a 31-slot array using
 * the id map. The private constructor casts each slot to its widget type, passes the thirty views
 * to HomeScreenBaseBinding, then tags the root. Nothing is bound, so the dirty flag only marks
 * that a rebind was requested: executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

/**
 * Home screen binding with no bound expressions. It resolves 30 child views by id and tracks one
 * dirty bit.
 */
public class HomeScreenBinding extends HomeScreenBaseBinding {

    /**
     * Layout id to slot index. The constructor's casts depend on these numbers, so renumbering an
     * entry requires changing the matching bindings[] index.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Overwritten with 0x1 by the constructor before any rebind is requested.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_player_name_linear_layout, 1);
        viewIds.put(R.id.tv_player_name, 2);
        viewIds.put(R.id.btn_settings, 3);
        viewIds.put(R.id.view_coins_text, 4);
        viewIds.put(R.id.tv_user_coins, 5);
        viewIds.put(R.id.image_journey, 6);
        viewIds.put(R.id.card_series_type_friendly, 7);
        viewIds.put(R.id.tv_friendly_series_in_progress_count_linear_layout, 8);
        viewIds.put(R.id.tv_friendly_series_in_progress_count, 9);
        viewIds.put(R.id.layout_money_reward_friendly, 10);
        viewIds.put(R.id.friendly_reward_tv, 11);
        viewIds.put(R.id.card_tournament, 12);
        viewIds.put(R.id.tv_tournament_in_progress_count_linear_layout, 13);
        viewIds.put(R.id.tv_tournament_in_progress_count, 14);
        viewIds.put(R.id.layout_money_reward_tournament, 15);
        viewIds.put(R.id.tournament_reward_tv, 16);
        viewIds.put(R.id.card_career, 17);
        viewIds.put(R.id.card_hall_of_fame, 18);
        viewIds.put(R.id.card_shop, 19);
        viewIds.put(R.id.card_career_redirect, 20);
        viewIds.put(R.id.home_career_redirect_image, 21);
        viewIds.put(R.id.home_career_redirect_text, 22);
        viewIds.put(R.id.card_type_leaderboard, 23);
        viewIds.put(R.id.classic_home_stats_card, 24);
        viewIds.put(R.id.btn_no_ads, 25);
        viewIds.put(R.id.btn_how_to_play, 26);
        viewIds.put(R.id.btn_rate_app, 27);
        viewIds.put(R.id.btn_facebook, 28);
        viewIds.put(R.id.btn_instagram, 29);
        viewIds.put(R.id.layout_career_reward, 30);
    }

    public HomeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 31 covers slot 0, cast to RelativeLayout, plus slots 1 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirty casts are ordered by layout id name, not slot: bindings[28] from btn_facebook
        // comes first, and bindings[4] from view_coins_text comes last and becomes
        // viewCoinsLayout. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[3]
                , (CardView) bindings[17]
                , (CardView) bindings[20]
                , (CardView) bindings[18]
                , (CardView) bindings[7]
                , (CardView) bindings[19]
                , (CardView) bindings[12]
                , (CardView) bindings[23]
                , (CardView) bindings[24]
                , (TextView) bindings[11]
                , (ImageView) bindings[21]
                , (TextView) bindings[22]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so hasPendingBindings() reports pending work until the first
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(); with no expressions, that pass only resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll() and hasPendingBindings() keeps the
            // flag consistent across threads.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same single bit as the constructor; any nonzero value makes hasPendingBindings()
            // return true.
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
            // True from construction until the first executeBindings(), and again after each
            // invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        // Returns false because the local field count is 0, so no observable is ever registered to
        // report changes.
        return false;
    }
}
