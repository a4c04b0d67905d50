/*
 * Handles radio-button changes for three fragments. Each constructor fixes a type and owner pair,
 * and onCheckedChanged casts owner back to the fragment that type names. On the team stats screen
 * it reloads the view model's stats for the chosen scope and shows or hides the career container.
 * On the gameplay screen it sets the batting style, and otherwise it launches a coroutine for the
 * chosen toggle. A checked ID that matches none of the named buttons changes nothing.
 */
package app.stats.viewmodel;

import android.widget.RadioGroup;

import com.syrolio.clickcrick.model.BattingStyle;
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment;

import app.welrobex.CareerRatingToggleCoroutine;
import app.welrobex.CareerStatsToggleCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class StatsRadioListener implements RadioGroup.OnCheckedChangeListener {

    // 0: team stats screen, 1: gameplay screen, otherwise match players selection screen
    public final int type;
    /**
     * Typed as Object so one class can serve all three fragments; its runtime class must match
     * type or the cast in onCheckedChanged throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (type) {
            case 0: {
                TeamStatsFragment teamStatsFragment = (TeamStatsFragment) this.owner;
                Intrinsics.checkNotNullParameter(teamStatsFragment, "this$0");
                if (checkedId == teamStatsFragment.binding.seasonStatsRadio.getId()) {
                    CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel = teamStatsFragment.viewModel;
                    // A viewModel that onCreateView has not assigned yet throws
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException.
                    if (careerPlayerFormatStatsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Keeps the slot and format the view model already holds and changes only the
                    // scope; 8 is View.GONE, which hides the career-only container.
                    careerPlayerFormatStatsViewModel.loadStats(careerPlayerFormatStatsViewModel.slotNumber, careerPlayerFormatStatsViewModel.format, CareerPlayerFormatStatsViewModel.StatsScope.SEASON_STATS);
                    teamStatsFragment.binding.careerStatsContainer.setVisibility(8);
                    return;
                }
                if (checkedId == teamStatsFragment.binding.careerStatsRadio.getId()) {
                    CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel2 = teamStatsFragment.viewModel;
                    if (careerPlayerFormatStatsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same slot and format with career scope; the container is then made visible
                    // again, because 0 is View.VISIBLE.
                    careerPlayerFormatStatsViewModel2.loadStats(careerPlayerFormatStatsViewModel2.slotNumber, careerPlayerFormatStatsViewModel2.format, CareerPlayerFormatStatsViewModel.StatsScope.CAREER_STATS);
                    teamStatsFragment.binding.careerStatsContainer.setVisibility(0);
                }
                return;
            }
            case 1: {
                GamePlayFragment gamePlayFragment = (GamePlayFragment) this.owner;
                Intrinsics.checkNotNullParameter(gamePlayFragment, "this$0");
                // radioTwo maps to FULL_OVER and radioOne to BALL_BY_BALL; any other checked ID
                // leaves the style unchanged.
                if (checkedId == gamePlayFragment.binding.radioTwo.getId()) {
                    GamePlayViewModel gamePlayViewModel = gamePlayFragment.viewModel;
                    if (gamePlayViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    gamePlayViewModel.setBattingStyle(BattingStyle.FULL_OVER);
                } else if (checkedId == gamePlayFragment.binding.radioOne.getId()) {
                    GamePlayViewModel gamePlayViewModel2 = gamePlayFragment.viewModel;
                    if (gamePlayViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    gamePlayViewModel2.setBattingStyle(BattingStyle.BALL_BY_BALL);
                }
                return;
            }
            default: {
                WelroBexFragment welroBexFragment = (WelroBexFragment) this.owner;
                Intrinsics.checkNotNullParameter(welroBexFragment, "this$0");
                if (checkedId == welroBexFragment.getBinding().careerRatingRadio.getId()) {
                    // Launched in the view lifecycle's coroutine scope, which runs on the main
                    // thread and is cancelled when the fragment's view is destroyed, so the toggle
                    // work cannot outlive the view.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(welroBexFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CareerRatingToggleCoroutine(welroBexFragment, null));
                } else if (checkedId == welroBexFragment.getBinding().careerStatsRadio.getId()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(welroBexFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CareerStatsToggleCoroutine(welroBexFragment, null));
                }
                return;
            }
        }
    }

    /**
     * Type 1 goes with GamePlayFragment, 2 with WelroBexFragment and 0 with TeamStatsFragment; the
     * fields are final, so type always matches owner's class.
     */
    public StatsRadioListener(GamePlayFragment owner) {
        this.type = 1;
        this.owner = owner;
    }

    public StatsRadioListener(WelroBexFragment owner) {
        this.type = 2;
        this.owner = owner;
    }

    public StatsRadioListener(TeamStatsFragment owner) {
        this.type = 0;
        this.owner = owner;
    }
}
