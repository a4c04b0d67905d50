package app.cricket.dialogs;

/**
 * Eight argument-free callbacks, and implementers must provide every one.
 */
public interface GameActionCallback {
    void onActionA();
    void onActionF();
    void onActionT();
    void onActionI();
    void onActionU();
    void onActionV();
    void onActionJ();
    void onActionK();
}
