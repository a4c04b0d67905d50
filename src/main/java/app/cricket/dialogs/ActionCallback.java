package app.cricket.dialogs;

/**
 * One argument-free action callback, paired with a cancel callback.
 */
public interface ActionCallback {
    void onActionI2();
    void onCancel();
    /** Called by SeriesClickListener2 to swap the batsmen on strike. */
    void onBatsmanSwitch();
}
