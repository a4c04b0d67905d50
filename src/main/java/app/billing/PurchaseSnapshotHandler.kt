package app.billing

import com.android.billingclient.api.Purchase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.billing.PurchaseTypeConverter

/**
 * Listener that converts the purchases in a snapshot, skipping the purchased series entry,
 * and hands them to the repository.
 */
class PurchaseSnapshotHandler(
    private val repository: BillingRepository,
    private val logSize: Boolean,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val newSet = mutableSetOf<Purchase>()

        for (doc in snapshot.children) {
            if (doc.key != repository.application.applicationContext.getString(R.string.db_key_purchased_series)) {
                newSet.add(PurchaseTypeConverter().toPurchase(doc.value as String))
            }
        }

        if (logSize) {
            newSet.size
        }
        repository.saveNewPurchases(newSet)
    }

    override fun onCancelled(error: DatabaseError) {
        // Errors are ignored.
    }

}
