package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for player card bindings. It holds twenty views, each set once in the constructor.
 */
public abstract class PlayerCardBaseBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView batBowlIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView statIcon1;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView energyStatusText;

  @NonNull
  public final ImageView batBowlStyleIcon;

  @NonNull
  public final TextView batBowlStyleText;

  @NonNull
  public final TextView batBowlStat1;

  @NonNull
  public final ImageView statIcon2;

  @NonNull
  public final ImageView statIcon3;

  @NonNull
  public final TextView batBowlStat2;

  @NonNull
  public final ImageView statIcon4;

  @NonNull
  public final TextView statText;

  @NonNull
  public final ImageView statImage;

  @NonNull
  public final CardView innerCard;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order fixes which argument lands in which field. ImageView and TextView parameters
   * are interleaved, so a swapped pair of the same type compiles but binds the wrong view.
   */
  public PlayerCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView batBowlIcon, TextView nameText, TextView infoText,
      ImageView statIcon1, ImageView checkImage, TextView energyStatusText,
      ImageView batBowlStyleIcon, TextView batBowlStyleText, TextView batBowlStat1,
      ImageView statIcon2, ImageView statIcon3, TextView batBowlStat2, ImageView statIcon4,
      TextView statText, ImageView statImage, CardView innerCard, TextView label, ImageView badgeIcon,
      TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.batBowlIcon = batBowlIcon;
    this.nameText = nameText;
    this.infoText = infoText;
    this.statIcon1 = statIcon1;
    this.checkImage = checkImage;
    this.energyStatusText = energyStatusText;
    this.batBowlStyleIcon = batBowlStyleIcon;
    this.batBowlStyleText = batBowlStyleText;
    this.batBowlStat1 = batBowlStat1;
    this.statIcon2 = statIcon2;
    this.statIcon3 = statIcon3;
    this.batBowlStat2 = batBowlStat2;
    this.statIcon4 = statIcon4;
    this.statText = statText;
    this.statImage = statImage;
    this.innerCard = innerCard;
    this.label = label;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }
}
