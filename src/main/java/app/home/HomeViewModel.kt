/*
 * Supplies the home screen with the user's coin total and counts of running series as LiveData.
 * Each loader launches on a main-dispatcher scope, suspends on the repository calls and sets
 * values on the main thread. Clearing the view model cancels the shared job, so unfinished loads
 * stop.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.collectibles.CollectiblesRepository
import app.core.CricketUtils
import app.repository.InningRepo
import app.repository.MatchesRepo
import app.repository.SeriesRepo
import com.syrolio.clickcrick.model.SeriesGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val seriesRepository = SeriesRepo.getInstance(application)
    private val matchesRepository = MatchesRepo.getInstance(application)
    private val inningRepository = InningRepo.getInstance(application)
    private val collectiblesRepository = CollectiblesRepository.getInstance(application)

    /**
     * Parent of every coroutine in uiScope. The scope is exposed as scope, so work launched by
     * callers is cancelled in onCleared as well.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    @JvmField val scope: CoroutineScope = uiScope

    @JvmField val isBusy = MutableLiveData(false)
    @JvmField val hasSeriesLive = MutableLiveData(false)
    @JvmField val coinsText = MutableLiveData<String>()

    @JvmField val seriesInProgressCount = MutableLiveData<Int>()
    @JvmField val friendlySeriesCount = MutableLiveData<Int>()

    /**
     * getUserCoins moves the database read to IO, so the main thread only suspends and setValue is
     * called on it.
     */
    fun fetchCoins() {
        uiScope.launch {
            val coins = collectiblesRepository.getUserCoins()
            coinsText.setValue(coins.toString())
        }
    }

    /**
     * When the repository returns null or an empty list, neither count is set and observers keep
     * their previous values.
     */
    fun setUpSeriesInProgress() {
        uiScope.launch {
            seriesRepository.getAllCurrentSeries()?.apply {
                if (isNotEmpty()) {
                    // Counts series that are started, not finished, outside the Friendly group and
                    // without a slot. Example: three such series plus two Friendly ones give 3.
                    seriesInProgressCount.setValue(count {
                        it.isStarted &&
                            !it.isFinished &&
                            !CricketUtils.isSeriesInGroup(SeriesGroup.Friendly, it) &&
                            !CricketUtils.hasSlot(it)
                    })
                    // A series in progress sends home on to the series types once: the observer
                    // then sets null, so a later count does not send it again.
                    if (hasSeriesLive.value == false && seriesInProgressCount.value!! > 0) {
                        hasSeriesLive.setValue(true)
                    }
                    // Unlike the in-progress count, this one also leaves out challenge series.
                    friendlySeriesCount.setValue(count {
                        it.isStarted &&
                            !it.isFinished &&
                            !it.isChallenge && CricketUtils.isSeriesInGroup(
                            SeriesGroup.Friendly,
                            it
                        ) && !CricketUtils.hasSlot(it)
                    })
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This stops only coroutines in uiScope. Pushes the repository launched in its own scopes
        // keep running.
        job.cancel()
    }
}
