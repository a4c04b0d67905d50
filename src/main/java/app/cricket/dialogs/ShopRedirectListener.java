package app.cricket.dialogs;

/**
 * Implemented by the parent fragment of ShopRedirectDialog; called when the user accepts the offer to go to the shop.
 */
public interface ShopRedirectListener {
  void onRedirectToShop();
}
