/*
 * Binds one card per tournament, showing its name and its count of series in progress, and hides
 * the count area when there are none. Each card gets a click listener built from the holder
 * callback and the tournament. Diffing uses the shared ItemDiffCallback with kind 1.
 */
package app.velnovel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Tournament;

import app.databinding.BaseTeamSummaryBinding;
import app.ui.adapter.ItemDiffCallback;
import app.ui.adapter.SeriesClickListener2;
import app.ui.adapter.SeriesMatchClickHolder;

/**
 * The tournament cards: name and the count of series in progress. A tap hands the tournament id
 * to the click holder's callback.
 */
public final class TournamentAdapter extends ListAdapter<Tournament, TournamentAdapter.ViewHolder> {
    public final SeriesMatchClickHolder clickListener;

    public TournamentAdapter(SeriesMatchClickHolder clickListener) {
        super(new ItemDiffCallback(1));
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseTeamSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_tournament_selector, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tournament tournament = getItem(position);
        // subtitleText is the name view, titleText the count view.
        holder.binding.subtitleText.setText(tournament.getName());
        int count = tournament.getSeriesInProgressCount();
        // INVISIBLE rather than GONE keeps the count area's space, so cards with and without a
        // count keep the same layout. For a count of 0 the text is still set but not shown.
        holder.binding.contentLayout.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.titleText.setText(String.valueOf(count));
        // A new listener on each bind ties the click to the tournament now in this row, not to one
        // from an earlier use of the recycled view.
        holder.binding.getRoot().setOnClickListener(new SeriesClickListener2(clickListener, tournament));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final BaseTeamSummaryBinding binding;

        public ViewHolder(BaseTeamSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
