/*
 * Turns a click on a result-dialog button into one step of the match flow. Each branch first
 * dismisses the host dialog and then calls one GameActionCallback method, but only if the fragment
 * implements that interface. When it does not, or when the fragment is null, the click only closes
 * the dialog. The host, fragment and mode are fixed when the listener is built, so a given
 * instance always takes the same branch.
 */
package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result dialog buttons by mode. 0, 1 and 4 show the series stats, 2 exits the match and
 * 3 ends it. Any other mode goes to the next inning.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 4 have their own case, and every other value falls
     * to the default branch.
     */
    public final int mode;
    public final MatchResultDialogFragment host;
    /**
     * Gets the callback only when it implements GameActionCallback. The instanceof checks below
     * are false for null, so a null fragment causes no exception here.
     */
    public final Fragment fragment;

    public DialogActionListener(MatchResultDialogFragment host,
                                Fragment fragment, int mode) {
        this.mode = mode;
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The cases differ only in the callback they call. The host is checked, then dismissed,
        // then the fragment is notified, in that order each time.
        switch (this.mode) {
            default: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                // Throws at once if the host is null, so neither the dismiss nor the callback
                // runs.
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The dialog is dismissed before the callback runs. A callback that opens another
                // dialog or screen therefore does so after this one has started closing.
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onNewInning();
                }
                return;
            }
            case 4: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onShowSeriesStats();
                }
                return;
            }
            case 3: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onMatchEnded();
                }
                return;
            }
            // The same number means something else in DialogButtonListener, where 2 goes to the
            // next inning.
            case 2: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onExitMatch();
                }
                return;
            }
            case 1: {
                MatchResultDialogFragment host = this.host;
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.dismiss();
                if (fragment instanceof GameActionCallback) {
                    ((GameActionCallback)fragment).onShowSeriesStats();
                }
                return;
            }
            // Mode 0 leaves the switch and runs the onShowSeriesStats code below.
            case 0:
        }
        // Reached only by mode 0, since every other case returns before the end of the switch.
        MatchResultDialogFragment host = this.host;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.dismiss();
        if (fragment instanceof GameActionCallback) {
            ((GameActionCallback)fragment).onShowSeriesStats();
        }
    }
}
