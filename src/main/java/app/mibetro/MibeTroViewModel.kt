/*
 * Drives a two-team series setup screen. initializeSeriesCoroutine loads the series, copies
 * team1Id into _team1Id, sets seriesType and format, then calls loadTeams, which fills both option
 * lists. selectOpponentTeam marks one opponent. handleNextClick then picks a host, writes the
 * series teams, players and matches, charges challenge coins, saves the series and raises
 * navigateEvent. The isLoaded and isLoading flags gate both user actions until loading ends and
 * while a save runs. Coroutine work runs on the main dispatcher under job, which onCleared
 * cancels.
 */
package app.mibetro

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.collectibles.CollectiblesRepository
import app.core.AnalyticsLogger
import app.core.CricketUtils
import app.repository.MatchesRepo
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.Country
import com.syrolio.clickcrick.model.CountryName
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import com.syrolio.clickcrick.model.TeamSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Random

class MibeTroViewModel(application: Application) : AndroidViewModel(application) {
    val seriesRepository = SeriesRepo.getInstance(getApplication())
    private val matchRepository = MatchesRepo.getInstance(getApplication())
    private val fixtureRepository = PlayerRepo.getInstance(getApplication())
    private val teamRepository = TeamRepo.getInstance(getApplication())
    @JvmField var seriesId: Long = 0
    private var job = Job()
    /**
     * Because of Dispatchers.Main, the LiveData value assignments inside scope.launch happen on
     * the main thread, and cancelling job in onCleared stops any save still in progress.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job)
    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
    lateinit var currentSeries: Series
    val seriesType = MutableLiveData<String>()
    val format = MutableLiveData<Format>()
    var randomIndex = Random().nextInt(2)

    var isLoaded = false
    /**
     * Set only by initializeSeriesCoroutine before loadTeams, so loadTeams and handleNextClick
     * throw if called before that load.
     */
    lateinit var _team1Id: String
    var hostCountry: Country? = null
    /**
     * Set only by selectOpponentTeam, and handleNextClick returns early until it is initialized.
     */
    lateinit var _team2Id: String
    @JvmField val statusMessage = MutableLiveData<String>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val selectedTeamIndex = MutableLiveData<Int>()
    val team1Options = MutableLiveData<List<TeamSelector>>()
    var opponentTeams: List<TeamSelector> = mutableListOf()
    @JvmField val team2Options = MutableLiveData<List<TeamSelector>>()
    @JvmField val navigateEvent = MutableLiveData<Boolean>()

    fun findShortName(teamId: String): String? {
        // Searches team1Options only, returns null when no option has that id, and throws if
        // loadTeams has not yet set the list.
        return team1Options.value!!.find { it.teamId == teamId }?.shortName
    }
    suspend fun loadTeams()
    {
        // Both lists come from the same query on the series type and format, so they hold the same
        // teams; both values must already be set.
        val team1= teamRepository.getTeamsByFormat(seriesType.value!!, format.value!!)
        val team2 = teamRepository.getTeamsByFormat(seriesType.value!!, format.value!!)
        setLoading(false)
        // The user's team is flagged through the fourth argument in team1Options but through the
        // fifth in team2Options and opponentTeams.
        team1Options.value = team1.map { TeamSelector(it.teamId, it.shortName, it.name, it.teamId == _team1Id, false,it.imgUrl) }
        team2Options.value = team2.map { TeamSelector(it.teamId, it.shortName, it.name, false, it.teamId == _team1Id,it.imgUrl) }
        opponentTeams = team2.map { TeamSelector(it.teamId, it.shortName, it.name, false, it.teamId == _team1Id,it.imgUrl) }
        CricketUtils.logDebug("The opponent teams are : $opponentTeams")
        isLoaded = true
    }
    fun selectOpponentTeam(teamId: String) {
        // Both conditions are always evaluated
        if (!isLoaded or isLoading.value!!) return
        this._team2Id = teamId
        val currentList = team2Options.value!!

        // Example: with options A (selected), B and C, picking C rebuilds A as unselected and C as
        // selected and keeps B as is; picking A again keeps A selected, because the id check comes
        // first.
        val updatedList = currentList.map { teamOption ->
            when {
                teamOption.teamId == _team2Id -> TeamSelector(teamOption.teamId, teamOption.shortName, teamOption.name, true, imgUrl = teamOption.imgUrl)
                teamOption.isSelected -> TeamSelector(teamOption.teamId, teamOption.shortName, teamOption.name, false, imgUrl = teamOption.imgUrl)
                else -> teamOption
            }
        }

        // Assigning a new list, rather than changing items in place, notifies observers of
        // team2Options.
        team2Options.value = updatedList

        val bundle = Bundle()
        bundle.putString("opponentTeam", teamId)
        AnalyticsLogger.getInstance().logEvent("option_user_team_select", bundle)
    }
    fun handleNextClick() {
        if (!isLoaded or isLoading.value!! or !::_team2Id.isInitialized) return
        setLoading(true)
        statusMessage.value = "Downloading Assets For Your Series"
        // An index of 0 takes the user's team as host; any other value, null included, takes the
        // opponent.
        val teamOption = when (selectedTeamIndex.value) {
            0 -> findShortName(_team1Id)
            else -> findShortName(_team2Id)
        }
        when (teamOption) {
            "IND" -> hostCountry = Country(CountryName.INDIA)
            "PAK" -> hostCountry = Country(CountryName.PAKISTAN)
            "BAN" -> hostCountry = Country(CountryName.BANGLADESH)
            "AUS" -> hostCountry = Country(CountryName.AUSTRALIA)
            "SL" -> hostCountry = Country(CountryName.SRILANKA)
            "SA" -> hostCountry = Country(CountryName.SOUTHAFRICA)
            "ENG" -> hostCountry = Country(CountryName.ENGLAND)
            "NZ" -> hostCountry = Country(CountryName.NEWZEALAND)
            "WI" -> hostCountry = Country(CountryName.WESTINDIES)
            else -> hostCountry = Country(CountryName.INDIA)
        }

        currentSeries.seriesId = seriesId
        currentSeries.matchesPlayed = 0
        currentSeries.userTeam = _team1Id
        currentSeries.started = true
        // Add consume coins from the wallet
        // if the series is challenge
        val collectiblesRepository =
            CollectiblesRepository.getInstance(getApplication<Application>())

        // League series keep their own host country; only other series take the chosen one.
        if (!CricketUtils.isSeriesInGroup(SeriesGroup.League, currentSeries)) {
            currentSeries.hostCountry = hostCountry!!.name
        }

        // Teams are stored first, then players, then matches and coins, and the series itself is
        // saved last. navigateEvent fires only after every write has finished.
        scope.launch {
            teamRepository.setTeamsInSeriesGrouped(
                seriesId,
                listOf(_team1Id, _team2Id).toMutableList()
            )
            fixtureRepository.processPlayersInBatches(
                currentSeries.seriesType,
                seriesId,
                listOf(_team1Id, _team2Id),
                format.value!!
            )
            matchRepository.setMatchesInSeries(
                currentSeries,
                listOf(_team1Id, _team2Id).toMutableList(),
                null
            )
            if (currentSeries.isChallenge) {
                collectiblesRepository.consumeCoins(currentSeries.coinsToEnter.toInt())
            }
            seriesRepository.updateSeries(currentSeries)
            navigateEvent.value = true
        }
    }

    /** The user's team, set by the screen before the series loads. */
    @JvmField var team1Id = ""
    /** The host choice: 0 hosts at the user's team, otherwise at the opponent. */
    @JvmField val selectedTeamState = selectedTeamIndex
    // Cleared by the navigation observer once the players screen is opened.
    @JvmField val selectedTeamEvent = selectedTeamIndex
    /**
     * teamNameEvent and selectionEvent are the same LiveData objects as statusMessage and
     * team2Options, so a value set through one is seen through the other.
     */
    @JvmField val teamNameEvent = statusMessage
    @JvmField val selectionEvent = team2Options
}
