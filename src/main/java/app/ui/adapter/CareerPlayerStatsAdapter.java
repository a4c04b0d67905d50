/*
 * Lists career record entries, each row showing a score, a name, an info text and a team flag.
 * Holders wrap a TeamPlayerBinding inflated from the career player stats layout. bind copies the
 * fields of a CareerRecordScores into it every time a row is shown, so recycled rows carry nothing
 * over.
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

import app.career.CareerRecordScores;
import app.databinding.TeamPlayerBinding;
import app.core.CricketUtils;

import com.syrolio.clickcrick.R;

public final class CareerPlayerStatsAdapter extends ListAdapter {

    public CareerPlayerStatsAdapter() {
        // ListAdapter diffs submitted lists of records through this callback.
        super(new SeriesSelectorDiffCallback(0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaters.inflaterFrom(viewGroup, "parent", viewGroup, "parent");
        // Static reads keep the class initialization of the binding and data binding utilities.
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching, since RecyclerView places the row itself.
        TeamPlayerBinding binding = (TeamPlayerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.career_player_stats_view_holder, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new CareerPlayerStatsViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "parent");
        Object obj = getItem(position);
        // A null item from getItem throws here, before the cast and bind below.
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        ((CareerPlayerStatsViewHolder) holder).bind((CareerRecordScores) obj);
    }

    public static final class CareerPlayerStatsViewHolder extends RecyclerView.ViewHolder {
        public final TeamPlayerBinding binding;

        public CareerPlayerStatsViewHolder(TeamPlayerBinding teamPlayerBinding, DefaultConstructorMarker defaultConstructorMarker) {
            super(teamPlayerBinding.getRoot());
            this.binding = teamPlayerBinding;
        }

        public final void bind(CareerRecordScores careerRecordScores) {
            Intrinsics.checkNotNullParameter(careerRecordScores, "item");
            // The score goes to the view named balls, the record's name to info and the info
            // field's text to playerName, so any layout change must keep these pairings.
            String score = String.valueOf(careerRecordScores.score);
            this.binding.balls.setText(score);
            this.binding.info.setText(careerRecordScores.name);
            this.binding.playerName.setText(careerRecordScores.info.toString());
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            String teamId = careerRecordScores.teamId.toString();
            ImageView imageView = this.binding.playerImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgPlayer");
            // The team id's text is passed as the team, with a null flag URL.
            CricketUtils.loadTeamFlag(context, teamId, null, imageView);
        }
    }
}
