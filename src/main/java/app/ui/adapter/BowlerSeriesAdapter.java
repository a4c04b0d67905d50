package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BowlerSeriesScore;

import app.databinding.TeamCardBinding;

import app.core.CricketUtils;

public final class BowlerSeriesAdapter extends y_2<BowlerSeriesScore, BowlerSeriesAdapter.BowlerViewHolder> {

    public static final class BowlerViewHolder extends RecyclerView.b0_2 {
        public final TeamCardBinding binding;

        public BowlerViewHolder(TeamCardBinding teamCardBinding) {
            super(teamCardBinding.e);
            this.binding = teamCardBinding;
        }
    }

    public BowlerSeriesAdapter() {
        // Rows are matched by player id and rebound when any field differs.
        super(new BowlerSeriesDiffCallback());
    }

    @Override
    public void g(BowlerViewHolder holder, int position) {
        z6.v_2.g(holder, "holder");
        BowlerSeriesScore score = c.f.get(position);
        z6.v_2.f(score, "item");
        z6.v_2.g(score, "player");
        holder.a.getContext().getResources();
        holder.binding.txtPlayerName.setText(score.getName());
        String wickets = String.valueOf(score.getWicketsTaken());
        holder.binding.txtWickets.setText(wickets);
        ContentDescriptions.setWithPrefix("Wickets Taken ", wickets, holder.binding.txtWickets);
        Context context = holder.a.getContext();
        z6.v_2.f(context, "itemView.context");
        String team = score.getTeam();
        String imgUrl = score.getImgUrl();
        ImageView imgPlayer = holder.binding.imgPlayer;
        z6.v_2.f(imgPlayer, "binding.imgPlayer");
        CricketUtils.loadTeamPlayerImage(context, team, imgUrl, imgPlayer);
        // Only the current leader gets the top-rank marker
        Integer currentPosition = score.getCurrentPosition();
        // A null position counts as not leading. Both branches set visibility so a recycled row
        // never keeps an earlier marker. 8 is GONE and 0 is VISIBLE.
        if (currentPosition == null || currentPosition.intValue() != 1) {
            holder.binding.imgTopRank.setVisibility(8);
        } else {
            holder.binding.imgTopRank.setVisibility(0);
        }
    }

    @Override
    public BowlerViewHolder i(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        TeamCardBinding teamCardBinding = (TeamCardBinding) ViewDataBinding.j(inflater, R.layout.list_item_series_stat_bowler, parent, false, null);
        z6.v_2.f(teamCardBinding, "inflate(layoutInflater, parent, false)");
        return new BowlerViewHolder(teamCardBinding);
    }
}
