/*
 * Lists the three ways a batsman can be dismissed: caught, LBW or bowled.
 */
package app.cricket.dialogs;

public enum DismissalType {
    CAUGHT, LBW, BOWLED;
}
