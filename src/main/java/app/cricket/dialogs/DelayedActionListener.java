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
                        // Posts start to run one second after prepare, without blocking the
                        // calling thread.
                        view.postDelayed(((GameActionCallback)fragment)::startBowling, 1000L);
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
                view.postDelayed(((GameActionCallback)fragment)::startBatting, 1000L);
            }
        } catch (Throwable thrown) {
            // Lets anything thrown by the callbacks escape unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
