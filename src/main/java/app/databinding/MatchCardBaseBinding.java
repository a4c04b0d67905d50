/*
 * Holds the views of one series match card: the start, simulate and skip controls, the flag and AI
 * images, the card itself, the match info and result texts, each team's name, score and score
 * delimiter, and the scorecard link. Every field is public and final, set once in the constructor
 * from the views a subclass passes in. Callers read them directly without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the series match card binding (list_item_series_match_selector).
 */
public abstract class MatchCardBaseBinding extends ViewDataBinding {

  public final AppCompatButton startMatchButton;

  public final LinearLayout simulateMatchButton;

  public final RelativeLayout simulateMatchLayout;

  public final AppCompatButton skipMatchButton;

  public final ImageView imgAiVsAi;

  public final ImageView imgTeam1Flag;

  public final ImageView imgTeam2Flag;

  public final CardView cardView;

  public final TextView matchInfoText;

  public final TextView matchResultText;

  public final TextView team1NameText;

  public final TextView team1ScoreText;

  /**
   * The delimiter is its own view apart from team1ScoreText, so it can be changed or hidden
   * without touching the score.
   */
  public final TextView team1ScoreDelimiterText;

  public final TextView team2NameText;

  public final TextView team2ScoreText;

  public final TextView team2ScoreDelimiterText;

  public final TextView viewScorecardText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly in the order
   * given, and many share the TextView type, so a subclass that swaps two of them still compiles.
   */
  public MatchCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton startMatchButton, LinearLayout simulateMatchButton,
      RelativeLayout simulateMatchLayout, AppCompatButton skipMatchButton, ImageView imgAiVsAi,
      ImageView imgTeam1Flag, ImageView imgTeam2Flag, CardView cardView, TextView matchInfoText,
      TextView matchResultText, TextView team1NameText, TextView team1ScoreText,
      TextView team1ScoreDelimiterText, TextView team2NameText, TextView team2ScoreText,
      TextView team2ScoreDelimiterText, TextView viewScorecardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startMatchButton = startMatchButton;
    this.simulateMatchButton = simulateMatchButton;
    this.simulateMatchLayout = simulateMatchLayout;
    this.skipMatchButton = skipMatchButton;
    this.imgAiVsAi = imgAiVsAi;
    this.imgTeam1Flag = imgTeam1Flag;
    this.imgTeam2Flag = imgTeam2Flag;
    this.cardView = cardView;
    this.matchInfoText = matchInfoText;
    this.matchResultText = matchResultText;
    this.team1NameText = team1NameText;
    this.team1ScoreText = team1ScoreText;
    this.team1ScoreDelimiterText = team1ScoreDelimiterText;
    this.team2NameText = team2NameText;
    this.team2ScoreText = team2ScoreText;
    this.team2ScoreDelimiterText = team2ScoreDelimiterText;
    this.viewScorecardText = viewScorecardText;
  }
}
