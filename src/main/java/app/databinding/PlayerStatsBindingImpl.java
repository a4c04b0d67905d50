/*
 * Concrete binding for the player statistics layout. It maps nineteen view ids to binding slots,
 * casts those slots into PlayerStatsBinding's constructor and registers itself on the root view.
 * The layout binds no variables or LiveData, so mDirtyFlags holds only the refresh bit 0x1.
 * Construction and invalidateAll set that bit and schedule executeBindings, which just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

public class PlayerStatsBindingImpl extends PlayerStatsBinding {
    public long mDirtyFlags = -1;
    /**
     * Slots 1–19 come from these ids, and slot 0 is the root RelativeLayout. Each card slot (8,
     * 10, 12, 14, 16 and 18) sits directly before the RecyclerView slot one higher.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_players_stats_toggle, 1);
        sViewsWithIds.put(R.id.players_stats_toggle, 2);
        sViewsWithIds.put(R.id.rb_career_stats, 3);
        sViewsWithIds.put(R.id.rb_season_stats, 4);
        sViewsWithIds.put(R.id.rv_user_team_most_runs_table, 5);
        sViewsWithIds.put(R.id.rv_user_team_most_wickets_table, 6);
        sViewsWithIds.put(R.id.career_player_record_layout, 7);
        sViewsWithIds.put(R.id.user_team_highest_score_table, 8);
        sViewsWithIds.put(R.id.rv_user_team_highest_score_table, 9);
        sViewsWithIds.put(R.id.user_team_lowest_score_table, 10);
        sViewsWithIds.put(R.id.rv_user_team_lowest_score_table, 11);
        sViewsWithIds.put(R.id.player_highest_score_table, 12);
        sViewsWithIds.put(R.id.rv_player_highest_score_table, 13);
        sViewsWithIds.put(R.id.user_most_wicket_per_inning_table, 14);
        sViewsWithIds.put(R.id.rv_user_most_wicket_per_inning_table, 15);
        sViewsWithIds.put(R.id.user_team_fastest_50_table, 16);
        sViewsWithIds.put(R.id.rv_user_team_fastest_50_table, 17);
        sViewsWithIds.put(R.id.user_team_fastest_100_table, 18);
        sViewsWithIds.put(R.id.rv_user_team_fastest_100_table, 19);
    }

    public PlayerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root plus the nineteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PlayerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PlayerStatsBinding's parameter order, not slot order, e.g.
        // careerStatsContainer comes first as bindings[7]. The six cards appear as slots 12, 14,
        // 18, 16, 8 and 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        android.widget.RelativeLayout oldView1 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after lookup.
        oldView1.setTag(null);
        // Lets the binding be found from its root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set so hasPendingBindings reports true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing instead of OR-ing gives the same result with a single bit.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (the local field count is 0), so no change ever asks for a
        // rebind.
        return false;
    }
}
