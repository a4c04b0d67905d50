package app.cricket.dialogs;

public interface EnergyBottleListener {
    void onAccept();
    void onSkip();
    /** Called when the user takes the energy bottle in EnergyBottleDialogFragment. */
    void onEnergyBottleClicked();
}
