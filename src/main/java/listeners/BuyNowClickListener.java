package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.AnalyticsLogger;
import kotlin.jvm.functions.Function0;

/**
 * "Buy Now" on the remove-ads offer: logs the choice, starts the purchase and closes the offer.
 */
public final class BuyNowClickListener implements View.OnClickListener {
  public final Function0<?> onBuyNow;
  public final Bundle bundle;
  public final AlertDialog dialog;

  public BuyNowClickListener(Function0<?> onBuyNow, Bundle bundle, AlertDialog dialog) {
    this.onBuyNow = onBuyNow;
    this.bundle = bundle;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    AnalyticsLogger.getInstance().logEvent("remove_ad_dialog_buy_clicked", bundle);
    onBuyNow.invoke();
    dialog.dismiss();
  }
}
