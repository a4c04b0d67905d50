/*
 * Holds final references to the match result layout's views, grouped around two teams, a row of
 * five result images and a scorecard card. A subclass passes each view once to the constructor,
 * and the fields cannot be reassigned afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, with no binding variables or update logic; a subclass implements the ViewDataBinding
 * methods.
 */
public abstract class MatchResultBaseBinding extends ViewDataBinding {
  
  public static final int DEFAULT_FLAGS = 0; 

  // 1. Views Definition (Matching the layout XML structure)
  public final TextView matchInfoText;
  public final TextView team1NameText;
  public final TextView team1ScoreDelimiterText;
  public final ImageView aiVsAiImage;
  public final ImageView team1FlagImage;
  public final ImageView team2FlagImage;
  public final TextView team2NameText;
  public final TextView team2ScoreDelimiterText;
  public final TextView team1ScoreText;
  /**
   * The five result images are separate fields rather than an array, so code that handles all of
   * them must name each one.
   */
  public final ImageView resultImage1, resultImage2, resultImage3, resultImage4, resultImage5; 
  public final TextView matchResultText;
  public final CardView scorecardCard;
  public final TextView viewScorecardText;

  // 2. Constructor
  public MatchResultBaseBinding(
      Object binding_component,
      View root,
      int localFieldCount,
      TextView matchInfoText,
      TextView team1NameText,
      TextView team1ScoreDelimiterText,
      ImageView aiVsAiImage,
      ImageView team1FlagImage,
      ImageView team2FlagImage,
      TextView team2NameText,
      TextView team2ScoreDelimiterText,
      TextView team1ScoreText,
      ImageView resultImage1,
      ImageView resultImage2,
      ImageView resultImage3,
      ImageView resultImage4,
      ImageView resultImage5,
      TextView matchResultText,
      CardView scorecardCard,
      TextView viewScorecardText
      ) {
    // localFieldCount goes straight to the superclass; this class registers no observed fields of
    // its own.
    super(binding_component, root, localFieldCount);

    // Assign Views
    this.matchInfoText = matchInfoText;
    this.team1NameText = team1NameText;
    this.team1ScoreDelimiterText = team1ScoreDelimiterText;
    this.aiVsAiImage = aiVsAiImage;
    this.team1FlagImage = team1FlagImage;
    this.team2FlagImage = team2FlagImage;
    this.team2NameText = team2NameText;
    this.team2ScoreDelimiterText = team2ScoreDelimiterText;
    this.team1ScoreText = team1ScoreText;
    this.resultImage1 = resultImage1;
    this.resultImage2 = resultImage2;
    this.resultImage3 = resultImage3;
    this.resultImage4 = resultImage4;
    this.resultImage5 = resultImage5;
    this.matchResultText = matchResultText;
    // The scorecard card and its label are stored as separate views, without checks.
    this.scorecardCard = scorecardCard;
    this.viewScorecardText = viewScorecardText;
  }

}
