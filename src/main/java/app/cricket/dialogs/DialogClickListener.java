/*
 * One click listener class serves both buttons of SeriesLockedDialogFragment, branching on mode: 0
 * only dismisses the owner, and any other value logs Series_buy_cancel and then dismisses.
 */
package app.cricket.dialogs;

import android.view.View;

import app.core.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; SeriesLockedDialogFragment passes 0 for its Okay button and 1 for
   * Cancel.
   */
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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        return;
      default:
        SeriesLockedDialogFragment fragment2 = this.owner;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // Creates the shared logger on first use so logEvent always has a target.
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger);
        analyticsLogger.logEvent("Series_buy_cancel", null);
        fragment2.dismiss();
        return;
    }
  }
}
