/*
 * Holds the observed user and the shared repository, and runs repository writes in a main-thread
 * scope that is cancelled in onCleared.
 */
package app.userinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syrolio.clickcrick.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UserInfoViewModel constructor(application: Application) : AndroidViewModel(application) {
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    @JvmField
    var userLiveData: MutableLiveData<User> = MutableLiveData()
    val repository = UserInfoRepository.getInstance(application)

    override fun onCleared() {
        scope.coroutineContext.cancel()
    }

    fun updateUserData(user: User) {
        // Observers see the new user at once. The network write starts only after the local insert
        // returns.
        userLiveData.value = user
        scope.launch {
            repository.updateUserDataInLocal(user)
            repository.updateUserDataInNetwork(user)
        }
    }
}
