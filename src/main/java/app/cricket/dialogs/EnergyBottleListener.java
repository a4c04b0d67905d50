package app.cricket.dialogs;

public interface EnergyBottleListener {
    void onAccept();
    void onSkip();
}
