package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Runs a share and, a second later, what follows it on the fragment: the series win's share and
 * the exit for mode 0, the match win's share and the match's end for any other mode. It does
 * nothing if the fragment does not implement GameActionCallback.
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
                    if (fragment instanceof GameActionCallback) {
                        ((GameActionCallback)fragment).onShareMatchWin();
                        // Posts the match's end to run one second after the share, without
                        // blocking the calling thread.
                        view.postDelayed(((GameActionCallback)fragment)::onMatchEnded, 1000L);
                        return;
                    }
                    return;
                }
                case 0:
            }
            Fragment fragment = this.fragment;
            if (fragment instanceof GameActionCallback) {
                ((GameActionCallback)fragment).onShareSeriesWin();
                view.postDelayed(((GameActionCallback)fragment)::onExitMatch, 1000L);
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
