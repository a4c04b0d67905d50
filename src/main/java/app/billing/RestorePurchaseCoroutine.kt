package app.billing

import app.collectibles.CollectiblesRepository
import app.core.AppConstants
import app.core.logDebug
import app.core.PreferenceStore
import com.syrolio.clickcrick.model.PurchasedTrophy
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Grants the content of the cached purchase with the given token.
 *
 * @param skuID Purchase token of the purchase to restore.
 */
suspend fun restorePurchase(repository: BillingRepository, skuID: String) {
    val purchaseDao = repository.billingDatabaseClient.purchaseDao()

    // Get the purchase from local cache using the token.
    val purchase = purchaseDao.getCachedPurchases().firstOrNull {
        it.purchaseToken == skuID
    }

    // Check if series unlock SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.seriesUnlockSku) == true) {
        val preferenceStore = PreferenceStore.getInstance()
        preferenceStore.defaultPreferences?.getString("last_series_attempted_to_buy", null)?.let { lastSeriesAttemptedToBuy ->
            withContext(Dispatchers.IO) {
                repository.pelreTroRepository.addPurchase(
                    PurchasedTrophy(lastSeriesAttemptedToBuy),
                    Firebase.auth.currentUser!!.uid
                )
            }
            repository.consumingState.value = true
        }
    }

    // Check if coins bunch SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.coinsBunchSku) == true) {
        logDebug(purchase.sku.toString())
        CollectiblesRepository.getInstance(repository.application).addUserCoins(AppConstants.maxRuns)
    }

    // Check if coins heap SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.coinsHeapSku) == true) {
        logDebug(purchase.sku.toString())
        CollectiblesRepository.getInstance(repository.application).addUserCoins(AppConstants.targetRuns)
    }

    // Check if medical kits SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.medicalKitsBunchSku) == true) {
        logDebug(purchase.sku.toString())
        CollectiblesRepository.getInstance(repository.application).addMedicalKits(AppConstants.bonusPoints)
    }
}
