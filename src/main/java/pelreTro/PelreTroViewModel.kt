/*
 * Holds the shared repository, a main-thread coroutine scope that is cancelled when the view model
 * is cleared, and the signed-in user id. The user id gates pushing every local purchase to the
 * network.
 */
package pelreTro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PelreTroViewModel(application: Application): AndroidViewModel(application) {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    val repository: PelreTroRepository
    @JvmField
    var userId: String? = null

    override fun onCleared() {
        scope.coroutineContext.cancel()
    }

    init {
        repository = PelreTroRepository.getInstance(application)
    }


    fun syncLocalToNetwork() {
        if(userId == null)
            return

        // This uses a fresh IO scope rather than scope, so onCleared does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val localList = repository.getPurchasedTrophiesFromLocal()

                if(localList.isEmpty())
                    return@withContext

                for(item in localList) {
                    // Saves run one at a time, and each one waits for its write to succeed before
                    // the next starts.
                    repository.saveToNetwork(userId!!, item)
                }
            }
        }
    }


}
