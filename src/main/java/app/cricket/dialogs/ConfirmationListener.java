package app.cricket.dialogs;

/**
 * Implemented by the parent fragment of ConfirmationDialog; called when the user accepts a confirmation.
 */
public interface ConfirmationListener {
  void onConfirmed();
}
