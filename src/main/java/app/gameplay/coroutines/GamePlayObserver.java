/*
 * Routes LiveData updates from the game play view model into the game play fragment's views,
 * dialogs, navigation, ads and background saves. Each instance is built with a fragment and an
 * integer kind, and onChanged switches on that kind to pick one handler, so a single class serves
 * every stream it is attached to. Handlers share state on the fragment (binding, viewModel,
 * noAdsEntitled, energyUsageMessage) and on the view model (pendingAction, isUserBatting,
 * battingStyle and the event LiveData). One-shot event handlers show a dialog or toast or
 * navigate, then set their event back to null, which they ignore when it arrives. Kind 10 stores
 * noAdsEntitled, which kind 15 reads, and kind 14 can post TRUE to noNetworkWarningEvent, the
 * event kind 13 clears after its toast.
 */
package app.gameplay.coroutines;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.BallByBallPredictionText;
import com.syrolio.clickcrick.model.BattingStyle;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.SeriesGroup;
import com.syrolio.clickcrick.model.Weather;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;
import com.syrolio.clickcrick.model.billing.NoAds;
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.auth.FirebaseUser;

import app.billing.BillingRepository;
import app.databinding.GameplayFragmentBinding;
import app.cricket.dialogs.DismissalType;
import app.cricket.dialogs.EndOfSeriesMatchInning;
import app.cricket.dialogs.EnergyBottleDialogFragment;
import app.cricket.dialogs.FallOfWicket;
import app.cricket.dialogs.FallOfWicketDialog;
import app.cricket.dialogs.GameMode;
import app.cricket.dialogs.MatchResultDialogFragment;
import app.cricket.dialogs.NewBall;
import app.cricket.dialogs.NewBallDialog;
import app.cricket.dialogs.PlayerAchievement;
import app.cricket.dialogs.PlayerInfo2;
import app.cricket.dialogs.PlayerInfoDialog;
import app.cricket.dialogs.PlayerInfoDialogFragment;
import app.cricket.dialogs.StartOfDayInfo;
import app.cricket.dialogs.WeatherPitchDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import com.google.firebase.auth.FirebaseAuth;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.fragment.NavHostFragment;
import com.syrolio.clickcrick.screens.gameplay.GamePlayArgs;
import com.syrolio.clickcrick.screens.gameplay.AnimatorRepeatListener;
import com.syrolio.clickcrick.screens.gameplay.AnimatorRepeatAltListener;
import com.syrolio.clickcrick.screens.gameplay.TournamentStatsSaveCoroutineKt;
import app.core.AdManager;
import app.core.CricketUtils;
import app.core.InterstitialContentCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// One observer class serves many LiveData streams of the game play screen; kind selects the handler.
public final class GamePlayObserver implements Observer {
    /**
     * Selects the branch in onChanged: values 0 to 25 each have their own case, and every other
     * value takes the UiEvent branch. It is final and set once, so an instance always expects the
     * same value type for its whole life.
     */
    public final int kind;
    /**
     * Every handler works through this fragment: its binding for views, its viewModel for state
     * and events, and its parent fragment manager for dialogs. Handlers that touch binding need
     * the fragment's view to exist when a value arrives.
     */
    public final GamePlayFragment fragment;

    /**
     * kind must match the stream this observer is attached to. onChanged casts obj to the type its
     * kind expects, and a mismatch fails with ClassCastException.
     */
    public GamePlayObserver(GamePlayFragment gamePlayFragment, int i) {
        this.kind = i;
        this.fragment = gamePlayFragment;
    }

    /**
     * LiveData calls this on the main thread, so views are changed directly. Most kinds ignore a
     * null value; kinds 3 and 4 don't check obj, and kinds 5 and 6 only cast it.
     */
    @Override
    public final void onChanged(Object obj) {
        // Both fields are copied to locals once. Each case ends in return, so exactly one handler
        // runs for a value and none falls through into the next case.
        int i = this.kind;
        GamePlayFragment gamePlayFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast accepts null, and a null weather leaves both weatherText and
                // weatherIcon untouched.
                Weather weather = (Weather) obj;
                if (weather != null) {
                    String weatherName = weather.toString();
                    // Kind 0 doesn't touch views directly: it writes a label and an icon resource
                    // id to view model LiveData, and whatever observes weatherText and weatherIcon
                    // draws them. The label is "Weather " followed by the value's toString().
                    GamePlayViewModel gamePlayViewModel = gamePlayFragment.viewModel;
                    gamePlayViewModel.weatherText.setValue("Weather " + weatherName);
                    // Only Sunny gets the sunny icon; every other weather shows the overcast icon.
                    if (weather == Weather.Sunny) {
                        GamePlayViewModel gamePlayViewModel2 = gamePlayFragment.viewModel;
                        gamePlayViewModel2.weatherIcon.setValue(Integer.valueOf(R.drawable.icon_weather_sunny));
                        return;
                    }
                    GamePlayViewModel gamePlayViewModel3 = gamePlayFragment.viewModel;
                    gamePlayViewModel3.weatherIcon.setValue(Integer.valueOf(R.drawable.icon_weather_overcast));
                    return;
                }
                return;
            case 1:
                // A null ball, or a ball number outside 1 to 6, plays no burst and leaves the
                // screen as it is.
                Ball ball = (Ball) obj;
                if (ball != null) {
                    // The number is read here for the range check and read again in the switch
                    // below, which maps 1 to 6 onto the ids iv_ball1 to iv_ball6.
                    int ballNo = ball.getBallNo();
                    CardView cardView;
                    // Only ball numbers 1 to 6 have a card to burst over. Any other number leaves
                    // cardView null, and no animation is made.
                    if (1 <= ballNo && ballNo < 7) {
                        GameplayFragmentBinding gameplayFragmentBinding = gamePlayFragment.binding;
                        // The card is looked up by id under the binding's root view rather than
                        // through a binding field, so the chosen id must exist in that layout;
                        // findViewById returns null otherwise, and the null check below turns that
                        // into no animation.
                        View root = gameplayFragmentBinding.getRoot();
                        int viewId;
                        switch (ball.getBallNo()) {
                            case 1:
                                viewId = R.id.iv_ball1;
                                break;
                            case 2:
                                viewId = R.id.iv_ball2;
                                break;
                            case 3:
                                viewId = R.id.iv_ball3;
                                break;
                            case 4:
                                viewId = R.id.iv_ball4;
                                break;
                            case 5:
                                viewId = R.id.iv_ball5;
                                break;
                            case 6:
                                viewId = R.id.iv_ball6;
                                break;
                            default:
                                viewId = -1;
                                break;
                        }
                        // The range check above means the -1 default is never passed here.
                        cardView = (CardView) root.findViewById(viewId);
                    } else {
                        cardView = null;
                    }
                    if (cardView != null) {
                        GameplayFragmentBinding gameplayFragmentBinding2 = gamePlayFragment.binding;
                        ViewGroup linearLayout = gameplayFragmentBinding2.linearLayout;
                        // getLocationOnScreen fills a two-element array with x then y in screen
                        // pixels. Both the container and the card are measured in the same frame,
                        // so their difference is a position inside the container.
                        int[] layoutLocation = new int[2];
                        linearLayout.getLocationOnScreen(layoutLocation);
                        int[] cardLocation = new int[2];
                        cardView.getLocationOnScreen(cardLocation);
                        // The confetti square is centred on the card. Take the card width minus
                        // the square's size, halve it rounding up, and add the card's screen x.
                        // Example: card width 101, square 60 and card at x 300 give (41 + 1) / 2 +
                        // 300 = 321.
                        int width = (((cardView.getWidth() - gamePlayFragment.getResources().getDimensionPixelSize(R.dimen.height_layout_balls_animation_minus_2)) + 1) / 2) + cardLocation[0];
                        // The same centring on the vertical axis with the card height. Example:
                        // height 80, square 60 and card at y 500 give (20 + 1) / 2 + 500 = 10 +
                        // 500 = 510.
                        int height = (((cardView.getHeight() - gamePlayFragment.getResources().getDimensionPixelSize(R.dimen.height_layout_balls_animation_minus_2)) + 1) / 2) + cardLocation[1];
                        int layoutX = layoutLocation[0];
                        int layoutY = layoutLocation[1];
                        // Screen coordinates become offsets from linearLayout's on-screen origin.
                        // With linearLayout at x 20, the 321 above becomes 301.
                        int[] animationPosition = {width - layoutX, height - layoutY};
                        // A new LottieAnimationView is built for each ball event, so bursts on
                        // quick successive balls each get their own view instead of restarting a
                        // shared one.
                        LottieAnimationView lottieAnimationView2 = new LottieAnimationView(gamePlayFragment.requireContext());
                        // Every ball burst loads the same confetti_splash animation from raw
                        // resources.
                        lottieAnimationView2.setAnimation(R.raw.confetti_splash);
                        // The view is sized with the same dimension the centring sums use.
                        // Changing one without the other moves the burst off the card's centre.
                        lottieAnimationView2.setLayoutParams(new ViewGroup.LayoutParams(gamePlayFragment.getResources().getDimensionPixelSize(R.dimen.height_layout_balls_animation_minus_2), gamePlayFragment.getResources().getDimensionPixelSize(R.dimen.height_layout_balls_animation_minus_2)));
                        float f = animationPosition[0];
                        float f2 = animationPosition[1];
                        // The offsets are taken from linearLayout but the view is placed inside
                        // animationContainer, so the burst lands on the card only while both
                        // containers start at the same screen point.
                        lottieAnimationView2.setX(f);
                        lottieAnimationView2.setY(f2);
                        // Repeat count 0 plays the animation once.
                        lottieAnimationView2.setRepeatCount(0);
                        GameplayFragmentBinding gameplayFragmentBinding3 = gamePlayFragment.binding;
                        // The view is added to animationContainer before playAnimation(), so it is
                        // attached when playback starts.
                        gameplayFragmentBinding3.animationContainer.addView(lottieAnimationView2);
                        lottieAnimationView2.playAnimation();
                        // The listener is given both the burst view and the fragment and is
                        // registered right after playback is started.
                        LottieAnimatorListener lottieAnimatorListener = new LottieAnimatorListener(lottieAnimationView2, gamePlayFragment);
                        lottieAnimationView2.addAnimatorListener(lottieAnimatorListener);
                    }
                }
                return;
            case 2:
                // Kind 2 redraws the whole ball strip from the list on each update rather than
                // appending, so the list must hold every ball to show, in order.
                List<Ball> list = (List) obj;
                if (list != null) {
                    // This reset pass covers all eight slots before the list is drawn, so slots
                    // filled by a longer earlier list don't keep their old look. Slots 7 and 8
                    // (index 6 and 7) are set GONE and take no space. Cards lose their elevation
                    // and colour, and images go INVISIBLE (4), which keeps their space.
                    for (int index = 0; index < 8; index++) {
                        GameplayFragmentBinding gameplayFragmentBinding4 = gamePlayFragment.binding;
                        // Index 0 to 7 selects ivBall1 to ivBall8; the final fallback to ivBall1
                        // is never reached, since index stays below 8 in this loop.
                        CardView cardView2 = index != 0 ? index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? index != 7 ? gameplayFragmentBinding4.ivBall1 : gameplayFragmentBinding4.ivBall8 : gameplayFragmentBinding4.ivBall7 : gameplayFragmentBinding4.ivBall6 : gameplayFragmentBinding4.ivBall5 : gameplayFragmentBinding4.ivBall4 : gameplayFragmentBinding4.ivBall3 : gameplayFragmentBinding4.ivBall2 : gameplayFragmentBinding4.ivBall1;
                        ImageView imageView = index != 0 ? index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? gameplayFragmentBinding4.imgBall1 : gameplayFragmentBinding4.imgBall6 : gameplayFragmentBinding4.imgBall5 : gameplayFragmentBinding4.imgBall4 : gameplayFragmentBinding4.imgBall3 : gameplayFragmentBinding4.imgBall2 : gameplayFragmentBinding4.imgBall1;
                        if (index >= 6) {
                            cardView2.setVisibility(8);
                        }
                        cardView2.setCardElevation(0.0f);
                        // requireContext() throws IllegalStateException if the fragment is not
                        // attached to a context, so this pass needs an attached fragment, as every
                        // colour lookup below does.
                        cardView2.setCardBackgroundColor(ContextCompat.getColor(gamePlayFragment.requireContext(), R.color.colorTransparent));
                        imageView.setVisibility(4);
                    }
                    // ballIndex counts from 0 and picks the view slot; ballNumber, one higher, is
                    // the 1-based position used in the content descriptions.
                    int ballIndex = 0;
                    // List order sets slot order: the first ball fills slot 1. setVisibility(0)
                    // below brings back only the slots this list reaches.
                    for (Ball ball2 : list) {
                        int ballNumber = ballIndex + 1;
                        GameplayFragmentBinding gameplayFragmentBinding5 = gamePlayFragment.binding;
                        // Indices 0 to 7 select ivBall1 to ivBall8, the same cards the reset pass
                        // cleared.
                        CardView cardView3 = ballIndex != 0 ? ballIndex != 1 ? ballIndex != 2 ? ballIndex != 3 ? ballIndex != 4 ? ballIndex != 5 ? ballIndex != 6 ? ballIndex != 7 ? gameplayFragmentBinding5.ivBall6 : gameplayFragmentBinding5.ivBall8 : gameplayFragmentBinding5.ivBall7 : gameplayFragmentBinding5.ivBall6 : gameplayFragmentBinding5.ivBall5 : gameplayFragmentBinding5.ivBall4 : gameplayFragmentBinding5.ivBall3 : gameplayFragmentBinding5.ivBall2 : gameplayFragmentBinding5.ivBall1;
                        ImageView imageView2;
                        // The image slot follows the same index, imgBall1 to imgBall8.
                        switch (ballIndex) {
                            case 0:
                                imageView2 = gameplayFragmentBinding5.imgBall1;
                                break;
                            case 1:
                                imageView2 = gameplayFragmentBinding5.imgBall2;
                                break;
                            case 2:
                                imageView2 = gameplayFragmentBinding5.imgBall3;
                                break;
                            case 3:
                                imageView2 = gameplayFragmentBinding5.imgBall4;
                                break;
                            case 4:
                                imageView2 = gameplayFragmentBinding5.imgBall5;
                                break;
                            case 5:
                                imageView2 = gameplayFragmentBinding5.imgBall6;
                                break;
                            case 6:
                                imageView2 = gameplayFragmentBinding5.imgBall7;
                                break;
                            case 7:
                                imageView2 = gameplayFragmentBinding5.imgBall8;
                                break;
                            default:
                                imageView2 = gameplayFragmentBinding5.imgBall1;
                                break;
                        }
                        // Elevation 5 and a white card mark a slot as filled, against the flat
                        // transparent look of the reset pass.
                        cardView3.setCardElevation(5.0f);
                        cardView3.setCardBackgroundColor(ContextCompat.getColor(gamePlayFragment.requireContext(), R.color.colorWhite));
                        // VISIBLE on a filled card undoes the GONE that the reset pass gave slots
                        // 7 and 8, so an eight-ball list shows all eight cards.
                        cardView3.setVisibility(0);
                        imageView2.setVisibility(0);
                        // A dismissal is checked before runs, so a wicket ball always shows a
                        // wicket icon whatever its run total.
                        if (ball2.getPlayerDismissed()) {
                            DismissalType dismissalType = ball2.getDismissalType();
                            if (dismissalType != null) {
                                // The ordinal is mapped through dismissalTypeOrdinals: 1 gets the
                                // stumps icon, 2 the caught icon and 3 the lbw icon. Any other
                                // value, and a null dismissal type, fall back to the stumps icon.
                                int dismissalCase = GamePlayFragment.BattingStyleSwitchMap.dismissalTypeOrdinals[dismissalType.ordinal()];
                                if (dismissalCase == 1) {
                                    imageView2.setImageResource(R.drawable.ball_cricket_stump_3);
                                } else if (dismissalCase == 2) {
                                    imageView2.setImageResource(R.drawable.ball_caught);
                                } else if (dismissalCase == 3) {
                                    imageView2.setImageResource(R.drawable.ball_lbw);
                                } else {
                                    imageView2.setImageResource(R.drawable.ball_cricket_stump_3);
                                }
                            } else {
                                imageView2.setImageResource(R.drawable.ball_cricket_stump_3);
                            }
                            // Content descriptions are what accessibility services read. A wicket
                            // in the third slot reads "Ball 3 Wicket" whatever the dismissal type
                            // or run total.
                            imageView2.setContentDescription("Ball " + ballNumber + " Wicket");
                        } else if (ball2.getTotalRuns() == 0) {
                            imageView2.setImageResource(R.drawable.ball_dot_1);
                            imageView2.setContentDescription("Ball " + ballNumber + " No run");
                        } else if (ball2.getTotalRuns() == 4 || ball2.getTotalRuns() == 5) {
                            gamePlayFragment.prepareBall(ball2);
                            String runsLabel = gamePlayFragment.getRunsLabel(ball2);
                            int imageRes = gamePlayFragment.getBallImageRes(ball2);
                            int colorRes = gamePlayFragment.getBallColorRes(ball2);
                            // getBallColorRes returns a colour resource id, which ContextCompat
                            // resolves to a colour int for the card background.
                            cardView3.setCardBackgroundColor(ContextCompat.getColor(gamePlayFragment.requireContext(), colorRes));
                            imageView2.setImageResource(imageRes);
                            imageView2.setContentDescription("Ball " + ballNumber + ' ' + ball2.getTotalRuns() + ' ' + runsLabel + " runs");
                        } else if (ball2.getTotalRuns() == 6) {
                            cardView3.setCardBackgroundColor(ContextCompat.getColor(gamePlayFragment.requireContext(), R.color.bgColorSix));
                            imageView2.setImageResource(R.drawable.ball_six_5);
                            imageView2.setContentDescription("Ball " + ballNumber + " Six runs");
                        } else {
                            gamePlayFragment.prepareBall(ball2);
                            String runsLabel2 = gamePlayFragment.getRunsLabel(ball2);
                            int imageRes2 = gamePlayFragment.getBallImageRes(ball2);
                            int colorRes2 = gamePlayFragment.getBallColorRes(ball2);
                            cardView3.setCardBackgroundColor(ContextCompat.getColor(gamePlayFragment.requireContext(), colorRes2));
                            imageView2.setImageResource(imageRes2);
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("Ball ");
                            sb2.append(ballNumber);
                            sb2.append(' ');
                            sb2.append(ball2.getTotalRuns());
                            sb2.append(' ');
                            sb2.append(runsLabel2);
                            sb2.append(" run");
                            // The suffix is "run" only for exactly one run and "runs" otherwise.
                            // Example: a single in slot 4 reads "Ball 4 1 " plus the label and "
                            // run", while a two in slot 5 ends in " runs".
                            sb2.append(ball2.getTotalRuns() != 1 ? "s" : "");
                            imageView2.setContentDescription(sb2.toString());
                        }
                        // This is applied after every run branch, so a free hit's background
                        // replaces any run colour set above. Moving it earlier would let the run
                        // colour win.
                        if (ball2.isFreeHit()) {
                            cardView3.setCardBackgroundColor(ContextCompat.getColor(gamePlayFragment.requireContext(), R.color.bgColorWicket));
                        }
                        // Advancing the index at the end keeps ballNumber one ahead of ballIndex
                        // for the whole loop body.
                        ballIndex = ballNumber;
                    }
                    return;
                }
                return;
            case 3:
                // No null check here: the cast accepts null, and a null flag value is passed on to
                // loadTeamFlag as it is.
                String team1Flag = (String) obj;
                GamePlayViewModel gamePlayViewModel4 = gamePlayFragment.viewModel;
                // The flag is loaded only when team1Name already has a value. A flag that arrives
                // before the name is not loaded by this handler.
                if (gamePlayViewModel4.team1Name.getValue() != null) {
                    Context context = gamePlayFragment.requireContext();
                    GamePlayViewModel gamePlayViewModel5 = gamePlayFragment.viewModel;
                    // The name is read a second time; requireNonNull throws NullPointerException
                    // if this read returns null.
                    Object team1Value = gamePlayViewModel5.team1Name.getValue();
                    Objects.requireNonNull(team1Value);
                    String team1 = (String) team1Value;
                    GameplayFragmentBinding gameplayFragmentBinding6 = gamePlayFragment.binding;
                    // The flag is drawn into ivTeam1Flag, with the team name and the flag value
                    // passed together to loadTeamFlag.
                    CricketUtils.loadTeamFlag(context, team1, team1Flag, gameplayFragmentBinding6.ivTeam1Flag);
                }
                return;
            case 4:
                String team2Flag = (String) obj;
                GamePlayViewModel gamePlayViewModel6 = gamePlayFragment.viewModel;
                // Same rule for team 2: no flag load until team2Name has a value.
                if (gamePlayViewModel6.team2Name.getValue() != null) {
                    Context context2 = gamePlayFragment.requireContext();
                    GamePlayViewModel gamePlayViewModel7 = gamePlayFragment.viewModel;
                    // As for team 1, the name is read again and requireNonNull throws
                    // NullPointerException if that read returns null.
                    Object team2Value = gamePlayViewModel7.team2Name.getValue();
                    Objects.requireNonNull(team2Value);
                    String team2 = (String) team2Value;
                    GameplayFragmentBinding gameplayFragmentBinding7 = gamePlayFragment.binding;
                    // Team 2's flag goes into ivTeam2Flag.
                    CricketUtils.loadTeamFlag(context2, team2, team2Flag, gameplayFragmentBinding7.ivTeam2Flag);
                }
                return;
            case 5:
                // The value is received but not shown.
                String value5 = (String) obj;
                return;
            case 6:
                // The value is received but not shown.
                String value6 = (String) obj;
                return;
            case 7:
                // Kind 7 turns a player info value into a PlayerInfoDialogFragment; a null value
                // shows nothing.
                PlayerInfo2 playerInfo2 = (PlayerInfo2) obj;
                if (playerInfo2 != null) {
                    // The Bundle keys are the names the dialog finds its values under, so renaming
                    // one here alone leaves that value missing. playerInfo2.type must be non-null,
                    // as toString() is called on it.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", playerInfo2.role.toString());
                    bundle.putString("name", playerInfo2.playerName);
                    bundle.putString("imgUrl", playerInfo2.imageUrl);
                    // The average is stored as a double and the career figures as ints, so the
                    // dialog must read them with getDouble and getInt under these keys.
                    bundle.putDouble("avg", playerInfo2.average);
                    bundle.putInt("career_runs", playerInfo2.runs);
                    bundle.putInt("career_wickets", playerInfo2.wickets);
                    PlayerInfoDialogFragment playerInfoDialogFragment = new PlayerInfoDialogFragment();
                    playerInfoDialogFragment.setArguments(bundle);
                    // Request code 0 lets the dialog reach this fragment through
                    // getTargetFragment(). Every dialog in this observer uses 0, so the code alone
                    // never tells their results apart.
                    playerInfoDialogFragment.setTargetFragment(gamePlayFragment, 0);
                    // The tag names the dialog in the parent fragment manager, so
                    // findFragmentByTag with "player_info_dialog" finds this instance while it is
                    // shown.
                    playerInfoDialogFragment.show(gamePlayFragment.getParentFragmentManager(), "player_info_dialog");
                    GamePlayViewModel gamePlayViewModel8 = gamePlayFragment.viewModel;
                    // After the dialog is shown, null is passed to playerInfoEvent.l. This handler
                    // skips null values, so that value shows nothing.
                    gamePlayViewModel8.playerInfoEvent.setValue(null);
                }
                return;
            case 8:
                PlayerAchievement playerAchievement = (PlayerAchievement) obj;
                if (playerAchievement != null) {
                    // Kind 8 passes runs, balls faced and wickets together with
                    // isBattingAchievement, so the dialog gets all three figures whichever kind of
                    // achievement it is.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("playerName", playerAchievement.playerName);
                    bundle2.putString("playerImgUrl", playerAchievement.playerImgUrl);
                    bundle2.putBoolean("isBattingAchievement", playerAchievement.isBattingAchievement);
                    bundle2.putInt("runsScored", playerAchievement.runsScored);
                    bundle2.putInt("ballsFaced", playerAchievement.ballsFaced);
                    bundle2.putInt("wicketsTaken", playerAchievement.wicketsTaken);
                    PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
                    // Not cancelable: back press and outside touch don't dismiss it, so the
                    // dialog's own controls must close it.
                    playerInfoDialog.setCancelable(false);
                    playerInfoDialog.setTargetFragment(gamePlayFragment, 0);
                    playerInfoDialog.setArguments(bundle2);
                    playerInfoDialog.show(gamePlayFragment.getParentFragmentManager(), "player_achievement_dialog");
                    GamePlayViewModel gamePlayViewModel9 = gamePlayFragment.viewModel;
                    // The achievement event gets the same null as playerInfoEvent once its dialog
                    // is shown.
                    gamePlayViewModel9.playerAchievementEvent.setValue(null);
                }
                return;
            case 9:
                // Kind 9 shows the wicket notice: the dismissed batsman with his runs and balls,
                // the bowler, the incoming batsman, whose team is batting and whether a revival is
                // offered.
                FallOfWicket fallOfWicket = (FallOfWicket) obj;
                if (fallOfWicket != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("batsmanName", fallOfWicket.batsmanName);
                    bundle3.putString("batsmanImgUrl", fallOfWicket.batsmanImgUrl);
                    bundle3.putString("bowlerName", fallOfWicket.bowlerName);
                    bundle3.putInt("runsScored", fallOfWicket.runsScored);
                    bundle3.putInt("ballsFaced", fallOfWicket.ballsFaced);
                    bundle3.putString("nextBatsmanName", fallOfWicket.nextBatsmanName);
                    bundle3.putString("nextBatsmanImgUrl", fallOfWicket.nextBatsmanImgUrl);
                    bundle3.putBoolean("isUserTeamBatting", fallOfWicket.isUserTeamBatting);
                    bundle3.putBoolean("showRevivalOption", fallOfWicket.showRevivalOption);
                    // fallOfWicket.dismissalType must be non-null, as toString() is called on it.
                    bundle3.putString("dismissalType", fallOfWicket.dismissalType.toString());
                    bundle3.putString("dismissalTypeText", fallOfWicket.dismissalTypeText);
                    FallOfWicketDialog fallOfWicketDialog = new FallOfWicketDialog();
                    fallOfWicketDialog.setArguments(bundle3);
                    fallOfWicketDialog.setCancelable(false);
                    fallOfWicketDialog.setTargetFragment(gamePlayFragment, 0);
                    fallOfWicketDialog.show(gamePlayFragment.getParentFragmentManager(), "fall_of_wicket_dialog");
                    GamePlayViewModel gamePlayViewModel10 = gamePlayFragment.viewModel;
                    // LiveData hands its latest value to an observer when it is attached or
                    // becomes active again, so resetting to null after show keeps that redelivery
                    // from opening a second dialog.
                    gamePlayViewModel10.fallOfWicketEvent.setValue(null);
                }
                return;
            case 10:
                NoAds noAds = (NoAds) obj;
                if (noAds != null) {
                    // kind 15 reads noAdsEntitled to decide whether to try an interstitial.
                    gamePlayFragment.noAdsEntitled = noAds.getEntitled();
                    GameplayFragmentBinding gameplayFragmentBinding8 = gamePlayFragment.binding;
                    // Visibility 8 is GONE, so the ad area gives up its space in the layout.
                    gameplayFragmentBinding8.adLayout.setVisibility(8);
                }
                return;
            case 11:
                StartOfDayInfo startOfDayInfo = (StartOfDayInfo) obj;
                // Kind 11 shows the start-of-day notice with a title and the day's weather and
                // pitch passed as strings.
                if (startOfDayInfo != null) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title", startOfDayInfo.title);
                    // startOfDayInfo.weather and pitch must be non-null, as toString() is called
                    // on both.
                    bundle4.putString("weather", startOfDayInfo.weather.toString());
                    bundle4.putString("pitch", startOfDayInfo.pitch.toString());
                    WeatherPitchDialog weatherPitchDialog = new WeatherPitchDialog();
                    weatherPitchDialog.setArguments(bundle4);
                    weatherPitchDialog.setCancelable(false);
                    weatherPitchDialog.setTargetFragment(gamePlayFragment, 0);
                    // The fixed tag "start_of_day_dialog" names this dialog in the parent fragment
                    // manager.
                    weatherPitchDialog.show(gamePlayFragment.getParentFragmentManager(), "start_of_day_dialog");
                    GamePlayViewModel gamePlayViewModel12 = gamePlayFragment.viewModel;
                    gamePlayViewModel12.startOfDayEvent.setValue(null);
                }
                return;
            case 12:
                NewBall newBall = (NewBall) obj;
                if (newBall != null) {
                    Bundle bundle5 = new Bundle();
                    // ballDueIn is stored as an int, next to the two flags that tell the dialog
                    // which side is bowling and whether the opponent has already taken the new
                    // ball.
                    bundle5.putInt("ballDueIn", newBall.ballDueIn);
                    bundle5.putBoolean("isUserTeamBowling", newBall.isUserTeamBowling);
                    bundle5.putBoolean("hasOpponentTeamTakenNewBall", newBall.hasOpponentTeamTakenNewBall);
                    NewBallDialog newBallDialog = new NewBallDialog();
                    newBallDialog.setArguments(bundle5);
                    // Not cancelable, like the other in-match notices.
                    newBallDialog.setCancelable(false);
                    newBallDialog.setTargetFragment(gamePlayFragment, 0);
                    newBallDialog.show(gamePlayFragment.getParentFragmentManager(), "new_ball_due_dialog");
                    GamePlayViewModel gamePlayViewModel13 = gamePlayFragment.viewModel;
                    gamePlayViewModel13.newBallEvent.setValue(null);
                }
                return;
            case 13:
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    bool.booleanValue();
                    // Any non-null value, TRUE or FALSE, shows the message; the boolean itself is
                    // not used. Toast length 1 is LENGTH_LONG.
                    Toast.makeText(gamePlayFragment.requireContext(), Html.fromHtml("<font><b>No internet connection, unable to submit score</b></font>"), 1).show();
                    GamePlayViewModel gamePlayViewModel14 = gamePlayFragment.viewModel;
                    // Clearing the event means each TRUE posted to noNetworkWarningEvent gives one
                    // toast.
                    gamePlayViewModel14.noNetworkWarningEvent.setValue(null);
                }
                return;
            case 14:
                // Kind 14 has three steps in order: show the result dialog, maybe launch a stats
                // save, then maybe post the offline warning.
                EndOfSeriesMatchInning endOfSeriesMatchInning = (EndOfSeriesMatchInning) obj;
                if (endOfSeriesMatchInning != null) {
                    Bundle bundle7 = new Bundle();
                    // type must be non-null. name() gives the constant's declared name, which
                    // toString() overrides cannot change.
                    bundle7.putString("type", endOfSeriesMatchInning.type.name());
                    bundle7.putString("bodyText", endOfSeriesMatchInning.bodyText);
                    bundle7.putBoolean("isUserTeamWinner", endOfSeriesMatchInning.isUserTeamWinner);
                    bundle7.putBoolean("isFollowOnApplicable", endOfSeriesMatchInning.isFollowOnApplicable);
                    bundle7.putBoolean("isUserTeamFollowOnDecision", endOfSeriesMatchInning.isUserTeamFollowOnDecision);
                    bundle7.putBoolean("hasOpponentTeamEnforcedFollowOn", endOfSeriesMatchInning.hasOpponentTeamEnforcedFollowOn);
                    // putParcelableArrayList needs topTeamInSeriesList to be an ArrayList of
                    // Parcelable values.
                    bundle7.putParcelableArrayList("topTeamInSeries", endOfSeriesMatchInning.topTeamInSeriesList);
                    bundle7.putBoolean("showTopPlayerInTeam", endOfSeriesMatchInning.showTopPlayerInTeam);
                    bundle7.putString("highlightTeamId", endOfSeriesMatchInning.highlightTeamId);
                    bundle7.putString("winnerTeamId", endOfSeriesMatchInning.winnerTeamId);
                    bundle7.putString("winnerTeamName", endOfSeriesMatchInning.winnerTeamName);
                    bundle7.putString("loserTeamId", endOfSeriesMatchInning.loserTeamId);
                    bundle7.putBoolean("canRematch", endOfSeriesMatchInning.canRematch);
                    bundle7.putBoolean("isFriendlyMatch", endOfSeriesMatchInning.isFriendlyMatch);
                    bundle7.putString("manOfSeriesOrMatch", endOfSeriesMatchInning.manOfSeriesOrMatch);
                    bundle7.putString("manOfSeriesOrMatchImgUrl", endOfSeriesMatchInning.manOfSeriesOrMatchImgUrl);
                    bundle7.putBoolean("isMatchDrawn", endOfSeriesMatchInning.isMatchDrawn);
                    bundle7.putString("winnerTeamImgUrl", endOfSeriesMatchInning.winnerTeamImgUrl);
                    bundle7.putString("seriesType", endOfSeriesMatchInning.seriesType);
                    bundle7.putInt("rewardedCoins", endOfSeriesMatchInning.rewardedCoins);
                    bundle7.putBoolean("isChallenge", endOfSeriesMatchInning.isChallenge);
                    // coinsToRematch is stored as a long, so the dialog must read it with getLong;
                    // getInt under the same key would not return it.
                    bundle7.putLong("coinsToRematch", endOfSeriesMatchInning.coinsToRematch);
                    MatchResultDialogFragment matchResultDialogFragment = new MatchResultDialogFragment();
                    matchResultDialogFragment.setArguments(bundle7);
                    // Unlike the other result and notice dialogs, this one can be dismissed with
                    // back or an outside touch.
                    matchResultDialogFragment.setCancelable(true);
                    matchResultDialogFragment.setTargetFragment(gamePlayFragment, 0);
                    matchResultDialogFragment.show(gamePlayFragment.getParentFragmentManager(), "end_of_series_match_inning_dialog");
                    GamePlayViewModel gamePlayViewModel15 = gamePlayFragment.viewModel;
                    // The event is cleared right after the dialog is shown, so the save and
                    // warning below run once per non-null result.
                    gamePlayViewModel15.endOfSeriesMatchInningEvent.setValue(null);
                    GameMode gameMode = endOfSeriesMatchInning.type;
                    // seriesMode is kept in a local and used again in the offline check further
                    // down.
                    GameMode seriesMode = GameMode.SERIES;
                    boolean saveSeriesStats;
                    // Stats are saved only for a SERIES result outside the Friendly group, in a
                    // match that is neither simulated nor AI against AI, and only when the user's
                    // team won. Every other path leaves saveSeriesStats false.
                    if (gameMode == seriesMode) {
                        SeriesGroup seriesGroup = SeriesGroup.Friendly;
                        GamePlayViewModel gamePlayViewModel16 = gamePlayFragment.viewModel;
                        // isSeriesInGroup tells whether the current series belongs to the Friendly
                        // group; a friendly series never saves stats.
                        if (!CricketUtils.isSeriesInGroup(seriesGroup, gamePlayViewModel16.getSeries())) {
                            GamePlayViewModel gamePlayViewModel17 = gamePlayFragment.viewModel;
                            if (!gamePlayViewModel17.getMatch().isSimulatedMatch()) {
                                GamePlayViewModel gamePlayViewModel18 = gamePlayFragment.viewModel;
                                // Example: a SERIES result in a non-Friendly series, in a real
                                // match that is not AI against AI, with the user's team the
                                // winner, gives true; the same with isUserTeamWinner false gives
                                // false.
                                saveSeriesStats = !gamePlayViewModel18.getMatch().isAiVsAi() && endOfSeriesMatchInning.isUserTeamWinner;
                            } else {
                                saveSeriesStats = false;
                            }
                        } else {
                            saveSeriesStats = false;
                        }
                    } else {
                        saveSeriesStats = false;
                    }
                    if (saveSeriesStats) {
                        // Without a FirebaseUser nothing is saved, and this handler queues no
                        // retry.
                        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                        if (firebaseUser != null) {
                            // Only the uid string is passed to the coroutine, read here on the
                            // main thread.
                            String uid = firebaseUser.getUid();
                            // Connectivity is read once here and passed in, so the coroutine gets
                            // this snapshot rather than a live check.
                            boolean isNetworkConnected = CricketUtils.isNetworkConnected(gamePlayFragment.requireContext());
                            // The lambda is the coroutine body, given the scope and the
                            // continuation c. CoroutineScope(Dispatchers.getIO()) builds a fresh
                            // scope with its own Job, so the save runs off the main thread and is
                            // not cancelled when the fragment goes away. The Job that launch
                            // returns is discarded, so nothing here waits for or cancels it.
                            // EmptyCoroutineContext adds nothing to the scope's context, and
                            // DEFAULT schedules the body at once.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> TournamentStatsSaveCoroutineKt.tournamentStatsSave(gamePlayFragment, endOfSeriesMatchInning, isNetworkConnected, uid, c));
                        }
                    }
                    boolean showNoNetworkWarning = false;
                    // The offline warning is posted only for MATCH and SERIES results, after the
                    // result dialog is shown and the save launched. Connectivity is read again
                    // here, apart from the read above.
                    if (!CricketUtils.isNetworkConnected(gamePlayFragment.requireContext())) {
                        GameMode gameMode2 = endOfSeriesMatchInning.type;
                        // Other GameMode values get no warning, even when offline.
                        if (gameMode2 == GameMode.MATCH || gameMode2 == seriesMode) {
                            showNoNetworkWarning = true;
                        }
                    }
                    if (showNoNetworkWarning) {
                        GamePlayViewModel gamePlayViewModel19 = gamePlayFragment.viewModel;
                        // TRUE goes to noNetworkWarningEvent, the same event that kind 13 resets
                        // to null after its toast.
                        gamePlayViewModel19.noNetworkWarningEvent.setValue(Boolean.TRUE);
                    }
                }
                return;
            case 15:
                Boolean bool2 = (Boolean) obj;
                // Kind 15 handles an interstitial point: it either shows a loaded ad or runs
                // pendingAction directly, and clears interstitialEvent on every non-null path.
                if (bool2 != null) {
                    bool2.booleanValue();
                    // With noAdsEntitled true, no ad is tried and pendingAction runs at once.
                    if (!gamePlayFragment.noAdsEntitled) {
                        // AdManager is created with a null argument on first use; later calls
                        // reuse that instance.
                        if (AdManager.instance == null) {
                            AdManager.instance = new AdManager(null);
                        }
                        AdManager adManager = AdManager.instance;
                        Objects.requireNonNull(adManager);
                        ClearPendingCallback clearPendingCallback = new ClearPendingCallback(gamePlayFragment);
                        boolean adShown = false;
                        InterstitialAd interstitialAd = adManager.interstitialAd;
                        // Only a loaded interstitial is shown. On this path pendingAction is left
                        // set here, and ClearPendingCallback goes to the ad's content callback.
                        if (interstitialAd != null) {
                            // The content callback is set before show(), so it is in place for the
                            // ad's full-screen events; InterstitialContentCallback gets the
                            // manager and the pending-clearing callback.
                            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(adManager, clearPendingCallback));
                            InterstitialAd interstitialAd2 = adManager.interstitialAd;
                            // The ad field is read again and null-checked just before show.
                            if (interstitialAd2 != null) {
                                Activity adActivity = adManager.activity;
                                // adManager.activity must be set before an ad can show;
                                // requireNonNull throws NullPointerException otherwise.
                                Objects.requireNonNull(adActivity);
                                interstitialAd2.show(adActivity);
                            }
                            // adShown is set once a loaded interstitial was found, which keeps the
                            // block below from running pendingAction now.
                            adShown = true;
                        } else {
                            // logDebug records that no ad was ready, and the flow goes on to run
                            // the action without it.
                            CricketUtils.logDebug("The interstitial wasn't loaded yet.");
                        }
                        // With no ad shown, the queued action runs now, so it doesn't depend on an
                        // ad being loaded.
                        if (!adShown) {
                            GamePlayViewModel gamePlayViewModel20 = gamePlayFragment.viewModel;
                            Function0<Unit> function0 = gamePlayViewModel20.pendingAction;
                            if (function0 != null) {
                                function0.invoke();
                                GamePlayViewModel gamePlayViewModel21 = gamePlayFragment.viewModel;
                                // The action is cleared after invoke, so each queued action runs
                                // once from here. If the running action queues a new
                                // pendingAction, this line clears that one too.
                                gamePlayViewModel21.pendingAction = null;
                            }
                        }
                    } else {
                        // Entitled users get the same invoke-then-clear as the no-ad path above,
                        // with no ad lookup at all.
                        GamePlayViewModel gamePlayViewModel22 = gamePlayFragment.viewModel;
                        Function0<Unit> function02 = gamePlayViewModel22.pendingAction;
                        if (function02 != null) {
                            function02.invoke();
                            GamePlayViewModel gamePlayViewModel23 = gamePlayFragment.viewModel;
                            gamePlayViewModel23.pendingAction = null;
                        }
                    }
                    GamePlayViewModel gamePlayViewModel24 = gamePlayFragment.viewModel;
                    // Cleared whether an ad was shown, the action ran, or there was no action to
                    // run.
                    gamePlayViewModel24.interstitialEvent.setValue(null);
                }
                return;
            case 16:
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null) {
                    bool3.booleanValue();
                    GameplayFragmentBinding gameplayFragmentBinding9 = gamePlayFragment.binding;
                    // titleText must hold a plain integer. Integer.parseInt throws
                    // NumberFormatException on anything else, empty text included.
                    int parseInt = Integer.parseInt(gameplayFragmentBinding9.titleText.getText().toString());
                    GamePlayViewModel gamePlayViewModel25 = gamePlayFragment.viewModel;
                    boolean isUserBatting = gamePlayViewModel25.isUserBatting;
                    String subTitle = gamePlayFragment.energyUsageMessage;
                    EnergyBottleDialogFragment energyBottleDialogFragment = new EnergyBottleDialogFragment();
                    Bundle bundle6 = new Bundle();
                    // The energy dialog gets the count parsed from titleText, whether the user is
                    // batting, a fixed title and energyUsageMessage as subtitle.
                    bundle6.putInt("arg_energy_bottle", parseInt);
                    bundle6.putBoolean("is_user_batting", isUserBatting);
                    bundle6.putString("title", "Recharge Players Energy");
                    bundle6.putString("subtitle", subTitle);
                    // main_dialog is always true from this path, and the dialog is cancelable, so
                    // back or an outside touch dismiss it.
                    bundle6.putBoolean("main_dialog", true);
                    energyBottleDialogFragment.setArguments(bundle6);
                    energyBottleDialogFragment.setCancelable(true);
                    energyBottleDialogFragment.setTargetFragment(gamePlayFragment, 0);
                    energyBottleDialogFragment.show(gamePlayFragment.getParentFragmentManager(), "bowler_recharge_dialog");
                    GamePlayViewModel gamePlayViewModel26 = gamePlayFragment.viewModel;
                    // Reset after show, so a redelivered value does not open the energy dialog
                    // again.
                    gamePlayViewModel26.energyRechargeEvent.setValue(null);
                }
                return;
            case 17:
                List<AugmentedSkuDetails> list2 = (List) obj;
                if (list2 != null) {
                    // match stays null when no entry's sku equals noAdsSku, and an empty list
                    // leaves it null too.
                    Object match = null;
                    Iterator<AugmentedSkuDetails> it = list2.iterator();
                    while (it.hasNext()) {
                        AugmentedSkuDetails next = it.next();
                        String sku = next.getSku();
                        BillingRepository.ProductIds productIds = BillingRepository.ProductIds.instance;
                        // Objects.equals allows a null sku, and the first matching entry wins.
                        if (Objects.equals(sku, BillingRepository.ProductIds.noAdsSku)) {
                            match = next;
                            break;
                        }
                    }
                    AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) match;
                }
                return;
            case 18:
                Integer integer = (Integer) obj;
                if (integer != null) {
                    integer.intValue();
                    // onScoreUpdate gets false as its first argument before the event is reset to
                    // null.
                    gamePlayFragment.onScoreUpdate(false, integer);
                    GamePlayViewModel gamePlayViewModel27 = gamePlayFragment.viewModel;
                    // Reset after onScoreUpdate returns, so the update is handled before the event
                    // clears.
                    gamePlayViewModel27.scoreUpdateEvent.setValue(null);
                }
                return;
            case 19:
                Boolean bool4 = (Boolean) obj;
                if (bool4 != null) {
                    boolean booleanValue4 = bool4.booleanValue();
                    // Only TRUE navigates. FALSE is ignored and leaves navigateToTossEvent as it
                    // is.
                    if (booleanValue4) {
                        NavController navController = NavHostFragment.findNavController(gamePlayFragment);
                        GamePlayArgs playerRepo = gamePlayFragment.getArgs();
                        // seriesId is a long and matchNo an int, both read from the fragment's
                        // navigation args.
                        long seriesId = playerRepo.getSeriesId();
                        GamePlayArgs playerRepo2 = gamePlayFragment.getArgs();
                        int matchNo = playerRepo2.getMatchNo();
                        // The toss screen gets the series id and match number taken from this
                        // fragment's args.
                        CricketUtils.navigate(navController, new ActionGameToZalneDex(seriesId, matchNo, null));
                        GamePlayViewModel gamePlayViewModel28 = gamePlayFragment.viewModel;
                        // Cleared only on the TRUE path and only after navigate returns.
                        gamePlayViewModel28.navigateToTossEvent.setValue(null);
                    }
                }
                return;
            case 20:
                Boolean bool5 = (Boolean) obj;
                if (bool5 != null) {
                    // Kind 20 runs on TRUE and FALSE alike, since the boolean is read and dropped.
                    bool5.booleanValue();
                    // intRef is shared with AnimatorRepeatListener. It is set to 3, and this
                    // handler lowers it by one once start() returns.
                    Ref.IntRef intRef = new Ref.IntRef();
                    intRef.element = 3;
                    // A fresh animator is inflated from primary_bg_animator on each value, so two
                    // quick events run two animators, each with its own counter.
                    Animator loadAnimator = AnimatorInflater.loadAnimator(gamePlayFragment.requireContext(), R.animator.primary_bg_animator);
                    // The listener gets the counter, the animator itself and the fragment, and is
                    // added before start() so it sees the first start.
                    loadAnimator.addListener(new AnimatorRepeatListener(intRef, loadAnimator, gamePlayFragment));
                    loadAnimator.start();
                    // Example: the counter is 3 while start() runs and 2 once it has returned.
                    intRef.element--;
                }
                // Unlike the dialog kinds, kinds 20 and 21 don't set their event back to null.
                return;
            case 21:
                Boolean bool6 = (Boolean) obj;
                if (bool6 != null) {
                    bool6.booleanValue();
                    // The counter is set up as in kind 20, here shared with
                    // AnimatorRepeatAltListener.
                    Ref.IntRef intRef2 = new Ref.IntRef();
                    intRef2.element = 3;
                    Animator loadAnimator2 = AnimatorInflater.loadAnimator(gamePlayFragment.requireContext(), R.animator.primary_bg_animator);
                    // Kinds 20 and 21 differ only in the listener class attached to the animator.
                    loadAnimator2.addListener(new AnimatorRepeatAltListener(intRef2, loadAnimator2, gamePlayFragment));
                    loadAnimator2.start();
                    intRef2.element--;
                }
                return;
            case 22:
                String title = (String) obj;
                if (title != null) {
                    // getActivity() is null while the fragment is detached; the header text is
                    // still set in that case.
                    Activity activity = gamePlayFragment.getActivity();
                    if (activity != null) {
                        // setTitle changes the activity's title, which its action bar shows when
                        // it has one.
                        activity.setTitle(title);
                    }
                    GameplayFragmentBinding gameplayFragmentBinding10 = gamePlayFragment.binding;
                    // headerText is set for every non-null title, an empty string included.
                    gameplayFragmentBinding10.headerText.setText(title);
                }
                return;
            case 23:
                // A null pitch leaves pitchText and pitchIcon untouched.
                Pitch pitch = (Pitch) obj;
                if (pitch != null) {
                    String pitchName = pitch.toString();
                    GamePlayViewModel gamePlayViewModel29 = gamePlayFragment.viewModel;
                    // As in kind 0, the text and icon go to view model LiveData (pitchText and
                    // pitchIcon) for the views that observe them.
                    gamePlayViewModel29.pitchText.setValue("Pitch " + pitchName);
                    // Only Cracked gets the cracked icon; every other pitch shows the flat icon.
                    if (pitch == Pitch.Cracked) {
                        GamePlayViewModel gamePlayViewModel30 = gamePlayFragment.viewModel;
                        gamePlayViewModel30.pitchIcon.setValue(Integer.valueOf(R.drawable.icon_pitch_cracked));
                        return;
                    }
                    GamePlayViewModel gamePlayViewModel31 = gamePlayFragment.viewModel;
                    gamePlayViewModel31.pitchIcon.setValue(Integer.valueOf(R.drawable.icon_pitch_flat));
                    return;
                }
                return;
            case 24:
                Boolean bool7 = (Boolean) obj;
                if (bool7 != null) {
                    boolean booleanValue5 = bool7.booleanValue();
                    if (booleanValue5) {
                        // The shown side is enabled before the other is disabled, then visibility
                        // follows: 0 shows a layout, 8 (GONE) hides it without keeping space.
                        gamePlayFragment.setActiveViewsEnabled(true);
                        gamePlayFragment.setInactiveViewsEnabled(false);
                        GameplayFragmentBinding gameplayFragmentBinding11 = gamePlayFragment.binding;
                        gameplayFragmentBinding11.activeLayout.setVisibility(0);
                        GameplayFragmentBinding gameplayFragmentBinding12 = gamePlayFragment.binding;
                        gameplayFragmentBinding12.inactiveLayout.setVisibility(8);
                        return;
                    }
                    // FALSE mirrors the TRUE path: the inactive side is enabled first, the active
                    // side disabled, and the two visibilities swap.
                    gamePlayFragment.setInactiveViewsEnabled(true);
                    gamePlayFragment.setActiveViewsEnabled(false);
                    GameplayFragmentBinding gameplayFragmentBinding13 = gamePlayFragment.binding;
                    gameplayFragmentBinding13.activeLayout.setVisibility(8);
                    GameplayFragmentBinding gameplayFragmentBinding14 = gamePlayFragment.binding;
                    gameplayFragmentBinding14.inactiveLayout.setVisibility(0);
                }
                return;
            case 25:
                BallByBallPredictionText ballByBallPredictionText = (BallByBallPredictionText) obj;
                if (ballByBallPredictionText != null) {
                    // logDebug records the prediction's toString(), whatever that method returns.
                    CricketUtils.logDebug("runPrediction - " + ballByBallPredictionText);
                    GameplayFragmentBinding gameplayFragmentBinding15 = gamePlayFragment.binding;
                    // Each of the ten counters follows one pattern: read the number shown now,
                    // truncate the new percentage to int, and animate from the old to the new
                    // value. The shown text is the start point for the next update, so whatever
                    // animateTextCount leaves in the view must parse as an integer.
                    String dotsText = gameplayFragmentBinding15.percentageScore0.getText().toString();
                    // Empty text counts as 0, so the first count animates up from zero. Any other
                    // non-numeric text, such as a trailing percent sign, makes Integer.parseInt
                    // throw NumberFormatException.
                    int parseInt2 = dotsText.length() == 0 ? 0 : Integer.parseInt(dotsText);
                    // The (int) cast truncates toward zero, e.g. 37.9 becomes 37.
                    int numDotsPercent = (int) ballByBallPredictionText.getNumDotsPercent();
                    GameplayFragmentBinding gameplayFragmentBinding16 = gamePlayFragment.binding;
                    TextView textView = gameplayFragmentBinding16.percentageScore0;
                    // Example: with "20" shown and getNumDotsPercent() at 37.9, the counter
                    // animates from 20 to 37.
                    CricketUtils.animateTextCount(parseInt2, numDotsPercent, textView);
                    GameplayFragmentBinding gameplayFragmentBinding17 = gamePlayFragment.binding;
                    String onesText = gameplayFragmentBinding17.percentageScore1.getText().toString();
                    // Ones, twos, fours and sixes repeat the dots pattern into percentageScore1,
                    // 2, 4 and 6; there is no counter for three runs.
                    int parseInt3 = onesText.length() == 0 ? 0 : Integer.parseInt(onesText);
                    int numOnesPercent = (int) ballByBallPredictionText.getNumOnesPercent();
                    GameplayFragmentBinding gameplayFragmentBinding18 = gamePlayFragment.binding;
                    TextView textView2 = gameplayFragmentBinding18.percentageScore1;
                    CricketUtils.animateTextCount(parseInt3, numOnesPercent, textView2);
                    GameplayFragmentBinding gameplayFragmentBinding19 = gamePlayFragment.binding;
                    String twosText = gameplayFragmentBinding19.percentageScore2.getText().toString();
                    int parseInt4 = twosText.length() == 0 ? 0 : Integer.parseInt(twosText);
                    int numTwosPercent = (int) ballByBallPredictionText.getNumTwosPercent();
                    GameplayFragmentBinding gameplayFragmentBinding20 = gamePlayFragment.binding;
                    TextView textView3 = gameplayFragmentBinding20.percentageScore2;
                    CricketUtils.animateTextCount(parseInt4, numTwosPercent, textView3);
                    GameplayFragmentBinding gameplayFragmentBinding21 = gamePlayFragment.binding;
                    String foursText = gameplayFragmentBinding21.percentageScore4.getText().toString();
                    int parseInt5 = foursText.length() == 0 ? 0 : Integer.parseInt(foursText);
                    int numFoursPercent = (int) ballByBallPredictionText.getNumFoursPercent();
                    GameplayFragmentBinding gameplayFragmentBinding22 = gamePlayFragment.binding;
                    TextView textView4 = gameplayFragmentBinding22.percentageScore4;
                    CricketUtils.animateTextCount(parseInt5, numFoursPercent, textView4);
                    GameplayFragmentBinding gameplayFragmentBinding23 = gamePlayFragment.binding;
                    String sixesText = gameplayFragmentBinding23.percentageScore6.getText().toString();
                    int parseInt6 = sixesText.length() == 0 ? 0 : Integer.parseInt(sixesText);
                    int numSixesPercent = (int) ballByBallPredictionText.getNumSixesPercent();
                    GameplayFragmentBinding gameplayFragmentBinding24 = gamePlayFragment.binding;
                    TextView textView5 = gameplayFragmentBinding24.percentageScore6;
                    CricketUtils.animateTextCount(parseInt6, numSixesPercent, textView5);
                    GameplayFragmentBinding gameplayFragmentBinding25 = gamePlayFragment.binding;
                    // The five Out counters repeat the pattern with the wicket percentages, into
                    // the percentageScore views ending in Out.
                    String dotsOutText = gameplayFragmentBinding25.percentageScore0Out.getText().toString();
                    int parseInt7 = dotsOutText.length() == 0 ? 0 : Integer.parseInt(dotsOutText);
                    int numDotsWicketPercent = (int) ballByBallPredictionText.getNumDotsWicketPercent();
                    GameplayFragmentBinding gameplayFragmentBinding26 = gamePlayFragment.binding;
                    TextView textView6 = gameplayFragmentBinding26.percentageScore0Out;
                    CricketUtils.animateTextCount(parseInt7, numDotsWicketPercent, textView6);
                    GameplayFragmentBinding gameplayFragmentBinding27 = gamePlayFragment.binding;
                    String onesOutText = gameplayFragmentBinding27.percentageScore1Out.getText().toString();
                    int parseInt8 = onesOutText.length() == 0 ? 0 : Integer.parseInt(onesOutText);
                    int numOnesWicketPercent = (int) ballByBallPredictionText.getNumOnesWicketPercent();
                    GameplayFragmentBinding gameplayFragmentBinding28 = gamePlayFragment.binding;
                    TextView textView7 = gameplayFragmentBinding28.percentageScore1Out;
                    CricketUtils.animateTextCount(parseInt8, numOnesWicketPercent, textView7);
                    GameplayFragmentBinding gameplayFragmentBinding29 = gamePlayFragment.binding;
                    String twosOutText = gameplayFragmentBinding29.percentageScore2Out.getText().toString();
                    int parseInt9 = twosOutText.length() == 0 ? 0 : Integer.parseInt(twosOutText);
                    int numTwosWicketPercent = (int) ballByBallPredictionText.getNumTwosWicketPercent();
                    GameplayFragmentBinding gameplayFragmentBinding30 = gamePlayFragment.binding;
                    TextView textView8 = gameplayFragmentBinding30.percentageScore2Out;
                    CricketUtils.animateTextCount(parseInt9, numTwosWicketPercent, textView8);
                    GameplayFragmentBinding gameplayFragmentBinding31 = gamePlayFragment.binding;
                    String foursOutText = gameplayFragmentBinding31.percentageScore4Out.getText().toString();
                    int parseInt10 = foursOutText.length() == 0 ? 0 : Integer.parseInt(foursOutText);
                    int numFoursWicketPercent = (int) ballByBallPredictionText.getNumFoursWicketPercent();
                    GameplayFragmentBinding gameplayFragmentBinding32 = gamePlayFragment.binding;
                    TextView textView9 = gameplayFragmentBinding32.percentageScore4Out;
                    CricketUtils.animateTextCount(parseInt10, numFoursWicketPercent, textView9);
                    GameplayFragmentBinding gameplayFragmentBinding33 = gamePlayFragment.binding;
                    String sixesOutText = gameplayFragmentBinding33.percentageScore6Out.getText().toString();
                    int parseInt11 = sixesOutText.length() == 0 ? 0 : Integer.parseInt(sixesOutText);
                    int numSixesWicketPercent = (int) ballByBallPredictionText.getNumSixesWicketPercent();
                    GameplayFragmentBinding gameplayFragmentBinding34 = gamePlayFragment.binding;
                    TextView textView10 = gameplayFragmentBinding34.percentageScore6Out;
                    CricketUtils.animateTextCount(parseInt11, numSixesWicketPercent, textView10);
                    GameplayFragmentBinding gameplayFragmentBinding35 = gamePlayFragment.binding;
                    ProgressBar progressBar = gameplayFragmentBinding35.percentageScore0ProgressBar;
                    // Primary progress is the outcome's percentage and is animated. Secondary
                    // progress is set at once to max minus the wicket percentage, e.g. max 100 and
                    // 15 give 85.
                    CricketUtils.animateProgress(progressBar, (int) ballByBallPredictionText.getNumDotsPercent());
                    GameplayFragmentBinding gameplayFragmentBinding36 = gamePlayFragment.binding;
                    ProgressBar progressBar2 = gameplayFragmentBinding36.percentageScore0ProgressBar;
                    progressBar2.setSecondaryProgress(progressBar2.getMax() - ((int) ballByBallPredictionText.getNumDotsWicketPercent()));
                    GameplayFragmentBinding gameplayFragmentBinding37 = gamePlayFragment.binding;
                    // Ones, twos, fours and sixes get the same pair of calls; each bar's secondary
                    // value is worked out from that bar's own getMax().
                    ProgressBar progressBar3 = gameplayFragmentBinding37.percentageScore1ProgressBar;
                    CricketUtils.animateProgress(progressBar3, (int) ballByBallPredictionText.getNumOnesPercent());
                    GameplayFragmentBinding gameplayFragmentBinding38 = gamePlayFragment.binding;
                    ProgressBar progressBar4 = gameplayFragmentBinding38.percentageScore1ProgressBar;
                    progressBar4.setSecondaryProgress(progressBar4.getMax() - ((int) ballByBallPredictionText.getNumOnesWicketPercent()));
                    GameplayFragmentBinding gameplayFragmentBinding39 = gamePlayFragment.binding;
                    ProgressBar progressBar5 = gameplayFragmentBinding39.percentageScore2ProgressBar;
                    CricketUtils.animateProgress(progressBar5, (int) ballByBallPredictionText.getNumTwosPercent());
                    GameplayFragmentBinding gameplayFragmentBinding40 = gamePlayFragment.binding;
                    ProgressBar progressBar6 = gameplayFragmentBinding40.percentageScore2ProgressBar;
                    progressBar6.setSecondaryProgress(progressBar6.getMax() - ((int) ballByBallPredictionText.getNumTwosWicketPercent()));
                    GameplayFragmentBinding gameplayFragmentBinding41 = gamePlayFragment.binding;
                    ProgressBar progressBar7 = gameplayFragmentBinding41.percentageScore4ProgressBar;
                    CricketUtils.animateProgress(progressBar7, (int) ballByBallPredictionText.getNumFoursPercent());
                    GameplayFragmentBinding gameplayFragmentBinding42 = gamePlayFragment.binding;
                    ProgressBar progressBar8 = gameplayFragmentBinding42.percentageScore4ProgressBar;
                    progressBar8.setSecondaryProgress(progressBar8.getMax() - ((int) ballByBallPredictionText.getNumFoursWicketPercent()));
                    GameplayFragmentBinding gameplayFragmentBinding43 = gamePlayFragment.binding;
                    ProgressBar progressBar9 = gameplayFragmentBinding43.percentageScore6ProgressBar;
                    CricketUtils.animateProgress(progressBar9, (int) ballByBallPredictionText.getNumSixesPercent());
                    GameplayFragmentBinding gameplayFragmentBinding44 = gamePlayFragment.binding;
                    ProgressBar progressBar10 = gameplayFragmentBinding44.percentageScore6ProgressBar;
                    progressBar10.setSecondaryProgress(progressBar10.getMax() - ((int) ballByBallPredictionText.getNumSixesWicketPercent()));
                }
                return;
            default:
                // Every kind outside 0 to 25 lands here, so its stream must carry UiEvent values.
                // Any other type fails this cast with ClassCastException.
                GamePlayViewModel.UiEvent uiEvent = (GamePlayViewModel.UiEvent) obj;
                if (uiEvent != null) {
                    // Branches follow UiEvent ordinals 0 to 4, so reordering the enum constants
                    // changes which layouts each event shows. Higher ordinals change nothing.
                    int eventOrdinal = uiEvent.ordinal();
                    if (eventOrdinal == 0) {
                        GameplayFragmentBinding gameplayFragmentBinding45 = gamePlayFragment.binding;
                        // Visibility 4 (INVISIBLE) keeps the batting extras' space in the layout;
                        // 8 (GONE) below takes a layout out of measuring.
                        gameplayFragmentBinding45.battingExtraLayout.setVisibility(4);
                        GamePlayViewModel gamePlayViewModel32 = gamePlayFragment.viewModel;
                        // Ordinal 0 hides battingExtraLayout on both paths first; the batting path
                        // then shows battingLayout with the layout that battingStyle picks.
                        if (gamePlayViewModel32.isUserBatting) {
                            GameplayFragmentBinding gameplayFragmentBinding46 = gamePlayFragment.binding;
                            gameplayFragmentBinding46.battingLayout.setVisibility(0);
                            GamePlayViewModel gamePlayViewModel33 = gamePlayFragment.viewModel;
                            // Any style other than FULL_OVER gets the single-ball layout, with the
                            // full-over layout GONE.
                            if (gamePlayViewModel33.battingStyle == BattingStyle.FULL_OVER) {
                                GameplayFragmentBinding gameplayFragmentBinding47 = gamePlayFragment.binding;
                                gameplayFragmentBinding47.fullOverLayout.setVisibility(0);
                                GameplayFragmentBinding gameplayFragmentBinding48 = gamePlayFragment.binding;
                                gameplayFragmentBinding48.singleBallLayout.setVisibility(8);
                                return;
                            }
                            GameplayFragmentBinding gameplayFragmentBinding49 = gamePlayFragment.binding;
                            gameplayFragmentBinding49.singleBallLayout.setVisibility(0);
                            GameplayFragmentBinding gameplayFragmentBinding50 = gamePlayFragment.binding;
                            gameplayFragmentBinding50.fullOverLayout.setVisibility(8);
                            return;
                        }
                        // Bowling path: the batting layout, bowling extras and bowling options go
                        // GONE, leaving bowlingLayout shown.
                        GameplayFragmentBinding gameplayFragmentBinding51 = gamePlayFragment.binding;
                        gameplayFragmentBinding51.battingLayout.setVisibility(8);
                        GameplayFragmentBinding gameplayFragmentBinding52 = gamePlayFragment.binding;
                        gameplayFragmentBinding52.bowlingExtraLayout.setVisibility(8);
                        GameplayFragmentBinding gameplayFragmentBinding53 = gamePlayFragment.binding;
                        gameplayFragmentBinding53.bowlingOptionsLayout.setVisibility(8);
                        GameplayFragmentBinding gameplayFragmentBinding54 = gamePlayFragment.binding;
                        gameplayFragmentBinding54.bowlingLayout.setVisibility(0);
                        return;
                    } else if (eventOrdinal == 1) {
                        GamePlayViewModel gamePlayViewModel34 = gamePlayFragment.viewModel;
                        // Ordinal 1 changes layouts only while bowling; bowlingOptionsLayout
                        // becomes INVISIBLE, which keeps its space.
                        if (!gamePlayViewModel34.isUserBatting) {
                            GameplayFragmentBinding gameplayFragmentBinding55 = gamePlayFragment.binding;
                            gameplayFragmentBinding55.bowlingLayout.setVisibility(0);
                            GameplayFragmentBinding gameplayFragmentBinding56 = gamePlayFragment.binding;
                            gameplayFragmentBinding56.bowlingExtraLayout.setVisibility(8);
                            GameplayFragmentBinding gameplayFragmentBinding57 = gamePlayFragment.binding;
                            gameplayFragmentBinding57.bowlingOptionsLayout.setVisibility(4);
                        }
                        return;
                    } else if (eventOrdinal == 2) {
                        GamePlayViewModel gamePlayViewModel35 = gamePlayFragment.viewModel;
                        if (gamePlayViewModel35.isUserBatting) {
                            GameplayFragmentBinding gameplayFragmentBinding58 = gamePlayFragment.binding;
                            gameplayFragmentBinding58.battingLayout.setVisibility(8);
                            GameplayFragmentBinding gameplayFragmentBinding59 = gamePlayFragment.binding;
                            gameplayFragmentBinding59.battingOptionsLayout.setVisibility(8);
                            GameplayFragmentBinding gameplayFragmentBinding60 = gamePlayFragment.binding;
                            // While batting, this event shows the full-over layout whatever
                            // battingStyle is.
                            gameplayFragmentBinding60.fullOverLayout.setVisibility(0);
                            GameplayFragmentBinding gameplayFragmentBinding61 = gamePlayFragment.binding;
                            gameplayFragmentBinding61.singleBallLayout.setVisibility(8);
                            GameplayFragmentBinding gameplayFragmentBinding62 = gamePlayFragment.binding;
                            // battingExtraLayout is made INVISIBLE here too, as in ordinal 0.
                            gameplayFragmentBinding62.battingExtraLayout.setVisibility(4);
                            return;
                        }
                        // While bowling, ordinal 2 sets the same three bowling layouts as ordinal
                        // 1.
                        GameplayFragmentBinding gameplayFragmentBinding63 = gamePlayFragment.binding;
                        gameplayFragmentBinding63.bowlingLayout.setVisibility(0);
                        GameplayFragmentBinding gameplayFragmentBinding64 = gamePlayFragment.binding;
                        gameplayFragmentBinding64.bowlingExtraLayout.setVisibility(8);
                        GameplayFragmentBinding gameplayFragmentBinding65 = gamePlayFragment.binding;
                        gameplayFragmentBinding65.bowlingOptionsLayout.setVisibility(4);
                        return;
                    } else if (eventOrdinal == 3) {
                        GamePlayViewModel gamePlayViewModel36 = gamePlayFragment.viewModel;
                        if (gamePlayViewModel36.isUserBatting) {
                            // Batting extras appear only in FULL_OVER style; other styles keep
                            // them invisible.
                            if (gamePlayViewModel36.battingStyle == BattingStyle.FULL_OVER) {
                                GameplayFragmentBinding gameplayFragmentBinding66 = gamePlayFragment.binding;
                                // In FULL_OVER style the extras show and battingOptionsLayout goes
                                // GONE, taking no space.
                                gameplayFragmentBinding66.battingExtraLayout.setVisibility(0);
                                GameplayFragmentBinding gameplayFragmentBinding67 = gamePlayFragment.binding;
                                gameplayFragmentBinding67.battingOptionsLayout.setVisibility(8);
                                return;
                            }
                            GameplayFragmentBinding gameplayFragmentBinding68 = gamePlayFragment.binding;
                            gameplayFragmentBinding68.battingExtraLayout.setVisibility(4);
                            return;
                        }
                        // Bowling path of ordinal 3: the options show and bowlingExtraLayout goes
                        // GONE.
                        GameplayFragmentBinding gameplayFragmentBinding69 = gamePlayFragment.binding;
                        gameplayFragmentBinding69.bowlingOptionsLayout.setVisibility(0);
                        GameplayFragmentBinding gameplayFragmentBinding70 = gamePlayFragment.binding;
                        gameplayFragmentBinding70.bowlingExtraLayout.setVisibility(8);
                        GameplayFragmentBinding gameplayFragmentBinding71 = gamePlayFragment.binding;
                        // bowlingLayout goes INVISIBLE rather than GONE, so its space is kept
                        // while the options show.
                        gameplayFragmentBinding71.bowlingLayout.setVisibility(4);
                        return;
                    } else if (eventOrdinal == 4) {
                        // Same bowling layout as ordinal 1; while batting, nothing changes.
                        GamePlayViewModel gamePlayViewModel37 = gamePlayFragment.viewModel;
                        if (!gamePlayViewModel37.isUserBatting) {
                            GameplayFragmentBinding gameplayFragmentBinding72 = gamePlayFragment.binding;
                            gameplayFragmentBinding72.bowlingLayout.setVisibility(0);
                            GameplayFragmentBinding gameplayFragmentBinding73 = gamePlayFragment.binding;
                            gameplayFragmentBinding73.bowlingExtraLayout.setVisibility(8);
                            GameplayFragmentBinding gameplayFragmentBinding74 = gamePlayFragment.binding;
                            gameplayFragmentBinding74.bowlingOptionsLayout.setVisibility(4);
                        }
                        return;
                    }
                }
                // A null UiEvent, and any ordinal above 4, leave every view as it is.
                return;
        }
    }
}
