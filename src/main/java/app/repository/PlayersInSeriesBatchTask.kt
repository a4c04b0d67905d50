package app.repository

import com.syrolio.clickcrick.model.Format
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.playersInSeriesBatchTask(
    repo: PlayerRepo,
    seriesType: String,
    seriesId: Long,
    format: Format,
    teamIds: List<List<String>>,
    continuation: Continuation<Unit>
) {
    // Each inner list becomes its own Firestore query, run concurrently.
    val jobs = teamIds.map { ids ->
        async {
            playersInSeriesWriteTask(repo, seriesType, seriesId, format, ids)
        }
    }
    // Tells the waiting caller that every batch is done, or hands it the first failed batch's
    // exception that awaitAll throws.
    continuation.resumeWith(runCatching { jobs.awaitAll(); Unit })
}
