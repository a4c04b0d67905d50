package app.viewmodel;

/**
 * Marks the squad selection screen's navigation actions (SeriesPlayersToCareerHomeAction); it
 * carries nothing.
 */
public final class SeriesPlayersSelectFragmentDirections {
  private SeriesPlayersSelectFragmentDirections() {
  }
}
