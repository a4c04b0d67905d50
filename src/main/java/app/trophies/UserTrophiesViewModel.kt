/*
 * Gives the trophy repository to the UI and holds the signed-in userId, which gates every network
 * sync. The scope runs on Main under a job that onCleared cancels. syncIfUserSet and
 * syncLocalToNetwork upload every local trophy, one saveTrophy at a time.
 */
package app.trophies

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserTrophiesViewModel(application: Application) : AndroidViewModel(application) {

    private val job = Job()
    @JvmField
    val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onCleared() {
        scope.coroutineContext.cancel()
    }

    internal val repository = UserTrophiesRepository.getInstance(application)

    val trophiesRepository: UserTrophiesRepository
        get() = repository

    @JvmField
    var userId: String? = null

    /**
     * The upload is launched in a fresh CoroutineScope, not `scope`, so callers return before it
     * finishes and onCleared does not cancel it.
     */
    internal suspend fun syncIfUserSet() {
        if (userId != null) {
            withContext(Dispatchers.IO) { syncLocalToNetwork() }
        }
    }

    /**
     * Only call this when user is signed in
     */
    @JvmName("syncLocalToNetwork")
    internal fun syncLocalToNetwork() {
        if (userId == null) return
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val trophies = repository.getUserTrophies()
                if (trophies.isEmpty()) return@withContext
                trophies.forEach {
                    // The uploads run one after another, each waiting until saveTrophy resumes.
                    repository.saveTrophy(userId!!, it.seriesType, it)
                }
            }
        }
    }
}
