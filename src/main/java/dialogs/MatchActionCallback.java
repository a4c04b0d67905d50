package dialogs;

/**
 * Actions that the match dialogs ask of the game screen during a match.
 */
public interface MatchActionCallback extends app.cricket.dialogs.ResultCallback {
  void onNewInning();
  void onResumeMatch();
  void onFollowOnEnforced();
  void onRematch();
  void onSelectInningPlayers();
  void onInningPlayerDialogDismissed(boolean result);
  void onContinueMatch();
  void onExitMatch();

  /** The inning players dialog (InningPlayerSelectDialog) reports its dismissal here. */
  @Override
  default void onResult(boolean isNewInning) {
    onInningPlayerDialogDismissed(isNewInning);
  }
}
