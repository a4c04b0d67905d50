package app.cricket.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Information dialog; its button is handled by ClickHandler, which tells a host that implements
 * InfoListener.
 */
public final class InfoDialogFragment extends DialogFragment {
}
