package app.billing

import com.android.billingclient.api.Purchase
import com.syrolio.clickcrick.model.billing.NoAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the given purchases to the local database and updates the purchasable state
 * of the no-ads SKU when it is among them.
 *
 * @param purchases is the list of purchases to save to disk.
 */
suspend fun saveToLocalDatabase(purchases: Set<Purchase>, repository: BillingRepository) {
    for (thisPurchase in purchases) {
        for (sku in thisPurchase.skus) {
            when (sku) {
                BillingRepository.ProductIds.noAdsSku -> {
                    val noAds = NoAds(true)
                    withContext(Dispatchers.IO) {
                        repository.insertEntitlement(noAds)
                    }
                    repository.billingDatabaseClient.skuDetailsDao()
                        .updateCanPurchase(sku, noAds.mayPurchase())
                }

                else -> Unit
            }
        }
    }

    // Save all purchases to the local database.
    repository.billingDatabaseClient.purchaseDao().insertPurchases(*purchases.toTypedArray())
}
