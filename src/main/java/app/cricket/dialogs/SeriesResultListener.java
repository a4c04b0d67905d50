/*
 * Two callbacks: one receives an EditPlayerNameDialog, the other a team id string.
 */
package app.cricket.dialogs;

public interface SeriesResultListener {
    void onResultShown(EditPlayerNameDialog result);

    void onTeamSelected(String selectedTeamId);
}
