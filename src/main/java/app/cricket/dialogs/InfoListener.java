package app.cricket.dialogs;

/**
 * Implemented by the host fragment of InfoDialogFragment; called when the user acknowledges it.
 */
public interface InfoListener {
  void onInfoAcknowledged();
}
