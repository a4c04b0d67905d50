package app.ui.adapter;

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

/**
 * One listener class serves ten call sites. Each constructor fixes a type code, and onClick casts
 * target and argument according to it, so a type must only ever be paired with its own
 * constructor's argument types.
 */
public final class SeriesClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public SeriesClickListener2(SelectorClickHandler selectorClickHandler, SeriesMatchSelector seriesMatchSelector) {
        this.type = 1;
        this.target = selectorClickHandler;
        this.argument = seriesMatchSelector;
    }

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
     * For types 5 and 6 the activity is the target and the dialog the argument. For types 7 to 9
     * this order is reversed.
     */
    public SeriesClickListener2(androidx.fragment.app.o_2 activity, DeclareInningDialogFragment declareInningDialogFragment) {
        this.type = 5;
        this.target = activity;
        this.argument = declareInningDialogFragment;
    }

    public SeriesClickListener2(androidx.fragment.app.o_2 activity, FallOfWicketDialog fallOfWicketDialog) {
        this.type = 6;
        this.target = activity;
        this.argument = fallOfWicketDialog;
    }

    public SeriesClickListener2(MatchMakingDialogFragment matchMakingDialogFragment, androidx.fragment.app.o_2 activity) {
        this.type = 7;
        this.target = matchMakingDialogFragment;
        this.argument = activity;
    }

    public SeriesClickListener2(RenameDialogFragment renameDialogFragment, androidx.fragment.app.o_2 activity) {
        this.type = 8;
        this.target = renameDialogFragment;
        this.argument = activity;
    }

    public SeriesClickListener2(MedicalKitDialog medicalKitDialog, androidx.fragment.app.o_2 activity) {
        this.type = 9;
        this.target = medicalKitDialog;
        this.argument = activity;
    }

    /**
     * Type 0 passes the tapped player's id and name to the stored callback.
     */
    public SeriesClickListener2(ValueCallback valueCallback, MatchPlayerSelector matchPlayerSelector) {
        this.type = 0;
        this.target = valueCallback;
        this.argument = matchPlayerSelector;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns, so no case falls through into the next.
        switch (type) {
            case 0:
            {
                z6.v_2.g(((ValueCallback)target), "$clickListener");
                z6.v_2.g(((MatchPlayerSelector)argument), "$matchPlayer");
                ((xe.p_2)((ValueCallback)target).callback).h(((MatchPlayerSelector)argument).getPlayerId(), ((MatchPlayerSelector)argument).getName());
                return;
            }
            case 1:
            {
                // Static reads keep the class initialization of the owning classes.
                int viewType = SeriesMatchAdapter.SeriesMatchViewHolder.VIEW_TYPE;
                z6.v_2.g((SelectorClickHandler) target, "$clickListener");
                z6.v_2.g((SeriesMatchSelector) argument, "$match");
                ((SelectorClickHandler) target).select(((SeriesMatchSelector) argument));
                return;
            }
            case 2:
            {
                int viewType = SeriesMatchAdapter.SeriesMatchViewHolder.VIEW_TYPE;
                z6.v_2.g((SeriesMatchClickHolder) target, "$simulateMatchListener");
                z6.v_2.g((SeriesMatchSelector) argument, "$match");
                ((SeriesMatchClickHolder) target).listener.i(((SeriesMatchSelector) argument));
                return;
            }
            case 3:
            {
                z6.v_2.g((ResumeListenerHolder) target, "$clickListenerResume");
                z6.v_2.g((SeriesSelector) argument, "$series");
                int i = SeriesAdapter.SeriesViewHolder.VIEW_TYPE;
                CricketUtils.logDebug("In SeriesSelectionAdapter btnResumeSeries");
                ((ResumeListenerHolder) target).resume(((SeriesSelector) argument));
                return;
            }
            case 4:
            {
                // Only the tournament id is passed on, not the Tournament itself.
                int viewType = SeriesTeamStatsAdapter.SeriesTeamStatsViewHolder.VIEW_TYPE;
                z6.v_2.g((SeriesMatchClickHolder) target, "$clickListener");
                z6.v_2.g((Tournament) argument, "$seriesTeamStats");
                ((xe.l_2) (((SeriesMatchClickHolder) target).listener)).i(((Tournament) argument).getTournamentId());
                return;
            }
            case 5:
            {
                int clinitMarker = DeclareInningDialogFragment.CLINIT_MARKER;
                z6.v_2.g((DeclareInningDialogFragment)argument, "this$0");
                // If the activity does not implement ConfirmCallback, no confirmation runs, yet
                // the event is still logged and the dialog still dismissed.
                ConfirmCallback confirmCallback = target instanceof ConfirmCallback ? (ConfirmCallback) target : null;
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
                // The logger instance is created lazily on first use and then reused.
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                z6.v_2.d(analyticsLogger);
                analyticsLogger.logEvent("declared_inning", null);
                ((DeclareInningDialogFragment)argument).O0(false, false);
                return;
            }
            case 6:
            {
                int clinitMarker = FallOfWicketDialog.CLINIT_MARKER;
                z6.v_2.g((FallOfWicketDialog)argument, "this$0");
                // If the activity does not implement ActionCallback, no switch happens, yet the
                // event is still logged and the dialog still dismissed.
                ActionCallback actionCallback = target instanceof ActionCallback ? (ActionCallback) target : null;
                if (actionCallback != null) {
                    actionCallback.onBatsmanSwitch();
                }
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                z6.v_2.d(analyticsLogger);
                analyticsLogger.logEvent("batsman_switch_clicked", null);
                ((FallOfWicketDialog)argument).O0(false, false);
                return;
            }
            case 7:
            {
                int clinitMarker = MatchMakingDialogFragment.CLINIT_MARKER;
                z6.v_2.g((MatchMakingDialogFragment) target, "this$0");
                ((MatchMakingDialogFragment) target).O0(false, false);
                Callback callback = argument instanceof Callback ? (Callback) argument : null;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 8:
            {
                int clinitMarker = RenameDialogFragment.CLINIT_MARKER;
                z6.v_2.g((RenameDialogFragment) target, "this$0");
                ((RenameDialogFragment) target).O0(false, false);
                // Without a CancelListener activity, the dialog is dismissed and nothing else
                // happens.
                CancelListener cancelListener = argument instanceof CancelListener ? (CancelListener) argument : null;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                return;
            }
            // Type 9 and any unexpected code land here. The dialog is dismissed first, then the
            // skip callback runs and the event is logged.
            default:
            {
                int clinitMarker = MedicalKitDialog.CLINIT_MARKER;
                z6.v_2.g((MedicalKitDialog) target, "this$0");
                ((MedicalKitDialog) target).O0(false, false);
                EnergyBottleListener energyBottleListener = argument instanceof EnergyBottleListener ? (EnergyBottleListener) argument : null;
                if (energyBottleListener != null) {
                    energyBottleListener.onSkip();
                }
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                z6.v_2.d(analyticsLogger);
                analyticsLogger.logEvent("players_revive_clicked", null);
            }
        }
    }
}
