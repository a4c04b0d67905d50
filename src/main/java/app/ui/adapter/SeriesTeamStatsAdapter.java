/*
 * Binds each team's wins, its rounded win percentage and an optional top player, and highlights
 * the row whose team equals selectedTeam. For the winner or loser of the last match, it also shows
 * how the percentage moved. The four public fields are read only at bind time, so changes to them
 * appear after rows rebind, for example through a new submitList or a notify call.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CricketUtils;
import app.databinding.TeamCardBindingBase;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.SeriesTeamStats;

import java.util.List;
import java.util.Objects;

/**
 * Table of the top teams in a series type: matches won and win percentage of each team, its top
 * player when showTopPlayer is set, and the change that the last match brought to the winner and
 * the loser. The user's selected team is marked.
 */
public final class SeriesTeamStatsAdapter extends ListAdapter<SeriesTeamStats, SeriesTeamStatsAdapter.SeriesTeamStatsViewHolder> {
    /**
     * A Boolean object; Boolean.TRUE.equals below treats null as false.
     */
    public Boolean showTopPlayer = false;
    public String selectedTeam;
    public String winnerTeam;
    public String loserTeam;

    public SeriesTeamStatsAdapter() {
        super(new DiffUtil.ItemCallback<SeriesTeamStats>() {
            @Override
            public boolean areItemsTheSame(@NonNull SeriesTeamStats oldItem, @NonNull SeriesTeamStats newItem) {
                return Objects.equals(oldItem.getTeam(), newItem.getTeam());
            }

            @Override
            public boolean areContentsTheSame(@NonNull SeriesTeamStats oldItem, @NonNull SeriesTeamStats newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    /**
     * Passes the list straight to submitList, so rows are then diffed by team.
     */
    public void setItems(List items) {
        submitList(items);
    }

    @Override
    public SeriesTeamStatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TeamCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_top_team_in_series_table, parent, false);
        return new SeriesTeamStatsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SeriesTeamStatsViewHolder holder, int position) {
        SeriesTeamStats stats = getItem(position);
        TeamCardBindingBase binding = holder.binding;
        binding.tvTeamName.setText(stats.getTeamName());
        binding.tvMatchWon.setText(String.valueOf(stats.getTimesWon()));
        // The same percent helper feeds the change below, so both figures use identical rounding.
        binding.tvWinPercentage.setText(String.valueOf(percent(stats.getTimesWon(), stats.getTimesPlayed())));
        binding.tvTopPlayer.setVisibility(Boolean.TRUE.equals(showTopPlayer) ? View.VISIBLE : View.GONE);
        binding.tvTopPlayer.setText(stats.getTopPLayer());
        CricketUtils.loadTeamFlag(holder.itemView.getContext(), stats.getTeam(), stats.getTeamImgUrl(), binding.imgTeamFlag);
        binding.containerTeam.setSelected(Objects.equals(stats.getTeam(), selectedTeam));
        // The last match added one played match to both sides and one win to the winner.
        boolean won = Objects.equals(stats.getTeam(), winnerTeam);
        boolean lost = Objects.equals(stats.getTeam(), loserTeam);
        // A team with only one match has no earlier percentage to compare with, so its change
        // stays hidden.
        if ((won || lost) && stats.getTimesPlayed() > 1) {
            // Winner at 3 of 4: before it had 2 of 3, so before = round(66.67) = 67, now 75, shown
            // "+8". Loser at 2 of 4: 2 of 3 before, 67 falls to 50, shown "-17".
            long before = percent(stats.getTimesWon() - (won ? 1 : 0), stats.getTimesPlayed() - 1);
            long change = percent(stats.getTimesWon(), stats.getTimesPlayed()) - before;
            // Only the winner gets the "+1" wins marker, since the loser's win count did not
            // change.
            binding.tvMatchWonChange.setVisibility(won ? View.VISIBLE : View.GONE);
            binding.tvMatchWonChange.setText("+1");
            binding.tvWinPercentageChange.setVisibility(View.VISIBLE);
            binding.tvWinPercentageChange.setText(change >= 0 ? "+" + change : String.valueOf(change));
        } else {
            binding.tvMatchWonChange.setVisibility(View.GONE);
            binding.tvWinPercentageChange.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds to a whole percent with Math.round, half up. Returns 0 when no matches have been
     * played, so an empty record never divides by zero.
     */
    private static long percent(long won, long played) {
        return played > 0 ? Math.round(won * 100.0 / played) : 0;
    }

    public static final class SeriesTeamStatsViewHolder extends RecyclerView.ViewHolder {
        /** Single row type. */
        public static final int VIEW_TYPE = 0;
        public final TeamCardBindingBase binding;

        public SeriesTeamStatsViewHolder(TeamCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
