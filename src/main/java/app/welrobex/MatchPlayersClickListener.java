package app.welrobex;

import android.view.View;

import app.core.AnalyticsLogger;

import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment;
import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment.ContinueClickContinuation;

import dispatch.core.Dispatchers;
import dispatch.core.TaskDispatcher;
import dispatch.main.MainDispatcherHolder;

import helpers.CoroutineLauncherKt;
import helpers.ScopeFactory;

import runtime.Intrinsics;

/**
 * One listener serves two controls of the match players screen. kind 0 runs the continue action;
 * any other value opens the revive dialog and logs the click.
 */
public final class MatchPlayersClickListener implements View.OnClickListener {
    public final int kind;
    public final WelroBexFragment fragment;

    public MatchPlayersClickListener(WelroBexFragment welroBexFragment, int kind) {
        this.kind = kind;
        this.fragment = welroBexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WelroBexFragment fragment = this.fragment;
                int unsetValue = WelroBexFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TaskDispatcher dispatcher = Dispatchers.defaultDispatcher;
                // The continue work is launched in a scope built on the main dispatcher, so it
                // starts on the UI thread.
                CoroutineLauncherKt.launch(ScopeFactory.createScope(MainDispatcherHolder.main), null, 0, new ContinueClickContinuation(fragment, null), 3, null);
                return;
            }
            default: {
                WelroBexFragment fragment = this.fragment;
                int unsetValue = WelroBexFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is shown with the view model's current medical kit count before the
                // click is logged.
                fragment.showUnInjureDialog(fragment.getViewModel().medicalKitCount);
                // The shared AnalyticsLogger is created on first use when nothing has set it yet.
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("players_revive_clicked_icon_dialog", null);
                return;
            }
        }
    }
}
