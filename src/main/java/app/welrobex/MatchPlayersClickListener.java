/*
 * Handles two click actions on the WelroBex screen, chosen by the kind passed at construction.
 * Kind 0 starts the fragment's continue work as a coroutine on the main dispatcher. Every other
 * kind opens the revive dialog with the view model's medical kit count and records an analytics
 * event.
 */
package app.welrobex;

import android.view.View;

import app.core.AnalyticsLogger;

import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment;
import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment.ContinueClickContinuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

public final class MatchPlayersClickListener implements View.OnClickListener {
    /**
     * 0 selects the continue action; any other value selects the revive dialog.
     */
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The scope is built from Dispatchers.getMain, so ContinueClickContinuation starts
                // on the UI thread and may touch views.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinueClickContinuation(fragment, null));
                return;
            }
            default: {
                WelroBexFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showUnInjureDialog(fragment.getViewModel().medicalKitCount);
                // Creates the shared logger on first use, so the event is logged even if nothing
                // else has set AnalyticsLogger.instance yet.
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
