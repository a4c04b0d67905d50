/*
 * Keeps purchased trophies in a local database and mirrors them under a per-user node in a network
 * database, where each purchased series is a child key set to true. Network calls become suspend
 * functions that resume from a success listener. One shared instance is handed out by getInstance.
 */
package pelreTro

import android.app.Application
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.PurchasedTrophy
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PelreTroRepository private constructor(val application: Application){

    private val dao = GameDatabase.getInstance(application).trophyDao()

    fun addPurchase(trophy: PurchasedTrophy) {
        // This reads the whole table for the duplicate check, and only a trophy that is not
        // already present is inserted.
        if(!dao.getTrophies().contains(trophy))
            dao.insertTrophy(trophy)
    }

    suspend fun saveToNetwork(userId: String, trophy: PurchasedTrophy) {
        // This writes true at the users key, then userId, then the purchased-series key, then
        // seriesType. Both fixed keys come from string resources, and the call returns once the
        // write succeeds.
        suspendCoroutine<Unit> { cont ->
            Firebase.database
                .getReference(application.applicationContext.getString(R.string.db_key_users))
                .child(userId)
                .child(application.applicationContext.getString(R.string.db_key_purchased_series))
                .child(trophy.seriesType)
                .setValue(true)
                .addOnSuccessListener {
                    cont.resume(Unit)
                }
        }
    }

    suspend fun getPurchasedTrophiesFromLocal(): List<PurchasedTrophy> {
        var trophies = listOf<PurchasedTrophy>()

        withContext(Dispatchers.IO) {
            trophies = dao.getTrophies()
        }

        return trophies
    }

    suspend fun getPurchasedTrophiesFromNetwork(userId: String): List<PurchasedTrophy> =
        suspendCoroutine { cont ->
            val list = ArrayList<PurchasedTrophy>()
            Firebase.database
                .getReference(application.applicationContext.getString(R.string.db_key_users))
                .child(userId)
                .child(application.applicationContext.getString(R.string.db_key_purchased_series))
                .get()
                .addOnSuccessListener { snapshot ->
                    // Each child key is a purchased series type
                    for (child in snapshot.children) {
                        // A null key is skipped, and each other key becomes a PurchasedTrophy.
                        // This matches saveToNetwork, which writes seriesType as the key.
                        child.key?.let { list.add(PurchasedTrophy(it)) }
                    }
                    // A user with no purchased series yields an empty list.
                    cont.resume(list)
                }
        }

    companion object {
        @Volatile
        private var instance: PelreTroRepository? = null

        /**
         * This uses double-checked locking. The volatile read skips locking once an instance
         * exists, and the second check inside synchronized stops two threads from each building an
         * instance.
         */
        fun getInstance(application: Application) = instance
            ?: synchronized(this) {
            instance
                ?: PelreTroRepository(application)
                    .also { instance = it }
        }
    }

}
