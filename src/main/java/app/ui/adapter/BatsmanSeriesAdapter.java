/*
 * Shows one row per batsman series score in a RecyclerView list, with the player's name, runs
 * scored, a team player image and a top-rank marker. ListAdapter keeps the current list and diffs
 * each newly submitted list with the item callback given to the superclass, so onBindViewHolder
 * only needs getItem(position). onCreateViewHolder inflates the batsman stat row through data
 * binding and wraps the binding in a holder, which onBindViewHolder then fills from the item at
 * that position.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BatsmanSeriesScore;

import app.databinding.PlayerItemBinding3;

import app.core.CricketUtils;

public final class BatsmanSeriesAdapter extends ListAdapter<BatsmanSeriesScore, BatsmanSeriesAdapter.BatsmanViewHolder> {

    /**
     * Keeps the generated binding so each bind reaches the row's views directly; the binding root
     * becomes the holder's itemView.
     */
    public static final class BatsmanViewHolder extends RecyclerView.ViewHolder {
        public final PlayerItemBinding3 binding;

        public BatsmanViewHolder(PlayerItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BatsmanSeriesAdapter() {
        // The diff callback is built with argument 1 and cast through the raw
        // DiffUtil.ItemCallback type to fit the generic superclass constructor; the cast is
        // unchecked, so at run time its methods must accept BatsmanSeriesScore items.
        super((DiffUtil.ItemCallback<BatsmanSeriesScore>) (DiffUtil.ItemCallback) new SelectorDiffCallback(1));
    }

    @Override
    public void onBindViewHolder(BatsmanViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BatsmanSeriesScore score = getItem(position);
        Intrinsics.checkNotNullExpressionValue(score, "item");
        Intrinsics.checkNotNullParameter(score, "player");
        holder.itemView.getContext().getResources();
        holder.binding.txtPlayerName.setText(score.getName());
        // Runs appear as plain decimal text, so 57 becomes "57", and the same string feeds the
        // content description after the "Runs scored " prefix.
        String runs = String.valueOf(score.getRunsScored());
        holder.binding.txtRuns.setText(runs);
        ContentDescriptions.setWithPrefix("Runs scored ", runs, holder.binding.txtRuns);
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        String team = score.getTeam();
        String imgUrl = score.getImgUrl();
        ImageView imgPlayer = holder.binding.imgPlayer;
        Intrinsics.checkNotNullExpressionValue(imgPlayer, "binding.imgPlayer");
        // Image loading gets the item's team and image URL together with the row's context and
        // ImageView.
        CricketUtils.loadTeamPlayerImage(context, team, imgUrl, imgPlayer);
        // Only the current leader gets the top-rank marker
        Integer currentPosition = score.getCurrentPosition();
        // Both branches set visibility so a recycled holder never keeps the marker from its
        // previous item; a null position counts as not leading. 8 is View.GONE and 0 is
        // View.VISIBLE.
        if (currentPosition == null || currentPosition.intValue() != 1) {
            holder.binding.imgTopRank.setVisibility(8);
        } else {
            holder.binding.imgTopRank.setVisibility(0);
        }
    }

    @Override
    public BatsmanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the cast matches the
        // binding class generated for this layout.
        PlayerItemBinding3 playerItemBinding = (PlayerItemBinding3) DataBindingUtil.inflate(inflater, R.layout.list_item_series_stat_batsman, parent, false);
        Intrinsics.checkNotNullExpressionValue(playerItemBinding, "inflate(layoutInflater, parent, false)");
        return new BatsmanViewHolder(playerItemBinding);
    }
}
