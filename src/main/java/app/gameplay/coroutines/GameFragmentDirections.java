package app.gameplay.coroutines;

/**
 * Marks the game screen's navigation actions (ActionGameTo*); it carries nothing.
 */
public final class GameFragmentDirections {
  private GameFragmentDirections() {
  }
}
