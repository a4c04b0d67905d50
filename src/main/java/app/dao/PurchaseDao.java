/*
 * Reads cached billing purchases and saves new ones from Play Billing Purchase objects.
 */
package app.dao;

import com.android.billingclient.api.Purchase;
import com.syrolio.clickcrick.model.billing.CachedPurchase;

import java.util.List;

public interface PurchaseDao {

    List<CachedPurchase> getCachedPurchases();

    void insertPurchases(Purchase... purchases);
}
