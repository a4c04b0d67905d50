/*
 * Builds and shows two bottom-anchored, cancelable dialogs from the shared custom dialog layout,
 * and both need the activity field set first. The rate dialog logs that it was shown, offers three
 * buttons wired to ReviewActionListener modes 0, 1 and 2, and logs again on dismissal through
 * ReviewDismissListener. The feedback dialog, reached from modes 1 and 2, offers one button wired
 * to mode 3 and closes silently.
 */
package app.cricket.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.syrolio.clickcrick.R;

import app.core.AnalyticsLogger;
import app.databinding.CustomDialogBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDialogHelper {
  /**
   * Both show methods return without doing anything while this is null; ReviewActionListener also
   * reads it to launch intents.
   */
  public Activity activity;

  public ReviewDialogHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
  }

  public final void showRateDialog() {
    if (this.activity != null) {
      if (AnalyticsLogger.instance == null) {
        AnalyticsLogger.instance = new AnalyticsLogger(null);
      }
      AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
      Intrinsics.checkNotNull(analyticsLogger);
      // Logged once the guard passes, before the dialog is built or shown.
      analyticsLogger.logEvent("inapp_review_dialog_shown", null);
      Activity activity2 = this.activity;
      Intrinsics.checkNotNull(activity2);

      // Created but not shown; the view, window gravity and listeners are all applied to it before
      // show() at the end.
      AlertDialog dialog = new AlertDialog.Builder(activity2, R.style.Custom_Dialog_Dismissible).create();

      Activity activity3 = this.activity;
      Intrinsics.checkNotNull(activity3);
      CustomDialogBinding2 inflate = CustomDialogBinding2.inflate(activity3.getLayoutInflater().inflate(R.layout.custom_dialog_layout, null, false));
      dialog.setView(inflate.getRoot());
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);

      Window window = dialog.getWindow();
      if (window != null) {
        // 80 is Gravity.BOTTOM, anchoring the dialog to the bottom edge of the screen.
        window.setGravity(80);
      }

      inflate.labelSix.setText("⭐ Rate App ⭐");
      inflate.labelOne.setText("If you are enjoying the game, please take a moment to rate it on PlayStore\n\n");
      inflate.topPanel.setVisibility(View.VISIBLE);
      inflate.headerLayout.setContentDescription("Rate 5-Star Button");
      inflate.labelThree.setText("Rate 5-Star");
      // Mode 0 of ReviewActionListener opens the store page.
      inflate.headerLayout.setOnClickListener(new ReviewActionListener(this, 0));

      inflate.imageC.setImageResource(R.drawable.icon_five_star);
      inflate.imageC.setVisibility(View.VISIBLE);
      inflate.bottomPanel.setVisibility(View.VISIBLE);
      inflate.labelFour.setText("Report Issue");
      inflate.bodyLayout.setContentDescription("Report Issue Button");
      // Mode 1 opens the feedback dialog without dismissing this one, since ReviewActionListener
      // never calls dismiss.
      inflate.bodyLayout.setOnClickListener(new ReviewActionListener(this, 1));

      LinearLayout linearLayout = inflate.bodyLayout;
      Activity activity4 = this.activity;
      Intrinsics.checkNotNull(activity4);
      linearLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(activity4, R.drawable.percentage_score_button_background));

      inflate.actionPanel.setVisibility(View.VISIBLE);
      inflate.footerLayout.setContentDescription("Give Feedback Button");

      inflate.labelFive.setText("Give Feedback");
      inflate.footerLayout.setOnClickListener(new ReviewActionListener(this, 2));

      LinearLayout linearLayout2 = inflate.footerLayout;
      Activity activity5 = this.activity;
      Intrinsics.checkNotNull(activity5);
      linearLayout2.setBackground(androidx.core.content.ContextCompat.getDrawable(activity5, R.drawable.percentage_score_button_background));

      // Any dismissal, including a cancel by back key or outside tap, logs
      // inapp_review_dialog_dismissed.
      dialog.setOnDismissListener(ReviewDismissListener.INSTANCE);
      inflate.imageA.setImageResource(R.drawable.rating);

      dialog.show();
    }
  }

  /**
   * Same layout and window setup as showRateDialog, but with a single Open Email button, and
   * nothing is logged when it is shown.
   */
  public final void showFeedbackDialog() {
    if (this.activity != null) {
      Activity activity2 = this.activity;
      Intrinsics.checkNotNull(activity2);

      AlertDialog dialog = new AlertDialog.Builder(activity2, R.style.Custom_Dialog_Dismissible).create();
      Activity activity3 = this.activity;
      Intrinsics.checkNotNull(activity3);
      CustomDialogBinding2 inflate = CustomDialogBinding2.inflate(activity3.getLayoutInflater().inflate(R.layout.custom_dialog_layout, null, false));

      dialog.setView(inflate.getRoot());
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);

      Window window = dialog.getWindow();
      if (window != null) {
        window.setGravity(80);
      }

      inflate.labelSix.setText("Feedback");
      inflate.labelOne.setText("If you have any concern or feedback, please mail to us at feedback@mail.example. \n\nWe are always listening");
      inflate.actionPanel.setVisibility(View.VISIBLE);
      inflate.footerLayout.setContentDescription("Open Email Button");

      inflate.labelFive.setText("Open Email");
      // Mode 3 matches no explicit case in ReviewActionListener, so it takes the default branch
      // that sends the email intent.
      inflate.footerLayout.setOnClickListener(new ReviewActionListener(this, 3));

      inflate.imageA.setImageResource(R.drawable.rating);

      // A no-op listener, so closing this dialog logs nothing.
      dialog.setOnDismissListener(EmptyDismissListener.INSTANCE);

      dialog.show();
    }
  }

  /**
   * Static shared slot; nothing in this class assigns or reads it.
   */
  public static ReviewDialogHelper instance;
}
