package app.ui.adapter;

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

/**
 * Adapter for per-bowler series rows, sharing the stat-table row layout with the batsman adapter.
 */
public final class BowlerSeriesScoreAdapter extends androidx.recyclerview.widget.y_2 {
    public BowlerSeriesScoreAdapter() {
        super(new ItemDiffCallback3(1));
    }

    @Override
    public RecyclerView.b0_2 i(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaters.inflaterFrom(viewGroup, "parent", viewGroup, "parent");
        // Static reads keep the class initialization of the binding and data binding utilities.
        int clinitMarker = StatsBinding.CLINIT_MARKER;
        androidx.databinding.d_2 defaultComponent = androidx.databinding.f_2.a;
        StatsBinding binding = (StatsBinding) ViewDataBinding.j(layoutInflater, R.layout.list_item_team_stat_table, viewGroup, false, null);
        z6.v_2.f(binding, "inflate(layoutInflater, parent, false)");
        return new BowlerScoreViewHolder(binding, null);
    }

    @Override
    public void g(RecyclerView.b0_2 holder, int position) {
        z6.v_2.g(holder, "holder");
        ((BowlerScoreViewHolder) holder).bind((BowlerSeriesScore) c.f.get(position));
    }

    public static final class BowlerScoreViewHolder extends RecyclerView.b0_2 {
        public final StatsBinding binding;

        public BowlerScoreViewHolder(StatsBinding statsBinding, ye.f_2 defaultConstructorMarker) {
            super(statsBinding.e);
            this.binding = statsBinding;
        }

        /**
         * value1 holds innings, value3 wickets, title the average and value4 the economy.
         */
        public final void bind(BowlerSeriesScore bowlerSeriesScore) {
            z6.v_2.g(bowlerSeriesScore, "bowlerScore");
            this.a.getContext().getResources();
            this.binding.value2.setText(bowlerSeriesScore.getName());
            String matchesPlayed = String.valueOf(bowlerSeriesScore.getInnings());
            this.binding.value1.setText(matchesPlayed);
            this.binding.value1.setContentDescription("Matches played: " + matchesPlayed);
            String wicketsTaken = String.valueOf(bowlerSeriesScore.getWicketsTaken());
            this.binding.value3.setText(wicketsTaken);
            this.binding.value3.setContentDescription("wickets taken: " + wicketsTaken);
            // Runs per wicket, truncated, e.g. 90 runs for 4 wickets shows 22. No wickets shows
            // "-" instead of dividing by zero.
            String average = bowlerSeriesScore.getWicketsTaken() == 0 ? "-" : String.valueOf(bowlerSeriesScore.getRunsGiven() / bowlerSeriesScore.getWicketsTaken());
            this.binding.title.setText(average);
            this.binding.title.setContentDescription("Average: " + average);
            // Runs per six balls, truncated, e.g. 35 runs off 24 balls shows 8. Zero balls bowled
            // shows "-".
            String economy = bowlerSeriesScore.getBallsBowled() == 0 ? "-" : String.valueOf((bowlerSeriesScore.getRunsGiven() * 6) / bowlerSeriesScore.getBallsBowled());
            this.binding.value4.setText(economy);
            this.binding.value4.setContentDescription("Economy: " + economy);
            // getTeam() must not be null, since length() is called on it. A non-empty team loads
            // the flag and returns early.
            if (bowlerSeriesScore.getTeam().length() > 0) {
                Context context = this.a.getContext();
                z6.v_2.f(context, "itemView.context");
                String team = bowlerSeriesScore.getTeam();
                String flagUrl = bowlerSeriesScore.getImgUrl();
                ImageView imageView = this.binding.icon;
                z6.v_2.f(imageView, "binding.imgPlayer");
                CricketUtils.loadTeamFlag(context, team, flagUrl, imageView);
                this.binding.icon.setContentDescription(android.support.v4.media.a_2.a("Team ").append(bowlerSeriesScore.getTeam()).toString());
                return;
            }
            // With an empty team the generic player placeholder is shown and the icon gets no team
            // description.
            Context context2 = this.a.getContext();
            z6.v_2.f(context2, "itemView.context");
            String playerImage = bowlerSeriesScore.getPlayerImgUrl();
            ImageView imageView2 = this.binding.icon;
            z6.v_2.f(imageView2, "binding.imgPlayer");
            CricketUtils.loadPlayerPlaceholder(context2, imageView2);
        }
    }
}
