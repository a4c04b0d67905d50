package app.repository

import com.syrolio.clickcrick.model.Format
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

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
    // awaitAll throws on the first failed batch, and resume below then never runs.
    jobs.awaitAll()
    // Tells the waiting caller that every batch is done
    continuation.resume(Unit)
}
