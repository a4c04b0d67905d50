/*
 * Shows one row per bowler series score in a RecyclerView list: name, wickets taken, a team player
 * image and a marker for the player in first place. ListAdapter diffs each submitted list with
 * BowlerSeriesDiffCallback, so rows keep their identity by player id. onCreateViewHolder inflates
 * the bowler stat row into a holder, and onBindViewHolder fills it from getItem(position).
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BowlerSeriesScore;

import app.databinding.TeamCardBinding;

import app.core.CricketUtils;

public final class BowlerSeriesAdapter extends ListAdapter<BowlerSeriesScore, BowlerSeriesAdapter.BowlerViewHolder> {

    /**
     * Wraps the row's data binding; its root view is passed to RecyclerView as the itemView.
     */
    public static final class BowlerViewHolder extends RecyclerView.ViewHolder {
        public final TeamCardBinding binding;

        public BowlerViewHolder(TeamCardBinding teamCardBinding) {
            super(teamCardBinding.getRoot());
            this.binding = teamCardBinding;
        }
    }

    public BowlerSeriesAdapter() {
        // Rows are matched by player id and redrawn when the score object differs by equals.
        super(new BowlerSeriesDiffCallback());
    }

    @Override
    public void onBindViewHolder(BowlerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BowlerSeriesScore score = getItem(position);
        Intrinsics.checkNotNullExpressionValue(score, "item");
        Intrinsics.checkNotNullParameter(score, "player");
        holder.itemView.getContext().getResources();
        holder.binding.txtPlayerName.setText(score.getName());
        // Wickets are shown as decimal text, e.g. 3 becomes "3", and the same string goes into the
        // content description after "Wickets Taken ".
        String wickets = String.valueOf(score.getWicketsTaken());
        holder.binding.txtWickets.setText(wickets);
        ContentDescriptions.setWithPrefix("Wickets Taken ", wickets, holder.binding.txtWickets);
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        String team = score.getTeam();
        String imgUrl = score.getImgUrl();
        ImageView imgPlayer = holder.binding.imgPlayer;
        Intrinsics.checkNotNullExpressionValue(imgPlayer, "binding.imgPlayer");
        CricketUtils.loadTeamPlayerImage(context, team, imgUrl, imgPlayer);
        // Only the current leader gets the top-rank marker
        Integer currentPosition = score.getCurrentPosition();
        if (currentPosition == null || currentPosition.intValue() != 1) {
            // Set in both branches so recycled rows drop a marker left from a former leader; a
            // null position hides it. 8 is View.GONE, 0 is View.VISIBLE.
            holder.binding.imgTopRank.setVisibility(8);
        } else {
            holder.binding.imgTopRank.setVisibility(0);
        }
    }

    @Override
    public BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        // attachToRoot is false since RecyclerView adds the row to the list itself.
        TeamCardBinding teamCardBinding = (TeamCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_series_stat_bowler, parent, false);
        Intrinsics.checkNotNullExpressionValue(teamCardBinding, "inflate(layoutInflater, parent, false)");
        return new BowlerViewHolder(teamCardBinding);
    }
}
