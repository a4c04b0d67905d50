/*
 * Exposes the coin balance both as an Int LiveData and as text derived through a MediatorLiveData.
 * It also holds the collectibles repository and a main-thread scope that is cancelled in
 * onCleared.
 */
package app.shop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.collectibles.CollectiblesRepository
import app.core.AppConstants
import com.syrolio.clickcrick.model.BuildFlavor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Shop screen state: the user's coin balance and the collectibles repository the shop coroutines use. */
class ShopNowViewModel(@JvmField val application: Application) : AndroidViewModel(application) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val repository: CollectiblesRepository = CollectiblesRepository.getInstance(application)
    // Coin balance as last read from the repository.
    val liveData = MutableLiveData<Int>()
    /**
     * coins reads the current value, so it is null until a balance has been posted.
     */
    val coins: Int? get() = liveData.value
    /**
     * liveData is the only source, so the text changes only when the balance does; a balance of
     * 120 becomes "120".
     */
    val coinsText = MediatorLiveData<String>().apply { addSource(liveData) { value = it.toString() } }
    /**
     * Compares the literal "classic" with BuildFlavor.CLASSIC.value. When they match it picks the
     * classic kit price, otherwise the standard one.
     */
    val requiredKits: Int
        get() = if ("classic" == BuildFlavor.CLASSIC.value) AppConstants.medicalKitsPriceClassic else AppConstants.medicalKitsPrice

    override fun onCleared() {
        scope.cancel()
    }
}
