/*
 * Stores a purchased trophy in the local database, skipping duplicates, and then marks its series
 * for the user on the network, all on the IO dispatcher.
 */
package pelreTro

import com.syrolio.clickcrick.model.PurchasedTrophy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PelreTroRepository.addPurchaseToBothLocalAndNetwork(userId: String,  trophy: PurchasedTrophy) {
    withContext(Dispatchers.IO) {
        addPurchase(trophy)
        saveToNetwork(userId, trophy)
    }
}
