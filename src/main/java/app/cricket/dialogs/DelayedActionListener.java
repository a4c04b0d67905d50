package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Runs a prepare/start pair on the fragment: batting for mode 0, bowling for any other mode. It
 * does nothing if the fragment does not implement GameActionCallback.
 */
public final class DelayedActionListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public DelayedActionListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.mode) {
                default: {
                    Fragment fragment = this.fragment;
                    int index = MatchResultDialogFragment.DEFAULT_INDEX;
                    if (fragment instanceof GameActionCallback) {
                        ((GameActionCallback)fragment).prepareBowling();
                        // Blocks the calling thread for one second between prepare and start. For
                        // a click that is the UI thread.
                        Thread.sleep(1000L);
                        ((GameActionCallback)fragment).startBowling();
                        return;
                    }
                    return;
                }
                case 0:
            }
            Fragment fragment = this.fragment;
            int index = MatchResultDialogFragment.DEFAULT_INDEX;
            if (fragment instanceof GameActionCallback) {
                ((GameActionCallback)fragment).prepareBatting();
                Thread.sleep(1000L);
                ((GameActionCallback)fragment).startBatting();
            }
        } catch (Throwable thrown) {
            // Lets an InterruptedException from sleep escape unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
