/*
 * Holds the state for the pre-match toss screen as LiveData that the UI observes. It also keeps
 * the series and match loaded by initialize. Coroutines run in a private main-dispatcher scope
 * tied to viewModelJob, and onCleared cancels it. initialize must finish first, because series and
 * match are lateinit and handleNextClick reads them along with the team LiveData. After selectToss
 * and animateTossPending settle the toss, handleNextClick records which team bats first, saves the
 * match and raises navigateToMatch.
 */
package zalneDex

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.AnalyticsLogger
import app.core.SoundManager
import app.repository.MatchesRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.Team
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ZalneDexViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var series: Series

    lateinit var match: Match

    var team1Name: LiveData<String>? = null
    var team2Name: LiveData<String>? = null

    /**
     * True means the user's side bats first. It is set by the lost-toss draw or by the user's
     * bat/bowl choice.
     */
    var batFirst: Boolean? = false

    private var viewModelJob = Job()

    /**
     * Main dispatcher so coroutine bodies can set LiveData values directly.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var userTeamLiveData = MutableLiveData<Team>()
    var opponentTeamLiveData = MutableLiveData<Team>()
    var matchInfo = MutableLiveData<String>()
    var matchTitle = MutableLiveData<String>()
    var tossOption = MutableLiveData<Int>()
    val tossChosen = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val tossAnimating = MutableLiveData<Boolean>()
    val tossAnimationDone = MutableLiveData<Boolean>()
    var tossImageRes = MutableLiveData<Int>()
    var tossStatus = MutableLiveData<String>()
    var tossInstruction = MutableLiveData<String>()
    val batBowlEnabled = MutableLiveData<Boolean>()
    val navigateToMatch = MutableLiveData<Boolean>()

    var seriesRepository = SeriesRepo.getInstance(application)

    var matchRepository = MatchesRepo.getInstance(application)

    var teamRepository = TeamRepo.getInstance(application)

    init {
        isLoading.value = false
        tossAnimationDone.value = false
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    fun initialize(seriesId: Long, matchId: Int) {
        viewModelScope.launch { initializeCoroutine(seriesId, matchId) }
    }

    fun animateTossPending() {
        viewModelScope.launch { animateTossPendingCoroutine() }
    }

    /**
     * Option 0 means bat and any other value means bowl. The choice is applied only when
     * batBowlEnabled is true, so after a lost toss the randomly drawn batFirst stands.
     */
    fun handleNextClick(option: Int) {
        if (SoundManager.instance == null)
            SoundManager.instance = SoundManager()
        SoundManager.instance!!.playSound("btnClick")

        if (batBowlEnabled.value == true) {
            batFirst = option == 0
            val bundle = Bundle()
            bundle.putInt("option", option)
            if (AnalyticsLogger.instance == null)
                AnalyticsLogger.instance = AnalyticsLogger()
            AnalyticsLogger.instance!!.logEvent("option_bat_bowl_select", bundle)
        }

        val userTeam = series.userTeam
        // The team that is not the user's
        val opponentTeam =
            if (userTeamLiveData.value!!.teamId == series.userTeam) {
                opponentTeamLiveData
            } else {
                userTeamLiveData
            }
        val opponentTeamId = opponentTeam.value!!.teamId
        // For example, if batFirst is true this is series.userTeam; otherwise it is the other
        // side's teamId.
        val team = if (batFirst == true) userTeam!! else opponentTeamId

        match.teamBattingFirst = team

        // navigateToMatch is raised only after updateMatch returns, so the next screen reads the
        // saved batting order.
        viewModelScope.launch {
            matchRepository.updateMatch(match)

            navigateToMatch.value = true
        }
    }

    fun selectToss(option: Int) {
        if (SoundManager.instance == null)
            SoundManager.instance = SoundManager()
        SoundManager.instance!!.playSound("btnClick")

        // tossChosen goes true on any choice; the option alone decides heads (0) or tails (1).
        tossOption.value = option
        tossChosen.value = true

        val bundle = Bundle()
        bundle.putInt("option", option)
        if (AnalyticsLogger.instance == null)
            AnalyticsLogger.instance = AnalyticsLogger()
        AnalyticsLogger.instance!!.logEvent("option_toss_select", bundle)
    }

    /** The user's side; the toss card shows its name as team1Name. */
    var matchName: LiveData<Team>? = null
        set(value) {
            field = value
            // Recomputed on every assignment; setting null clears team1Name as well.
            team1Name = value?.map { it.name }
        }

    /**
     * Same as initialize; matchNo is passed as the match id.
     */
    fun initializeAbstractTossViewModel(seriesId: Long, matchNo: Int) = initialize(seriesId, matchNo)
}
