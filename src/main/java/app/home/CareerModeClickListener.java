/*
 * Handles the career mode button by playing a click sound and logging an analytics event. When an
 * activity is available, it also shows a dialog anchored to the bottom of the screen that promotes
 * another game on the Play Store. Sound, analytics and activity access go through shared static
 * instances, each created lazily on first use. The dialog's header acts as the download button and
 * its body as the cancel button, each wired to a ClickListener built from a different object.
 */
package app.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.cricket.dialogs.ActivityHolder;
import app.cricket.dialogs.CareerDownloadDismissListener;
import app.core.AnalyticsLogger;
import app.core.SoundManager;
import app.databinding.CustomDialogBinding2;
import app.listeners.ClickListener;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;

import java.util.Objects;

public final class CareerModeClickListener implements View.OnClickListener{

    /**
     * One shared instance is enough because onClick keeps no state of its own and reads everything
     * from static singletons.
     */
    public static final CareerModeClickListener INSTANCE = new CareerModeClickListener();

    @Override
    public final void onClick(View v) {
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager.instance.playSound("btnClick");
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger.instance.logEvent("cta_career_mode_clicked", null);
        if (ActivityHolder.instance == null) {
            ActivityHolder.instance = new ActivityHolder(null);
        }
        final ActivityHolder activityHolder = ActivityHolder.instance;
        // Without a held activity there is nothing to inflate or host the dialog, so the click
        // ends after the sound and the first analytics event.
        if (activityHolder.activity != null) {
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            }
            AnalyticsLogger.instance.logEvent("download_career_game_dialog_shown", null);
            final Activity activity = activityHolder.activity;
            final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Custom_Dialog_Dismissible).create();
            final CustomDialogBinding2 dialogBinding = CustomDialogBinding2.bind(activity.getLayoutInflater().inflate(R.layout.custom_dialog_layout, null, false));


            dialog.setView(dialogBinding.getRoot());
            // The dialog can be cancelled with back or by touching outside, and either way the
            // dismiss listener set below runs.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            final Window window = dialog.getWindow();
            if(window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            // The title, text and icon depend on whether the CLASSIC flavor's value equals
            // "classic".
            boolean isClassicFlavor = Objects.equals("classic", BuildFlavor.CLASSIC.getValue());
            if (isClassicFlavor){
                dialogBinding.labelSix.setText("Cricket Managers Journey");
                dialogBinding.labelOne.setText("Download our new game from Play Store and get the ultimate cricket coaching simulation experience!\n\n");
                dialogBinding.imageA.setImageResource(R.drawable.icon_journey);
            } else {
                dialogBinding.labelSix.setText("Cricket Masters");
                dialogBinding.labelOne.setText("Download our other game from Play Store and play the latest tournaments and matches in battle mode!\n\n");
                dialogBinding.imageA.setImageResource(R.drawable.icon_classic);
            }
            dialogBinding.topPanel.setVisibility(View.VISIBLE);
            dialogBinding.headerLayout.setContentDescription("Download Now");
            dialogBinding.labelThree.setText("Download Now");
            // The header's ClickListener is built from the activity holder, while the Cancel
            // body's listener below is built from the dialog itself.
            dialogBinding.headerLayout.setOnClickListener(new ClickListener(activityHolder));
            dialogBinding.imageC.setImageResource(R.drawable.icon_playstore);
            dialogBinding.imageC.setVisibility(View.VISIBLE);
            dialogBinding.bottomPanel.setVisibility(View.VISIBLE);
            dialogBinding.labelFour.setText("Cancel");
            dialogBinding.bodyLayout.setContentDescription("Cancel");
            dialogBinding.bodyLayout.setOnClickListener(new ClickListener(dialog));
            dialogBinding.bodyLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.percentage_score_button_background));

            // Set before show so that any dismissal of this dialog reaches it.
            dialog.setOnDismissListener(CareerDownloadDismissListener.INSTANCE);
            dialog.show();
        }
    }
}
