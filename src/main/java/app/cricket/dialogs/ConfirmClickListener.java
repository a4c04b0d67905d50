package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.o_2;

import z6.v_2;

/**
 * Last click listener set on the energy bottle dialog's positive button, in both of its branches.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final EnergyBottleDialogFragment dialog;
    public final Boolean isUserBatting;
    public final Boolean isMainDialog;
    public final o_2 host;

    public ConfirmClickListener(EnergyBottleDialogFragment dialog, Boolean isUserBatting, Boolean isMainDialog, o_2 host) {
        this.dialog = dialog;
        this.isUserBatting = isUserBatting;
        this.isMainDialog = isMainDialog;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        EnergyBottleDialogFragment dialog = this.dialog;
        Boolean isUserBatting = this.isUserBatting;
        Boolean isMainDialog = this.isMainDialog;
        o_2 host = this.host;
        v_2.g(dialog, "this$0");
        // This runs on every click, before any host callback.
        dialog.O0(false, false);
        // The host gets onCancelled only when both flags compare to FALSE and it implements
        // DialogResultListener. Otherwise nothing more happens.
        if (v_2.a(isUserBatting, Boolean.FALSE) && v_2.a(isMainDialog, Boolean.FALSE) && host != null) {
            if (host instanceof DialogResultListener) {
                ((DialogResultListener) host).onCancelled();
            }
        }

    }
}
