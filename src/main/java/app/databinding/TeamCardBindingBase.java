/*
 * Holds the views of one row of the top teams table: the container, flag, team name, top player,
 * matches won and win percentage with its symbol, plus a change text for each of the two figures.
 * The constructor stores each view once in a public final field for the adapter to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the top team in series row binding (list_item_top_team_in_series_table).
 */
public abstract class TeamCardBindingBase extends ViewDataBinding {

  public final LinearLayout containerTeam;

  public final ImageView imgTeamFlag;

  public final TextView tvMatchWon;

  public final TextView tvMatchWonChange;

  public final TextView tvTeamName;

  public final TextView tvTopPlayer;

  public final TextView tvWinPercentage;

  public final TextView tvWinPercentageChange;

  public final TextView tvWinPercentageSymbol;

  /**
   * The parameters follow the fields' names alphabetically. Seven are TextViews, so swapping two
   * of them still compiles.
   */
  public TeamCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerTeam, ImageView imgTeamFlag, TextView tvMatchWon, TextView tvMatchWonChange, TextView tvTeamName, TextView tvTopPlayer, TextView tvWinPercentage, TextView tvWinPercentageChange, TextView tvWinPercentageSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTeam = containerTeam;
    this.imgTeamFlag = imgTeamFlag;
    this.tvMatchWon = tvMatchWon;
    this.tvMatchWonChange = tvMatchWonChange;
    this.tvTeamName = tvTeamName;
    this.tvTopPlayer = tvTopPlayer;
    this.tvWinPercentage = tvWinPercentage;
    this.tvWinPercentageChange = tvWinPercentageChange;
    this.tvWinPercentageSymbol = tvWinPercentageSymbol;
  }
}
