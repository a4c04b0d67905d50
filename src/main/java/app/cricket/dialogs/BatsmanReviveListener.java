package app.cricket.dialogs;

/**
 * Implemented by the parent fragment of BatsmanReviveDialog; called when the user accepts the batsman-revive offer.
 */
public interface BatsmanReviveListener {
  void onReviveClicked();
}
