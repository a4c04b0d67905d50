package app.core;

/**
 * The Firestore collection suffix, as the leaderboard queries name it.
 */
public final class Constants {
   public static final String EMPTY = AppConstants.emptyDate;
}
