/*
 * One click listener class serves nine different buttons. Each constructor stores two objects and
 * a fixed action code, and onClick switches on that code and casts the objects back to their real
 * types. Actions 0 to 3 forward a selection to a list callback or launch a coroutine. Action 4
 * records that the no-ad dialog was skipped. Actions 5 to 8 close a dialog and notify the parent
 * fragment if it implements the matching listener interface, and all of them except 6 log an
 * analytics event.
 */
package app.ui.adapter;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrolio.clickcrick.model.SeriesMatchSelector;
import com.syrolio.clickcrick.model.SeriesSelector;
import com.syrolio.clickcrick.model.UserTrophySelector;
import com.syrolio.clickcrick.screens.seriesplayersselect.SeriesPlayersSelectFragment;

import app.callbacks.NewSeriesClickListener;
import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.PreferenceStore;
import app.cricket.dialogs.BatsmanReviveDialog;
import app.cricket.dialogs.BatsmanReviveListener;
import app.cricket.dialogs.ConfirmationDialog;
import app.cricket.dialogs.ConfirmationListener;
import app.cricket.dialogs.EnergyBottleDialogFragment;
import app.cricket.dialogs.EnergyBottleListener;
import app.cricket.dialogs.ShopRedirectDialog;
import app.cricket.dialogs.ShopRedirectListener;
import app.viewmodel.SeriesPlayersSelectFragmentArgs;
import app.viewmodel.SeriesPlayersSelectViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function8;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelectionClickListener implements View.OnClickListener {

  // Selects which click action this listener performs.
  public final int action;
  /**
   * first and second hold the constructor's two arguments in the order they were passed; their
   * real types depend on action.
   */
  public final Object first;
  public final Object second;

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        {
          SelectorClickHandler clickListener = (SelectorClickHandler) first;
          UserTrophySelector userTrophySelector = (UserTrophySelector) second;
          // The trophy's series name goes straight to the handler's callback rather than through
          // select, as action 1 does.
          clickListener.callback.invoke(userTrophySelector.getSeriesName());
          return;
        }
      case 1:
        {
          SelectorClickHandler clickListener = (SelectorClickHandler) first;
          SeriesMatchSelector match = (SeriesMatchSelector) second;
          clickListener.select(match);
          return;
        }
      case 2:
        {
          NewSeriesClickListener clickListener = (NewSeriesClickListener) first;
          SeriesSelector series = (SeriesSelector) second;
          CricketUtils.log("In SeriesSelectionAdapter btnNewSeries");
          ((Function8) clickListener.callback)
            .invoke(series.getSeriesName(), series.getSeriesType(), series.getSeriesId(), series.getFormat(),
              series.getRewardPerMatch(), series.getRewardPerSeries(), series.getCoinsToEnter(), series.getUserCoins());
          return;
        }
      case 3:
        {
          SeriesPlayersSelectViewModel viewModel = (SeriesPlayersSelectViewModel) first;
          SeriesPlayersSelectFragmentArgs args = (SeriesPlayersSelectFragmentArgs) second;
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          // ContinueClick runs on the main dispatcher in a new scope created just for this click.
          BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new SeriesPlayersSelectFragment.ContinueClick(viewModel, args, null));
          return;
        }
      case 4:
        {
          Bundle bundle = (Bundle) first;
          AlertDialog dialog = (AlertDialog) second;
          // PreferenceStore and AnalyticsLogger are shared static instances, and each branch
          // creates one on first use if it is still null.
          if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
          }
          PreferenceStore store = PreferenceStore.instance;
          SharedPreferences preferences = store.defaultPreferences;
          // Every step of the preference write is null-checked. With no preferences or editor the
          // flag is simply not written, but the event is still logged and the dialog dismissed.
          if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
              SharedPreferences.Editor editor1 = editor.putBoolean("SHOW_NO_AD_DIALOG_DUE", false);
              if (editor1 != null) {
                // apply saves the change asynchronously, so the click does not wait for the write.
                editor1.apply();
              }
            }
          }
          if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
          }
          AnalyticsLogger logger = AnalyticsLogger.instance;
          logger.logEvent("remove_ad_dialog_skipped", bundle);
          dialog.dismiss();
          return;
        }
      case 5:
        {
          DialogFragment dialog = (BatsmanReviveDialog) first;
          Fragment parent = (Fragment) second;
          // The dialog closes before the parent is told. A parent that does not implement
          // BatsmanReviveListener gets no call, and the click only closes the dialog and logs the
          // event.
          dialog.dismiss();
          if (parent != null && parent instanceof BatsmanReviveListener) {
            ((BatsmanReviveListener) parent).onReviveClicked();
          }
          if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
          }
          AnalyticsLogger logger = AnalyticsLogger.instance;
          logger.logEvent("batsman_revive_clicked", null);
          return;
        }
      case 6:
        {
          Fragment parent = (Fragment) first;
          DialogFragment dialog = (ConfirmationDialog) second;
          // Unlike the other dialog actions, this one notifies the parent before dismissing and
          // logs no analytics event.
          if (parent != null && parent instanceof ConfirmationListener) {
            ((ConfirmationListener) parent).onConfirmed();
          }
          dialog.dismiss();
          return;
        }
      case 7:
        {
          DialogFragment dialog = (EnergyBottleDialogFragment) first;
          Fragment parent = (Fragment) second;
          dialog.dismiss();
          // The parent is notified only if it implements EnergyBottleListener, and the event is
          // logged either way.
          if (parent != null && parent instanceof EnergyBottleListener) {
            ((EnergyBottleListener) parent).onEnergyBottleClicked();
          }
          if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
          }
          AnalyticsLogger logger = AnalyticsLogger.instance;
          logger.logEvent("energy_bottle_clicked", null);
          return;
        }
      default:
        {
          // Action 8 reaches this default branch, and only the ShopRedirectDialog constructor sets
          // it.
          DialogFragment dialog = (ShopRedirectDialog) first;
          Fragment parent = (Fragment) second;
          dialog.dismiss();
          if (parent != null && parent instanceof ShopRedirectListener) {
            ((ShopRedirectListener) parent).onRedirectToShop();
          }
          if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
          }
          AnalyticsLogger logger = AnalyticsLogger.instance;
          logger.logEvent("user_redirect_match_select_to_shop_fragment", null);
          return;
        }
    }
  }

  /**
   * Each constructor fixes both the action code and the argument order. For example,
   * (ShopRedirectDialog, Fragment) gives 8 with the dialog first, while (Fragment,
   * ConfirmationDialog) gives 6 with the parent first.
   */
  public SelectionClickListener(Bundle bundle, AlertDialog dialog) {
    this.action = 4;
    this.first = bundle;
    this.second = dialog;
  }

  public SelectionClickListener(Fragment parent, ConfirmationDialog dialog) {
    this.action = 6;
    this.first = parent;
    this.second = dialog;
  }

  public SelectionClickListener(ShopRedirectDialog dialog, Fragment parent) {
    this.action = 8;
    this.first = dialog;
    this.second = parent;
  }

  public SelectionClickListener(BatsmanReviveDialog dialog, Fragment parent) {
    this.action = 5;
    this.first = dialog;
    this.second = parent;
  }

  public SelectionClickListener(EnergyBottleDialogFragment dialog, Fragment parent) {
    this.action = 7;
    this.first = dialog;
    this.second = parent;
  }

  /**
   * Action 2 expects the callback in first so that onClick can cast it back to
   * NewSeriesClickListener.
   */
  public SelectionClickListener(NewSeriesClickListener clickListener, SeriesSelector series) {
    this.action = 2;
    this.first = clickListener;
    this.second = series;
  }

  public SelectionClickListener(SeriesPlayersSelectViewModel viewModel, SeriesPlayersSelectFragmentArgs args) {
    this.action = 3;
    this.first = viewModel;
    this.second = args;
  }

  public SelectionClickListener(SelectorClickHandler clickListener, SeriesMatchSelector match) {
    this.action = 1;
    this.first = clickListener;
    this.second = match;
  }

  public SelectionClickListener(SelectorClickHandler clickListener,
                                   UserTrophySelector userTrophySelector) {
    this.action = 0;
    this.first = clickListener;
    this.second = userTrophySelector;
  }
}
