/*
 * Loads tournaments for a series group from Firestore and publishes them through LiveData.
 * initialise launches a load on a main-dispatcher scope tied to the shared job. The load filters,
 * fetches, sorts and annotates the tournaments, then posts them and clears loading.
 */
package app.velnovel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.AppConstants
import app.repository.SeriesRepo
import com.syrolio.clickcrick.model.SeriesGroup
import com.syrolio.clickcrick.model.Tournament
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VelnoVelViewModel(application: Application): AndroidViewModel(application)
{
	private val job = Job()
	private val scope = CoroutineScope(Dispatchers.Main + job)
	private val repository = SeriesRepo.getInstance(application)
	val tournaments = MutableLiveData<List<Tournament>>()
	val errorMessage = MutableLiveData<String>()
	val loading = MutableLiveData<Boolean>()
	
	fun initialise(group: SeriesGroup)
	{
		scope.launch { loadTournaments(group) }
	}
	
	private suspend fun loadTournaments(group: SeriesGroup)
	{
		val firestore = Firebase.firestore
		var query: Query = firestore.collection("tournaments" + AppConstants.collectionSuffix)
		
		when (group)
		{
			// International requires both flags to be false; any group not matched here queries
			// the whole collection unfiltered.
			SeriesGroup.International -> query = query
				.whereEqualTo("isWomen", false)
				.whereEqualTo("isLeague", false)
			SeriesGroup.Women        -> query = query
				.whereEqualTo("isWomen", true)
			SeriesGroup.League       -> query = query
				.whereEqualTo("isLeague", true)
			else                     -> { }
		}
		
		// Bridges the Task callbacks into the coroutine; a failed fetch resumes with an empty list
		// instead of throwing, so no tournaments are shown.
		val raw: List<Tournament> = suspendCoroutine { continuation ->
			query
				.get(Source.SERVER)
				.addOnSuccessListener { snapshot ->
					continuation.resume(snapshot.toObjects(Tournament::class.java))
				}
				.addOnFailureListener { continuation.resume(emptyList()) }
		}
		
		val ordered = raw.sortedWith(TournamentOrderComparator())
		
		// Count the series in progress for each tournament
		val seriesList = repository.getAllCurrentSeries()
		// With no current series, counts keep their deserialized values rather than being reset to
		// zero.
		if (!seriesList.isNullOrEmpty())
		{
			for (tournament in ordered)
			{
				// Example: three series for this tournament, one finished and one not started,
				// give a count of 1.
				tournament.seriesInProgressCount = seriesList.count {
					it.isStarted && !it.isFinished && it.tournamentId == tournament.tournamentId
				}
			}
		}
		
		tournaments.postValue(ordered)
		loading.postValue(false)
	}
	
	override fun onCleared()
	{
		super.onCleared()
		job.cancel()
	}
}
