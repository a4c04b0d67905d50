/*
 * Builds the hall-of-fame trophy list for career or non-career play. initialize launches
 * loadSeries on the main-thread scope. loadSeries suspends until a Firestore series query resolves
 * through a listener, or becomes an empty list if the query fails. A non-empty result is merged
 * with user trophies read on the IO dispatcher, and the sorted selectors are posted to
 * trophySelectors. Cancelling the shared job in onCleared stops pending work.
 */
package app.halloffame

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.AppConstants
import app.dao.UserTrophyDao
import app.repository.NonCareerSeriesListener
import app.repository.SeriesRepo
import app.repository.TournamentSeriesListener
import app.trophies.UserTrophiesRepository
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.UserTrophySelector
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HallOfFameViewModel(application: Application) : AndroidViewModel(application) {

    private val job = Job()

    @JvmField val scope = CoroutineScope(Dispatchers.Main + job)
    @JvmField val trophyDao: UserTrophyDao = GameDatabase.getInstance(application).careerSlotDao()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val trophySelectors = MutableLiveData<List<UserTrophySelector>>()
    // The name the list observer uses for the loading flag.
    @JvmField val loading = isLoading
    private var repository: SeriesRepo = SeriesRepo.getInstance(application)

    init {
        UserTrophiesRepository.getInstance(application)
    }

    fun initialize(isCareer: Boolean) {
        scope.launch {
            loadSeries(isCareer)
        }
    }

    suspend fun loadSeries(isCareer: Boolean) {
        // The coroutine resumes only through the success listener or the failure handler. An empty
        // list skips the trophy lookup, so trophySelectors keeps its previous value.
        val seriesList = suspendCoroutine<List<Pair<String, String>>> {
            if (!isCareer) {
                // Non-career series are filtered to the default version level, while the career
                // query reads every document.
                Firebase.firestore.collection("series${AppConstants.GenericConstants.INITIALIZE_STRING}")
                        .whereEqualTo("version", AppConstants.GenericConstants.DEFAULT_VERSION_LEVEL)
                        .get()
                        .addOnSuccessListener(NonCareerSeriesListener(it))
                        .addOnFailureListener { _ -> it.resume(emptyList()) }
            } else {
                Firebase.firestore.collection("careerSeriesSeason${AppConstants.GenericConstants.INITIALIZE_STRING}")
                        .get()
                        .addOnSuccessListener(TournamentSeriesListener(it))
                        .addOnFailureListener { _ -> it.resume(emptyList()) }
            }
        }
        if (seriesList.isNotEmpty())
            getUserHallOfFame(seriesList)
    }

    private suspend fun getUserHallOfFame(seriesList: List<Pair<String, String>>) {
        val userTrophies = withContext(Dispatchers.IO) {
            trophyDao.getAllUserTrophies()
        }
        val trophySelectorList = ArrayList<UserTrophySelector>()
        for (series in seriesList) {
            // Matches seriesType against the pair's first value, and only the first matching
            // trophy counts.
            val userTrophy = userTrophies.firstOrNull {
                it.seriesType == series.first
            }
            if (userTrophy != null) {
                // A series counts as won when timesWon is above zero; for example, played 3 and
                // won 1 gives true.
                trophySelectorList.add(UserTrophySelector(series.first, series.second, userTrophy.timesWon > 0, userTrophy.timesPlayed, userTrophy.timesWon))
            } else {
                // A series with no stored trophy still appears, unwon with zero counts.
                trophySelectorList.add(UserTrophySelector(series.first, series.second, false, 0L, 0L))
            }
        }
        // Setting value directly needs the main thread, which the scope's Main dispatcher
        // provides. The stable sort keeps series order for equal wins.
        trophySelectors.value = trophySelectorList.sortedWith(TimesWonComparator())
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
