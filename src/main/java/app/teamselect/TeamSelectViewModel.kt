/*
 * Holds the team-selection state for one series: LiveData that the screen observes, the current
 * series, the loaded teams, and the repositories that the setup functions beside it use. The init
 * block creates every LiveData and gets each repository instance from the application.
 * loadTeamSelectors reads the series type and format LiveData, so these must be set first; it
 * queries Firestore for teams and turns them into selectors that carry the user's coins.
 * loadTeamStats needs teams to be loaded and the country code to be set.
 */
package app.teamselect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.collectibles.CollectiblesRepository
import app.core.AppConstants
import app.repository.ExceptionLogListener
import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import app.repository.TeamsContinuation
import com.syrolio.clickcrick.model.Country
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesTeamStats
import com.syrolio.clickcrick.model.TeamSelector
import com.syrolio.clickcrick.model.TeamWithGroup
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TeamSelectViewModel(application: Application) :
    AndroidViewModel(application) {
    @JvmField var seriesId: Long = 0
    /**
     * Set through setCurrentSeries; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSeries: Series
    var teamsLoaded: Boolean = false
    /**
     * Assigned by loadTeamSelectors; loadTeamStats and seriesSetup read it, so they must run after
     * it.
     */
    lateinit var teams: List<TeamWithGroup>
    var country: Country? = null
    private var job: CompletableJob
    private val scope: CoroutineScope
    @JvmField var countryCodeLiveData: MutableLiveData<String>
    var seriesTypeLiveData: MutableLiveData<String>
    var formatLiveData: MutableLiveData<Format>
    /**
     * Either 0 or 1, chosen once when the view model is built.
     */
    val randomSide: Int
    var tournamentIdLiveData: MutableLiveData<String>
    @JvmField var loadingLiveData: MutableLiveData<Boolean>
    var trophyCountLiveData: MutableLiveData<Int>
    @JvmField var teamSelectorsLiveData: MutableLiveData<List<TeamSelector>>
    var teamStatsLiveData: MutableLiveData<List<SeriesTeamStats>>
    @JvmField val nextDoneLiveData: MutableLiveData<Boolean>
    val coinsTextLiveData: MutableLiveData<String>
    @JvmField val loadingTeamsLiveData: MutableLiveData<Boolean>
    val statsLoadedLiveData: MutableLiveData<Boolean>
    @JvmField
    val topPlayerLiveData: MutableLiveData<Boolean>
    var seriesRepository: SeriesRepo
    var matchRepository: MatchesRepo
    var playerRepository: PlayerRepo
    var teamStatsRepository: TeamRepo
    var walletRepository: CollectiblesRepository

    
    fun getCurrentSeries(): Series {
        return currentSeries
    }
    fun setCurrentSeries(series: Series) {
        currentSeries = series
    }
    
    fun setLoading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    suspend fun loadTeamSelectors() {
        val seriesType = seriesTypeLiveData.value!!
        val format = formatLiveData.value!!
        // Turns the Firestore query callbacks into a suspend call: on success the continuation is
        // handed to TeamsContinuation, and on failure the error is logged and the call resumes
        // with an empty list.
        teams = suspendCoroutine<List<TeamWithGroup>> { continuation ->
            Firebase.firestore.collection("teamFormat${AppConstants.collectionSuffix}")
                .whereEqualTo("seriesType", seriesType)
                .whereEqualTo("format", format.toString())
                .get()
                .addOnSuccessListener(TeamsContinuation(continuation, teamStatsRepository)::invoke)
                .addOnFailureListener(ExceptionLogListener.INSTANCE)
                .addOnFailureListener { continuation.resume(emptyList()) }
        }
        // Loading is turned off whether the query succeeded or failed.
        setLoading(false)
        val coins = walletRepository.getUserCoins()
        // Each team becomes one selector with both boolean arguments false, null for the argument
        // after the image URL, and the same coin count read above.
        teamSelectorsLiveData.value =
            teams.map {
                TeamSelector(
                    it.team.teamId,
                    it.team.shortName,
                    it.team.name,
                    false,
                    false,
                    it.team.imgUrl,
                    null,
                    coins,
                )
            }
        teamsLoaded = true
    }

    suspend fun loadTeamStats() {
        // Fetches stats for the current series' type and format, limited to the loaded teams and
        // the current country code; topPlayerLiveData becomes true if any entry has a non-empty
        // topPLayer, and false if none has one or the list is empty.
        teamStatsLiveData.value =
            teamStatsRepository.getTopTeamsBySeriesList(
                getCurrentSeries().seriesType,
                getCurrentSeries().format,
                teams.map { it.team },
                countryCodeLiveData.value!!,
            ).apply {
                topPlayerLiveData.value = false
                for (stats in this) {
                    if (stats.topPLayer.isNotEmpty()) {
                        topPlayerLiveData.value = true
                    }
                }
            }
        // Set only after the stats and the top-player flag are published, so observers of this
        // flag can read both.
        statsLoadedLiveData.value = true
    }
    init {
        val application1: Application = application
        // The scope runs on the main dispatcher under a SupervisorJob, so a failing child does not
        // cancel the others.
        job = SupervisorJob()
        scope =
            CoroutineScope(Dispatchers.Main + job)
        countryCodeLiveData = MutableLiveData<String>()
        seriesTypeLiveData = MutableLiveData<String>()
        formatLiveData = MutableLiveData<Format>()
        randomSide =
            java.util.Random().nextInt(
                2,
            )
        tournamentIdLiveData = MutableLiveData<String>()
        loadingLiveData = MutableLiveData<Boolean>()
        trophyCountLiveData = MutableLiveData<Int>()
        teamSelectorsLiveData = MutableLiveData<List<TeamSelector>>()
        teamStatsLiveData = MutableLiveData<List<SeriesTeamStats>>()
        nextDoneLiveData = MutableLiveData<Boolean>()
        coinsTextLiveData = MutableLiveData<String>()
        loadingTeamsLiveData = MutableLiveData<Boolean>()
        statsLoadedLiveData = MutableLiveData<Boolean>()
        topPlayerLiveData = MutableLiveData<Boolean>()
        seriesRepository = SeriesRepo.getInstance(application1)
        matchRepository = MatchesRepo.getInstance(application1)
        playerRepository = PlayerRepo.getInstance(application1)
        teamStatsRepository = TeamRepo.getInstance(application1)
        walletRepository = CollectiblesRepository.getInstance(application1)
    }
}
