/*
 * Holds typed references to the views of one large layout, plus a GamePlayViewModel slot. The
 * views include an AdView, ShimmerFrameLayout placeholders, many AppCompatButtons, Chips and
 * ChipGroups, CardViews, ProgressBars, ImageViews, TextViews and containers. The constructor
 * receives every view as a positional argument, passes the component, root and local field count
 * to ViewDataBinding first, then copies the views into final fields. Only mViewModel can change
 * after that, and writing it is left to the abstract setViewModel. A subclass must supply the
 * arguments in exact parameter order, because many share a type and a swap still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;

public abstract class GameplayFragmentBinding extends ViewDataBinding {
    /**
     * The only non-final field. It starts null and getViewModel returns it as is; nothing in this
     * class writes it, so storing a model falls to a subclass's setViewModel or to direct
     * assignment, since the field is public.
     */
    public GamePlayViewModel mViewModel;
    /**
     * Typed as the Mobile Ads SDK's AdView, so ad calls such as loadAd work without a cast;
     * adLayout further down is a separate LinearLayout reference.
     */
    public final AdView adView;
    public final LinearLayout actionsContainer;
    public final CardView ballCard;
    public final LinearLayout ballIconExtra;
    public final RadioGroup optionsGroup;
    /**
     * One of two ShimmerFrameLayout fields, the other being loadingShimmer. They come from
     * different positions: ballShimmer is the sixth view argument and loadingShimmer the
     * twenty-third.
     */
    public final ShimmerFrameLayout ballShimmer;
    public final CardView commentaryCard;
    public final LinearLayout detailsContainer;
    public final LinearLayout extrasContainer;
    /**
     * The AppCompatButton fields are not grouped by name. batButton through twoButton come in one
     * run, undoButton follows extrasCard, wideButton to byeButton follow overCard, and nextButton,
     * skipButton, startButton and stopButton come last. The constructor takes them in the same
     * scattered order.
     */
    public final AppCompatButton batButton;
    public final AppCompatButton bowlButton;
    public final AppCompatButton fourButton;
    public final AppCompatButton oneButton;
    public final AppCompatButton resetButton;
    public final AppCompatButton sixButton;
    public final AppCompatButton threeButton;
    public final AppCompatButton twoButton;
    public final LinearLayout footerLayout;
    public final CardView extrasCard;
    public final AppCompatButton undoButton;
    public final CardView infoCard;
    public final CardView leftCard;
    public final ShimmerFrameLayout loadingShimmer;
    public final CardView overCard;
    public final AppCompatButton wideButton;
    public final AppCompatButton dotButton;
    public final AppCompatButton fiveButton;
    public final AppCompatButton noBallButton;
    public final AppCompatButton byeButton;
    /**
     * overViewCard through overViewCard6 are six CardViews spread across the list: 1 and 2 after
     * byeButton, 3 after chipZero, 4 after playerCardExtra, and 5 and 6 after the ball icons.
     */
    public final CardView overViewCard;
    public final CardView overViewCard2;
    /**
     * Twenty-four Chip fields, declared and passed in alphabetical order from chipBowled to
     * chipZero rather than grouped by meaning; chipEight, for example, sits between chipDouble and
     * chipFive. A caller must follow this order, because every one is typed Chip and a swap still
     * compiles.
     */
    public final Chip chipBowled;
    public final Chip chipBye;
    public final Chip chipCaught;
    public final Chip chipDot;
    public final Chip chipDouble;
    public final Chip chipEight;
    public final Chip chipFive;
    public final Chip chipFour;
    public final Chip chipHit;
    public final Chip chipLbw;
    public final Chip chipLegBye;
    public final Chip chipNine;
    public final Chip chipNoBall;
    public final Chip chipOne;
    public final Chip chipOut;
    public final Chip chipRunOut;
    public final Chip chipSeven;
    public final Chip chipSingle;
    public final Chip chipSix;
    public final Chip chipStumped;
    public final Chip chipThree;
    public final Chip chipTwo;
    public final Chip chipWide;
    public final Chip chipZero;
    public final CardView overViewCard3;
    public final TextView titleText;
    public final LinearLayout optionsContainer;
    public final LinearLayout playerCardExtra;
    public final CardView overViewCard4;
    /**
     * Set from the last four of the constructor's six ChipGroup arguments, in the order Bottom,
     * Extra, Mid, Top. A caller that counts from the first ChipGroup argument would be off by two.
     */
    public final ChipGroup chipGroupBottom;
    public final ChipGroup chipGroupExtra;
    public final ChipGroup chipGroupMid;
    public final ChipGroup chipGroupTop;
    /**
     * Sixteen ImageViews numbered 0 to 15 but declared and passed in text order: 0, 1, 10 to 15,
     * then 2 to 9. So the third icon argument lands in ballIcon10, not ballIcon2. A caller passing
     * the icons in numeric order would put icon 2 into ballIcon10 and icon 15 into ballIcon9.
     */
    public final ImageView ballIcon0;
    public final ImageView ballIcon1;
    public final ImageView ballIcon10;
    public final ImageView ballIcon11;
    public final ImageView ballIcon12;
    public final ImageView ballIcon13;
    public final ImageView ballIcon14;
    public final ImageView ballIcon15;
    public final ImageView ballIcon2;
    public final ImageView ballIcon3;
    public final ImageView ballIcon4;
    public final ImageView ballIcon5;
    public final ImageView ballIcon6;
    public final ImageView ballIcon7;
    public final ImageView ballIcon8;
    public final ImageView ballIcon9;
    public final CardView overViewCard5;
    public final CardView overViewCard6;
    public final CardView playerCardA;
    public final CardView playerCardB;
    /**
     * resultCardD belongs with these but is declared far below, near scoreboardCard. It is also
     * taken among the last constructor arguments rather than next to resultCard through
     * resultCardC.
     */
    public final CardView resultCard;
    public final CardView resultCardB;
    public final CardView resultCardC;
    public final CardView resultValueCard;
    public final ImageView playerIconA;
    public final ImageView playerIconB;
    public final LinearLayout playerInfoContainer;
    public final TextView playerInfoText;
    public final CardView playerCardC;
    public final TextView playerInfoValue;
    /**
     * Five player rows share one pattern: a LinearLayout row, a TextView name and a ProgressBar,
     * plus a TextView stat for rows 1 to 4 only. Row 5 has no stat field, so code looping over the
     * rows must stop at four when it touches a stat view.
     */
    public final LinearLayout playerRow1;
    public final TextView playerName1;
    /**
     * The playerEnergy fields are ProgressBars, so any value set on them is an int clamped to the
     * bar's range, which is 0 to getMax() and 100 by default.
     */
    public final ProgressBar playerEnergy1;
    public final TextView playerStat1;
    public final LinearLayout playerRow2;
    public final TextView playerName2;
    public final ProgressBar playerEnergy2;
    public final TextView playerStat2;
    public final LinearLayout playerRow3;
    public final TextView playerName3;
    public final ProgressBar playerEnergy3;
    public final TextView playerStat3;
    public final LinearLayout playerRow4;
    public final TextView playerName4;
    public final ProgressBar playerEnergy4;
    public final TextView playerStat4;
    public final LinearLayout playerRow5;
    public final TextView playerName5;
    public final ProgressBar playerEnergy5;
    public final CardView scoreCard;
    /**
     * resultLayout and animationContainer are the only RelativeLayout fields; the other container
     * fields are LinearLayouts.
     */
    public final RelativeLayout resultLayout;
    public final CardView statsCard;
    public final CardView summaryCard;
    /**
     * Two RadioButtons held directly, apart from the RadioGroup field optionsGroup, so their
     * checked state can be read without going through a group.
     */
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    /**
     * Six result TextViews A to F plus resultValue; of these seven, resultValue is passed last,
     * right before divider.
     */
    public final TextView resultTextA;
    public final TextView resultTextB;
    public final TextView resultTextC;
    public final TextView resultTextD;
    public final TextView resultTextE;
    public final TextView resultTextF;
    public final TextView resultValue;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View divider;
    public final LinearLayout rootColumn;
    public final LinearLayout activeLayout;
    public final LinearLayout adLayout;
    /**
     * Batting and bowling each have three LinearLayouts, plain, Extra and Options, declared in
     * alphabetical order: battingExtraLayout, battingLayout, battingOptionsLayout, then the same
     * three for bowling.
     */
    public final LinearLayout battingExtraLayout;
    public final LinearLayout battingLayout;
    public final LinearLayout battingOptionsLayout;
    public final LinearLayout bowlingExtraLayout;
    public final LinearLayout bowlingLayout;
    public final LinearLayout bowlingOptionsLayout;
    public final LinearLayout fullOverLayout;
    public final LinearLayout inactiveLayout;
    public final LinearLayout singleBallLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout animationContainer;
    public final TextView headerText;
    public final TextView playerLabelA;
    /**
     * Five numbered groups, 0, 1, 2, 4 and 6 with no 3 or 5. Each holds a TextView, an Out
     * TextView and a ProgressBar, in that order. The constructor takes the fifteen views in the
     * same triples, so group 4 starts at the tenth of them.
     */
    public final TextView percentageScore0;
    public final TextView percentageScore0Out;
    public final ProgressBar percentageScore0ProgressBar;
    public final TextView percentageScore1;
    public final TextView percentageScore1Out;
    public final ProgressBar percentageScore1ProgressBar;
    public final TextView percentageScore2;
    public final TextView percentageScore2Out;
    public final ProgressBar percentageScore2ProgressBar;
    public final TextView percentageScore4;
    public final TextView percentageScore4Out;
    public final ProgressBar percentageScore4ProgressBar;
    public final TextView percentageScore6;
    public final TextView percentageScore6Out;
    public final ProgressBar percentageScore6ProgressBar;
    /**
     * Eight ImageViews numbered 1 to 8, in numeric order here because single digits sort the same
     * as text; ivBall1 to ivBall8 below share the numbering.
     */
    public final ImageView imgBall1;
    public final ImageView imgBall2;
    public final ImageView imgBall3;
    public final ImageView imgBall4;
    public final ImageView imgBall5;
    public final ImageView imgBall6;
    public final ImageView imgBall7;
    public final ImageView imgBall8;
    /**
     * Despite the iv prefix these are CardViews, not ImageViews; image calls such as
     * setImageResource need imgBall1 to imgBall8 above.
     */
    public final CardView ivBall1;
    public final CardView ivBall2;
    public final CardView ivBall3;
    public final CardView ivBall4;
    public final CardView ivBall5;
    public final CardView ivBall6;
    public final CardView ivBall7;
    public final CardView ivBall8;
    public final ImageView ivTeam1Flag;
    public final ImageView ivTeam2Flag;
    public final CardView progressCard;
    public final CardView resultCardD;
    public final CardView scoreboardCard;
    /**
     * The last four constructor arguments, in the order next, skip, start, stop. All are
     * AppCompatButton, so only their position ties each one to its field.
     */
    public final AppCompatButton nextButton;
    public final AppCompatButton skipButton;
    public final AppCompatButton startButton;
    public final AppCompatButton stopButton;

    /**
     * Each view is tied to its field only by its place in the parameter list. Long runs of
     * parameters share a type, so a wrong order compiles. For example, swapping the oneButton and
     * resetButton arguments, both AppCompatButton, silently binds each field to the other button.
     */
    public GameplayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AdView adView, LinearLayout actionsContainer, CardView ballCard,
                                   LinearLayout ballIconExtra, RadioGroup optionsGroup,
                                   ShimmerFrameLayout ballShimmer, CardView commentaryCard,
                                   LinearLayout detailsContainer, LinearLayout extrasContainer,
                                   AppCompatButton batButton, AppCompatButton bowlButton,
                                   AppCompatButton fourButton, AppCompatButton oneButton,
                                   AppCompatButton resetButton, AppCompatButton sixButton,
                                   AppCompatButton threeButton, AppCompatButton twoButton,
                                   LinearLayout footerLayout, CardView extrasCard,
                                   AppCompatButton undoButton, CardView infoCard, CardView leftCard,
                                   ShimmerFrameLayout loadingShimmer, CardView overCard,
                                   AppCompatButton wideButton, AppCompatButton dotButton,
                                   AppCompatButton fiveButton, AppCompatButton noBallButton,
                                   AppCompatButton byeButton, CardView overViewCard, CardView overViewCard2,
                                   Chip chipBowled, Chip chipBye, Chip chipCaught, Chip chipDot,
                                   Chip chipDouble, Chip chipEight, Chip chipFive, Chip chipFour,
                                   Chip chipHit, Chip chipLbw, Chip chipLegBye, Chip chipNine,
                                   Chip chipNoBall, Chip chipOne, Chip chipOut, Chip chipRunOut,
                                   Chip chipSeven, Chip chipSingle, Chip chipSix, Chip chipStumped,
                                   Chip chipThree, Chip chipTwo, Chip chipWide, Chip chipZero,
                                   CardView overViewCard3, TextView titleText, ImageView titleIcon,
                                   LinearLayout optionsContainer, RelativeLayout optionsLayout,
                                   LinearLayout playerCardExtra, CardView overViewCard4,
                                   ChipGroup chipGroupRuns, ChipGroup chipGroupWickets,
                                   ChipGroup chipGroupBottom, ChipGroup chipGroupExtra,
                                   ChipGroup chipGroupMid, ChipGroup chipGroupTop,
                                   ImageView ballIcon0, ImageView ballIcon1, ImageView ballIcon10,
                                   ImageView ballIcon11, ImageView ballIcon12, ImageView ballIcon13,
                                   ImageView ballIcon14, ImageView ballIcon15, ImageView ballIcon2,
                                   ImageView ballIcon3, ImageView ballIcon4, ImageView ballIcon5,
                                   ImageView ballIcon6, ImageView ballIcon7, ImageView ballIcon8,
                                   ImageView ballIcon9, CardView overViewCard5, CardView overViewCard6,
                                   CardView playerCardA, CardView playerCardB, CardView resultCard,
                                   CardView resultCardB, CardView resultCardC, CardView resultValueCard,
                                   ImageView playerIconA, ImageView playerIconB, LinearLayout playerInfoRow,
                                   LinearLayout playerInfoContainer, TextView playerInfoText,
                                   CardView playerInfoCard, CardView playerCardC, TextView playerInfoValue,
                                   LinearLayout playerRow1, TextView playerName1, ProgressBar playerEnergy1,
                                   TextView playerStat1, LinearLayout playerRow2, TextView playerName2,
                                   ProgressBar playerEnergy2, TextView playerStat2, LinearLayout playerRow3,
                                   TextView playerName3, ProgressBar playerEnergy3, TextView playerStat3,
                                   LinearLayout playerRow4, TextView playerName4, ProgressBar playerEnergy4,
                                   TextView playerStat4, LinearLayout playerRow5, TextView playerName5,
                                   ProgressBar playerEnergy5, CardView scoreCard, ImageView scoreIcon,
                                   ImageView scoreIconAlt, CardView scoreDetailsCard,
                                   RelativeLayout resultLayout, CardView statsCard, CardView summaryCard,
                                   RadioButton radioOne, RadioButton radioTwo,
                                   TextView resultTextA, TextView resultTextB, TextView resultTextC,
                                   TextView resultTextD, TextView resultTextE, TextView resultTextF,
                                   TextView resultValue, View divider, LinearLayout rootColumn,
                                   LinearLayout bottomContainer,
                                   LinearLayout activeLayout,
                                   LinearLayout adLayout,
                                   LinearLayout battingExtraLayout,
                                   LinearLayout battingLayout,
                                   LinearLayout battingOptionsLayout,
                                   LinearLayout bowlingExtraLayout,
                                   LinearLayout bowlingLayout,
                                   LinearLayout bowlingOptionsLayout,
                                   LinearLayout fullOverLayout,
                                   LinearLayout inactiveLayout,
                                   LinearLayout singleBallLayout,
                                   LinearLayout linearLayout,
                                   RelativeLayout animationContainer,
                                   TextView headerText,
                                   TextView playerLabelA,
                                   TextView percentageScore0,
                                   TextView percentageScore0Out,
                                   ProgressBar percentageScore0ProgressBar,
                                   TextView percentageScore1,
                                   TextView percentageScore1Out,
                                   ProgressBar percentageScore1ProgressBar,
                                   TextView percentageScore2,
                                   TextView percentageScore2Out,
                                   ProgressBar percentageScore2ProgressBar,
                                   TextView percentageScore4,
                                   TextView percentageScore4Out,
                                   ProgressBar percentageScore4ProgressBar,
                                   TextView percentageScore6,
                                   TextView percentageScore6Out,
                                   ProgressBar percentageScore6ProgressBar,
                                   ImageView imgBall1,
                                   ImageView imgBall2,
                                   ImageView imgBall3,
                                   ImageView imgBall4,
                                   ImageView imgBall5,
                                   ImageView imgBall6,
                                   ImageView imgBall7,
                                   ImageView imgBall8,
                                   CardView ivBall1,
                                   CardView ivBall2,
                                   CardView ivBall3,
                                   CardView ivBall4,
                                   CardView ivBall5,
                                   CardView ivBall6,
                                   CardView ivBall7,
                                   CardView ivBall8,
                                   ImageView ivTeam1Flag,
                                   ImageView ivTeam2Flag,
                                   CardView progressCard,
                                   CardView resultCardD,
                                   CardView scoreboardCard,
                                   AppCompatButton nextButton,
                                   AppCompatButton skipButton,
                                   AppCompatButton startButton,
                                   AppCompatButton stopButton) {
        // Must come first, as Java requires: the base class receives the component, the root view
        // and the local field count the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so Java requires each one to be assigned exactly once in this
        // constructor. Leaving an assignment out is a compile error rather than a field that stays
        // null.
        this.adView = adView;
        this.actionsContainer = actionsContainer;
        this.ballCard = ballCard;
        this.ballIconExtra = ballIconExtra;
        this.optionsGroup = optionsGroup;
        this.ballShimmer = ballShimmer;
        this.commentaryCard = commentaryCard;
        this.detailsContainer = detailsContainer;
        this.extrasContainer = extrasContainer;
        this.batButton = batButton;
        this.bowlButton = bowlButton;
        this.fourButton = fourButton;
        this.oneButton = oneButton;
        this.resetButton = resetButton;
        this.sixButton = sixButton;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.footerLayout = footerLayout;
        this.extrasCard = extrasCard;
        this.undoButton = undoButton;
        this.infoCard = infoCard;
        this.leftCard = leftCard;
        this.loadingShimmer = loadingShimmer;
        this.overCard = overCard;
        this.wideButton = wideButton;
        this.dotButton = dotButton;
        this.fiveButton = fiveButton;
        this.noBallButton = noBallButton;
        this.byeButton = byeButton;
        this.overViewCard = overViewCard;
        this.overViewCard2 = overViewCard2;
        this.chipBowled = chipBowled;
        this.chipBye = chipBye;
        this.chipCaught = chipCaught;
        this.chipDot = chipDot;
        this.chipDouble = chipDouble;
        this.chipEight = chipEight;
        this.chipFive = chipFive;
        this.chipFour = chipFour;
        this.chipHit = chipHit;
        this.chipLbw = chipLbw;
        this.chipLegBye = chipLegBye;
        this.chipNine = chipNine;
        this.chipNoBall = chipNoBall;
        this.chipOne = chipOne;
        this.chipOut = chipOut;
        this.chipRunOut = chipRunOut;
        this.chipSeven = chipSeven;
        this.chipSingle = chipSingle;
        this.chipSix = chipSix;
        this.chipStumped = chipStumped;
        this.chipThree = chipThree;
        this.chipTwo = chipTwo;
        this.chipWide = chipWide;
        this.chipZero = chipZero;
        this.overViewCard3 = overViewCard3;
        this.titleText = titleText;
        this.optionsContainer = optionsContainer;
        this.playerCardExtra = playerCardExtra;
        this.overViewCard4 = overViewCard4;
        this.chipGroupBottom = chipGroupBottom;
        this.chipGroupExtra = chipGroupExtra;
        this.chipGroupMid = chipGroupMid;
        this.chipGroupTop = chipGroupTop;
        // The icons are copied in the same text order as declared, so ballIcon10 receives the
        // third icon argument, right after ballIcon1.
        this.ballIcon0 = ballIcon0;
        this.ballIcon1 = ballIcon1;
        this.ballIcon10 = ballIcon10;
        this.ballIcon11 = ballIcon11;
        this.ballIcon12 = ballIcon12;
        this.ballIcon13 = ballIcon13;
        this.ballIcon14 = ballIcon14;
        this.ballIcon15 = ballIcon15;
        this.ballIcon2 = ballIcon2;
        this.ballIcon3 = ballIcon3;
        this.ballIcon4 = ballIcon4;
        this.ballIcon5 = ballIcon5;
        this.ballIcon6 = ballIcon6;
        this.ballIcon7 = ballIcon7;
        this.ballIcon8 = ballIcon8;
        this.ballIcon9 = ballIcon9;
        this.overViewCard5 = overViewCard5;
        this.overViewCard6 = overViewCard6;
        this.playerCardA = playerCardA;
        this.playerCardB = playerCardB;
        this.resultCard = resultCard;
        this.resultCardB = resultCardB;
        this.resultCardC = resultCardC;
        this.resultValueCard = resultValueCard;
        this.playerIconA = playerIconA;
        this.playerIconB = playerIconB;
        this.playerInfoContainer = playerInfoContainer;
        this.playerInfoText = playerInfoText;
        this.playerCardC = playerCardC;
        this.playerInfoValue = playerInfoValue;
        // Rows 1 to 4 copy four views each and row 5 only three, matching the fields above.
        this.playerRow1 = playerRow1;
        this.playerName1 = playerName1;
        this.playerEnergy1 = playerEnergy1;
        this.playerStat1 = playerStat1;
        this.playerRow2 = playerRow2;
        this.playerName2 = playerName2;
        this.playerEnergy2 = playerEnergy2;
        this.playerStat2 = playerStat2;
        this.playerRow3 = playerRow3;
        this.playerName3 = playerName3;
        this.playerEnergy3 = playerEnergy3;
        this.playerStat3 = playerStat3;
        this.playerRow4 = playerRow4;
        this.playerName4 = playerName4;
        this.playerEnergy4 = playerEnergy4;
        this.playerStat4 = playerStat4;
        this.playerRow5 = playerRow5;
        this.playerName5 = playerName5;
        this.playerEnergy5 = playerEnergy5;
        this.scoreCard = scoreCard;
        this.resultLayout = resultLayout;
        this.statsCard = statsCard;
        this.summaryCard = summaryCard;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.resultTextA = resultTextA;
        this.resultTextB = resultTextB;
        this.resultTextC = resultTextC;
        this.resultTextD = resultTextD;
        this.resultTextE = resultTextE;
        this.resultTextF = resultTextF;
        this.resultValue = resultValue;
        this.divider = divider;
        this.rootColumn = rootColumn;
        this.activeLayout = activeLayout;
        this.adLayout = adLayout;
        this.battingExtraLayout = battingExtraLayout;
        this.battingLayout = battingLayout;
        this.battingOptionsLayout = battingOptionsLayout;
        this.bowlingExtraLayout = bowlingExtraLayout;
        this.bowlingLayout = bowlingLayout;
        this.bowlingOptionsLayout = bowlingOptionsLayout;
        this.fullOverLayout = fullOverLayout;
        this.inactiveLayout = inactiveLayout;
        this.singleBallLayout = singleBallLayout;
        this.linearLayout = linearLayout;
        this.animationContainer = animationContainer;
        this.headerText = headerText;
        this.playerLabelA = playerLabelA;
        this.percentageScore0 = percentageScore0;
        this.percentageScore0Out = percentageScore0Out;
        this.percentageScore0ProgressBar = percentageScore0ProgressBar;
        this.percentageScore1 = percentageScore1;
        this.percentageScore1Out = percentageScore1Out;
        this.percentageScore1ProgressBar = percentageScore1ProgressBar;
        this.percentageScore2 = percentageScore2;
        this.percentageScore2Out = percentageScore2Out;
        this.percentageScore2ProgressBar = percentageScore2ProgressBar;
        this.percentageScore4 = percentageScore4;
        this.percentageScore4Out = percentageScore4Out;
        this.percentageScore4ProgressBar = percentageScore4ProgressBar;
        this.percentageScore6 = percentageScore6;
        this.percentageScore6Out = percentageScore6Out;
        this.percentageScore6ProgressBar = percentageScore6ProgressBar;
        this.imgBall1 = imgBall1;
        this.imgBall2 = imgBall2;
        this.imgBall3 = imgBall3;
        this.imgBall4 = imgBall4;
        this.imgBall5 = imgBall5;
        this.imgBall6 = imgBall6;
        this.imgBall7 = imgBall7;
        this.imgBall8 = imgBall8;
        this.ivBall1 = ivBall1;
        this.ivBall2 = ivBall2;
        this.ivBall3 = ivBall3;
        this.ivBall4 = ivBall4;
        this.ivBall5 = ivBall5;
        this.ivBall6 = ivBall6;
        this.ivBall7 = ivBall7;
        this.ivBall8 = ivBall8;
        this.ivTeam1Flag = ivTeam1Flag;
        this.ivTeam2Flag = ivTeam2Flag;
        this.progressCard = progressCard;
        this.resultCardD = resultCardD;
        this.scoreboardCard = scoreboardCard;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
    }

    /**
     * Returns the stored model without a null check, so callers get null until a model has been
     * assigned.
     */
    public GamePlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so storing the model and anything done when it changes are up to the concrete
     * binding class.
     */
    public abstract void setViewModel(GamePlayViewModel viewModel);

}
