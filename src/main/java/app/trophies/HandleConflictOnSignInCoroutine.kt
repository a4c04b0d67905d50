/*
 * Merges the user's network trophies into the local store when the user signs in, then records the
 * user id on the view model. The extension function reads the local list and waits for the network
 * read. It then merges the two lists by series type, writes every merged trophy to the DAO and
 * asks for a network sync. The class wraps that call as a suspend function of a CoroutineScope, so
 * it can be launched with a view model and uid.
 */
package app.trophies

import app.core.CricketUtils
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.UserTrophy
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserTrophiesViewModel.handleConflictOnSignInCoroutine(userId: String) =
    withContext(Dispatchers.IO) {
        val localList = repository.getUserTrophies()
        // The completion listener resumes exactly once, whether or not the read succeeded, so a
        // failed read gives an empty list and the merge keeps only local data.
        val newList = suspendCoroutine<List<UserTrophy>> { cont ->
            val networkTrophies = ArrayList<UserTrophy>()
            Firebase.database
                .getReference(repository.application.applicationContext.getString(R.string.db_key_trophies))
                .child(userId)
                .get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A child whose value cannot be mapped to UserTrophy comes back null from
                        // getValue and is skipped.
                        task.result.children.forEach { snapshot ->
                            snapshot.getValue(UserTrophy::class.java)?.let { networkTrophies.add(it) }
                        }
                    }
                    cont.resume(networkTrophies)
                }
        }
        val mergedList = ArrayList<UserTrophy>()
        mergedList.addAll(localList)

        newList.forEach { networkTrophy ->
            CricketUtils.log("Trophy from network $networkTrophy")
            // Only the first entry with the same seriesType is matched; a network trophy with no
            // match is appended unchanged.
            val localTrophy = mergedList.firstOrNull { it.seriesType == networkTrophy.seriesType }
            if (localTrophy == null) {
                CricketUtils.log("adding trophy to local ${networkTrophy.seriesType}")
                mergedList.add(networkTrophy)
            } else {
                // Network counts replace local ones only when network wins are strictly higher,
                // for example local 3 played and 1 won against network 5 and 2 gives 5 and 2; on
                // equal wins the local counts stay, whatever timesPlayed is. The entry is changed
                // in place, and it is the same object held in localList.
                if (networkTrophy.timesWon > localTrophy.timesWon) {
                    localTrophy.apply {
                        timesPlayed = networkTrophy.timesPlayed
                        timesWon = networkTrophy.timesWon
                    }
                }
            }
        }

        mergedList.forEach {
            // The DAO is asked for each series, so existing rows are updated and new ones
            // inserted.
            if (repository.dao.getTrophy(it.seriesType) == null) repository.dao.insertTrophy(it)
            else repository.dao.updateTrophy(it)

            // This runs once per merged trophy, and each call checks the view model's current
            // userId, which is assigned only after this loop.
            syncLocalToNetwork()
        }

        // Once set, later increments push their changes through syncIfUserSet.
        this@handleConflictOnSignInCoroutine.userId = userId
    }

/**
 * The merge as a coroutine block, for callers that launch it with the view model and the uid.
 */
class HandleConflictOnSignInCoroutine(
    private val viewModel: UserTrophiesViewModel,
    private val userId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the merge runs with the stored view model and uid.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleConflictOnSignInCoroutine(userId)
    }
}
