/*
 * Holds the views of one points table row: the row container, the team flag and name, and texts
 * for matches played, won, lost and drawn, points and run rate. A subclass passes the views from
 * the inflated row to the constructor. The constructor stores each in a public final field for the
 * adapter to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the points table team row binding (list_item_points_table_team).
 */
public abstract class PointsTableTeamBinding extends ViewDataBinding {

  public final LinearLayout containerTeam;

  public final ImageView imgTeamFlag;

  public final TextView tvTeamMatchesDraw;

  public final TextView tvTeamMatchesLost;

  public final TextView tvTeamMatchesPlayed;

  public final TextView tvTeamMatchesPoints;

  public final TextView tvTeamMatchesWon;

  public final TextView tvTeamName;

  public final TextView tvTeamRunRate;

  /**
   * The parameters follow the fields' names alphabetically, not the order the table shows. Seven
   * of them are TextViews, so swapping two still compiles.
   */
  public PointsTableTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerTeam, ImageView imgTeamFlag, TextView tvTeamMatchesDraw, TextView tvTeamMatchesLost, TextView tvTeamMatchesPlayed, TextView tvTeamMatchesPoints, TextView tvTeamMatchesWon, TextView tvTeamName, TextView tvTeamRunRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTeam = containerTeam;
    this.imgTeamFlag = imgTeamFlag;
    this.tvTeamMatchesDraw = tvTeamMatchesDraw;
    this.tvTeamMatchesLost = tvTeamMatchesLost;
    this.tvTeamMatchesPlayed = tvTeamMatchesPlayed;
    this.tvTeamMatchesPoints = tvTeamMatchesPoints;
    this.tvTeamMatchesWon = tvTeamMatchesWon;
    this.tvTeamName = tvTeamName;
    this.tvTeamRunRate = tvTeamRunRate;
  }
}
