/*
 * Queries a Firestore collection for documents whose teamId is in teamIds and whose seriesType
 * matches, then suspends until the query settles. On success the snapshot goes to PlayersFetcher
 * with the format, continuation, repo and series id. On failure MappingErrorListener runs first,
 * and then the caller is resumed normally.
 */
package app.repository

import com.syrolio.clickcrick.model.Format
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.core.AppConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun playersInSeriesWriteTask(
    repo: PlayerRepo,
    seriesType: String,
    seriesId: Long,
    format: Format,
    teamIds: List<String>
) {
    // Suspends until the fetcher resumes the continuation
    suspendCoroutine<Unit> { cont ->
        val firestore = Firebase.firestore
        val key = AppConstants.emptyValue
        val ref = firestore.collection("playerTeamSeries$key")
        // A failed query resumes with Unit instead of an exception, so playersInSeriesBatchTask's
        // awaitAll sees no error for that batch.
        ref
            .whereIn("teamId", teamIds)
            .whereEqualTo("seriesType", seriesType)
            .get()
            .addOnSuccessListener(PlayersFetcher(format, cont, repo, seriesId)::invoke)
            .addOnFailureListener(MappingErrorListener.INSTANCE)
            .addOnFailureListener { cont.resume(Unit) }
    }
}
