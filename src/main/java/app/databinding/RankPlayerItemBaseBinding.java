/*
 * Holds typed references to a ranked player row: two images, a row layout and two text views, each
 * assigned once in the constructor from arguments that a concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RankPlayerItemBaseBinding extends ViewDataBinding {

  public static final int ZERO = 0;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final ImageView imgRank;

  /**
   * To name of the player.
   */
  @NonNull
  public final TextView txtUsername;

  /**
   * Player's coins amount.
   */
  @NonNull
  public final TextView txtCoins;

  /**
   * The third parameter, linearLayout, is the one that fills layoutRow. It shares its type with
   * the first parameter, so a swap between them compiles without warning.
   */
  public RankPlayerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerTeam, ImageView imgPlayer, LinearLayout linearLayout,
      ImageView imgRank, TextView txtUsername, TextView txtCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRow = linearLayout;
    this.imgPlayer = imgPlayer;
    this.imgRank = imgRank;
    this.txtUsername = txtUsername;
    this.txtCoins = txtCoins;
  }
}
