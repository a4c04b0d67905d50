/*
 * Builds selector rows for the user's team in one series and publishes them through
 * playerSelectors. initialize loads the series, picks one or two injured players as suggestions,
 * and then turns each team player and their series runs and wickets into a row. editPlayerName
 * stores a custom name and rebuilds the same rows. Every coroutine runs in a main-thread scope
 * tied to one job that onCleared cancels.
 */
package app.bravemex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.CricketUtils
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import com.syrolio.clickcrick.model.MatchPlayerSelector
import com.syrolio.clickcrick.model.Player
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Random
import kotlin.math.min

class BraveMexViewModel(application: Application) : AndroidViewModel(application) {

    // Coroutine's background job
    private val viewModelJob = Job()

    // Coroutine scope
    @JvmField val scope = CoroutineScope(Dispatchers.Main + viewModelJob)

    lateinit var series: Series
    private val selectedPlayerIds: MutableList<String> = mutableListOf()
    private var suggestedPlayerIds: List<String> = listOf()

    private val players = MutableLiveData<List<Player>>()
    val playerSelectors = MutableLiveData<List<MatchPlayerSelector>>()

    private val seriesRepository = SeriesRepo.getInstance(getApplication())
    private val playerRepository = PlayerRepo.getInstance(getApplication())

    /**
     * A row is flagged when its id is in suggestedPlayerIds, so that list must be filled before
     * the rows are built.
     */
    private val isPlayerSelected: (playerId: String) -> Boolean = {
        suggestedPlayerIds.contains(it)
    }

    private suspend fun loadPlayerSelectors(seriesId: Long) {
        series = seriesRepository.getSeries(seriesId)

        // Get Players from the current user's team
        players.value = playerRepository.getPlayersWithTeamIdInSeriesWithBattingOrder(
            seriesId,
            series.userTeam!!,
            series.format
        )

        // indexOf gives -1 for an id not in selectedPlayerIds, so that row gets false and position
        // 0; an id at index 2 gets true and position 3.
        playerSelectors.value = players.value!!.map {
            val playerId = it.info.playerId
            val runsInSeries = playerRepository.getPlayerRunsInSeries(seriesId, playerId)
            val wktsInSeries = playerRepository.getPlayerWktsInSeries(seriesId, playerId)
            // Nationality is passed only for series in the League group; other series get an empty
            // string.
            MatchPlayerSelector(
                it.info.playerId,
                it.info.name,
                it.info.imgUrl,
                it.stats.battingCareerStats.averageBatting,
                it.stats.bowlingCareerStats.averageBowling,
                it.stats.battingCareerStats.strikeRateBatting,
                it.stats.bowlingCareerStats.economy,
                runsInSeries,
                wktsInSeries,
                isPlayerSelected(playerId),
                selectedPlayerIds.indexOf(playerId) != -1,
                selectedPlayerIds.indexOf(playerId) + 1,
                it.info.battingStyle,
                it.info.bowlingStyle,
                if (CricketUtils.isSeriesInGroup(
                        SeriesGroup.League,
                        series
                    )
                ) it.info.nationality else "",
                series.leagueNationality,
                it.stats.battingCareerStats.inningsBatting,
                it.stats.bowlingCareerStats.inningsBowling,
                series.format
            )
        }
    }

    private suspend fun pickSuggestedPlayers(): List<String> {

        val injuredPlayers =
            playerRepository.getAllInjuredPlayersInNextMatch(series.seriesId!!, series.userTeam!!)

        // The empty check keeps nextInt from receiving 0, which would throw. With one injured
        // player nextInt(1) is 0, so one is taken; with two or more, nextInt(2) gives 0 or 1, so
        // one or two random players are taken.
        val pickPlayers = if (injuredPlayers.isEmpty()) {
            listOf()
        } else {
            injuredPlayers.shuffled().take(Random().nextInt(min(injuredPlayers.size, 2)) + 1)
        }
        return pickPlayers
    }

    fun initialize(seriesId: Long) {
        scope.launch {
            series = seriesRepository.getSeries(seriesId)
            // Order matters: series must be set before pickSuggestedPlayers reads its ids, and the
            // suggestions must exist before loadPlayerSelectors reads them through
            // isPlayerSelected.
            suggestedPlayerIds = pickSuggestedPlayers()
            loadPlayerSelectors(seriesId)
        }
    }

    fun editPlayerName(playerId: String, name: String, seriesId: Long) {
        scope.launch {
            // Add a custom name for the player
            app.repository.AddCustomNameSuspend(playerId, name)
            // Rebuilds the rows so the new name shows, keeping the earlier suggestions.
            loadPlayerSelectors(seriesId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any load still running once the view model is discarded.
        viewModelJob.cancel()
    }
}
