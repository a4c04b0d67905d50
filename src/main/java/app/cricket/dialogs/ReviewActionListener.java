/*
 * One click handler class serves the buttons of ReviewDialogHelper's dialogs, branching on mode: 0
 * opens the app's store page and logs a rate event, 1 and 2 open the feedback dialog and log
 * differing events, and any other value, such as the 3 used by the feedback dialog, starts an
 * email intent. Modes 0 and 3 require the helper's activity to be non-null.
 */
package app.cricket.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewActionListener implements View.OnClickListener {
  /**
   * Fixed at construction; showRateDialog passes 0, 1 and 2, showFeedbackDialog passes 3.
   */
  public final int mode;
  public final ReviewDialogHelper helper;

  public ReviewActionListener(ReviewDialogHelper reviewDialogHelper, int i) {
    this.mode = i;
    this.helper = reviewDialogHelper;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      // Modes 1 and 2 behave alike and differ only in the event name logged.
      case 1:
        ReviewDialogHelper reviewDialogHelper = this.helper;
        Intrinsics.checkNotNullParameter(reviewDialogHelper, "this$0");
        reviewDialogHelper.showFeedbackDialog();
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger);
        analyticsLogger.logEvent("inapp_review_dialog_raise_issue", null);
        return;
      case 2:
        ReviewDialogHelper reviewDialogHelper2 = this.helper;
        Intrinsics.checkNotNullParameter(reviewDialogHelper2, "this$0");
        reviewDialogHelper2.showFeedbackDialog();
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger2 = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger2);
        analyticsLogger2.logEvent("inapp_review_dialog_feedback", null);
        return;
      // Written before case 0, but labels match by value, so 0 still reaches its own case; only
      // values outside 0 to 2 land here.
      default:
        ReviewDialogHelper reviewDialogHelper3 = this.helper;
        Intrinsics.checkNotNullParameter(reviewDialogHelper3, "this$0");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("plain/text");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Cricket Masters Feedback");
        Activity activity = reviewDialogHelper3.activity;
        Intrinsics.checkNotNull(activity);
        // If no installed app accepts the send intent, the exception is swallowed and the click
        // has no effect.
        try {
          androidx.core.content.ContextCompat.startActivity(activity, intent, null);
        } catch (ActivityNotFoundException unused) {
        }
        return;
      case 0:
        ReviewDialogHelper reviewDialogHelper4 = this.helper;
        Intrinsics.checkNotNullParameter(reviewDialogHelper4, "this$0");
        Activity currentActivity = reviewDialogHelper4.activity;
        Uri parse = Uri.parse("market://details?id=" + (currentActivity != null ? currentActivity.getPackageName() : null));
        Intent intent2 = new Intent("android.intent.action.VIEW", parse);
        // no history, new document, multiple task
        intent2.addFlags(1208483840);
        try {
          Activity activity2 = reviewDialogHelper4.activity;
          Intrinsics.checkNotNull(activity2);
          androidx.core.content.ContextCompat.startActivity(activity2, intent2, null);
        } catch (ActivityNotFoundException unused) {
          Activity activity3 = reviewDialogHelper4.activity;
          Intrinsics.checkNotNull(activity3);
          Activity activity4 = reviewDialogHelper4.activity;
          Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + (activity4 != null ? activity4.getPackageName() : null)));
          androidx.core.content.ContextCompat.startActivity(activity3, intent3, null);
        }
        if (AnalyticsLogger.instance == null) {
          AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger3 = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger3);
        analyticsLogger3.logEvent("inapp_review_dialog_rate_now", null);
        return;
    }
  }
}
