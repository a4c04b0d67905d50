/*
 * Builds an end-of-play result sheet from its argument bundle. The required "type" key picks a
 * GameMode. Then a SERIES branch, a MATCH branch, or a fallback end-of-innings branch decides
 * which panels are visible, what the titles say, and which click listener each button gets. Before
 * the branch, shared steps show a win animation and a coin count. After it, the last step either
 * sets or hides the body text. Button actions go to listener objects built from this fragment, the
 * target fragment and a variant number.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;

import app.core.CricketUtils;
import app.databinding.CustomDialogBinding2;
import app.ui.adapter.SeriesTeamStatsAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MatchResultDialogFragment extends DialogFragment {

    public Map<Integer, View> viewsById;
    public static final int DEFAULT_INDEX = 0;

    public MatchResultDialogFragment() {
        viewsById = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, applied before the dialog is created.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if ((window = dialog.getWindow()) != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            Dialog getDialogCopy = getDialog();
            Intrinsics.checkNotNull(getDialogCopy);
            // Unlike the match-making dialog, a tap outside closes this sheet.
            getDialogCopy.setCanceledOnTouchOutside(true);
        }
        return layoutInflater.inflate(R.layout.custom_dialog_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewsById.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding the inflated custom_dialog_layout view gives typed access to every panel and
        // label toggled below.
        CustomDialogBinding2 customDialogLayoutBinding2 = CustomDialogBinding2.bind(view);
        Resources resources = requireContext().getResources();
        Bundle x = getArguments();
        String gameType = (x != null) ? x.getString("type") : null;
        // A missing bundle or a missing "type" key throws here. So every later x != null test is
        // true, and each getBoolean, getInt and getLong result is a non-null box that defaults to
        // false, 0 or 0L for absent keys.
        Intrinsics.checkNotNull(gameType);
        // valueOf throws IllegalArgumentException unless the string exactly matches a GameMode
        // constant name.
        GameMode gameMode = GameMode.valueOf(gameType);
        String bodyTxt = (x != null) ? x.getString("bodyText") : null;
        Boolean isUserTeamWinner = (x != null) ? x.getBoolean("isUserTeamWinner") : null;
        Boolean isFollowOnApplicable = (x != null) ? x.getBoolean("isFollowOnApplicable") : null;
        Boolean isUserTeamFollowOnDecision = (x != null) ? x.getBoolean("isUserTeamFollowOnDecision") : null;
        Boolean hasOpponentTeamEnforcedFollowOn = (x != null) ? x.getBoolean("hasOpponentTeamEnforcedFollowOn") : null;
        // This list is passed unchanged to the adapter's setItems, and only in MATCH mode.
        ArrayList topTeamsInSeries = (x != null) ? x.getParcelableArrayList("topTeamInSeries") : null;
        Boolean showTopPlayersInTeam = (x != null) ? x.getBoolean("showTopPlayerInTeam") : null;
        String selectedTeam = (x != null) ? x.getString("highlightTeamId") : null;
        String winnerTeamId = (x != null) ? x.getString("winnerTeamId") : null;
        String winnerTeamName = (x != null) ? x.getString("winnerTeamName") : null;
        String loserTeamId = (x != null) ? x.getString("loserTeamId") : null;
        Boolean rematchFun = (x != null) ? x.getBoolean("canRematch") : null;
        Boolean isFriendlyMatch = (x != null) ? x.getBoolean("isFriendlyMatch") : null;
        String iManOrManOfTheMatchdoubleit = (x != null) ? x.getString("manOfSeriesOrMatch") : null;
        String iManOrManOfTheMatchSerieImg = (x != null) ? x.getString("manOfSeriesOrMatchImgUrl") : null;
        Boolean isMatchDrawn = (x != null) ? x.getBoolean("isMatchDrawn") : null;
        String winnerTeamImgUrl = (x != null) ? x.getString("winnerTeamImgUrl") : null;
        String seriesId = (x != null) ? x.getString("seriesType") : null;
        // An absent rewardedCoins key reads as 0, which keeps the coin section hidden in every
        // branch.
        Integer earnedCoins = (x != null) ? x.getInt("rewardedCoins") : null;
        Boolean isChallengeMode = (x != null) ? x.getBoolean("isChallenge") : null;
        Long coinsNeededForRematch = (x != null) ? x.getLong("coinsToRematch") : null;
        androidx.fragment.app.Fragment fragmentActivity = getTargetFragment();

        // This first win animation depends only on the winner flag, whatever the mode.
        if (Intrinsics.areEqual(isUserTeamWinner, true)) {
            customDialogLayoutBinding2.animationOne.setVisibility(View.VISIBLE);
        }

        // Both views start hidden, so each branch below only has to switch on what it needs.
        customDialogLayoutBinding2.titleText.setVisibility(View.GONE);
        customDialogLayoutBinding2.sectionFive.setVisibility(View.GONE);

        // Coins are shown to the winner, or to the loser when the match was drawn
        if (earnedCoins != null && earnedCoins > 0) {
            // Unboxing is safe because of the earlier type check. Example: a loser with
            // isMatchDrawn true and 50 coins sees section five with "50"; the loser of a decided
            // match sees nothing.
            if (!isUserTeamWinner) {
                if (isMatchDrawn) {
                    customDialogLayoutBinding2.sectionFive.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.messageText.setText(earnedCoins.toString());
                }
            } else {
                customDialogLayoutBinding2.sectionFive.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.messageText.setText(earnedCoins.toString());
            }
        }

        // In series mode the coin display is worked out again: section five is hidden here and
        // shown only under the series rules below.
        if (gameMode == GameMode.SERIES) {
            customDialogLayoutBinding2.imageA.setVisibility(View.GONE);
            customDialogLayoutBinding2.labelOne.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            customDialogLayoutBinding2.sectionTwo.setGravity(Gravity.CENTER);
            customDialogLayoutBinding2.sectionFive.setVisibility(View.GONE);

            // Titles depend on challenge mode: a drawn challenge says "Match Tied" and a drawn
            // series says "Series Tied". In a draw, either side sees positive coins.
            if (Intrinsics.areEqual(isMatchDrawn, true)) {
                if (Intrinsics.areEqual(isChallengeMode, true)) {
                    customDialogLayoutBinding2.labelSix.setText("Match Tied");
                } else {
                    customDialogLayoutBinding2.labelSix.setText("Series Tied");
                }
                if (earnedCoins != null && earnedCoins > 0) {
                    customDialogLayoutBinding2.sectionFive.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.messageText.setText(earnedCoins.toString());
                }
            } else {
                if (Intrinsics.areEqual(isChallengeMode, true)) {
                    customDialogLayoutBinding2.labelSix.setText("Challenge Mode Winner : " + winnerTeamName);
                } else {
                    customDialogLayoutBinding2.labelSix.setText("Series Winner : " + winnerTeamName);
                }
                // The winner icon is made visible even when winnerTeamId is null; its flag is
                // loaded only when an id is present.
                customDialogLayoutBinding2.iconImage.setVisibility(View.VISIBLE);
                if (earnedCoins != null && earnedCoins > 0) {
                    if (isUserTeamWinner) {
                        customDialogLayoutBinding2.sectionFive.setVisibility(View.VISIBLE);
                        customDialogLayoutBinding2.messageText.setText(earnedCoins.toString());
                    }
                }
                if (winnerTeamId != null) {
                    CricketUtils.loadTeamFlag(requireContext(), winnerTeamId, winnerTeamImgUrl,
                            customDialogLayoutBinding2.iconImage);
                }
            }

            // Rematch is offered only to the losing side of a decided result that allows rematches
            // and has a positive cost. Example: loser, canRematch true, not drawn, coinsToRematch
            // 200 gives a coin icon and the label "200)" wired to DialogButtonListener variant 0.
            // A cost of 0, the default for a missing key, goes to the else branch.
            if (Intrinsics.areEqual(isUserTeamWinner, false) && Intrinsics.areEqual(rematchFun, true)
                    && Intrinsics.areEqual(isMatchDrawn, false) && (coinsNeededForRematch == null ? 0 : coinsNeededForRematch) > 0) {
                customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.headerLayout.setContentDescription("Rematch Button");
                customDialogLayoutBinding2.imageC.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.imageC.setImageResource(R.drawable.menu_icon_coin);
                customDialogLayoutBinding2.labelThree.setText(coinsNeededForRematch + ")");
                customDialogLayoutBinding2.labelThree.setContentDescription(coinsNeededForRematch + " coins)");
                // titleText was hidden at the start and is shown again only on the rematch path.
                customDialogLayoutBinding2.titleText.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.headerLayout.setOnClickListener(new DialogButtonListener(this, fragmentActivity, 0));
                customDialogLayoutBinding2.headerLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
            } else {
                // The winner gets the second animation, the coins and a share button wired to
                // DelayedActionListener variant 0. A loser who cannot rematch gets no top-panel
                // changes in series mode.
                if (Intrinsics.areEqual(isUserTeamWinner, true)) {
                    customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.animationTwo.setVisibility(View.VISIBLE);
                    if (earnedCoins != null && earnedCoins > 0) {
                        customDialogLayoutBinding2.sectionFive.setVisibility(View.VISIBLE);
                        customDialogLayoutBinding2.messageText.setText(earnedCoins.toString());
                    }
                    customDialogLayoutBinding2.labelThree.setText("Share");
                    customDialogLayoutBinding2.headerLayout.setContentDescription("Share Button");
                    customDialogLayoutBinding2.headerLayout.setOnClickListener(new DelayedActionListener(fragmentActivity, 0));
                    customDialogLayoutBinding2.headerLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
                    customDialogLayoutBinding2.imageC.setImageResource(R.drawable.icon_whatsapp);
                    customDialogLayoutBinding2.imageC.setVisibility(View.VISIBLE);
                    // Section five is forced visible only when BuildFlavor.CAREER's value equals
                    // "classic", the match is not friendly, and the series type does not contain
                    // "Qualifier". messageText is not changed on this path.
                    if (Intrinsics.areEqual("classic", BuildFlavor.CAREER.getValue())) {
                        if (Intrinsics.areEqual(isFriendlyMatch, false)) {
                            if (seriesId == null) {
                                seriesId = "";
                            }
                            // ignoreCase is false, so "Asia Qualifier" matches but "asia
                            // qualifier" does not. A null series type was replaced with "" above
                            // and never matches.
                            boolean isQualifierSeries = kotlin.text.StringsKt.contains(seriesId, "Qualifier", false);
                            if (!isQualifierSeries) {
                                customDialogLayoutBinding2.sectionFive.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            // Every series result ends with a Home footer wired to DialogActionListener variant 2.
            customDialogLayoutBinding2.actionPanel.setVisibility(View.VISIBLE);
            customDialogLayoutBinding2.footerLayout.setContentDescription("Home Button");
            customDialogLayoutBinding2.labelFive.setText("Home");
            customDialogLayoutBinding2.footerLayout.setOnClickListener(new DialogActionListener(this, fragmentActivity, 2));
            // A null or empty name leaves the award section as it is. Otherwise the caption is
            // "Man of the Match" in challenge mode and "Man of the series" in other modes, with a
            // placeholder player image.
            boolean shouldCollapseManBadge = iManOrManOfTheMatchdoubleit == null || iManOrManOfTheMatchdoubleit.length() == 0;
            if (!shouldCollapseManBadge) {
                customDialogLayoutBinding2.sectionThree.setVisibility(View.VISIBLE);
                if (Intrinsics.areEqual(isChallengeMode, true)) {
                    customDialogLayoutBinding2.labelSeven.setText("Man of the Match");
                } else {
                    customDialogLayoutBinding2.labelSeven.setText("Man of the series");
                }
                customDialogLayoutBinding2.labelTwo.setText(iManOrManOfTheMatchdoubleit);
                CricketUtils.loadPlayerPlaceholder(requireContext(), customDialogLayoutBinding2.imageB);
            }
        } else if (gameMode == GameMode.MATCH) {
            // Match mode keeps the section-five coin state set by the shared block; unlike series
            // mode, nothing resets it here.
            customDialogLayoutBinding2.imageA.setVisibility(View.GONE);
            customDialogLayoutBinding2.labelOne.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            customDialogLayoutBinding2.sectionTwo.setGravity(Gravity.CENTER);

            // A drawn match only sets the title; a decided one also shows the winner icon and
            // loads its flag when an id is present.
            if (Intrinsics.areEqual(isMatchDrawn, true)) {
                customDialogLayoutBinding2.labelSix.setText("Match Tied");
            } else {
                customDialogLayoutBinding2.labelSix.setText("Match Winner : " + winnerTeamName);
                customDialogLayoutBinding2.iconImage.setVisibility(View.VISIBLE);
                if (winnerTeamId != null) {
                    CricketUtils.loadTeamFlag(requireContext(), winnerTeamId, winnerTeamImgUrl,
                            customDialogLayoutBinding2.iconImage);
                }
            }

            // The rematch test is the same as in series mode. Here both buttons use variant 3, and
            // the footer reads New Match instead of Share.
            if (Intrinsics.areEqual(isUserTeamWinner, false) && Intrinsics.areEqual(rematchFun, true)
                    && Intrinsics.areEqual(isMatchDrawn, false) && (coinsNeededForRematch == null ? 0 : coinsNeededForRematch) > 0) {
                customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.headerLayout.setContentDescription("Rematch Button");
                customDialogLayoutBinding2.imageC.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.imageC.setImageResource(R.drawable.menu_icon_coin);
                customDialogLayoutBinding2.labelThree.setText(coinsNeededForRematch + ")");
                customDialogLayoutBinding2.labelThree.setContentDescription(coinsNeededForRematch + " coins)");
                customDialogLayoutBinding2.titleText.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.headerLayout.setOnClickListener(new DialogButtonListener(this, fragmentActivity, 3));
                customDialogLayoutBinding2.headerLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
                customDialogLayoutBinding2.actionPanel.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.footerLayout.setContentDescription("New Match Button");
                customDialogLayoutBinding2.labelFive.setText("New Match");
                customDialogLayoutBinding2.footerLayout.setOnClickListener(new DialogActionListener(this, fragmentActivity, 3));
            } else {
                // Without a rematch, the header shows Next Match wired to DialogButtonListener
                // variant 4. Only a winner also gets the share footer, via DelayedActionListener
                // variant 1.
                customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.headerLayout.setContentDescription("View Scoreboard Button");
                customDialogLayoutBinding2.labelThree.setText("Next Match");
                customDialogLayoutBinding2.headerLayout.setOnClickListener(new DialogButtonListener(this, fragmentActivity, 4));
                if (Intrinsics.areEqual(isUserTeamWinner, true)) {
                    customDialogLayoutBinding2.actionPanel.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.labelFive.setText("Share");
                    customDialogLayoutBinding2.footerLayout.setContentDescription("Share Button");
                    customDialogLayoutBinding2.footerLayout.setOnClickListener(new DelayedActionListener(fragmentActivity, 1));
                    customDialogLayoutBinding2.footerLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
                    customDialogLayoutBinding2.imageE.setImageResource(R.drawable.icon_whatsapp);
                    customDialogLayoutBinding2.imageE.setVisibility(View.VISIBLE);
                }
            }
            // The View Stats body button appears for every match result, whether won, drawn or
            // offered a rematch.
            customDialogLayoutBinding2.bottomPanel.setVisibility(View.VISIBLE);
            customDialogLayoutBinding2.bodyLayout.setContentDescription("View Stats Button");
            customDialogLayoutBinding2.labelFour.setText("View Stats");
            customDialogLayoutBinding2.bodyLayout.setOnClickListener(new DialogActionListener(this, fragmentActivity, 4));
            customDialogLayoutBinding2.bodyLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
            customDialogLayoutBinding2.imageD.setImageResource(R.drawable.icon_series_stats);
            customDialogLayoutBinding2.imageD.setVisibility(View.VISIBLE);

            // The standings list is built only when the bundle holds a non-empty list. The
            // adapter's flags and team ids are assigned before setItems, and section four ends up
            // visible whenever this block runs.
            if (topTeamsInSeries != null && topTeamsInSeries.size() > 0) {
                if (Intrinsics.areEqual(showTopPlayersInTeam, true)) {
                    customDialogLayoutBinding2.sectionFour.setVisibility(View.VISIBLE);
                } else {
                    customDialogLayoutBinding2.sectionFour.setVisibility(View.GONE);
                }
                CricketUtils.logDebug("dialog formed");
                SeriesTeamStatsAdapter seriesTeamStatsAdapter = new SeriesTeamStatsAdapter();
                customDialogLayoutBinding2.itemsRecycler.setAdapter(seriesTeamStatsAdapter);
                seriesTeamStatsAdapter.showTopPlayer = showTopPlayersInTeam;
                seriesTeamStatsAdapter.selectedTeam = selectedTeam;
                seriesTeamStatsAdapter.winnerTeam = winnerTeamId;
                seriesTeamStatsAdapter.loserTeam = loserTeamId;
                seriesTeamStatsAdapter.setItems(topTeamsInSeries);
                customDialogLayoutBinding2.sectionFour.setVisibility(View.VISIBLE);
            }

            // Match mode always uses the "Man of the match" caption, whatever the challenge flag
            // says.
            boolean shouldCollapseManBadge = iManOrManOfTheMatchdoubleit == null || iManOrManOfTheMatchdoubleit.length() == 0;
            if (!shouldCollapseManBadge) {
                customDialogLayoutBinding2.sectionThree.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.labelSeven.setText("Man of the match");
                customDialogLayoutBinding2.labelTwo.setText(iManOrManOfTheMatchdoubleit);
                CricketUtils.loadPlayerPlaceholder(requireContext(), customDialogLayoutBinding2.imageB);
            }
        } else {
            // Any GameMode other than SERIES or MATCH is treated as an innings break.
            customDialogLayoutBinding2.labelSix.setText("End Of Inning");
            // Follow-on handling splits three ways. If the user's side decides, it gets Yes and No
            // buttons, both variant 5 but on different listener classes. Otherwise View Stats uses
            // variant 0 and Next Inning uses variant 1. With no follow-on at all, the variants are
            // 1 and 2.
            if (Intrinsics.areEqual(isFollowOnApplicable, true)) {
                if (Intrinsics.areEqual(isUserTeamFollowOnDecision, true)) {
                    // The question is added to the body text, which the final step shows only
                    // outside challenge mode.
                    bodyTxt = bodyTxt + "\nDo you want to enforce follow on ?";
                    customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.headerLayout.setContentDescription("Enforce Follow On Button");
                    customDialogLayoutBinding2.labelThree.setText("Yes");
                    customDialogLayoutBinding2.headerLayout.setOnClickListener(new DialogButtonListener(this, fragmentActivity, 5));
                    customDialogLayoutBinding2.actionPanel.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.footerLayout.setContentDescription("Decline Follow On Button");
                    customDialogLayoutBinding2.labelFive.setText("No");
                    customDialogLayoutBinding2.footerLayout.setOnClickListener(new DialogActionListener(this, fragmentActivity, 5));
                } else {
                    if (Intrinsics.areEqual(hasOpponentTeamEnforcedFollowOn, true)) {
                        // This only adds the notice; the buttons are the same whether or not the
                        // opponent enforced the follow-on.
                        bodyTxt = bodyTxt + "\nOpponent team has enforced follow on";
                    }
                    customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.headerLayout.setContentDescription("View Stats Button");
                    customDialogLayoutBinding2.labelThree.setText("View Stats");
                    customDialogLayoutBinding2.headerLayout.setOnClickListener(new DialogActionListener(this, fragmentActivity, 0));
                    customDialogLayoutBinding2.headerLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
                    customDialogLayoutBinding2.imageC.setImageResource(R.drawable.icon_series_stats);
                    customDialogLayoutBinding2.imageC.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.actionPanel.setVisibility(View.VISIBLE);
                    customDialogLayoutBinding2.footerLayout.setContentDescription("Next Inning Button");
                    customDialogLayoutBinding2.labelFive.setText("Next Inning");
                    customDialogLayoutBinding2.footerLayout.setOnClickListener(new DialogButtonListener(this, fragmentActivity, 1));
                }
            } else {
                customDialogLayoutBinding2.topPanel.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.headerLayout.setContentDescription("View Stats Button");
                customDialogLayoutBinding2.labelThree.setText("View Stats");
                customDialogLayoutBinding2.headerLayout.setOnClickListener(new DialogActionListener(this, fragmentActivity, 1));
                customDialogLayoutBinding2.headerLayout.setBackground(resources.getDrawable(R.drawable.percentage_score_button_background));
                customDialogLayoutBinding2.imageC.setImageResource(R.drawable.icon_series_stats);
                customDialogLayoutBinding2.imageC.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.actionPanel.setVisibility(View.VISIBLE);
                customDialogLayoutBinding2.footerLayout.setContentDescription("Next Inning Button");
                customDialogLayoutBinding2.labelFive.setText("Next Inning");
                customDialogLayoutBinding2.footerLayout.setOnClickListener(new DialogButtonListener(this, fragmentActivity, 2));
            }
        }

        // Challenge mode hides the body label entirely, so any text appended above is dropped. In
        // other modes the possibly extended bodyTxt is shown.
        if (Intrinsics.areEqual(isChallengeMode, true)) {
            customDialogLayoutBinding2.labelOne.setVisibility(View.GONE);
        } else {
            customDialogLayoutBinding2.labelOne.setText(bodyTxt);
        }
    }
}
