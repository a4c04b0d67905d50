/*
 * Two roles; PlayerInfoDialogFragment parses its "type" argument into these by name.
 */
package app.cricket.dialogs;

public enum PlayerRole {
    Batsman,
    Bowler
}
