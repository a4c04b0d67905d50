/*
 * On sign-in, merges the locally stored purchases with those held under the user on the network,
 * adds the union to local storage, and then records the user id on the view model. The work is
 * launched in the view model's scope on the IO dispatcher.
 */
package pelreTro

import com.syrolio.clickcrick.model.PurchasedTrophy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PelreTroViewModel.handleConflictOnSignIn(userId: String) {
    scope.launch {
        withContext(Dispatchers.IO) {
            val localList = repository.getPurchasedTrophiesFromLocal()

            val networkList = repository.getPurchasedTrophiesFromNetwork(userId)

            val list = mutableListOf<PurchasedTrophy>()

            list.addAll(localList)
            for(item in networkList) {
                // contains compares with PurchasedTrophy's equals, so a network entry equal to a
                // local one is not added a second time.
                if(!list.contains(item)) {
                    list.add(item)
                }
            }

            for(item in list) {
                repository.addPurchase(item)
                syncLocalToNetwork()
            }

            // This is set last, after every merged item has gone through addPurchase.
            this@handleConflictOnSignIn.userId = userId
        }
    }
}

/**
 * The purchased-series merge as a coroutine block, for callers that launch it with the uid.
 */
class HandleConflictOnSignInLambda(
    private val viewModel: PelreTroViewModel,
    private val userId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is unused, and handleConflictOnSignIn launches in the view model's scope
     * and returns without waiting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleConflictOnSignIn(userId)
    }
}
