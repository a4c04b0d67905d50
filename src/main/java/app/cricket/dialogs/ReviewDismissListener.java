/*
 * Shared stateless listener, attached by ReviewDialogHelper to the rate dialog, that logs
 * inapp_review_dialog_dismissed on every dismissal.
 */
package app.cricket.dialogs;

import android.content.DialogInterface;

import app.core.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDismissListener implements DialogInterface.OnDismissListener {
  public static final ReviewDismissListener INSTANCE = new ReviewDismissListener();

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // Creates the shared logger on first use so the event always has a logger to go to.
    if (AnalyticsLogger.instance == null) {
      AnalyticsLogger.instance = new AnalyticsLogger(null);
    }
    AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
    Intrinsics.checkNotNull(analyticsLogger);
    analyticsLogger.logEvent("inapp_review_dialog_dismissed", null);
  }
}
