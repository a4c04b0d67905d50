/*
 * Holds the batting and bowling top-score lists of one series as LiveData, along with the player,
 * team and series repositories and a main-thread coroutine scope. Cancelling that scope in
 * onCleared stops pending work once the view model is discarded.
 */
package app.series.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.BatsmanSeriesScore
import com.syrolio.clickcrick.model.BowlerSeriesScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Top run scorers and wicket takers of one series (getSeriesScores fills them). */
class SeriesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * SupervisorJob keeps one failing child from cancelling the others in this scope.
     */
    @JvmField val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val runs = MutableLiveData<List<BatsmanSeriesScore>>()
    @JvmField val wickets = MutableLiveData<List<BowlerSeriesScore>>()
    /**
     * batsmenScores and bowlersScores return the same LiveData objects as runs and wickets, not
     * copies.
     */
    val batsmenScores get() = runs
    val bowlersScores get() = wickets
    val seriesRepo: SeriesRepo = SeriesRepo.getInstance(application)
    val playerRepo: PlayerRepo = PlayerRepo.getInstance(application)
    val teamRepo: TeamRepo = TeamRepo.getInstance(application)

    override fun onCleared() {
        coroutineScope.cancel()
    }
}

typealias SeriesStatsViewModel = SeriesViewModel
