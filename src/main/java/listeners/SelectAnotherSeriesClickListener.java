package listeners;

import android.view.View;

import app.cricket.dialogs.MatchConfigDialog;

/**
 * "Select another series": closes the config sheet and leaves the series list as it is.
 */
public final class SelectAnotherSeriesClickListener implements View.OnClickListener {
    public final MatchConfigDialog dialog;

    public SelectAnotherSeriesClickListener(MatchConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
