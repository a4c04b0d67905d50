/*
 * Callback for game flow events such as exiting, rematching, starting a new innings, enforcing the
 * follow-on, or sharing a match or series win.
 */
package app.cricket.dialogs;

public interface GameActionCallback {
    void onActionA();
    void onActionF();
    void onActionT();
    void onActionI();
    void onActionU();
    void onActionV();
    void onActionJ();
    void onActionK();

    // Called by the match dialogs' button listeners (DelayedActionListener, DialogActionListener,
    // DialogButtonListener).
    void onMatchEnded();
    void onExitMatch();
    void onShareMatchWin();
    void onShareSeriesWin();
    void onNewInning();
    void onShowSeriesStats();
    void onRematch();
    void onFollowOnEnforced();
}
