/*
 * Shows a list of batsman series totals as table rows, one row per item. onCreateViewHolder
 * inflates the stat table row layout into a StatsBinding and wraps it in a holder.
 * onBindViewHolder casts the current item and hands it to the holder's bind, which fills every
 * cell on each call. Average and strike rate are worked out in bind with integer division and
 * shown as "-" when the divisor is zero. The icon shows a team flag when the score names a team
 * and a player placeholder otherwise.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatsBinding;
import app.core.CricketUtils;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BatsmanSeriesScore;

public final class BatsmanSeriesScoreAdapter extends ListAdapter {
    /**
     * ListAdapter compares old and new submitted lists through this diff callback to decide which
     * rows to rebind.
     */
    public BatsmanSeriesScoreAdapter() {
        super(new ItemDiffCallback2(1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaters.inflaterFrom(viewGroup, "parent", viewGroup, "parent");
        // Static reads keep the class initialization of the binding and data binding utilities.
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the row view to the parent itself once
        // the holder is returned.
        StatsBinding binding = (StatsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_team_stat_table, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        // The null second argument fills the marker parameter, which the holder's constructor
        // never reads.
        return new BatsmanScoreViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast below holds because onCreateViewHolder creates only this holder type,
        // whatever viewType is.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BatsmanScoreViewHolder) holder).bind((BatsmanSeriesScore) getItem(position));
    }

    public static final class BatsmanScoreViewHolder extends RecyclerView.ViewHolder {
        public final StatsBinding binding;

        public BatsmanScoreViewHolder(StatsBinding statsBinding, DefaultConstructorMarker defaultConstructorMarker) {
            super(statsBinding.getRoot());
            this.binding = statsBinding;
        }

        /**
         * Every cell and content description is set on each call, since a recycled holder still
         * shows the previous row's values until they are overwritten.
         */
        public final void bind(BatsmanSeriesScore batsmanSeriesScore) {
            Intrinsics.checkNotNullParameter(batsmanSeriesScore, "batsmanScore");
            this.itemView.getContext().getResources();
            this.binding.value2.setText(batsmanSeriesScore.getName());
            String matchesPlayed = String.valueOf(batsmanSeriesScore.getInnings());
            this.binding.value1.setText(matchesPlayed);
            this.binding.value1.setContentDescription("Matches played: " + matchesPlayed);
            String runsScored = String.valueOf(batsmanSeriesScore.getRunsScored());
            this.binding.value3.setText(runsScored);
            this.binding.value3.setContentDescription("Runs scored: " + runsScored);
            // Integer division truncates: 250 runs over 7 innings gives 35, not 35.7. Zero innings
            // shows "-" instead of dividing by zero.
            String average = batsmanSeriesScore.getInnings() == 0 ? "-" : String.valueOf(batsmanSeriesScore.getRunsScored() / batsmanSeriesScore.getInnings());
            this.binding.title.setText(average);
            this.binding.title.setContentDescription("Average: " + average);
            // Runs per hundred balls, also truncated: 250 runs from 180 balls gives 25000 / 180 =
            // 138. With no balls faced the cell shows "-".
            String strikeRate = batsmanSeriesScore.getBallsFaced() == 0 ? "-" : String.valueOf((batsmanSeriesScore.getRunsScored() * 100) / batsmanSeriesScore.getBallsFaced());
            this.binding.value4.setText(strikeRate);
            this.binding.value4.setContentDescription("Strike rate: " + strikeRate);
            // A non-empty team name selects the flag path, which returns early so the placeholder
            // steps below are skipped.
            if (batsmanSeriesScore.getTeam().length() > 0) {
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                String team = batsmanSeriesScore.getTeam();
                String flagUrl = batsmanSeriesScore.getImgUrl();
                ImageView imageView = this.binding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgPlayer");
                CricketUtils.loadTeamFlag(context, team, flagUrl, imageView);
                this.binding.icon.setContentDescription(new StringBuilder("Team ").append(batsmanSeriesScore.getTeam()).toString());
                return;
            }
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            String playerImage = batsmanSeriesScore.getPlayerImgUrl();
            ImageView imageView2 = this.binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgPlayer");
            CricketUtils.loadPlayerPlaceholder(context2, imageView2);
            // Clearing the description keeps a recycled holder from announcing the team of a row
            // it showed before.
            this.binding.icon.setContentDescription(null);
        }
    }
}
