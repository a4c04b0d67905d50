package dialogs;

/**
 * Actions that the match dialogs ask of the game screen during a match.
 */
public interface MatchActionCallback {
  void onNewInning();
  void onResumeMatch();
  void onFollowOnEnforced();
  void onRematch();
  void onSelectInningPlayers();
  void onInningPlayerDialogDismissed(boolean result);
  void onContinueMatch();
  void onExitMatch();
}
