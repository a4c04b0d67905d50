/*
 * Merges the locally stored collectibles with the signed-in user's copy in Firebase Realtime
 * Database, then saves the result and syncs it back. The work runs on Dispatchers.IO.
 * suspendCoroutine waits for the database read, and the success, cancel and failure listeners each
 * receive the continuation. Counters keep the larger value and flags stay set if either side has
 * them. The class wraps the same merge as a suspend function of a CoroutineScope.
 */
package app.collectibles

import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.Collectibles
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max

internal suspend fun CollectiblesRepository.handleConflictOnSignIn() {
    withContext(Dispatchers.IO) {
        val local = fetchCollectibles()

        val firebaseUser = Firebase.auth.currentUser
        // Remote copy is only read when a user is signed in
        val remote: Collectibles? = if (firebaseUser == null) {
            null
        } else {
            suspendCoroutine<Collectibles?> { continuation ->
                val ref = Firebase.database.getReference(
                    application.applicationContext.getString(R.string.db_key_collectibles)
                )

                // The path is the collectibles key from string resources, followed by the user's
                // uid, and all three callbacks run on the main thread.
                ref.child(Firebase.auth.currentUser!!.uid)
                    .get()
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, CollectiblesSnapshotHandler(continuation)::invoke)
                    .addOnCanceledListener(TaskExecutors.MAIN_THREAD, CollectiblesCanceledListener(continuation))
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD, CollectiblesFailureListener(continuation))
            }
        }

        remote?.let {
            // Counters are never lowered, so local coins 10 and remote coins 25 give 25.
            local.coins = max(local.coins, it.coins)
            local.medicalKits = max(local.medicalKits, it.medicalKits)
            local.lastCoinsAdInvocation = max(local.lastCoinsAdInvocation, it.lastCoinsAdInvocation)
            // OR-ing means a flag set on either copy survives the merge.
            local.followedOnInstagram = it.followedOnInstagram or local.followedOnInstagram
            local.sharedOnWhatsapp = it.sharedOnWhatsapp or local.sharedOnWhatsapp
        }

        // The record is saved even when no remote copy was read, so syncLocalToNetwork always
        // follows an update.
        collectiblesDao.update(local)

        syncLocalToNetwork()
    }
}

/**
 * The collectibles merge as a coroutine block, for callers that launch it with the repository.
 */
class HandleConflictOnSignIn(
    private val repository: CollectiblesRepository,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.handleConflictOnSignIn()
    }
}
