/*
 * Holds one shared repository over the local trophy DAO and the network trophies node. saveTrophy
 * writes one trophy under user id and series type, resuming on success and on failure so the
 * caller never hangs. getUserUnlockedSeriesTypeList works out the unlocked series from local win
 * counts and sets flags on the given selectors as it goes. getInstance builds the single instance
 * with double-checked locking.
 */
package app.trophies

import android.app.Application
import app.dao.UserTrophyDao
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.SeriesSelector
import com.syrolio.clickcrick.model.UserTrophy
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserTrophiesRepository private constructor(val application: Application) {

    val dao: UserTrophyDao = GameDatabase.getInstance(application).userTrophyDao()
    val context: android.content.Context get() = application

    /**
     * Logs failed network writes with a fixed message prefix. It sits next to the listener that
     * resumes the coroutine.
     */
    private object ErrorLogger : OnFailureListener {
        override fun onFailure(it: Exception) =
            app.repository.ErrorLogger.logError(it, StringBuilder().append("Error in changing trophies data on network "))
    }

    /**
     * Writes the trophy to the network under the user's id and series type.
     */
    suspend fun saveTrophy(
        userId: String,
        seriesType: String,
        trophy: UserTrophy
    ) = suspendCoroutine<Unit> { cont ->
        Firebase.database
            .getReference(application.applicationContext.getString(R.string.db_key_trophies))
            .child(userId)
            .child(seriesType)
            .setValue(trophy)
            .addOnSuccessListener {
                cont.resume(Unit)
            }.addOnFailureListener(ErrorLogger)
            .addOnFailureListener {
                // The failure is logged but not passed on, so saveTrophy returns Unit either way.
                cont.resume(Unit)
            }
    }

    /**
     * Callers in this package invoke this on Dispatchers.IO.
     */
    fun getUserTrophies() = dao.getAllTrophies()

    suspend fun getUserUnlockedSeriesTypeList(seriesSelectorList: List<SeriesSelector>): List<String> {
        val userTrophies = withContext(Dispatchers.IO) { getUserTrophies() }

        val unlockedSeriesSelectorList = mutableListOf<String>()
        seriesSelectorList.forEach { seriesSelector ->
            val seasonUnlocked = when {
                // The last selector counts as unlocked even without a win; for [A, B, C] where
                // only A was won, A and C are unlocked.
                seriesSelector == seriesSelectorList.last() -> true
                userTrophies.filter {
                    it.timesWon > 0L
                }.map { it.seriesType }.contains(seriesSelector.seriesType) -> true

                else -> false
            }
            if (seasonUnlocked) {
                unlockedSeriesSelectorList.add(seriesSelector.seriesType)
                // This changes the caller's selector objects, and the loop below reads these
                // flags.
                seriesSelector.isSeriesUnlocked = true
            }
        }

        // For [A, B, C] where A and C were won, the flags are A and C set and B clear. At i = 1, B
        // is locked and A unlocked, so B is added and the result is [A, C, B].
        if (userTrophies.isNotEmpty() && seriesSelectorList.size > 1 && userTrophies.filter {
                it.timesWon > 0L
            }.map { it.seriesType }.contains(seriesSelectorList.last().seriesType)) {
            // once the last series has been won, unlock the first locked series
            // that follows an unlocked one
            for (i in 1 until seriesSelectorList.size) {
                if (!seriesSelectorList[i].isSeriesUnlocked && seriesSelectorList[i - 1].isSeriesUnlocked) {
                    seriesSelectorList[i].isSeriesUnlocked = true
                    unlockedSeriesSelectorList.add(seriesSelectorList[i].seriesType)
                    // At most one extra series is unlocked per call.
                    break
                }
            }
        }

        return unlockedSeriesSelectorList
    }

    companion object {
        /**
         * Volatile lets the unlocked first check in getInstance see an instance that another
         * thread has just published.
         */
        @Volatile
        private var instance: UserTrophiesRepository? = null

        fun getInstance(application: Application) = instance ?: synchronized(this) {
            instance ?: UserTrophiesRepository(application).also { instance = it }
        }
    }
}
