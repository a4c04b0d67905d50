/*
 * Reacts to chip selection in four aggression chip groups of the gameplay screen, and selector
 * picks which group an instance serves. Each branch first drops the event when the view model is
 * not interactive or the selection is cleared. It then maps the chip id to an AggressionType,
 * launches a main-thread coroutine that applies it to the fragment, and logs the change with a
 * group code. Selectors 0 and 2 gate the ATTACK and INSANE choices on batsman energy and the
 * recharge setting, and store the result in the fragment's currentAggression or pendingAggression.
 * The other selectors map the chip id directly.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import com.google.android.material.chip.ChipGroup;

import app.core.AnalyticsLogger;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import com.syrolio.clickcrick.screens.gameplay.AggressionLevelCoroutineKt;
import com.syrolio.clickcrick.screens.gameplay.AggressionTypeCoroutineKt;
import com.syrolio.clickcrick.screens.gameplay.AggressionObservableCoroutineKt;
import com.syrolio.clickcrick.screens.gameplay.AggressionTypeSecondCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AggressionChipListener implements ChipGroup.OnCheckedChangeListener {

  /**
   * The values 0, 1 and 2 each pick their own branch; every other value uses the default branch,
   * which handles the chips ending in 22.
   */
  public final int selector;
  /**
   * Every branch uses this fragment; its viewModel, energy checks, dialog texts and aggression
   * fields are read and written here.
   */
  public final GamePlayFragment fragment;

  public AggressionChipListener(GamePlayFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  /**
   * ChipGroup calls this with the id of the newly checked chip; the chipGroup argument is only
   * null-checked and otherwise unused.
   */
  @Override
  public final void onCheckedChanged(ChipGroup chipGroup, int chipId) {
    switch (selector) {
      case 0: {
        GamePlayFragment fragment = this.fragment;
        // Throws if the fragment or the chip group is null, before anything else runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
        GamePlayViewModel viewModel = fragment.viewModel;
        // An unset viewModel raises UninitializedPropertyAccessException; the throw null after it
        // is never reached because that call always throws.
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // A ChipGroup reports chipId -1 when its selection is cleared, so nothing is applied or
        // logged then.
        if (!viewModel.isInteractive || chipId == -1) return;
        // The holder lets the coroutine lambda below read the aggression chosen inside the switch,
        // since a plain local reassigned there could not be captured.
        Ref.ObjectRef<AggressionType> ref = new Ref.ObjectRef<>();
        boolean isRechargeEnabled;
        Integer dEnergyLeft;
        boolean result;
        boolean condition;
        // Java matches the explicit case labels first, whatever their order, so the default branch
        // sees only ids other than normal11, defend11 and attack11, and tries to grant INSANE.
        switch (chipId) {
          case R.id.chip_userTeam_normal11:
            ref.element = AggressionType.NORMAL;
            fragment.currentAggression = AggressionType.NORMAL;
            break;
          default:
            // First gate: batsman 1 energy is tested for low, then for empty.
            result = fragment.isBatteryLow(viewModel.batsman1Energy.getValue());
            boolean batteryLow = result;
            if (batteryLow) {
              // Each later block re-reads fragment.viewModel and repeats the uninitialized check.
              viewModel = fragment.viewModel;
              if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
              }
              dEnergyLeft = viewModel.batsman1Energy.getValue();
              result = fragment.isBatteryEmpty(dEnergyLeft);
              condition = !result;
              // Low but not empty: INSANE is refused whether or not recharge is enabled; only the
              // dialog depends on that setting.
              if (condition) {
                // Example: with currentAggression INSANE and low energy, the group falls back to
                // ATTACK, ref holds ATTACK, and the log reads ATTACK with code 11; any other
                // current value is kept as it is.
                if (fragment.currentAggression == AggressionType.INSANE) {
                  fragment.currentAggression = AggressionType.ATTACK;
                }
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }
                isRechargeEnabled = viewModel.isRechargeEnabled;
                if (isRechargeEnabled) {
                  fragment.showRechargeDialog(
                      fragment.batsmanEnergyLowTitle, fragment.rechargeBoundariesMessage);
                }
                // ref takes the fragment's current value, so the coroutine and the log report the
                // aggression that stays in force, not the chip that was tapped.
                ref.element = fragment.currentAggression;
                break;
              }
            }
            viewModel = fragment.viewModel;
            if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
            }
            // Second gate, reached when energy is not low or is empty: INSANE is refused only when
            // recharge is enabled and energy is both low and empty.
            isRechargeEnabled = viewModel.isRechargeEnabled;
            if (isRechargeEnabled) {
              dEnergyLeft = viewModel.batsman1Energy.getValue();
              result = fragment.isBatteryLow(dEnergyLeft);
              if (result) {
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }
                dEnergyLeft = viewModel.batsman1Energy.getValue();
                boolean batteryEmpty = fragment.isBatteryEmpty(dEnergyLeft);
                condition = batteryEmpty;
                if (condition) {
                  // Here an INSANE setting drops all the way to NORMAL, not to ATTACK as in the
                  // low-but-not-empty case.
                  if (fragment.currentAggression == AggressionType.INSANE) {
                    fragment.currentAggression = AggressionType.NORMAL;
                  }
                  viewModel = fragment.viewModel;
                  if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                  }
                  isRechargeEnabled = viewModel.isRechargeEnabled;
                  if (isRechargeEnabled) {
                    fragment.showRechargeDialog(
                        fragment.batsmanEnergyLowTitle, fragment.rechargeBoundariesMessage);
                  }
                  ref.element = fragment.currentAggression;
                  break;
                }
              }
            }
            // Passing both gates grants INSANE.
            ref.element = AggressionType.INSANE;
            fragment.currentAggression = AggressionType.INSANE;
            break;
          // DEFENCE and NORMAL are never gated by energy.
          case R.id.chip_userTeam_defend11:
            ref.element = AggressionType.DEFENCE;
            fragment.currentAggression = AggressionType.DEFENCE;
            break;
          case R.id.chip_userTeam_attack11:
            // Uses the viewModel read at the top; ATTACK is refused only when recharge is enabled
            // and batsman 1 energy is empty, and then a current ATTACK falls back to NORMAL.
            isRechargeEnabled = viewModel.isRechargeEnabled;
            if (isRechargeEnabled) {
              dEnergyLeft = viewModel.batsman1Energy.getValue();
              result = fragment.isBatteryEmpty(dEnergyLeft);
              if (result) {
                if (fragment.currentAggression == AggressionType.ATTACK) {
                  fragment.currentAggression = AggressionType.NORMAL;
                }
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }
                isRechargeEnabled = viewModel.isRechargeEnabled;
                if (isRechargeEnabled) {
                  fragment.showRechargeDialog(
                      fragment.batsmanEnergyLowTitle, fragment.rechargeBoundariesMessage);
                }
                ref.element = fragment.currentAggression;
                break;
              }
            }
            ref.element = AggressionType.ATTACK;
            fragment.currentAggression = AggressionType.ATTACK;
            break;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine is launched on the main dispatcher in a new scope that is not tied to the
        // fragment lifecycle; aggressionLevel receives the holder, not a copied value.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> { AggressionLevelCoroutineKt.aggressionLevel(fragment, ref); return Unit.INSTANCE; });
        // Creates the shared logger lazily on first use, so this listener works even if nothing
        // created it earlier.
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger logger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(logger);
        // The first argument tags the event with this group's code, 11; the other branches use 12,
        // 21 and 22.
        logger.logAggressionChange(11, ref.element.toString());
        return;
      }
      case 1: {
        GamePlayFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
        GamePlayViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Same early return as selector 0.
        if (!viewModel.isInteractive || chipId == -1) return;
        // No energy check and no fragment field update happen here; ids other than insane12,
        // defend12 and attack12 leave the type at NORMAL.
        AggressionType aggressionType = AggressionType.NORMAL;
        switch (chipId) {
          case R.id.chip_userTeam_insane12:
            aggressionType = AggressionType.INSANE;
            break;
          case R.id.chip_userTeam_defend12:
            aggressionType = AggressionType.DEFENCE;
            break;
          case R.id.chip_userTeam_attack12:
            aggressionType = AggressionType.ATTACK;
            break;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // chosenType is a final copy because aggressionType is reassigned in the switch, and Java
        // lambdas may capture only effectively final locals.
        final AggressionType chosenType = aggressionType; BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> { AggressionTypeCoroutineKt.aggressionType(fragment, chosenType); return Unit.INSTANCE; });
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger logger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(logger);
        // Logs code 12 with the type picked by the switch, which is NORMAL for unmatched ids.
        logger.logAggressionChange(12, aggressionType.toString());
        return;
      }
      case 2: {
        GamePlayFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
        GamePlayViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        if (!viewModel.isInteractive || chipId == -1) return;
        Ref.ObjectRef<AggressionType> ref = new Ref.ObjectRef<>();
        boolean isRechargeEnabled;
        Integer dEnergyLeft;
        boolean result;
        boolean condition;
        // Mirrors selector 0, using batsman 2 energy and pendingAggression in place of batsman 1
        // energy and currentAggression.
        switch (chipId) {
          case R.id.chip_userTeam_normal21:
            ref.element = AggressionType.NORMAL;
            fragment.pendingAggression = AggressionType.NORMAL;
            break;
          default:
            result = fragment.isBatteryLow(viewModel.batsman2Energy.getValue());
            boolean batteryLow = result;
            if (batteryLow) {
              viewModel = fragment.viewModel;
              if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
              }
              dEnergyLeft = viewModel.batsman2Energy.getValue();
              result = fragment.isBatteryEmpty(dEnergyLeft);
              condition = !result;
              if (condition) {
                // With low but not empty batsman 2 energy, a pending INSANE falls back to ATTACK.
                if (fragment.pendingAggression == AggressionType.INSANE) {
                  fragment.pendingAggression = AggressionType.ATTACK;
                }
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }
                isRechargeEnabled = viewModel.isRechargeEnabled;
                if (isRechargeEnabled) {
                  fragment.showRechargeDialog(
                      fragment.batsmanEnergyLowTitle, fragment.rechargeBoundariesMessage);
                }
                ref.element = fragment.pendingAggression;
                break;
              }
            }
            // Reached when batsman 2 energy is not low or is empty.
            viewModel = fragment.viewModel;
            if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
            }
            isRechargeEnabled = viewModel.isRechargeEnabled;
            if (isRechargeEnabled) {
              dEnergyLeft = viewModel.batsman2Energy.getValue();
              result = fragment.isBatteryLow(dEnergyLeft);
              if (result) {
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }
                dEnergyLeft = viewModel.batsman2Energy.getValue();
                boolean batteryEmpty = fragment.isBatteryEmpty(dEnergyLeft);
                condition = batteryEmpty;
                if (condition) {
                  // When energy is low and empty and recharge is enabled, a pending INSANE falls
                  // back to NORMAL.
                  if (fragment.pendingAggression == AggressionType.INSANE) {
                    fragment.pendingAggression = AggressionType.NORMAL;
                  }
                  viewModel = fragment.viewModel;
                  if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                  }
                  isRechargeEnabled = viewModel.isRechargeEnabled;
                  if (isRechargeEnabled) {
                    fragment.showRechargeDialog(
                        fragment.batsmanEnergyLowTitle, fragment.rechargeBoundariesMessage);
                  }
                  ref.element = fragment.pendingAggression;
                  break;
                }
              }
            }
            ref.element = AggressionType.INSANE;
            // Both gates passed: batsman 2's pending aggression becomes INSANE.
            fragment.pendingAggression = AggressionType.INSANE;
            break;
          case R.id.chip_userTeam_defend21:
            ref.element = AggressionType.DEFENCE;
            fragment.pendingAggression = AggressionType.DEFENCE;
            break;
          case R.id.chip_userTeam_attack21:
            // As with attack11, ATTACK is refused only when recharge is enabled and batsman 2
            // energy is empty.
            isRechargeEnabled = viewModel.isRechargeEnabled;
            if (isRechargeEnabled) {
              dEnergyLeft = viewModel.batsman2Energy.getValue();
              result = fragment.isBatteryEmpty(dEnergyLeft);
              if (result) {
                if (fragment.pendingAggression == AggressionType.ATTACK) {
                  fragment.pendingAggression = AggressionType.NORMAL;
                }
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }
                isRechargeEnabled = viewModel.isRechargeEnabled;
                if (isRechargeEnabled) {
                  fragment.showRechargeDialog(
                      fragment.batsmanEnergyLowTitle, fragment.rechargeBoundariesMessage);
                }
                // A refused ATTACK leaves ref holding the pending aggression, so the coroutine and
                // the log get that value rather than ATTACK.
                ref.element = fragment.pendingAggression;
                break;
              }
            }
            ref.element = AggressionType.ATTACK;
            fragment.pendingAggression = AggressionType.ATTACK;
            break;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // aggressionObservable receives the holder, which every path through the switch has
        // filled.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> { AggressionObservableCoroutineKt.aggressionObservable(fragment, ref); return Unit.INSTANCE; });
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger logger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(logger);
        // Code 21 marks the batsman 2 group with energy gating.
        logger.logAggressionChange(21, ref.element.toString());
        return;
      }
      // Handles selector 3 and any other value, and mirrors selector 1 for the chips ending in 22.
      default: {
        GamePlayFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
        GamePlayViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        if (!viewModel.isInteractive || chipId == -1) return;
        AggressionType aggressionType = AggressionType.NORMAL;
        switch (chipId) {
          case R.id.chip_userTeam_insane22:
            aggressionType = AggressionType.INSANE;
            break;
          case R.id.chip_userTeam_defend22:
            aggressionType = AggressionType.DEFENCE;
            break;
          case R.id.chip_userTeam_attack22:
            aggressionType = AggressionType.ATTACK;
            break;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Uses the same final-copy pattern as selector 1 and hands the type to
        // aggressionTypeSecond.
        final AggressionType chosenType = aggressionType; BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> { AggressionTypeSecondCoroutineKt.aggressionTypeSecond(fragment, chosenType); return Unit.INSTANCE; });
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger logger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(logger);
        // Logged with code 22 and the type chosen by the switch.
        logger.logAggressionChange(22, aggressionType.toString());
        return;
      }
    }
  }
}
