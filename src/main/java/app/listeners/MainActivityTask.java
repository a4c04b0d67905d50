package app.listeners;

import appbar.AppBar;
import appbar.DecorAppBar;

import com.syrolio.clickcrick.MainActivity;

import runtime.Intrinsics;

public final class MainActivityTask implements Runnable {

    public final MainActivity activity;
    public final int kind;

    /**
     * kind 0 shows the app bar; any other kind hides it.
     */
    public MainActivityTask(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int simpleName = this.kind;
        switch (simpleName) {
            case 0: {
                // Shows the app bar again.
                MainActivity mainActivity = this.activity;
                int n = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppBar appBar = mainActivity.getAppBar();
                if (appBar != null) {
                    // The cast throws ClassCastException if getAppBar returns any other AppBar
                    // type.
                    DecorAppBar decorAppBar = (DecorAppBar) appBar;
                    // Because of this guard, repeated runs do not call updateVisibility again for
                    // the bar.
                    if (decorAppBar.hidden) {
                        decorAppBar.hidden = false;
                        decorAppBar.updateVisibility(false);
                    }
                }
                break;
            }
            default: {
                // Hides the app bar, then swaps the pending show for a delayed hide step.
                MainActivity mainActivity = this.activity;
                int n = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null app bar still lets the handler calls below run.
                AppBar appBar = mainActivity.getAppBar();
                if (appBar != null) {
                    DecorAppBar decorAppBar = (DecorAppBar) appBar;
                    if (!decorAppBar.hidden) {
                        decorAppBar.hidden = true;
                        decorAppBar.updateVisibility(false);
                    }
                }
                // The pending show is removed first, so a queued show cannot run after this hide.
                // hideRunnable then runs 300 ms later.
                mainActivity.hideHandler.removeCallbacks(mainActivity.showRunnable);
                mainActivity.hideHandler.postDelayed(mainActivity.hideRunnable, 300);
                break;
            }
        }
    }
}
