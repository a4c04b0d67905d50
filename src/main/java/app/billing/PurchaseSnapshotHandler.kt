package app.billing

import com.android.billingclient.api.Purchase
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.billing.PurchaseTypeConverter

/**
 * Listener that converts the purchases in a snapshot, skipping the purchased series entry,
 * and hands them to the repository.
 */
class PurchaseSnapshotHandler(
    private val repository: BillingRepository,
    private val logSize: Boolean,
) : ac.q_2 {
    override fun a(snapshot: ac.a_2) {
        val newSet = mutableSetOf<Purchase>()

        for (doc in snapshot.c()) {
            if (doc.d() != repository.application.applicationContext.getString(R.string.db_key_purchased_series)) {
                newSet.add(PurchaseTypeConverter().toPurchase(doc.e() as String))
            }
        }

        if (logSize) {
            newSet.size
        }
        repository.saveNewPurchases(newSet)
    }

    override fun b(error: ac.b_2) {
        // Errors are ignored.
    }

}
