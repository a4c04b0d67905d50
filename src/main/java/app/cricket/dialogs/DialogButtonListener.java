/*
 * Turns a click on a result-dialog button into a match-flow step chosen by mode. Each branch
 * dismisses the host dialog first and then calls one GameActionCallback method, and only if the
 * fragment implements that interface. Only the default branch does more than that: it also records
 * an analytics event. The host, fragment and mode are fixed at construction, so one instance
 * always takes the same branch.
 */
package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result dialog buttons by mode. 0 and 3 ask for the rematch, 1 and 2 go to the next
 * inning, and 4 ends the match. Any other mode enforces the follow-on.
 */
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Read once per click to pick the branch. Values 0 to 4 have their own case, and any other
     * value takes the default.
     */
    public final int mode;
    public final MatchResultDialogFragment host;
    public final Fragment fragment;

    public DialogButtonListener(MatchResultDialogFragment host,
                                Fragment fragment, int mode) {
        this.mode = mode;
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // The only branch with a side effect beyond the callback. It enforces the follow-on
            // and then logs it.
            default: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onFollowOnEnforced();
                }
                // Creates the shared AnalyticsLogger the first time it is needed. The static
                // instance is then reused by later clicks, so the logger is built at most once
                // unless something else clears it.
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // The null check holds because the instance was set just above when it was
                // missing.
                Intrinsics.checkNotNull(analyticsLogger);
                // Runs after the dialog is dismissed and even when the fragment is not a
                // GameActionCallback. The event is therefore logged whether or not the follow-on
                // reached the game. No event parameters are sent.
                analyticsLogger.logEvent("follow_on_enforced", null);
                return;
            }
            case 4: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                // Mode numbers differ from DialogActionListener, where 4 shows the series stats.
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onMatchEnded();
                }
                return;
            }
            case 3: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onRematch();
                }
                return;
            }
            case 2: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onNewInning();
                }
                return;
            }
            case 1: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onNewInning();
                }
                return;
            }
            // Mode 0 leaves the switch and runs the onRematch code below.
            case 0:
        }
        // Reached only by mode 0, which falls out of the switch. Both 0 and 3 end in onRematch.
        MatchResultDialogFragment host = this.host;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.dismiss();
        if (fragment instanceof GameActionCallback) {
            ((GameActionCallback)fragment).onRematch();
        }
    }
}
