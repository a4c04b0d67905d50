package app.ui.adapter;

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

/**
 * Adapter for career record rows, each showing a score, a name, extra info and a team flag.
 */
public final class CareerPlayerStatsAdapter extends androidx.recyclerview.widget.y_2 {

    public CareerPlayerStatsAdapter() {
        super(new SeriesSelectorDiffCallback(0));
    }

    @Override
    public RecyclerView.b0_2 i(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaters.inflaterFrom(viewGroup, "parent", viewGroup, "parent");
        // Static reads keep the class initialization of the binding and data binding utilities.
        int clinitMarker = TeamPlayerBinding.CLINIT_MARKER;
        androidx.databinding.d_2 defaultComponent = androidx.databinding.f_2.a;
        TeamPlayerBinding binding = (TeamPlayerBinding) ViewDataBinding.j(layoutInflater, R.layout.career_player_stats_view_holder, viewGroup, false, null);
        z6.v_2.f(binding, "inflate(layoutInflater, parent, false)");
        return new CareerPlayerStatsViewHolder(binding, null);
    }

    @Override
    public void g(RecyclerView.b0_2 holder, int position) {
        z6.v_2.g(holder, "parent");
        Object obj = c.f.get(position);
        z6.v_2.f(obj, "getItem(position)");
        ((CareerPlayerStatsViewHolder) holder).bind((CareerRecordScores) obj);
    }

    public static final class CareerPlayerStatsViewHolder extends RecyclerView.b0_2 {
        public final TeamPlayerBinding binding;

        public CareerPlayerStatsViewHolder(TeamPlayerBinding teamPlayerBinding, ye.f_2 defaultConstructorMarker) {
            super(teamPlayerBinding.e);
            this.binding = teamPlayerBinding;
        }

        /**
         * Values land in crosswise-named views: score in balls, name in info, info in playerName.
         * info and teamId must be non-null, because toString() is called on both.
         */
        public final void bind(CareerRecordScores careerRecordScores) {
            z6.v_2.g(careerRecordScores, "item");
            String score = String.valueOf(careerRecordScores.score);
            this.binding.balls.setText(score);
            this.binding.info.setText(careerRecordScores.name);
            this.binding.playerName.setText(careerRecordScores.info.toString());
            Context context = this.a.getContext();
            z6.v_2.f(context, "itemView.context");
            String teamId = careerRecordScores.teamId.toString();
            ImageView imageView = this.binding.playerImage;
            z6.v_2.f(imageView, "binding.imgPlayer");
            // The flag is resolved from the team id alone, with no image URL.
            CricketUtils.loadTeamFlag(context, teamId, null, imageView);
        }
    }
}
