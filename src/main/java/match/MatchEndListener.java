package match;

/**
 * Told when a match has ended, so that the next match can be set up.
 */
public interface MatchEndListener {
  void onMatchEnded();
}
