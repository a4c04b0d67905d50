package app.cricket.dialogs;

public interface EnergyBottleListener extends ShopRedirectListener {
    void onAccept();
    void onSkip();
    /** Called when the user takes the energy bottle in EnergyBottleDialogFragment. */
    void onEnergyBottleClicked();

    /** "Buy Now" in MedicalKitDialog (a ShopRedirectDialog) goes to the shop through onAccept. */
    @Override
    default void onRedirectToShop() {
        onAccept();
    }
}
