/*
 * Loads every innings of one match and spreads each one into a fixed set of observable fields, one
 * group for each innings number from 1 to 4. initialize launches a main-thread coroutine that
 * fetches the innings, marks the last one as current, and passes each in list order to
 * updateScorecard. updateScorecard fills that group's team score, batting and bowling lists,
 * fall-of-wickets and extras text from the team, player and overs repositories. The expanded flags
 * start false and toggleSection flips them, and each group's expand-enabled flag is recomputed
 * from its expanded flag and its fall-of-wickets text. Cancelling the shared job in onCleared
 * stops any load still running.
 */
package app.ui.scorecard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.InningRepo
import app.repository.OversRepository
import app.repository.PlayerRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.BatsmanScore
import com.syrolio.clickcrick.model.BowlerScore
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.TeamScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScorecardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Parent of every coroutine launched through viewModelScope; cancelling it in onCleared also
     * cancels a load still in progress.
     */
    private var viewModelJob = Job()
    /**
     * Runs on the main dispatcher, so the LiveData value assignments in launched code happen on
     * the main thread, as setValue requires. Being a member, this private property is used instead
     * of the lifecycle library's extension property of the same name.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val inningsRepository: InningRepo
    private val playerScoreRepository: PlayerRepo
    /**
     * Supplies the fall-of-wickets and extras text.
     */
    private val oversRepository: OversRepository
    /**
     * Supplies team short names and image URLs.
     */
    private val teamRepository: TeamRepo

    /**
     * Assigned only inside the coroutine launched by initialize; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var innings: List<Inning>
    /**
     * The last element of the list fetched by initialize, or null before that or when the list is
     * empty; updateScorecard force-expands only the group whose number matches it.
     */
    var currentInning: Inning? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order, and this block needs
     * only the repository fields declared above it.
     */
    init {
        inningsRepository = InningRepo.getInstance(getApplication())
        playerScoreRepository = PlayerRepo.getInstance(getApplication())
        oversRepository = OversRepository.getInstance(getApplication())
        teamRepository = TeamRepo.getInstance(getApplication())
    }

    val inning1Shown: MutableLiveData<Boolean> = MutableLiveData()
    val inning1Expanded: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val inning1TeamScore: MutableLiveData<TeamScore> = MutableLiveData()
    @JvmField
    val inning1Batsmen: MutableLiveData<List<BatsmanScore>> = MutableLiveData()
    @JvmField
    val inning1Bowlers: MutableLiveData<List<BowlerScore>> = MutableLiveData()
    val inning1FallOfWickets: MutableLiveData<String> = MutableLiveData()
    val inning1ExpandEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val inning1Extras: MutableLiveData<String> = MutableLiveData()

    val inning2Shown: MutableLiveData<Boolean> = MutableLiveData()
    val inning2Expanded: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val inning2TeamScore: MutableLiveData<TeamScore> = MutableLiveData()
    @JvmField
    val inning2Batsmen: MutableLiveData<List<BatsmanScore>> = MutableLiveData()
    @JvmField
    val inning2Bowlers: MutableLiveData<List<BowlerScore>> = MutableLiveData()
    val inning2FallOfWickets: MutableLiveData<String> = MutableLiveData()
    val inning2ExpandEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val inning2Extras: MutableLiveData<String> = MutableLiveData()

    val inning3Shown: MutableLiveData<Boolean> = MutableLiveData()
    val inning3Expanded: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val inning3TeamScore: MutableLiveData<TeamScore> = MutableLiveData()
    @JvmField
    val inning3Batsmen: MutableLiveData<List<BatsmanScore>> = MutableLiveData()
    @JvmField
    val inning3Bowlers: MutableLiveData<List<BowlerScore>> = MutableLiveData()
    val inning3FallOfWickets: MutableLiveData<String> = MutableLiveData()
    val inning3ExpandEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val inning3Extras: MutableLiveData<String> = MutableLiveData()

    val inning4Shown: MutableLiveData<Boolean> = MutableLiveData()
    val inning4Expanded: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val inning4TeamScore: MutableLiveData<TeamScore> = MutableLiveData()
    @JvmField
    val inning4Batsmen: MutableLiveData<List<BatsmanScore>> = MutableLiveData()
    @JvmField
    val inning4Bowlers: MutableLiveData<List<BowlerScore>> = MutableLiveData()
    val inning4FallOfWickets: MutableLiveData<String> = MutableLiveData()
    val inning4ExpandEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val inning4Extras: MutableLiveData<String> = MutableLiveData()

    /**
     * Must stay below the LiveData declarations, because those properties are still null above
     * them in initialization order. Giving every expanded flag a non-null false keeps the !! in
     * toggleSection from throwing, and each group stays hidden until updateScorecard reaches that
     * innings.
     */
    init {
        inning1Shown.value = false
        inning1Expanded.value = false
        inning2Shown.value = false
        inning2Expanded.value = false
        inning3Shown.value = false
        inning3Expanded.value = false
        inning4Shown.value = false
        inning4Expanded.value = false
    }

    /**
     * Awaits each updateScorecard call before starting the next, so groups fill in list order and
     * each call sees the currentInning that initialize already set.
     */
    private suspend fun processInnings(innings: List<Inning>) {
        innings.forEach { inning->

            updateScorecard(inning)

        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    /**
     * A match with no innings yet leaves the score card empty.
     */
    fun initialize(matchId: Long, inningsCount: Int) {
        viewModelScope.launch {
            innings = inningsRepository.getInningsInMatch(matchId, inningsCount)
            if (innings.isEmpty()) return@launch
            // Set before processInnings so that every updateScorecard call can compare against it.
            // For example, if the list holds innings 1, 2 and 3, the third is current and
            // inning3Expanded becomes true. Innings 1 and 2 keep their false expanded flags, and
            // the fourth group stays hidden.
            currentInning = innings.last()
            processInnings(innings)
        }
    }

    /**
     * Section indexes are zero-based: 0, 1 and 2 map to innings 1, 2 and 3, and any other value,
     * including a negative one, falls to inning 4. Collapsing always turns the expand-enabled flag
     * off. Expanding turns it on unless that innings' fall-of-wickets text equals the empty
     * string; a text that is still null compares unequal to it, so the flag is on.
     */
    fun toggleSection(section: Int) {
        when (section) {
            0 -> {
                inning1Expanded.value = !inning1Expanded.value!!
                inning1ExpandEnabled.value = (inning1Expanded.value == true && inning1FallOfWickets.value != "")
            }
            1 -> {
                inning2Expanded.value = !inning2Expanded.value!!
                inning2ExpandEnabled.value = (inning2Expanded.value == true && inning2FallOfWickets.value != "")
            }
            2 -> {
                inning3Expanded.value = !inning3Expanded.value!!
                inning3ExpandEnabled.value = (inning3Expanded.value == true && inning3FallOfWickets.value != "")
            }
            else -> {
                inning4Expanded.value = !inning4Expanded.value!!
                inning4ExpandEnabled.value = (inning4Expanded.value == true && inning4FallOfWickets.value != "")
            }
        }
    }

    /**
     * Branches on the innings number; a number outside 1 to 4 matches no branch and changes
     * nothing. Each branch suspends on its repository calls one at a time and assigns each result
     * as it arrives, so observers may see the team score before the player lists.
     */
    suspend fun updateScorecard(inning: Inning) {
        when {
            inning.inningNo == 1 -> {
                inning1Shown.value = true
                // The batting team id is passed to both team lookups and also stored in the
                // TeamScore; a null short name becomes an empty string.
                inning1TeamScore.value = TeamScore(inning.score,
                    teamRepository.getTeamShortName
                        (inning.teamBatting) ?: "",
                    inning.teamBatting, teamRepository.getTeamImgUrl(inning.teamBatting))
                inning1Batsmen.value = playerScoreRepository.getBatsmenScores(inning)
                inning1Bowlers.value = playerScoreRepository.getBowlersScores(inning)

                inning1FallOfWickets.value = oversRepository.getFallOfWickets(inning)
                inning1Extras.value = oversRepository.getExtrasText(inning)
                // This only ever sets true. A group the user already expanded stays expanded when
                // it is refreshed, and the current innings opens even if it had been collapsed.
                if (inning.inningNo == currentInning?.inningNo)
                    inning1Expanded.value = true

                // Recomputed after the expanded flag and the fall-of-wickets text are final, using
                // the same rule as toggleSection.
                inning1ExpandEnabled.value = (inning1Expanded.value == true && inning1FallOfWickets.value != "")

            }
            // Same steps as the innings 1 branch, writing only the innings 2 fields.
            inning.inningNo == 2 -> {
                inning2Shown.value = true
                inning2TeamScore.value = TeamScore(inning.score,
                    teamRepository.getTeamShortName
                        (inning.teamBatting) ?: "",
                    inning.teamBatting, teamRepository.getTeamImgUrl(inning.teamBatting))
                inning2Batsmen.value = playerScoreRepository.getBatsmenScores(inning)
                inning2Bowlers.value = playerScoreRepository.getBowlersScores(inning)

                inning2FallOfWickets.value = oversRepository.getFallOfWickets(inning)
                inning2Extras.value = oversRepository.getExtrasText(inning)
                if (inning.inningNo == currentInning?.inningNo)
                    inning2Expanded.value = true

                inning2ExpandEnabled.value = (inning2Expanded.value == true && inning2FallOfWickets.value != "")
            }
            // Same steps as the innings 1 branch, writing only the innings 3 fields.
            inning.inningNo == 3 -> {
                inning3Shown.value = true
                inning3TeamScore.value = TeamScore(inning.score,
                    teamRepository.getTeamShortName
                        (inning.teamBatting) ?: "",
                    inning.teamBatting, teamRepository.getTeamImgUrl(inning.teamBatting))
                inning3Batsmen.value = playerScoreRepository.getBatsmenScores(inning)
                inning3Bowlers.value = playerScoreRepository.getBowlersScores(inning)

                inning3FallOfWickets.value = oversRepository.getFallOfWickets(inning)
                inning3Extras.value = oversRepository.getExtrasText(inning)
                if (inning.inningNo == currentInning?.inningNo)
                    inning3Expanded.value = true

                inning3ExpandEnabled.value = (inning3Expanded.value == true && inning3FallOfWickets.value != "")
            }
            // Same steps as the innings 1 branch, writing only the innings 4 fields; toggleSection
            // also routes every index above 2 here.
            inning.inningNo == 4 -> {
                inning4Shown.value = true
                inning4TeamScore.value = TeamScore(inning.score,
                    teamRepository.getTeamShortName
                        (inning.teamBatting) ?: "",
                    inning.teamBatting, teamRepository.getTeamImgUrl(inning.teamBatting))
                inning4Batsmen.value = playerScoreRepository.getBatsmenScores(inning)
                inning4Bowlers.value = playerScoreRepository.getBowlersScores(inning)

                inning4FallOfWickets.value = oversRepository.getFallOfWickets(inning)
                inning4Extras.value = oversRepository.getExtrasText(inning)
                if (inning.inningNo == currentInning?.inningNo)
                    inning4Expanded.value = true

                inning4ExpandEnabled.value = (inning4Expanded.value == true && inning4FallOfWickets.value != "")
            }
        }
    }
}
