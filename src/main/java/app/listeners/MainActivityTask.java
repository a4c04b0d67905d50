package app.listeners;

import androidx.appcompat.app.ActionBar;

import com.syrolio.clickcrick.MainActivity;

import kotlin.jvm.internal.Intrinsics;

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
                ActionBar appBar = mainActivity.getSupportActionBar();
                if (appBar != null) {
                    // Repeated runs leave a shown bar as it is.
                    appBar.show();
                }
                break;
            }
            default: {
                // Hides the app bar, then swaps the pending show for a delayed hide step.
                MainActivity mainActivity = this.activity;
                int n = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null app bar still lets the handler calls below run.
                ActionBar appBar = mainActivity.getSupportActionBar();
                if (appBar != null) {
                    appBar.hide();
                }
                // The pending show is removed first, so a queued show cannot run after this hide.
                // noOpRunnable then runs 300 ms later.
                mainActivity.handler.removeCallbacks(mainActivity.firstRunnable);
                mainActivity.handler.postDelayed(mainActivity.noOpRunnable, 300);
                break;
            }
        }
    }
}
