/*
 * Holds typed references to a team-versus layout: a continue button, two Lottie animations, a flag
 * image and a name text for each of two teams, two status texts, an opponent layout and a card.
 * The constructor assigns each final field from the matching argument after ViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VersusBaseBinding extends ViewDataBinding {

  public static final int ZERO = 0;

  @NonNull
  public final AppCompatButton btnContinueToPlayerSelect;

  @NonNull
  public final LottieAnimationView fireSearching;

  @NonNull
  public final ImageView ivTeam1Flag;

  @NonNull
  public final ImageView ivTeam2Flag;

  @NonNull
  public final LinearLayout layoutOpponent;

  @NonNull
  public final LottieAnimationView lottieSearching;

  @NonNull
  public final TextView searchingStatus;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTeam2Name;

  @NonNull
  public final CardView versusView;

  /**
   * Callers must follow this order. The parameters include two LottieAnimationView, two ImageView
   * and four TextView of the same type, so swapped arguments compile and cross the references.
   */
  public VersusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueToPlayerSelect, LottieAnimationView fireSearching,
      CardView ivOpponent, ImageView ivTeam1Flag, ImageView ivTeam2Flag,
      LinearLayout layoutOpponent, LottieAnimationView lottieSearching, TextView searchingStatus,
      TextView tvTeam1Name, TextView tvTitleStatus, TextView tvTeam2Name, CardView versusView) {
    // _localFieldCount goes to ViewDataBinding, and VersusBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueToPlayerSelect = btnContinueToPlayerSelect;
    this.fireSearching = fireSearching;
    this.ivTeam1Flag = ivTeam1Flag;
    this.ivTeam2Flag = ivTeam2Flag;
    this.layoutOpponent = layoutOpponent;
    this.lottieSearching = lottieSearching;
    this.searchingStatus = searchingStatus;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTeam2Name = tvTeam2Name;
    this.versusView = versusView;
  }
}
