package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.y_2;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BatsmanSeriesScore;

import app.databinding.PlayerItemBinding3;

import app.core.CricketUtils;

public final class BatsmanSeriesAdapter extends y_2<BatsmanSeriesScore, BatsmanSeriesAdapter.BatsmanViewHolder> {

    public static final class BatsmanViewHolder extends RecyclerView.b0_2 {
        public final PlayerItemBinding3 binding;

        public BatsmanViewHolder(PlayerItemBinding3 binding) {
            super(binding.e);
            this.binding = binding;
        }
    }

    public BatsmanSeriesAdapter() {
        // The double cast only satisfies the generic type; Java checks nothing here at runtime
        // because of erasure.
        super((r_2.d_2<BatsmanSeriesScore>) (r_2.d_2) new SelectorDiffCallback(1));
    }

    @Override
    public void g(BatsmanViewHolder holder, int position) {
        z6.v_2.g(holder, "holder");
        BatsmanSeriesScore score = c.f.get(position);
        z6.v_2.f(score, "item");
        z6.v_2.g(score, "player");
        holder.a.getContext().getResources();
        holder.binding.txtPlayerName.setText(score.getName());
        String runs = String.valueOf(score.getRunsScored());
        holder.binding.txtRuns.setText(runs);
        ContentDescriptions.setWithPrefix("Runs scored ", runs, holder.binding.txtRuns);
        Context context = holder.a.getContext();
        z6.v_2.f(context, "itemView.context");
        String team = score.getTeam();
        String imgUrl = score.getImgUrl();
        ImageView imgPlayer = holder.binding.imgPlayer;
        z6.v_2.f(imgPlayer, "binding.imgPlayer");
        CricketUtils.loadTeamPlayerImage(context, team, imgUrl, imgPlayer);
        // Only the current leader gets the top-rank marker
        Integer currentPosition = score.getCurrentPosition();
        // A null position counts as not leading. Visibility is set in both branches so a recycled
        // row never keeps the marker from its previous item. 8 is GONE and 0 is VISIBLE.
        if (currentPosition == null || currentPosition.intValue() != 1) {
            holder.binding.imgTopRank.setVisibility(8);
        } else {
            holder.binding.imgTopRank.setVisibility(0);
        }
    }

    @Override
    public BatsmanViewHolder i(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        PlayerItemBinding3 playerItemBinding = (PlayerItemBinding3) ViewDataBinding.j(inflater, R.layout.list_item_series_stat_batsman, parent, false, null);
        z6.v_2.f(playerItemBinding, "inflate(layoutInflater, parent, false)");
        return new BatsmanViewHolder(playerItemBinding);
    }
}
