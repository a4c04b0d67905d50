package app.matchstats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.InningRepo
import app.repository.MatchesRepo
import app.repository.OversRepository
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.RunsInOver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MatchStatsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned only by initialize for non-Test matches, so reading it before then, or for a Test
     * match, throws.
     */
    lateinit var innings: List<Inning>
    var latestInning: Inning? = null
    @JvmField
    var match: Match? = null
    @JvmField
    var firstInningTeam: String? = null
    @JvmField
    var secondInningTeam: String? = null

    /**
     * This is the job for all coroutines started by this ViewModel.
     * Cancelling this job will cancel all coroutines started by this ViewModel.
     */
    val viewModelJob = Job()

    /**
     * This is the main scope for all coroutines launched by this ViewModel.
     * Since we pass viewModelJob, you can cancel all coroutines
     * launched in viewModelScope by calling viewModelJob.cancel().
     */
    val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // The name the charts screen launches its loads in.
    @JvmField
    val scope = viewModelScope

    @JvmField
    val firstInningRuns = MutableLiveData<List<RunsInOver>>()
    @JvmField
    val secondInningRuns = MutableLiveData<List<RunsInOver>>()
    val isLoading = MutableLiveData<Boolean>()
    val isGraphVisible = MutableLiveData<Boolean>()

    /**
     * The graph stays hidden until a second inning is loaded, and the loading state starts on.
     */
    init {
        isGraphVisible.value = false
        isLoading.value = true
    }

    val inningRepository = InningRepo.getInstance(getApplication())
    val matchRepository = MatchesRepo.getInstance(getApplication())
    val runsRepository = OversRepository.getInstance(getApplication())
    val teamRepository = TeamRepo.getInstance(getApplication())

    /**
     * Cancelling here stops pending repository calls from writing LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        viewModelJob.cancel()
    }

    suspend fun updateGraphsForInnings(innings: List<Inning>) {
        for (inning in innings) {
            updateGraph(inning)
        }
    }

    /**
     * Only innings 1 and 2 feed the graphs; other inning numbers are ignored. LiveData.value is
     * set directly, which needs the main thread that viewModelScope provides.
     */
    suspend fun updateGraph(inning: Inning) {
        when (inning.inningNo) {
            1 -> {
                // The team name is stored before the runs are published, so observers reacting to
                // the runs can read it.
                firstInningTeam = teamRepository.getTeamShortName(inning.teamBatting)
                firstInningRuns.value = runsRepository.getRunsInOverData(inning)
            }
            2 -> {
                secondInningTeam = teamRepository.getTeamShortName(inning.teamBatting)
                isGraphVisible.value = true
                secondInningRuns.value = runsRepository.getRunsInOverData(inning)
            }
        }
    }
}
