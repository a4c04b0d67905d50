/*
 * Holds the views of one batsman line on a scorecard: name, dismissal text, runs, balls, fours,
 * sixes and strike rate. The constructor stores each TextView once in a public final field, so
 * whoever binds the row sets text on them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the scorecard batsman row binding (list_item_scorecard_batsman).
 */
public abstract class ScorecardBatsmanBinding extends ViewDataBinding {

  public final TextView scorecardPlayer4s;

  public final TextView scorecardPlayer6s;

  public final TextView scorecardPlayerBalls;

  public final TextView scorecardPlayerDismissalText;

  public final TextView scorecardPlayerName;

  public final TextView scorecardPlayerRuns;

  public final TextView scorecardPlayerStrikeRate;

  /**
   * The parameters are sorted by name (4s, 6s, balls, dismissal, name, runs, strike rate). They
   * are all TextViews, so passing two in the wrong places still compiles.
   */
  public ScorecardBatsmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scorecardPlayer4s, TextView scorecardPlayer6s, TextView scorecardPlayerBalls, TextView scorecardPlayerDismissalText, TextView scorecardPlayerName, TextView scorecardPlayerRuns, TextView scorecardPlayerStrikeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scorecardPlayer4s = scorecardPlayer4s;
    this.scorecardPlayer6s = scorecardPlayer6s;
    this.scorecardPlayerBalls = scorecardPlayerBalls;
    this.scorecardPlayerDismissalText = scorecardPlayerDismissalText;
    this.scorecardPlayerName = scorecardPlayerName;
    this.scorecardPlayerRuns = scorecardPlayerRuns;
    this.scorecardPlayerStrikeRate = scorecardPlayerStrikeRate;
  }
}
