/*
 * Stateless dismiss listener shared through INSTANCE; every dismissal of a dialog it is attached
 * to logs download_career_game_dialog_dismissed with no parameters.
 */
package app.cricket.dialogs;

import android.content.DialogInterface;

import app.core.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class CareerDownloadDismissListener implements DialogInterface.OnDismissListener {
  public static final CareerDownloadDismissListener INSTANCE = new CareerDownloadDismissListener();

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // Creates the shared logger on first use so the call below always has a target.
    if (AnalyticsLogger.instance == null) {
      AnalyticsLogger.instance = new AnalyticsLogger(null);
    }
    AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
    Intrinsics.checkNotNull(analyticsLogger);
    analyticsLogger.logEvent("download_career_game_dialog_dismissed", null);
  }
}
