/*
 * Shows one scorecard row per batsman. onCreateViewHolder inflates the batsman row layout through
 * data binding and wraps it in a holder. onBindViewHolder copies the name, runs, balls, fours,
 * sixes, dismissal text and a computed strike rate into that holder's views. Lists arrive through
 * submitList, and the diff callback decides which rows rebind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScorecardBatsmanBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BatsmanScore;
import com.syrolio.clickcrick.model.BattingStats;

/**
 * Rows of batsman figures on the scorecard. Row identity and content changes come from
 * ItemDiffCallback4 with kind 0.
 */
public final class BatsmanScoreAdapter
  extends ListAdapter<BatsmanScore, BatsmanScoreAdapter.BatsmanViewHolder> {

  public BatsmanScoreAdapter() {
    // The raw cast lets the shared diff callback serve this element type.
    super((DiffUtil.ItemCallback) new ItemDiffCallback4(0));
  }

  @Override
  public void onBindViewHolder(BatsmanScoreAdapter.BatsmanViewHolder holder, int position) {
    BatsmanScore item = getItem(position);
    BattingStats score = item.getScore();
    holder.binding.scorecardPlayerName.setText(item.getName());
    holder.binding.scorecardPlayerRuns.setText(String.valueOf(score.getRunsScored()));
    holder.binding.scorecardPlayerBalls.setText(String.valueOf(score.getBallsFaced()));
    holder.binding.scorecardPlayer4s.setText(String.valueOf(score.getNumFours()));
    holder.binding.scorecardPlayer6s.setText(String.valueOf(score.getNumSixes()));
    // A batsman who is not dismissed shows "not out" in place of the dismissal text.
    holder.binding.scorecardPlayerDismissalText.setText(score.isDismissed() ? score.getDismissalTypeText() : "not out");
    // Strike rate is runs per hundred balls, shown to one decimal; "0.0" before the first ball.
    String strikeRate = "0.0";
    if (score.getBallsFaced() > 0) {
      // For 45 runs off 30 balls, 45 * 100f / 30 = 150.0. The float multiply avoids integer
      // division, and the default locale decides the decimal mark.
      strikeRate = String.format("%.1f", score.getRunsScored() * 100f / score.getBallsFaced());
    }
    holder.binding.scorecardPlayerStrikeRate.setText(strikeRate);
  }

  @Override
  public BatsmanScoreAdapter.BatsmanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ScorecardBatsmanBinding binding =
      (ScorecardBatsmanBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_scorecard_batsman, parent, false);
    return new BatsmanViewHolder(binding);
  }

  /**
   * Keeps the binding so that binding each row needs no view lookups.
   */
  public static final class BatsmanViewHolder extends RecyclerView.ViewHolder {

    public final ScorecardBatsmanBinding binding;

    public BatsmanViewHolder(ScorecardBatsmanBinding binding1) {
      super(binding1.getRoot());
      binding = binding1;
    }
  }
}
