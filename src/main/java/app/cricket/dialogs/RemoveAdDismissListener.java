/*
 * Dismiss listener that logs remove_ad_dialog_dismissed together with the Bundle given at
 * construction, so each dialog can attach its own event parameters.
 */
package app.cricket.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import app.core.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdDismissListener implements DialogInterface.OnDismissListener {
  public final Bundle bundle;

  public RemoveAdDismissListener(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    Bundle bundle = this.bundle;
    // Throws NullPointerException if the listener was built with a null bundle, before anything is
    // logged.
    Intrinsics.checkNotNullParameter(bundle, "$bundle");
    if (AnalyticsLogger.instance == null) {
      AnalyticsLogger.instance = new AnalyticsLogger(null);
    }
    AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
    Intrinsics.checkNotNull(analyticsLogger);
    analyticsLogger.logEvent("remove_ad_dialog_dismissed", bundle);
  }
}
