/*
 * Abstract holder for the home screen's child views. The subclass resolves thirty views and passes
 * them to the constructor, which hands the binding component, root and local field count to
 * ViewDataBinding. The constructor then stores each view in a public final field. Callers read the
 * fields directly, and none of them changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the home screen binding. It holds the 30 resolved child views, each assigned once in
 * the constructor. Some field names differ from their layout ids; for example, friendlyRewardText
 * comes from friendly_reward_tv.
 */
public abstract class HomeScreenBaseBinding extends ViewDataBinding {

  /**
   * The six btn fields are LinearLayout containers rather than button widgets.
   */
  public final LinearLayout btnFacebook;

  public final LinearLayout btnHowToPlay;

  public final LinearLayout btnInstagram;

  public final LinearLayout btnNoAds;

  public final LinearLayout btnRateApp;

  public final LinearLayout btnSettings;

  /**
   * The eight card fields, through classicHomeStatsCard, are CardView instances.
   */
  public final CardView cardCareer;

  public final CardView cardCareerRedirect;

  public final CardView cardHallOfFame;

  public final CardView cardSeriesTypeFriendly;

  public final CardView cardShop;

  public final CardView cardTournament;

  public final CardView cardTypeLeaderboard;

  public final CardView classicHomeStatsCard;

  public final TextView friendlyRewardText;

  public final ImageView homeCareerRedirectImage;

  public final TextView homeCareerRedirectText;

  public final ImageView imageJourney;

  public final LinearLayout layoutCareerReward;

  public final LinearLayout layoutMoneyRewardFriendly;

  public final LinearLayout layoutMoneyRewardTournament;

  public final TextView tournamentRewardText;

  public final TextView tvFriendlySeriesInProgressCount;

  public final LinearLayout tvFriendlySeriesInProgressCountLinearLayout;

  /**
   * playerNameText and playerNameLayout are filled from tv_player_name and
   * tv_player_name_linear_layout, which is why they sit among the tv parameters in the
   * constructor's order.
   */
  public final TextView playerNameText;

  public final LinearLayout playerNameLayout;

  public final TextView tvTournamentInProgressCount;

  public final LinearLayout tvTournamentInProgressCountLinearLayout;

  public final TextView tvUserCoins;

  /**
   * viewCoinsLayout is filled from the view_coins_text id, so despite its name it is the last
   * constructor parameter.
   */
  public final LinearLayout viewCoinsLayout;

  /**
   * All thirty view parameters are positional and many share a type. A caller that swaps two
   * LinearLayout or TextView arguments still compiles but stores the wrong view in each field. The
   * subclass passes them in the alphabetical order of their layout id names.
   */
  public HomeScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFacebook, LinearLayout btnHowToPlay, LinearLayout btnInstagram,
      LinearLayout btnNoAds, LinearLayout btnRateApp, LinearLayout btnSettings,
      CardView cardCareer, CardView cardCareerRedirect, CardView cardHallOfFame,
      CardView cardSeriesTypeFriendly, CardView cardShop, CardView cardTournament,
      CardView cardTypeLeaderboard, CardView classicHomeStatsCard, TextView friendlyRewardText,
      ImageView homeCareerRedirectImage, TextView homeCareerRedirectText, ImageView imageJourney,
      LinearLayout layoutCareerReward,
      LinearLayout layoutMoneyRewardFriendly, LinearLayout layoutMoneyRewardTournament,
      TextView tournamentRewardText, TextView tvFriendlySeriesInProgressCount,
      LinearLayout tvFriendlySeriesInProgressCountLinearLayout, TextView playerNameText,
      LinearLayout playerNameLayout, TextView tvTournamentInProgressCount,
      LinearLayout tvTournamentInProgressCountLinearLayout, TextView tvUserCoins,
      LinearLayout viewCoinsLayout) {
    // The local field count is passed through unchanged; HomeScreenBinding passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. The order of these
    // lines does not matter, but every final field must be assigned exactly once here or the class
    // will not compile.
    this.btnFacebook = btnFacebook;
    this.btnHowToPlay = btnHowToPlay;
    this.btnInstagram = btnInstagram;
    this.btnNoAds = btnNoAds;
    this.btnRateApp = btnRateApp;
    this.btnSettings = btnSettings;
    this.cardCareer = cardCareer;
    this.cardCareerRedirect = cardCareerRedirect;
    this.cardHallOfFame = cardHallOfFame;
    this.cardSeriesTypeFriendly = cardSeriesTypeFriendly;
    this.cardShop = cardShop;
    this.cardTournament = cardTournament;
    this.cardTypeLeaderboard = cardTypeLeaderboard;
    this.classicHomeStatsCard = classicHomeStatsCard;
    this.friendlyRewardText = friendlyRewardText;
    this.homeCareerRedirectImage = homeCareerRedirectImage;
    this.homeCareerRedirectText = homeCareerRedirectText;
    this.imageJourney = imageJourney;
    this.layoutCareerReward = layoutCareerReward;
    this.layoutMoneyRewardFriendly = layoutMoneyRewardFriendly;
    this.layoutMoneyRewardTournament = layoutMoneyRewardTournament;
    this.tournamentRewardText = tournamentRewardText;
    this.tvFriendlySeriesInProgressCount = tvFriendlySeriesInProgressCount;
    this.tvFriendlySeriesInProgressCountLinearLayout = tvFriendlySeriesInProgressCountLinearLayout;
    this.playerNameText = playerNameText;
    this.playerNameLayout = playerNameLayout;
    this.tvTournamentInProgressCount = tvTournamentInProgressCount;
    this.tvTournamentInProgressCountLinearLayout = tvTournamentInProgressCountLinearLayout;
    this.tvUserCoins = tvUserCoins;
    this.viewCoinsLayout = viewCoinsLayout;
  }
}
