package app.cricket.dialogs;

/**
 * One argument-free action callback, paired with a cancel callback.
 */
public interface ActionCallback extends BatsmanReviveListener {
    void onActionI2();
    void onCancel();
    /** Called by SeriesClickListener2 to swap the batsmen on strike. */
    void onBatsmanSwitch();

    /** The DRS review button of FallOfWicketDialog (a BatsmanReviveDialog) runs onCancel. */
    @Override
    default void onReviveClicked() {
        onCancel();
    }
}
