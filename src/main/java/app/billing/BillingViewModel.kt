package app.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails
import com.syrolio.clickcrick.model.billing.NoAds
import purchase.BillingState

/**
 * Activity-scoped view of the billing repository: the no-ads entitlement, the SKU details and the
 * result of a series unlock.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: BillingRepository = BillingRepository.getInstance(application)

    @JvmField
    val noAdsLiveData: LiveData<NoAds>
    @JvmField
    val skuDetailsList: LiveData<List<AugmentedSkuDetails>>
    @JvmField
    val unlockResult: LiveData<Boolean>
    @JvmField
    val isSignedIn = MutableLiveData<Boolean>()

    init {
        repository.startDataSourceConnections()
        noAdsLiveData = repository.noAdsLiveData
        skuDetailsList = repository.augmentedSkuDetailsList
        unlockResult = repository.consumingState
    }

    // The screens name the no-ads entitlement and the SKU details in several ways; each name is
    // the same live data.
    @JvmField
    val noAds: LiveData<NoAds> = noAdsLiveData
    @JvmField
    val liveData: LiveData<NoAds> = noAdsLiveData
    @JvmField
    val entitlement: LiveData<NoAds> = noAdsLiveData
    @JvmField
    val entitlements: LiveData<NoAds> = noAdsLiveData
    @JvmField
    val skuDetails: LiveData<List<AugmentedSkuDetails>> = skuDetailsList
    @JvmField
    val purchaseLiveData: LiveData<List<AugmentedSkuDetails>> = skuDetailsList

    @JvmField
    val purchaseEvent: LiveData<List<AugmentedSkuDetails>> = skuDetailsList
    @JvmField
    val entitlementErrors: LiveData<List<AugmentedSkuDetails>> = skuDetailsList

    /**
     * Premium once the no-ads entitlement is held.
     */
    @JvmField
    val billingState: LiveData<BillingState> = noAdsLiveData.map { noAds: NoAds? -> BillingState(noAds?.entitled == true) }

    /**
     * The billing flow parameters of the no-ads SKU, once its details are known.
     */
    @JvmField
    val flowParams: LiveData<BillingFlowParams?> = skuDetailsList.map { list: List<AugmentedSkuDetails>? ->
        list?.firstOrNull { it.sku == BillingRepository.ProductIds.noAdsSku }?.originalJson?.let {
            BillingFlowParams.newBuilder().setSkuDetails(SkuDetails(it)).build()
        }
    }

    fun purchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails?) = makePurchase(activity, augmentedSkuDetails)

    // The series unlock's purchase: the last purchase's result is cleared, so that its observer waits for this one's.
    fun launchPurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails?) {
        repository.consumingState.value = null
        makePurchase(activity, augmentedSkuDetails)
    }

    /**
     * Starts the purchase of the given SKU; nothing happens while its details are not known.
     */
    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails?) {
        val json = augmentedSkuDetails?.originalJson ?: return
        launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(SkuDetails(json)).build())
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        LaunchBillingFlowLambda(repository, activity, params).invoke()
    }
}
