/*
 * Abstract holder for a player card's twenty child views. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view in a public
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCardBaseBinding extends ViewDataBinding {
  /**
   * A blank final assigned 0 in the static block below. It is not a compile-time constant, so
   * switch case labels cannot use it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CardView layoutSelected;

  @NonNull
  public final ImageView imgBatStyle;

  @NonNull
  public final TextView txtBatAvg;

  @NonNull
  public final TextView txtBatStrikeRate;

  @NonNull
  public final ImageView imgBatAvg;

  @NonNull
  public final ImageView imgBatStrikeRate;

  @NonNull
  public final TextView txtBattingStyle;

  @NonNull
  public final ImageView imgBowlStyle;

  @NonNull
  public final TextView txtBowlAvg;

  @NonNull
  public final TextView txtBowlEcon;

  @NonNull
  public final ImageView imgBowlAvg;

  @NonNull
  public final ImageView imgBowlEcon;

  @NonNull
  public final TextView txtBowlingStyle;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final TextView txtInjured;

  /**
   * Despite its layout-style name, layoutInjured is an ImageView, and layoutSelected above is a
   * CardView.
   */
  @NonNull
  public final ImageView layoutInjured;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final ImageView imgOverseas;

  @NonNull
  public final TextView txtSelectionOrder;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Twenty positional parameters, several of the same type; swapping two TextView or ImageView
   * arguments compiles but puts views in the wrong fields.
   */
  public PlayerCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutSelected, ImageView imgBatStyle, TextView txtBatAvg, TextView txtBatStrikeRate,
      ImageView imgBatAvg, ImageView imgBatStrikeRate, TextView txtBattingStyle,
      ImageView imgBowlStyle, TextView txtBowlAvg, TextView txtBowlEcon,
      ImageView imgBowlAvg, ImageView imgBowlEcon, TextView txtBowlingStyle, ImageView playerImg,
      TextView txtInjured, ImageView layoutInjured, CardView cardPlayer, TextView txtPlayerName, ImageView imgOverseas,
      TextView txtSelectionOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelected = layoutSelected;
    this.imgBatStyle = imgBatStyle;
    this.txtBatAvg = txtBatAvg;
    this.txtBatStrikeRate = txtBatStrikeRate;
    this.imgBatAvg = imgBatAvg;
    this.imgBatStrikeRate = imgBatStrikeRate;
    this.txtBattingStyle = txtBattingStyle;
    this.imgBowlStyle = imgBowlStyle;
    this.txtBowlAvg = txtBowlAvg;
    this.txtBowlEcon = txtBowlEcon;
    this.imgBowlAvg = imgBowlAvg;
    this.imgBowlEcon = imgBowlEcon;
    this.txtBowlingStyle = txtBowlingStyle;
    this.playerImg = playerImg;
    this.txtInjured = txtInjured;
    this.layoutInjured = layoutInjured;
    this.cardPlayer = cardPlayer;
    this.txtPlayerName = txtPlayerName;
    this.imgOverseas = imgOverseas;
    this.txtSelectionOrder = txtSelectionOrder;
  }
}
