/*
 * View model of the team stats screen: it holds the repositories the loading code reads and two
 * LiveData lists, one of batting and one of bowling series scores, for the screen to observe.
 */
package teamstats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.PlayerRepo
import app.repository.SeriesRepo
import app.repository.TeamRepo
import com.syrolio.clickcrick.model.BatsmanSeriesScore
import com.syrolio.clickcrick.model.BowlerSeriesScore

/**
 * Holds the user team's batting and bowling scores of a series, as getTeam loads them.
 */
class TeamStatsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each repository is fetched through getInstance with the application.
     */
    val seriesRepository: SeriesRepo = SeriesRepo.getInstance(application)
    val playerRepository: PlayerRepo = PlayerRepo.getInstance(application)
    val teamRepository: TeamRepo = TeamRepo.getInstance(application)
    /**
     * Batting and bowling are held apart so each list can be observed and updated on its own.
     */
    @JvmField val batsmanScoresLiveData = MutableLiveData<List<BatsmanSeriesScore>>()
    @JvmField val bowlerScoresLiveData = MutableLiveData<List<BowlerSeriesScore>>()
}
