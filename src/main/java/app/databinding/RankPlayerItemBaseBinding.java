package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a ranked player row: player and rank images, name and coins text, and a team layout.
 */
public abstract class RankPlayerItemBaseBinding extends ViewDataBinding {

  public static final int ZERO = 0;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final LinearLayout containerTeamLayout;

  @NonNull
  public final ImageView rankImage;

  /**
   * To name of the player.
   */
  @NonNull
  public final TextView userNameText;

  /**
   * Player's coins amount.
   */
  @NonNull
  public final TextView userCoinsText;

  /**
   * The arguments are positional, and the two ImageViews sit apart (player image second, rank
   * image fourth), so swapping them still compiles.
   */
  public RankPlayerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerTeam, ImageView playerImage, LinearLayout linearLayout,
      ImageView rankImage, TextView userNameText, TextView userCoinsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTeamLayout = linearLayout;
    this.playerImage = playerImage;
    this.rankImage = rankImage;
    this.userNameText = userNameText;
    this.userCoinsText = userCoinsText;
  }
}
