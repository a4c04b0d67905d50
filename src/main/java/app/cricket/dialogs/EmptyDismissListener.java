/*
 * Shared dismiss listener that does nothing; ReviewDialogHelper's feedback dialog uses it so
 * closing that dialog logs nothing.
 */
package app.cricket.dialogs;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
  public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
  }
}
