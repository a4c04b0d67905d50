package app.cricket.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog for a confirmation; its button is handled by SelectionClickListener, which tells a parent that
 * implements ConfirmationListener.
 */
public class ConfirmationDialog extends DialogFragment {
  public static final int COMPANION = 0;
}
