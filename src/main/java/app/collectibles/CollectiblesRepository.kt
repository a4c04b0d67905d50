package app.collectibles

import android.app.Application
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Collectibles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l8.nr1

/**
 * Only one instance exists, and it is obtained through getInstance.
 */
class CollectiblesRepository private constructor(private val application: Application) {
    private val collectiblesDao =
        GameDatabase.getInstance(application).ballDao()

    /**
     * Fetches the collectibles from DB
     */
    suspend fun fetchCollectibles(): Collectibles {
        return withContext(Dispatchers.IO) {
            GetCollectibles(
                collectiblesDao
            )()
        }
    }

    fun pushFollowedOnInstagram(it: Boolean) {
        // The remote copy is updated only when this check passes; otherwise the change stays
        // local. The push runs in its own scope, so the caller neither waits for it nor can cancel
        // it.
        if (nr1.b(rd.a_2.a).f != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateFollowedInstagram(
                    collectiblesDao,
                    nr1.b(rd.a_2.a),
                    it
                )()
            }
        }
    }

    fun pushLastCoinsAdInvocation(it: Long) {
        if (nr1.b(rd.a_2.a).f != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateLastInvocationTime(
                    collectiblesDao,
                    nr1.b(rd.a_2.a),
                    it
                )()
            }
        }
    }

    fun pushMedicalKits(it: Int) {
        if (nr1.b(rd.a_2.a).f != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateMedicalKits(
                    collectiblesDao,
                    nr1.b(rd.a_2.a),
                    it
                )()
            }
        }
    }

    fun pushSharedOnWhatsapp(it: Boolean) {
        if (nr1.b(rd.a_2.a).f != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateSharedOnWhatsapp(
                    collectiblesDao,
                    nr1.b(rd.a_2.a),
                    it
                )()
            }
        }
    }

    fun pushCoins(it: Int) {
        if (nr1.b(rd.a_2.a).f != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateUserCoins(
                    collectiblesDao,
                    nr1.b(rd.a_2.a),
                    it
                )()
            }
        }
    }

    /**
     * Each push runs its own check and coroutine, so the fields are sent in no fixed order.
     */
    fun syncLocalToNetwork() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                fetchCollectibles().let {
                    pushCoins(it.coins)
                    pushLastCoinsAdInvocation(it.lastCoinsAdInvocation)
                    pushFollowedOnInstagram(it.followedOnInstagram)
                    pushSharedOnWhatsapp(it.sharedOnWhatsapp)
                    pushMedicalKits(it.medicalKits)
                    pushEnergyBottles(it.energyDrinks)
                }
            }
        }
    }

    suspend fun consumeCoins(coins: Int) {
        return withContext(Dispatchers.IO) {
            fetchCollectibles().let {
                // The local row is saved first, then the new total is pushed. For example, 100
                // coins minus 30 stores and pushes 70.
                it.coins -= coins
                collectiblesDao.update(it)
                pushCoins(it.coins)
            }
        }
    }

    private fun pushEnergyBottles(energyDrinks: Int) {
        if (nr1.b(rd.a_2.a).f != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateEnergyBottles(collectiblesDao, nr1.b(rd.a_2.a), energyDrinks)()
            }
        }
    }

    suspend fun addUserCoins(coins: Int) {
        return withContext(Dispatchers.IO) {
            fetchCollectibles().let {
                it.coins += coins
                collectiblesDao.update(it)
                pushCoins(it.coins)
            }
        }
    }

    suspend fun addUserCoinsAfterAd(coins: Int, timestamp: Long) {
        return withContext(Dispatchers.IO) {
            fetchCollectibles().let {
                it.coins += coins
                // Coins and timestamp are saved together in one update.
                it.lastCoinsAdInvocation = timestamp
                collectiblesDao.update(it)
                pushCoins(it.coins)
                pushLastCoinsAdInvocation(it.lastCoinsAdInvocation)
            }
        }
    }

    suspend fun addMedicalKits(value: Int) {
        return withContext(Dispatchers.IO) {
            fetchCollectibles().let {
                it.medicalKits += value
                collectiblesDao.update(it)
                pushMedicalKits(it.medicalKits)
            }
        }
    }

    suspend fun getUserCoins(): Int {
        return withContext(Dispatchers.IO) {
            fetchCollectibles().coins
        }
    }

    companion object {
        /**
         * The field is re-read inside the lock, so concurrent first calls still create only one
         * instance. After that, the application passed to later calls is ignored.
         */
        @Volatile
        private var INSTANCE: CollectiblesRepository? = null

        fun getInstance(application: Application): CollectiblesRepository =
            INSTANCE ?: synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance =
                        CollectiblesRepository(
                            application
                        )
                    INSTANCE = instance
                }
                instance
            }
    }
}
