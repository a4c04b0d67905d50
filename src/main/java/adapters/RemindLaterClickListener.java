package adapters;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.AnalyticsLogger;

/**
 * "Remind Me Later" on the remove-ads offer: logs the choice with the offer's bundle and closes it.
 */
public final class RemindLaterClickListener implements View.OnClickListener {
  public final Bundle bundle;
  public final AlertDialog dialog;

  public RemindLaterClickListener(Bundle bundle, AlertDialog dialog) {
    this.bundle = bundle;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    AnalyticsLogger.getInstance().logEvent("remove_ad_dialog_remind_later_clicked", bundle);
    dialog.dismiss();
  }
}
