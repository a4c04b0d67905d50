/*
 * Three constants, SERIES, MATCH and INNING, with ordinals 0, 1 and 2.
 */
package app.cricket.dialogs;

public enum GameMode {
  SERIES,
  MATCH,
  INNING
}
