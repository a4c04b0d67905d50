package app.cricket.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog for the batsman-revive offer; its button is handled by SelectionClickListener, which tells a parent that
 * implements BatsmanReviveListener.
 */
public class BatsmanReviveDialog extends DialogFragment {
  public static final int COMPANION = 0;
}
