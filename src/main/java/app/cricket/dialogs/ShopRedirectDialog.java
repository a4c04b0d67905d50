package app.cricket.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog for the offer to go to the shop; its button is handled by SelectionClickListener, which tells a parent that
 * implements ShopRedirectListener.
 */
public class ShopRedirectDialog extends DialogFragment {
  public static final int COMPANION = 0;
}
