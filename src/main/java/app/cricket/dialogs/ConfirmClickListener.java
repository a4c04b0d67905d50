/*
 * Click handler for the positive button of EnergyBottleDialogFragment. Each click first dismisses
 * the dialog, then calls onCancelled on the host fragment only when both flags are exactly FALSE
 * and the host implements DialogResultListener. All four fields are set once in the constructor
 * and read on every click.
 */
package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final EnergyBottleDialogFragment dialog;
    public final Boolean isUserBatting;
    public final Boolean isMainDialog;
    public final Fragment host;

    public ConfirmClickListener(EnergyBottleDialogFragment dialog, Boolean isUserBatting, Boolean isMainDialog, Fragment host) {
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
        Fragment host = this.host;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        // Intrinsics.areEqual treats a null Boolean as unequal to FALSE, so null flags (a dialog
        // with no arguments) never reach onCancelled.
        if (Intrinsics.areEqual(isUserBatting, Boolean.FALSE) && Intrinsics.areEqual(isMainDialog, Boolean.FALSE) && host != null) {
            if (host instanceof DialogResultListener) {
                ((DialogResultListener) host).onCancelled();
            }
        }

    }
}
