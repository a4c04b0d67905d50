/*
 * View model of the points table: it owns a main-thread coroutine scope for loading work, the
 * table LiveData that loading fills, and the three repositories loading reads from.
 */
package pointstable

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.MatchesRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.PointsTableTeam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Holds the points table of a series, one list per group, as getTeamPointsTable computes it.
 */
class PointsTableViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Runs on Dispatchers.Main, so work launched here may touch LiveData and views directly.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Outer list holds one entry per group, inner list holds the teams of that group.
     */
    @JvmField val pointsTable = MutableLiveData<List<List<PointsTableTeam>>>()
    val matchRepo: MatchesRepo = MatchesRepo.getInstance(application)
    val teamRepo: TeamRepo = TeamRepo.getInstance(application)
    val seriesRepo: SeriesRepo = SeriesRepo.getInstance(application)

    override fun onCleared() {
        // Cancelling in onCleared stops any load still running once the view model is gone.
        scope.cancel()
        super.onCleared()
    }
}
