package app.billing

import com.syrolio.clickcrick.model.billing.CachedPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Client of the app's own purchase-verification server; the repository only requires that one
 * has been set before a consumed purchase is acknowledged. Acknowledging grants what the cached
 * purchase with that token bought: the no-ads entitlement (saveToLocalDatabase), and a series
 * unlock, coins or medical kits (restorePurchase).
 */
class SecureServerBillingClient(private val repository: BillingRepository) {
    fun onConsumeResponse(purchaseToken: String) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // saveNewPurchases caches the purchase on its own coroutine, so it may land a moment later.
            var purchase: CachedPurchase? = null
            for (attempt in 1..50) {
                purchase = repository.billingDatabaseClient.purchaseDao().getCachedPurchases()
                    .firstOrNull { it.purchaseToken == purchaseToken }
                if (purchase != null) break
                delay(100)
            }
            if (purchase == null) return@launch
            saveToLocalDatabase(setOf(purchase.data), repository)
            restorePurchase(repository, purchaseToken)
        }
    }
}
