/*
 * Declares one score change kind, TEAM_SCORE_CHANGE, as the enum's only constant.
 */
package app.ui.adapter;

public enum ScoreChangeType {
    TEAM_SCORE_CHANGE
}
