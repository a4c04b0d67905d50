/*
 * Loads player and team statistics for a season slot and match format and publishes them to
 * LiveData lists that screens observe. loadStats records the slot and format, cancels any earlier
 * load, and starts one coroutine on the main dispatcher under a parent job that onCleared cancels.
 * A season request fills the series batting and bowling lists, setting each entry's team image
 * URL. A career request first runs six fetch helpers with this ViewModel, then fills the same two
 * lists from top career stats, attaches each player's season team and caps each list at a constant
 * length.
 */
package app.stats.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.career.CareerRecordScores
import app.core.AppConstants
import app.repository.CareerPlayerFormatStatsRepo
import app.repository.CareerRecordScoresRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.BatsmanSeriesScore
import com.syrolio.clickcrick.model.BowlerSeriesScore
import com.syrolio.clickcrick.model.Format
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CareerPlayerFormatStatsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Chooses the branch in loadStats: SEASON_STATS reads series scores from careerRepository, and
     * CAREER_STATS reads top career scores from seasonRepository after the fetch helpers.
     */
    enum class StatsScope { SEASON_STATS, CAREER_STATS }

    /**
     * This is the job for all coroutines started by this ViewModel.
     */
    private var job = Job()
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * The scope is built once from job, so cancelling job in onCleared also cancels loadJob and
     * anything else launched here.
     */
    private val scope = CoroutineScope(coroutineContext)
    private var loadJob: Job? = null
    /**
     * Reads and writes go straight to slotNumber, so setting seasonId in loadStats updates the
     * public field.
     */
    private var seasonId: Long get() = slotNumber; set(value) { slotNumber = value }
    @JvmField var format: Format = Format.TEST
    /**
     * In this class only batsmanSeriesStats and bowlerSeriesStats are written, and both branches
     * of loadStats publish to them.
     */
    val batsmanSeriesStats = MutableLiveData<List<BatsmanSeriesScore>>()
    val bowlerSeriesStats = MutableLiveData<List<BowlerSeriesScore>>()
    val batsmanSeasonStats = MutableLiveData<List<CareerRecordScores>>()
    val bowlerSeasonStats = MutableLiveData<List<CareerRecordScores>>()
    val batsmanCareerStats = MutableLiveData<List<CareerRecordScores>>()
    val bowlerCareerStats = MutableLiveData<List<CareerRecordScores>>()
    val batsmanFormatStats = MutableLiveData<List<CareerRecordScores>>()
    val bowlerFormatStats = MutableLiveData<List<CareerRecordScores>>()
    // The names the team stats screen reads (lists in the order of its six record cards).
    @JvmField var slotNumber: Long = 0
    /**
     * These fields hold the same LiveData objects as the named lists above, not copies, so a value
     * set through either name reaches the same observers.
     */
    @JvmField val mostRuns = batsmanSeriesStats
    @JvmField val mostWickets = bowlerSeriesStats
    @JvmField val firstStats = batsmanCareerStats
    @JvmField val secondStats = batsmanSeasonStats
    @JvmField val thirdStats = bowlerSeasonStats
    @JvmField val fourthStats = bowlerCareerStats
    @JvmField val fifthStats = batsmanFormatStats
    @JvmField val sixthStats = bowlerFormatStats

    private val careerRepository: PlayerRepo = PlayerRepo.getInstance(getApplication())
    private val scoreRepository: SeriesRepo = SeriesRepo.getInstance(getApplication())
    private val imageRepository: TeamRepo = TeamRepo.getInstance(getApplication())
    private val seasonRepository: CareerPlayerFormatStatsRepo = CareerPlayerFormatStatsRepo.getInstance(getApplication())
    val playerRepository: CareerRecordScoresRepo = CareerRecordScoresRepo.getInstance(getApplication())


    override fun onCleared() {
        job.cancel()
    }

    /**
     * The parameter scope shadows the class's scope field, which is why the launch goes through
     * this.scope.
     */
    fun loadStats(sId: Long, f: Format, scope: StatsScope) {
        this.seasonId = sId
        this.format = f
        // Cancelling the previous run keeps its later setValue calls from overwriting results for
        // the new slot or format once it reaches a cancellation point.
        loadJob?.cancel()
        // Runs on the main dispatcher; the coroutine keeps its own copies of seasonId and format
        // taken from the arguments, so a later call cannot change them mid-run.
        loadJob = this.scope.launch {
            val seasonId = sId
            val format = f
            if (scope == StatsScope.SEASON_STATS) {
                var player_series_scores = careerRepository.getSeasonSeriesBatsmenScores(seasonId, format)
                // Image URLs are written into the entries in place before setValue, so observers
                // get lists that already carry images.
                player_series_scores.forEach {
                    it.imgUrl = imageRepository.getTeamImgUrl(it.team)
                }
                batsmanSeriesStats.setValue(player_series_scores)

                var bower_series_scores = careerRepository.getSeasonSeriesTeamBowlersScores(seasonId, format)
                bower_series_scores.forEach {
                    it.imgUrl = imageRepository.getTeamImgUrl(it.team)
                }
                bowlerSeriesStats.setValue(bower_series_scores)
            } else {
                // The six helpers run one after another, each given this ViewModel and the
                // requested slot and format, and all of them run before the top career lists are
                // built.
                withContext(Dispatchers.Main) {
                    Fastest50PlayerFetch(this@CareerPlayerFormatStatsViewModel, sId, f)
                }
                withContext(Dispatchers.Main) {
                    Fastest100PlayerFetch(this@CareerPlayerFormatStatsViewModel, sId, f)
                }
                withContext(Dispatchers.Main) {
                    MostWicketInningFetch(this@CareerPlayerFormatStatsViewModel, sId, f)
                }
                withContext(Dispatchers.Main) {
                    TeamHighestScoreFetch(this@CareerPlayerFormatStatsViewModel, sId, f)
                }
                withContext(Dispatchers.Main) {
                    TeamLowestScoreFetch(this@CareerPlayerFormatStatsViewModel, sId, f)
                }
                withContext(Dispatchers.Main) {
                    PlayerHighestScoreFetch(this@CareerPlayerFormatStatsViewModel, sId, f)
                }

                var batsScores1 = ArrayList<BatsmanSeriesScore>()
                var batsScores = seasonRepository.getTopCareerBatsmanStats(seasonId, format)
                batsScores.forEach {
                    var team = careerRepository.getPlayerTeamOfSeason(it.playerId, seasonId, format)
                    // When no team is found for the season, the entry keeps its existing team and
                    // image and is still added.
                    if (team != null) {
                        it.team = team
                        it.imgUrl =  imageRepository.getTeamImgUrl(it.team)
                    }
                    batsScores1.add(it)
                }
                // min keeps subList in range: with 3 entries and a cap of 10 the list is
                // subList(0, 3), and with 25 entries it is subList(0, 10).
                batsmanSeriesStats.setValue(batsScores1.subList(0, min(AppConstants.maxWickets, batsScores1.size)))

                var bowlScores1 = ArrayList<BowlerSeriesScore>()
                var bowlScores = seasonRepository.getTopCareerBowlersStats(seasonId, format)
                bowlScores.forEach {
                    var team = careerRepository.getPlayerTeamOfSeason(it.playerId, seasonId, format)
                    if (team != null) {
                        it.team = team
                        it.imgUrl =  imageRepository.getTeamImgUrl(it.team)
                    }
                    bowlScores1.add(it)
                }
                bowlerSeriesStats.setValue(bowlScores1.subList(0, min(AppConstants.maxRunsPerOver, bowlScores1.size)))
            }
        }
    }
}
