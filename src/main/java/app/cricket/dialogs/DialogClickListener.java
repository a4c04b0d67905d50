package app.cricket.dialogs;

import android.view.View;

import app.core.AnalyticsLogger;
import z6.v_2;

/**
 * Mode 0 serves the Okay button and calls O0 directly. Any other mode is Cancel and logs
 * Series_buy_cancel before making the same call.
 */
public final class DialogClickListener implements View.OnClickListener {
  public final int mode;
  public final SeriesLockedDialogFragment owner;

  public DialogClickListener(SeriesLockedDialogFragment fragment, int i) {
    this.mode = i;
    this.owner = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        SeriesLockedDialogFragment fragment = this.owner;
        v_2.g(fragment, "this$0");
        fragment.O0(false, false);
        return;
      default:
        SeriesLockedDialogFragment fragment2 = this.owner;
        v_2.g(fragment2, "this$0");
        // The shared logger is created lazily on first use.
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        v_2.d(analyticsLogger);
        analyticsLogger.logEvent("Series_buy_cancel", null);
        fragment2.O0(false, false);
        return;
    }
  }
}
