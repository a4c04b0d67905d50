/*
 * Keeps one collectibles record per application. It reads the record from the game database,
 * changes coins, medical kits or the last coin-ad time under a mutex, and writes it back. It then
 * hands the new absolute values to update routines launched on the IO dispatcher. Those pushes run
 * only when a Firebase user is signed in and are not awaited, so callers return as soon as the
 * local write is done.
 */
package app.collectibles

import android.app.Application
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Collectibles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * The constructor is private and instances come from getInstance, so every caller shares one DAO
 * and one mutex.
 */
class CollectiblesRepository private constructor(@JvmField val application: Application) {
    @JvmField
    val collectiblesDao =
        GameDatabase.getInstance(application).collectiblesDao()

    /**
     * Serialises the read-modify-write in consumeCoins, addUserCoins, addUserCoinsAfterAd and
     * addMedicalKits, so two concurrent changes cannot both read the same total and lose one
     * update. Kotlin's Mutex is not reentrant, but fetchCollectibles never locks, so calling it
     * inside withLock does not deadlock.
     */
    private val collectiblesMutex = Mutex()

    /**
     * Fetches the collectibles from DB
     */
    suspend fun fetchCollectibles(): Collectibles {
        return withContext(Dispatchers.IO) {
            // The result is cast to Collectibles, so any other return type throws
            // ClassCastException here.
            GetCollectiblesLambda(
                this@CollectiblesRepository, null
            ).invokeSuspend(Unit) as Collectibles
        }
    }

    /**
     * Every push method follows this pattern. With no signed-in Firebase user the value is
     * dropped. Otherwise the work runs in a new scope tied to no lifecycle, so the caller neither
     * waits for it nor sees its failures.
     */
    fun pushFollowedOnInstagram(it: Boolean) {
        if (Firebase.auth.currentUser != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateFollowedInstagramSuspend(
                    this@CollectiblesRepository,
                    it,
                    null
                ).invokeSuspend(Unit)
            }
        }
    }

    fun pushLastCoinsAdInvocation(it: Long) {
        if (Firebase.auth.currentUser != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateLastInvocationTimeSuspend(
                    this@CollectiblesRepository,
                    it,
                    null
                ).invokeSuspend(Unit)
            }
        }
    }

    fun pushMedicalKits(it: Int) {
        if (Firebase.auth.currentUser != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateMedicalKitsSuspend(
                    this@CollectiblesRepository,
                    it,
                    null
                ).invokeSuspend(Unit)
            }
        }
    }

    fun pushSharedOnWhatsapp(it: Boolean) {
        if (Firebase.auth.currentUser != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateSharedOnWhatsappSuspend(
                    this@CollectiblesRepository,
                    it,
                    null
                ).invokeSuspend(Unit)
            }
        }
    }

    fun pushCoins(it: Int) {
        if (Firebase.auth.currentUser != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateUserCoinsSuspend(
                    this@CollectiblesRepository,
                    it,
                    null
                ).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Re-sends every stored field from the local record, and each push checks sign-in itself, so
     * nothing is sent while signed out. This method takes no mutex and each push is a separate
     * launch, so the order in which these values and those from concurrent changes arrive is not
     * fixed.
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

    /**
     * Example: with 50 coins stored, consumeCoins(20) writes 30 and pushes 30, which is the new
     * total and not the amount spent.
     */
    suspend fun consumeCoins(coins: Int) {
        return withContext(Dispatchers.IO) {
            collectiblesMutex.withLock { fetchCollectibles().let {
                it.coins -= coins
                collectiblesDao.update(it)
                pushCoins(it.coins)
            } }
        }
    }

    private fun pushEnergyBottles(energyDrinks: Int) {
        if (Firebase.auth.currentUser != null) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateEnergyBottlesSuspend(this@CollectiblesRepository, energyDrinks, null).invokeSuspend(Unit)
            }
        }
    }

    suspend fun addUserCoins(coins: Int) {
        return withContext(Dispatchers.IO) {
            collectiblesMutex.withLock { fetchCollectibles().let {
                it.coins += coins
                collectiblesDao.update(it)
                pushCoins(it.coins)
            } }
        }
    }

    /**
     * The coin reward and the ad timestamp are saved in one DAO update, so the stored record never
     * holds one without the other. They are still pushed as two independent launches.
     */
    suspend fun addUserCoinsAfterAd(coins: Int, timestamp: Long) {
        return withContext(Dispatchers.IO) {
            collectiblesMutex.withLock { fetchCollectibles().let {
                it.coins += coins
                it.lastCoinsAdInvocation = timestamp
                collectiblesDao.update(it)
                pushCoins(it.coins)
                pushLastCoinsAdInvocation(it.lastCoinsAdInvocation)
            } }
        }
    }

    suspend fun addMedicalKits(value: Int) {
        return withContext(Dispatchers.IO) {
            collectiblesMutex.withLock { fetchCollectibles().let {
                it.medicalKits += value
                collectiblesDao.update(it)
                pushMedicalKits(it.medicalKits)
            } }
        }
    }

    /**
     * Reads without the mutex, so it can return the total from just before a concurrent change is
     * written.
     */
    suspend fun getUserCoins(): Int {
        return withContext(Dispatchers.IO) {
            fetchCollectibles().coins
        }
    }

    companion object {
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
