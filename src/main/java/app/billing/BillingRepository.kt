/*
 * Connects to Google Play Billing, loads product details and owned in-app purchases, and keeps
 * them in a local billing database, a per-user Firebase Realtime Database list and LiveData for
 * the UI. startDataSourceConnections builds the client and connects. A successful setup queries
 * SKU details and purchases, and purchase results flow through processPurchases. That method
 * uploads and caches unseen purchases and asks Play to consume every known product. Disconnections
 * and calls made while the client is not ready retry through RetryPolicies, whose shared counter
 * drives the exponential backoff and is reset on each successful setup.
 */
package app.billing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.database.BillingDatabase
import com.syrolio.clickcrick.model.BuildFlavor
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails
import com.syrolio.clickcrick.model.billing.CachedPurchase
import com.syrolio.clickcrick.model.billing.NoAds
import com.syrolio.clickcrick.model.billing.Entitlement
import com.syrolio.clickcrick.model.billing.PurchaseTypeConverter
import app.core.AnalyticsLogger
import app.core.PreferenceStore
import app.core.logDebug
import pelreTro.PelreTroRepository
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * Registered as the listener for setup, disconnection, purchase updates, SKU details and
 * consumption, so every Play Billing callback arrives here and is routed onward from these
 * overrides.
 */
class BillingRepository private constructor(@JvmField val application: Application): BillingClientStateListener, // detects play billing service disconnection
    ConsumeResponseListener,
    PurchasesUpdatedListener,
    SkuDetailsResponseListener {

    companion object {
        @Volatile
        private var instance: BillingRepository? = null

        /**
         * Gets the BillingRepository singleton instance.
         */
        fun getInstance(application: Application): BillingRepository {
            // Locking on the companion keeps two threads from building separate instances; the
            // first caller's Application is kept and later arguments are ignored.
            synchronized(this) {
                if (instance == null) {
                    instance = BillingRepository(application)
                }
                return instance!!
            }
        }
    }

    /**
     * These lateinit clients must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException, so billingDatabaseClient must be set before any
     * purchase or SKU detail is saved or read.
     */
    lateinit var playStoreBillingClient: BillingClient
    lateinit var secureServerBillingClient: SecureServerBillingClient
    lateinit var billingDatabaseClient: BillingDatabase

    @JvmField
    var pelreTroRepository: PelreTroRepository? = null

    /**
     * Builds the Play Billing client and connects it.
     */
    fun startDataSourceConnections() {
        // setListener(this) routes purchase results to onPurchasesUpdated. The client and the
        // server client must exist before connectToPlayBillingService, which reads
        // playStoreBillingClient.isReady.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        secureServerBillingClient = SecureServerBillingClient(this)
        connectToPlayBillingService()
    }

    fun insertEntitlement(entitlement: Entitlement) {
        InsertEntitlementLambda(this, entitlement, null).invokeSuspend(Unit)
    }

    /**
     * Consumes by token for each SKU found in ProductIds.productIds, and that list includes the
     * no-ads and series-unlock products. A purchase listing two known SKUs sends two consume
     * requests with the same token. Each result comes back through onConsumeResponse.
     */
    private fun consumePurchases(purchases: Set<Purchase>) {
        purchases.forEach { purchase ->
            purchase.skus.forEach { sku ->
                if (ProductIds.productIds.contains(sku)) {
                    playStoreBillingClient.consumeAsync(
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build(),
                        this
                    )
                    logDebug("handleConsumablePurchasesAsync: asked Play Billing to consume sku = $sku")
                }
            }
        }
    }

    fun saveNewPurchases(purchases: Set<Purchase>) {
        // Each call makes a fresh scope that no caller holds, so the insert runs fire-and-forget
        // and cannot be cancelled or awaited.
        val ioScope = CoroutineScope(Job() + Dispatchers.IO)
        ioScope.launch {
            billingDatabaseClient.purchaseDao().insertPurchases(*purchases.toTypedArray())
        }
    }

    /**
     * Called by the Play Billing Library when new purchases are detected.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list with an OK code is ignored. fromUser is false, so when nothing new
                // is found the two-hour throttle in processPurchases can skip the work.
                purchases?.let {
                    processPurchases(it.toSet(), false)
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AnalyticsLogger.getInstance().logEvent("purchase_item_already_owned", null)
                logDebug("already owned items")
                // Re-reads owned purchases with fromUser set, which bypasses the throttle so the
                // already-owned item is processed and consumed now.
                queryInAppPurchases(true)
            }
            // Only logged, and consumingState is not posted here, unlike the generic failure
            // branch below.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                AnalyticsLogger.getInstance().logEvent("purchase_item_developer_error", null)
                logDebug(
                        "Your app's configuration is incorrect. Review in the Google PlayConsole." +
                                " Possible causes of this error" +
                                " include: APK is not signed with release key; SKU productId mismatch."
                )
            }
            else -> {
                AnalyticsLogger.getInstance().logEvent("purchase_item_failed", null)
                logDebug("BillingClient.BillingResponse error code: ${billingResult.responseCode}")
                // A canceled or failed purchase: a series unlock waiting on the result shows the failure.
                consumingState.postValue(false)
            }
        }
    }

    /**
     * Stores the SkuDetails returned for the requested SKUs in the billing database.
     */
    override fun onSkuDetailsResponse(
        result: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logDebug("SkuDetails query responded with success. List: $skuDetailsList")
            }
            else -> {
                AnalyticsLogger.getInstance().logEvent("sku_details_fetch_failed", null)
                logDebug("SkuDetails query failed with response: ${result.responseCode}")
            }
        }
        // The list is saved whenever it is non-empty, even when the response code was not OK. Each
        // entry is written by its own saveSkuDetails call on the IO dispatcher.
        val ioScope = CoroutineScope(Job() + Dispatchers.IO)
        if (skuDetailsList.orEmpty().isNotEmpty()) {
            ioScope.launch {
                skuDetailsList?.forEach {
                    billingDatabaseClient.skuDetailsDao().saveSkuDetails(it)
                }
            }
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        logDebug("onConsumeResponse")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val ioScope = CoroutineScope(Job() + Dispatchers.IO)
            ioScope.launch {
                // postValue is used because this runs on an IO thread. Observers get the false
                // value on the main thread later, so it can arrive after the server client has
                // been told.
                consumingLiveData.postValue(false)
            }
            // Fails fast when the server billing client has not been set.
            secureServerBillingClient.onConsumeResponse(purchaseToken)
        } else {
            AnalyticsLogger.getInstance().logEvent("consume_purchase_token_failed", null)
            logDebug("Error consuming purchase with token ($purchaseToken). Response code: ${billingResult.responseCode}")
            // Setting value directly is synchronous and is accepted by LiveData only on the main
            // thread.
            consumingLiveData.value = false
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logDebug("onBillingSetupFinished successfully")
                // Resets the backoff so the next disconnection starts again at counter 1, a 1000
                // ms wait.
                RetryPolicies.retryCounter.set(1)
                val skuList = ProductIds.inAppProductIds
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build()
                // SKU details arrive in onSkuDetailsResponse and purchases in
                // PurchasesResponseListener; both requests go through runTaskWithRetry, so they
                // wait for a connection if the client dropped.
                RetryPolicies.runTaskWithRetry(playStoreBillingClient, this) {
                    playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams, this)
                }
                queryInAppPurchases(false)
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                AnalyticsLogger.getInstance().logEvent("play_billing_setup_unavailable", null)
                logDebug("onBillingSetupFinished but billing is not available on this device")
                // Billing isn't supported on the device
            }
            else -> {
                AnalyticsLogger.getInstance().logEvent("play_billing_setup_failed", null)
                logDebug("onBillingSetupFinished with failure response code: ${billingResult.responseCode}")
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        AnalyticsLogger.getInstance().logEvent("billing_service_disconnected", null)
        logDebug("onBillingServiceDisconnected")
        // Only service disconnection triggers reconnection; a failed setup in
        // onBillingSetupFinished does not retry.
        connectionRetryPolicy()
    }

    /**
     * Query Google Play Billing for existing in-app purchases.
     *
     * The results are handled by [PurchasesResponseListener].
     */
    fun queryInAppPurchases(fromUser: Boolean) {
        RetryPolicies.runTaskWithRetry(playStoreBillingClient, this) {
            playStoreBillingClient.queryPurchasesAsync(
                    BillingClient.SkuType.INAPP,
                    PurchasesResponseListener(this, fromUser)
            )
        }
    }

    /**
     * Returns true when a connection attempt was started and false when the client was already
     * ready; the outcome arrives later in onBillingSetupFinished.
     */
    fun connectToPlayBillingService(): Boolean {
        logDebug("connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * Uploads purchases that are not cached yet, then consumes the purchases.
     * Without new purchases, the purchases are consumed and the server copy is read again,
     * at most every two hours unless the user asked for it.
     */
    fun processPurchases(purchasesResult: Set<Purchase>, fromUser: Boolean): Job {
        val ioScope = CoroutineScope(Job() + Dispatchers.IO)
        return ioScope.launch {
            // A purchase counts as new when no cached row's data equals it. The check is done by
            // equality on the whole Purchase, so a changed purchase for the same product is
            // treated as new.
            val cachedPurchases: List<CachedPurchase> = billingDatabaseClient.purchaseDao().getCachedPurchases()
            val newBatch = HashSet<Purchase>(purchasesResult.size)
            purchasesResult.forEach { purchase ->
                if (!cachedPurchases.any { it.data == purchase }) {
                    newBatch.add(purchase)
                }
            }
            if (newBatch.isNotEmpty()) {
                if (Firebase.auth.currentUser != null) {
                    // push() makes a unique child key per upload under users/<uid>/purchases, so
                    // the same purchase uploaded twice gives two entries.
                    newBatch.forEach { purchase ->
                        Firebase.database
                            .getReference(application.applicationContext.getString(R.string.db_key_users))
                            .child(Firebase.auth.currentUser!!.uid)
                            .child(application.applicationContext.getString(R.string.db_key_purchases))
                            .push()
                            .setValue(PurchaseTypeConverter().toString(purchase))
                    }
                }
                // The insert runs in its own scope, so consumption below can start before the
                // purchases are stored. All of purchasesResult is consumed, not only the new
                // batch.
                saveNewPurchases(newBatch)
                consumePurchases(purchasesResult)
            } else {
                if (!fromUser) {
                    val sharedPreferences = PreferenceStore.getInstance(application).sharedPreferences
                    // A missing timestamp reads as 0, so the first automatic run is never
                    // throttled.
                    val lastInvocation = sharedPreferences?.getLong("play_billing_throttle_last_invocation", 0L) ?: 0L
                    // 7200000 ms = two hours between automatic checks.
                    if (lastInvocation + 7200000 >= Date().time) {
                        return@launch
                    }
                }
                consumePurchases(purchasesResult)
                // The timestamp is written only for a signed-in user. Signed out, automatic runs
                // are never throttled, and only consumption happens.
                if (Firebase.auth.currentUser != null) {
                    Firebase.database
                        .getReference(application.applicationContext.getString(R.string.db_key_users))
                        .child(Firebase.auth.currentUser!!.uid)
                        .child(application.applicationContext.getString(R.string.db_key_purchases))
                        .addListenerForSingleValueEvent(PurchaseSnapshotHandler(this@BillingRepository, fromUser))
                    val editor = PreferenceStore.getInstance(application).sharedPreferences?.edit()
                    editor?.putLong("play_billing_throttle_last_invocation", Date().time)
                    editor?.apply()
                }
            }
        }
    }

    /**
     * If Billing Library returns service disconnection, we try to reconnect with exponential backoff,
     * a limited number of times.
     */
    private fun connectionRetryPolicy() {
        logDebug("connectionRetryPolicy")
        // Runs on the main dispatcher, so the delay does not block the calling thread and the
        // reconnect starts from the main thread.
        val mainScope = CoroutineScope(Job() + Dispatchers.Main)
        mainScope.launch {
            // The counter starts at 1. Waits are 2^counter × 500 ms: 1000, 2000, 4000 and 8000 ms
            // for counters 1 to 4. At 5 the check fails, so each reset allows four reconnection
            // attempts.
            val counter = RetryPolicies.retryCounter.getAndIncrement()
            // Limits the number of attempts for connecting to Google Play Billing service.
            if (counter < RetryPolicies.MAX_RETRIES) {
                val waitTime = 2f.pow(counter) * RetryPolicies.BASE_RETRY_DELAY
                delay(waitTime.toLong())
                connectToPlayBillingService()
            }
        }
    }

    val skuDetailsList by lazy {
        MutableLiveData<List<SkuDetails>>()
    }
    val purchasesLiveData by lazy {
        MutableLiveData<Set<Purchase>>()
    }
    val consumingLiveData by lazy {
        // The result of LiveDataInitializer is cast on first access. A value that is not a
        // MutableLiveData throws ClassCastException then; the Boolean type argument is not
        // checked.
        LiveDataInitializer(this).invoke() as MutableLiveData<Boolean>
    }
    // The result of a series unlock: true once restorePurchase has stored the purchased series, false when
    // the purchase fails or is canceled.
    val consumingState by lazy {
        LiveDataInitializer(this).invoke() as MutableLiveData<Boolean>
    }
    val augmentedSkuDetailsList by lazy {
        // Built once, on first access, from BillingDatabaseInitializer; the same LiveData is
        // returned to every later reader.
        BillingDatabaseInitializer(this).invoke() as LiveData<List<AugmentedSkuDetails>>
    }
    val noAdsLiveData by lazy {
        PurchaseDaoInitializer(this).invoke() as LiveData<NoAds>
    }
    object RetryPolicies {
        const val MAX_RETRIES = 5
        const val BASE_RETRY_DELAY = 500
        @JvmField
        val retryCounter = AtomicInteger(1)
        const val TASK_RETRY_DELAY = 2000L

        fun runTaskWithRetry(
                playStoreBillingClient: BillingClient,
                billingRepository: BillingRepository,
                procedure: () -> Unit
        ) {
            val mainScope = CoroutineScope(Job() + Dispatchers.Main)
            mainScope.launch {
                // When not ready it starts a connection and waits a fixed 2000 ms, then runs
                // procedure whether or not the connection finished. If it does connect,
                // onBillingSetupFinished also runs its own SKU and purchase queries.
                if (!playStoreBillingClient.isReady) {
                    logDebug("taskExecutionRetryPolicy billing not ready")
                    playStoreBillingClient.startConnection(billingRepository)
                    delay(TASK_RETRY_DELAY)
                }
                procedure()
            }
        }
    }
    object ProductIds {
        @JvmField
        val instance: ProductIds = this
        @JvmField
        val noAdsSku: String = if ("classic" == BuildFlavor.CAREER.value) "no_ad_career" else "no_ad"
        const val seriesUnlockSku = "series_unlock"
        /**
         * SERIES_UNLOCK and NO_ADS_SKU repeat the values above under a second name, and instance
         * points to this object, so both naming styles reach the same values.
         */
        const val SERIES_UNLOCK = seriesUnlockSku
        @JvmField
        val NO_ADS_SKU: String = noAdsSku

        fun getNoAdsSku(): String = noAdsSku
        const val coinsBunchSku = "coins_bunch"
        const val coinsHeapSku = "coins_heap"
        const val medicalKitsBunchSku = "medical_kits_bunch" // bunch of medical kits

        /**
         * Sent as the INAPP SKU list in onBillingSetupFinished; a product missing here gets no
         * SkuDetails saved.
         */
        val inAppProductIds = listOf(
                noAdsSku,
                seriesUnlockSku,
                coinsBunchSku,
                medicalKitsBunchSku,
                coinsHeapSku,
        )

        /**
         * Decides which purchased SKUs consumePurchases sends for consumption; it holds the same
         * five products as inAppProductIds.
         */
        val productIds = listOf(
                noAdsSku,
                seriesUnlockSku,
                coinsBunchSku,
                medicalKitsBunchSku,
                coinsHeapSku,
        )
    }


}
