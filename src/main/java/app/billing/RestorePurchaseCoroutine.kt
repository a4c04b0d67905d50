package app.billing

import app.collectibles.CollectiblesRepository
import app.core.AppConstants
import app.core.CricketUtils
import app.core.PreferenceStore
import com.syrolio.clickcrick.model.PurchasedTrophy
import pelreTro.addPurchaseToBothLocalAndNetwork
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
        preferenceStore.sharedPreferences?.getString("last_series_attempted_to_buy", null)?.let { lastSeriesAttemptedToBuy ->
            withContext(Dispatchers.IO) {
                repository.pelreTroRepository!!.addPurchaseToBothLocalAndNetwork(
                    Firebase.auth.currentUser!!.uid,
                    PurchasedTrophy(lastSeriesAttemptedToBuy)
                )
            }
            repository.consumingState.postValue(true)
        }
    }

    // Check if coins bunch SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.coinsBunchSku) == true) {
        CricketUtils.logDebug(purchase.sku.toString())
        CollectiblesRepository.getInstance(repository.application).addUserCoins(AppConstants.maxScore)
    }

    // Check if coins heap SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.coinsHeapSku) == true) {
        CricketUtils.logDebug(purchase.sku.toString())
        CollectiblesRepository.getInstance(repository.application).addUserCoins(AppConstants.maxTotalScore)
    }

    // Check if medical kits SKU exists
    if (purchase?.sku?.contains(BillingRepository.ProductIds.medicalKitsBunchSku) == true) {
        CricketUtils.logDebug(purchase.sku.toString())
        CollectiblesRepository.getInstance(repository.application).addMedicalKits(AppConstants.maxBonusPoints)
    }
}
