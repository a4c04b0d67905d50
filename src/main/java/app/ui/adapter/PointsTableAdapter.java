/*
 * Binds one team per row of a points table, diffing rows by team id and comparing contents with
 * equals. Counts are written as plain integers. The net run rate is computed at bind time from the
 * runs and balls totals for and against the team. The flag image is loaded through CricketUtils
 * using the team id and image URL.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CricketUtils;
import app.databinding.PointsTableTeamBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.PointsTableTeam;

import java.util.Objects;

/**
 * Rows of one points-table group: played, won, lost, drawn, points and net run rate of each team.
 */
public final class PointsTableAdapter extends ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> {

    public PointsTableAdapter() {
        super(new DiffUtil.ItemCallback<PointsTableTeam>() {
            @Override
            public boolean areItemsTheSame(@NonNull PointsTableTeam oldItem, @NonNull PointsTableTeam newItem) {
                // Team id is the row identity, so a team whose points change keeps its row and
                // only rebinds.
                return Objects.equals(oldItem.getTeamId(), newItem.getTeamId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull PointsTableTeam oldItem, @NonNull PointsTableTeam newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public PointsTableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PointsTableTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_points_table_team, parent, false);
        return new PointsTableHolder(binding);
    }

    @Override
    public void onBindViewHolder(PointsTableHolder holder, int position) {
        PointsTableTeam team = getItem(position);
        holder.binding.tvTeamName.setText(team.getTeamName());
        holder.binding.tvTeamMatchesPlayed.setText(String.valueOf(team.getMatchesPlayed()));
        holder.binding.tvTeamMatchesWon.setText(String.valueOf(team.getMatchesWon()));
        holder.binding.tvTeamMatchesLost.setText(String.valueOf(team.getMatchesLost()));
        holder.binding.tvTeamMatchesDraw.setText(String.valueOf(team.getMatchesDrawn()));
        holder.binding.tvTeamMatchesPoints.setText(String.valueOf(team.getPoints()));
        // Net run rate: runs per over scored minus runs per over conceded; 0 for a side with no balls.
        double rateFor = team.getBallsFacedFor() > 0 ? team.getRunsScoredFor() * 6.0 / team.getBallsFacedFor() : 0.0;
        double rateAgainst = team.getBallsFacedAgainst() > 0 ? team.getRunsScoredAgainst() * 6.0 / team.getBallsFacedAgainst() : 0.0;
        // Three decimals in the default locale. A side with no balls counts as rate 0, so a team
        // that has only bowled shows the negative of the rate against it.
        holder.binding.tvTeamRunRate.setText(String.format("%.3f", rateFor - rateAgainst));
        CricketUtils.loadTeamFlag(holder.itemView.getContext(), team.getTeamId(), team.getTeamImgUrl(), holder.binding.imgTeamFlag);
    }

    public static final class PointsTableHolder extends RecyclerView.ViewHolder {
        public final PointsTableTeamBinding binding;

        public PointsTableHolder(PointsTableTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
