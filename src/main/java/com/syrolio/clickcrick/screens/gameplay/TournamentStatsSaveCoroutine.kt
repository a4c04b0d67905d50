/*
 * Increments the user's times-won count for the match's series type and tournament id. For online
 * matches where the current series has no slot, it then counts how many of the tournament's series
 * exist as children under the user's trophies node in the Realtime Database. That count, together
 * with the uid and tournament id, goes to a UserSeriesStatsWriter that handles the user's
 * Firestore userSeriesStats query for the tournament. The database read is bridged into the
 * coroutine with suspendCoroutine, so the Firestore query starts only after the count is known. A
 * failed read ends the function early.
 */
package com.syrolio.clickcrick.screens.gameplay

import com.syrolio.clickcrick.R
import com.google.firebase.database.ktx.database
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.core.AppConstants
import app.core.CricketUtils
import app.cricket.dialogs.EndOfSeriesMatchInning
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.UserSeriesStatsWriter
import app.trophies.incrementTimesWonCoroutine

suspend fun GamePlayFragment.tournamentStatsSave(
    match: EndOfSeriesMatchInning,
    markIsOnline: Boolean,
    uid: String,
) {
    val vm = userTrophiesViewModel
    val statType = match.seriesType
    val statVal = match.tournamentId
    // The increment finishes on the IO dispatcher before any check, so offline matches are counted
    // too.
    withContext(Dispatchers.IO) {
        vm.incrementTimesWonCoroutine(statType, statVal)
    }
    if (!markIsOnline)
        return
    // A series for which CricketUtils.hasSlot is true skips the trophy count and the stats query.
    if (CricketUtils.hasSlot(viewModel.series())) {
        return
    }
    val listOfSeriesInTournament = viewModel.getSeriesInTournament(statVal)
    CricketUtils.logDebug("listOfSeriesInTournament: $listOfSeriesInTournament")

    val trophiesRepository = userTrophiesViewModel.trophiesRepository
    // Resumes once the user's trophies have been read, or with null if the read fails
    val trophiesCount = suspendCoroutine<Long?> { continuation ->
        var trophyCount = 0L
        // Reads the uid's node under the trophies key taken from string resources.
        Firebase.database
            .getReference(trophiesRepository.context.applicationContext.getString(R.string.db_key_trophies))
            .child(uid)
            .get()
            .addOnSuccessListener { snapshot ->
                for (seriesId in listOfSeriesInTournament) {
                    // Each list entry adds one if its id is a child. For example, a tournament of
                    // three series with two of them present gives a count of 2.
                    if (snapshot.hasChild(seriesId.toString())) {
                        trophyCount++
                    }
                }
                continuation.resume(trophyCount)
            }
            .addOnFailureListener { continuation.resume(null) }
    } ?: return

    viewModel.seriesStatsRepository.run {
        Firebase.firestore.let { fs ->
            val q = fs.collection("userSeriesStats" + AppConstants.emptyValue)
                .whereEqualTo("userId", uid)
                .whereEqualTo("tournamentId", statVal)
                .get()
            // Only a successful query reaches the writer, and the function returns without waiting
            // for the query to finish.
            UserSeriesStatsWriter(uid, statVal, trophiesCount).let { seriesStatsWriter ->
                q.addOnSuccessListener(seriesStatsWriter::invoke)
            }

        }
    }
}
