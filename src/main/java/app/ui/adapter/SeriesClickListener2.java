/*
 * Routes a click to one of ten actions chosen when the listener is built. Each constructor stores
 * a fixed type code from 0 to 9 with a target and an argument, and onClick switches on that code
 * and casts both fields back to the types that constructor took. Codes 0 to 4 hand a selected
 * player, match, series or tournament id to a list handler. Codes 5 to 9 act on a dialog: they
 * call an optional interface of a fragment, dismiss the dialog and, for codes 5, 6 and 9, log an
 * analytics event. All fields are final, so one instance always performs the same action.
 */
package app.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.cricket.dialogs.ActionCallback;
import app.cricket.dialogs.CancelListener;
import app.cricket.dialogs.Callback;
import app.cricket.dialogs.ConfirmCallback;
import app.cricket.dialogs.DeclareInningDialogFragment;
import app.cricket.dialogs.EnergyBottleListener;
import app.cricket.dialogs.FallOfWicketDialog;
import app.cricket.dialogs.MatchMakingDialogFragment;
import app.cricket.dialogs.MedicalKitDialog;
import app.cricket.dialogs.RenameDialogFragment;
import app.core.AnalyticsLogger;
import app.core.CricketUtils;

import com.syrolio.clickcrick.model.MatchPlayerSelector;
import com.syrolio.clickcrick.model.SeriesMatchSelector;
import com.syrolio.clickcrick.model.SeriesSelector;
import com.syrolio.clickcrick.model.Tournament;

public final class SeriesClickListener2 implements View.OnClickListener {
    /**
     * Type code from 0 to 9 that picks the onClick branch; it must agree with what target and
     * argument hold.
     */
    public final int type;
    /**
     * Handler or dialog the click acts on, except for codes 5 and 6, where it is the fragment
     * checked for a callback interface.
     */
    public final Object target;
    /**
     * Data given to the handler for codes 0 to 4, the dialog to dismiss for codes 5 and 6, and the
     * fragment checked for a callback for codes 7 to 9.
     */
    public final Object argument;

    public SeriesClickListener2(SelectorClickHandler selectorClickHandler, SeriesMatchSelector seriesMatchSelector) {
        this.type = 1;
        this.target = selectorClickHandler;
        this.argument = seriesMatchSelector;
    }

    /**
     * Shares its holder type with the code 4 constructor; the second parameter's type decides
     * whether the whole match or a tournament id reaches the listener.
     */
    public SeriesClickListener2(SeriesMatchClickHolder seriesMatchClickHolder, SeriesMatchSelector seriesMatchSelector) {
        this.type = 2;
        this.target = seriesMatchClickHolder;
        this.argument = seriesMatchSelector;
    }

    public SeriesClickListener2(ResumeListenerHolder resumeListenerHolder, SeriesSelector seriesSelector) {
        this.type = 3;
        this.target = resumeListenerHolder;
        this.argument = seriesSelector;
    }

    public SeriesClickListener2(SeriesMatchClickHolder seriesMatchClickHolder, Tournament tournament) {
        this.type = 4;
        this.target = seriesMatchClickHolder;
        this.argument = tournament;
    }

    /**
     * Codes 5 and 6 take the fragment first and the dialog second, the reverse of codes 7 to 9.
     */
    public SeriesClickListener2(androidx.fragment.app.Fragment activity, DeclareInningDialogFragment declareInningDialogFragment) {
        this.type = 5;
        this.target = activity;
        this.argument = declareInningDialogFragment;
    }

    public SeriesClickListener2(androidx.fragment.app.Fragment activity, FallOfWicketDialog fallOfWicketDialog) {
        this.type = 6;
        this.target = activity;
        this.argument = fallOfWicketDialog;
    }

    public SeriesClickListener2(MatchMakingDialogFragment matchMakingDialogFragment, androidx.fragment.app.Fragment activity) {
        this.type = 7;
        this.target = matchMakingDialogFragment;
        this.argument = activity;
    }

    public SeriesClickListener2(RenameDialogFragment renameDialogFragment, androidx.fragment.app.Fragment activity) {
        this.type = 8;
        this.target = renameDialogFragment;
        this.argument = activity;
    }

    public SeriesClickListener2(MedicalKitDialog medicalKitDialog, androidx.fragment.app.Fragment activity) {
        this.type = 9;
        this.target = medicalKitDialog;
        this.argument = activity;
    }

    /**
     * Listed last, but it is the one that sets code 0.
     */
    public SeriesClickListener2(ValueCallback valueCallback, MatchPlayerSelector matchPlayerSelector) {
        this.type = 0;
        this.target = valueCallback;
        this.argument = matchPlayerSelector;
    }

    @Override
    public final void onClick(View view) {
        // Every constructor assigns a code from 0 to 9, so default handles only code 9.
        switch (type) {
            case 0:
            {
                // These checks throw if target or argument is null, before any handler runs. The
                // callback is then cast to a two-argument function and given the player's id and
                // name.
                Intrinsics.checkNotNullParameter(((ValueCallback)target), "$clickListener");
                Intrinsics.checkNotNullParameter(((MatchPlayerSelector)argument), "$matchPlayer");
                ((Function2)((ValueCallback)target).callback).invoke(((MatchPlayerSelector)argument).getPlayerId(), ((MatchPlayerSelector)argument).getName());
                return;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter((SelectorClickHandler) target, "$clickListener");
                Intrinsics.checkNotNullParameter((SeriesMatchSelector) argument, "$match");
                ((SelectorClickHandler) target).select(((SeriesMatchSelector) argument));
                return;
            }
            case 2:
            {
                // Here the listener receives the whole match, while code 4 gives the same holder
                // type only the tournament id.
                Intrinsics.checkNotNullParameter((SeriesMatchClickHolder) target, "$simulateMatchListener");
                Intrinsics.checkNotNullParameter((SeriesMatchSelector) argument, "$match");
                ((SeriesMatchClickHolder) target).listener.invoke(((SeriesMatchSelector) argument));
                return;
            }
            case 3:
            {
                Intrinsics.checkNotNullParameter((ResumeListenerHolder) target, "$clickListenerResume");
                Intrinsics.checkNotNullParameter((SeriesSelector) argument, "$series");
                CricketUtils.logDebug("In SeriesSelectionAdapter btnResumeSeries");
                ((ResumeListenerHolder) target).resume(((SeriesSelector) argument));
                return;
            }
            case 4:
            {
                // The listener is cast to a one-argument function and receives only the tournament
                // id.
                Intrinsics.checkNotNullParameter((SeriesMatchClickHolder) target, "$clickListener");
                Intrinsics.checkNotNullParameter((Tournament) argument, "$seriesTeamStats");
                ((Function1) (((SeriesMatchClickHolder) target).listener)).invoke(((Tournament) argument).getTournamentId());
                return;
            }
            case 5:
            {
                Intrinsics.checkNotNullParameter((DeclareInningDialogFragment)argument, "this$0");
                // A fragment that does not implement ConfirmCallback is skipped, but the event is
                // still logged and the dialog dismissed, in that order, after the callback.
                ConfirmCallback confirmCallback = target instanceof ConfirmCallback ? (ConfirmCallback) target : null;
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
                // The logger is created on first use so the logEvent call below has an instance.
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("declared_inning", null);
                ((DeclareInningDialogFragment)argument).dismiss();
                return;
            }
            case 6:
            {
                Intrinsics.checkNotNullParameter((FallOfWicketDialog)argument, "this$0");
                // Same sequence as code 5: optional batsman switch callback, analytics event, then
                // dismissal.
                ActionCallback actionCallback = target instanceof ActionCallback ? (ActionCallback) target : null;
                if (actionCallback != null) {
                    actionCallback.onBatsmanSwitch();
                }
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("batsman_switch_clicked", null);
                ((FallOfWicketDialog)argument).dismiss();
                return;
            }
            case 7:
            {
                Intrinsics.checkNotNullParameter((MatchMakingDialogFragment) target, "this$0");
                ((MatchMakingDialogFragment) target).dismiss();
                // The dialog is already dismissed when the fragment's Callback, if it has one, is
                // run.
                Callback callback = argument instanceof Callback ? (Callback) argument : null;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 8:
            {
                Intrinsics.checkNotNullParameter((RenameDialogFragment) target, "this$0");
                ((RenameDialogFragment) target).dismiss();
                // Cancel is reported only when the fragment implements CancelListener; the dialog
                // is dismissed either way.
                CancelListener cancelListener = argument instanceof CancelListener ? (CancelListener) argument : null;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                return;
            }
            default:
            {
                Intrinsics.checkNotNullParameter((MedicalKitDialog) target, "this$0");
                ((MedicalKitDialog) target).dismiss();
                // onSkip runs only if the fragment implements EnergyBottleListener; the revive
                // event is logged regardless.
                EnergyBottleListener energyBottleListener = argument instanceof EnergyBottleListener ? (EnergyBottleListener) argument : null;
                if (energyBottleListener != null) {
                    energyBottleListener.onSkip();
                }
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("players_revive_clicked", null);
            }
        }
    }
}
