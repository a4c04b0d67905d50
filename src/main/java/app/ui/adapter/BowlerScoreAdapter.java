/*
 * Fills one RecyclerView row per bowler with their name, runs given, overs, wickets and economy
 * rate, each with an accessibility description. The ListAdapter base diffs each submitted list
 * with ItemDiffCallback in its bowler-score mode. Rows are matched by player id and rebound only
 * when the score object no longer equals the old one. onCreateViewHolder inflates the bowler row
 * layout and wraps its binding in a holder, and onBindViewHolder writes into that binding.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScorecardPlayerBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BowlerScore;

import java.util.Arrays;

public final class BowlerScoreAdapter
  extends ListAdapter<BowlerScore, BowlerScoreAdapter.BowlerViewHolder> {

  public BowlerScoreAdapter() {
    // Kind 0 makes ItemDiffCallback cast items to BowlerScore; any other kind would cast them to
    // Tournament.
    super(new ItemDiffCallback(0));
  }

  @Override
  public void onBindViewHolder(BowlerScoreAdapter.BowlerViewHolder holder, int position) {
    BowlerScore item = getItem(position);
    int runs = item.getScore().getRunsGiven();
    int balls = item.getScore().getBallsBowled();
    holder.binding.playerName.setText(item.getName());
    holder.binding.runs.setText(String.valueOf(runs));
    holder.binding.runs.setContentDescription("Runs Given ".concat(String.valueOf(runs)));
    // Overs are whole overs, a dot, then leftover balls rather than a decimal fraction, so 20
    // balls shows 3.2.
    String overs = "" + (balls / 6) + '.' + (item.getScore().getBallsBowled() % 6);
    holder.binding.overs.setText(overs);
    ContentDescriptions.setStateDescription("Overs bowled ", overs, holder.binding.overs);
    holder.binding.wickets.setText(String.valueOf(item.getScore().getWicketsTaken()));
    holder.binding.wickets.setContentDescription("Wickets Taken ".concat(String.valueOf(item.getScore().getWicketsTaken())));
    String economy = "0.0";
    // With no balls bowled the rate stays 0.0 and no division happens. Otherwise it is runs per
    // ball times six, so 25 runs off 20 balls gives 1.25 × 6 = 7.5.
    if (balls > 0) {
      String economy1 =
        String.format("%.1f", Arrays.copyOf(new Object[] { Float.valueOf(((float) runs / balls) * 6) }, 1));
      economy = economy1;
    }
    holder.binding.economy.setText(economy);
    ContentDescriptions.setStateDescription("Economy Rate ", economy, holder.binding.economy);
  }

  @Override
  public BowlerScoreAdapter.BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
    androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    ScorecardPlayerBinding binding =
      (ScorecardPlayerBinding) DataBindingUtil.inflate(
        inflater, R.layout.list_item_scorecard_bowler, parent, false);
    return new BowlerViewHolder(binding);
  }

  public static final class BowlerViewHolder extends RecyclerView.ViewHolder {

    public final ScorecardPlayerBinding binding;

    public BowlerViewHolder(ScorecardPlayerBinding binding1) {
      super(binding1.getRoot());
      binding = binding1;
    }
  }
}
