/*
 * Holds typed references to a series card layout: buttons, several linear layouts, two cards,
 * images and two text views. A concrete binding passes its cast views to the constructor, which
 * fills the final fields. Nothing here reads or changes the views afterward.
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

public abstract class SeriesItemBaseBinding extends ViewDataBinding {

  public static final int ZERO = 0;

  @NonNull
  public final AppCompatButton btnNewSeries;

  @NonNull
  public final AppCompatButton btnResumeSeries;

  @NonNull
  public final LinearLayout cardSeriesLayout;

  @NonNull
  public final CardView cardCalbeDex;

  @NonNull
  public final ImageView imgHostCountryFlag;

  @NonNull
  public final CardView imgHostCountryFlagCardView;

  @NonNull
  public final ImageView ivCoinsImg;

  @NonNull
  public final LinearLayout lockedSeriesLayout;

  @NonNull
  public final LinearLayout resumeSeriesLayout;

  @NonNull
  public final ImageView trophyImgSeries;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvTeamsCoins;

  @NonNull
  public final LinearLayout unlockSeriesLayout;

  @NonNull
  public final LinearLayout viewTeamCoins;

  /**
   * The sixteen parameters contain runs of the same type (three AppCompatButton, two CardView,
   * four ImageView, five LinearLayout and two TextView), so the compiler cannot catch a swapped
   * argument. A concrete binding must keep this order.
   */
  public SeriesItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNewSeries, AppCompatButton btnResumeSeries,
      LinearLayout cardSeriesLayout, CardView cardCalbeDex, ImageView imgHostCountryFlag,
      CardView imgHostCountryFlagCardView, ImageView ivCoinsIcon, ImageView ivCoinsImg,
      LinearLayout lockedSeriesLayout, LinearLayout resumeSeriesLayout, ImageView trophyImgSeries,
      TextView tvSeriesName, TextView tvTeamsCoins, AppCompatButton unlockSeries,
      LinearLayout unlockSeriesLayout, LinearLayout viewTeamCoins) {
    // Passes the component, root and local field count to ViewDataBinding before any field is
    // assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewSeries = btnNewSeries;
    this.btnResumeSeries = btnResumeSeries;
    this.cardSeriesLayout = cardSeriesLayout;
    this.cardCalbeDex = cardCalbeDex;
    this.imgHostCountryFlag = imgHostCountryFlag;
    this.imgHostCountryFlagCardView = imgHostCountryFlagCardView;
    this.ivCoinsImg = ivCoinsImg;
    this.lockedSeriesLayout = lockedSeriesLayout;
    this.resumeSeriesLayout = resumeSeriesLayout;
    this.trophyImgSeries = trophyImgSeries;
    this.tvSeriesName = tvSeriesName;
    this.tvTeamsCoins = tvTeamsCoins;
    this.unlockSeriesLayout = unlockSeriesLayout;
    this.viewTeamCoins = viewTeamCoins;
  }
}
