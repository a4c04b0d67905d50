/*
 * Fills table rows with each bowler's series figures: name, innings, wickets, bowling average and
 * economy, plus a flag or placeholder icon. Holders are created once from the stat table row
 * layout and reused. onBindViewHolder casts the list item to a bowler score and passes it to the
 * holder's bind, which rewrites all cells each time. Derived values use integer division and fall
 * back to "-" when the divisor is zero.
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
import com.syrolio.clickcrick.model.BowlerSeriesScore;

public final class BowlerSeriesScoreAdapter extends ListAdapter {
    public BowlerSeriesScoreAdapter() {
        // ListAdapter compares each newly submitted list with the current one through this
        // callback.
        super(new BowlerSeriesDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaters.inflaterFrom(viewGroup, "parent", viewGroup, "parent");
        // Static reads keep the class initialization of the binding and data binding utilities.
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The row is not attached here; RecyclerView attaches it when it lays out the holder.
        StatsBinding binding = (StatsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_team_stat_table, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new BowlerScoreViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only BowlerScoreViewHolder is ever created, so the holder cast below cannot fail for
        // holders from this adapter.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BowlerScoreViewHolder) holder).bind((BowlerSeriesScore) getItem(position));
    }

    public static final class BowlerScoreViewHolder extends RecyclerView.ViewHolder {
        public final StatsBinding binding;

        public BowlerScoreViewHolder(StatsBinding statsBinding, DefaultConstructorMarker defaultConstructorMarker) {
            super(statsBinding.getRoot());
            this.binding = statsBinding;
        }

        /**
         * Overwrites every text and content description so reused holders show no stale figures.
         */
        public final void bind(BowlerSeriesScore bowlerSeriesScore) {
            Intrinsics.checkNotNullParameter(bowlerSeriesScore, "bowlerScore");
            this.itemView.getContext().getResources();
            this.binding.value2.setText(bowlerSeriesScore.getName());
            String matchesPlayed = String.valueOf(bowlerSeriesScore.getInnings());
            this.binding.value1.setText(matchesPlayed);
            this.binding.value1.setContentDescription("Matches played: " + matchesPlayed);
            String wicketsTaken = String.valueOf(bowlerSeriesScore.getWicketsTaken());
            this.binding.value3.setText(wicketsTaken);
            this.binding.value3.setContentDescription("wickets taken: " + wicketsTaken);
            // Runs conceded per wicket, truncated: 45 runs for 4 wickets gives 11. Without a
            // wicket the cell shows "-".
            String average = bowlerSeriesScore.getWicketsTaken() == 0 ? "-" : String.valueOf(bowlerSeriesScore.getRunsGiven() / bowlerSeriesScore.getWicketsTaken());
            this.binding.title.setText(average);
            this.binding.title.setContentDescription("Average: " + average);
            // Runs per six balls: 45 runs in 36 balls gives 270 / 36 = 7, with the fraction
            // dropped. Zero balls bowled shows "-".
            String economy = bowlerSeriesScore.getBallsBowled() == 0 ? "-" : String.valueOf((bowlerSeriesScore.getRunsGiven() * 6) / bowlerSeriesScore.getBallsBowled());
            this.binding.value4.setText(economy);
            this.binding.value4.setContentDescription("Economy: " + economy);
            // Rows with a team name show its flag and a "Team" label, then return; an empty name
            // falls through to the placeholder.
            if (bowlerSeriesScore.getTeam().length() > 0) {
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                String team = bowlerSeriesScore.getTeam();
                String flagUrl = bowlerSeriesScore.getImgUrl();
                ImageView imageView = this.binding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgPlayer");
                CricketUtils.loadTeamFlag(context, team, flagUrl, imageView);
                this.binding.icon.setContentDescription(new StringBuilder("Team ").append(bowlerSeriesScore.getTeam()).toString());
                return;
            }
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            String playerImage = bowlerSeriesScore.getPlayerImgUrl();
            ImageView imageView2 = this.binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgPlayer");
            CricketUtils.loadPlayerPlaceholder(context2, imageView2);
            // Reset to null so a reused icon does not keep a team label from an earlier row.
            this.binding.icon.setContentDescription(null);
        }
    }
}
