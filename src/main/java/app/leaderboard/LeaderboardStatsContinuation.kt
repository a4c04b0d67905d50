/*
 * Loads the top ten entries of a coin leaderboard from Firestore and publishes them on the view
 * model. A server-only query sorted by totalCoinsWon is bridged into the coroutine through
 * suspendCoroutine. Each row's user name is then fetched one at a time through userInfoRepository,
 * and the finished list is posted to leaderboard as isLoading is cleared.
 */
package app.leaderboard

import com.syrolio.clickcrick.model.BuildFlavor
import com.syrolio.clickcrick.model.UserCoins
import com.syrolio.clickcrick.model.UserCollectibleStatsModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.core.Constants
import app.repository.CollectiblesListContinuation
import app.repository.CollectiblesListFailureListener
import kotlin.coroutines.suspendCoroutine

suspend fun LeaderBoardViewModel.getLeaderboardStats() {
    val leaderboardList = ArrayList<UserCoins>()
    isLoading.value = true
    statusMessage.value = "Loading"

    // The collection is chosen by whether BuildFlavor.CLASSIC.value equals "classic".
    val collectible = "classic" == BuildFlavor.CLASSIC.value

    val collection = if (collectible) {
        "userCollectibleStats" + Constants.EMPTY
    } else {
        "careerUserCollectibleStats" + Constants.EMPTY
    }

    // Wrap the Firestore callback listeners into a continuation
    val userStats = suspendCoroutine<List<UserCollectibleStatsModel>> { continuation ->
        Firebase.firestore.collection(collection)
            .orderBy("totalCoinsWon", Query.Direction.DESCENDING)
            .limit(10)
            .get(Source.SERVER)
            .addOnSuccessListener(CollectiblesListContinuation(continuation)::invoke)
            .addOnFailureListener(CollectiblesListFailureListener(continuation))
    }

    // The signed-in user's name is looked up once, before the loop, so it can stand in for their
    // own row.
    val currentUser = Firebase.auth.currentUser
    var loggedInUserName: String? = null
    
    if (currentUser?.uid != null) {
        loggedInUserName = userInfoRepository.fetchUserNameFromNetwork(currentUser.uid)
    }

    var position = 0
    for (userStat in userStats) {
        var userName = userInfoRepository.fetchUserNameFromNetwork(userStat.userId)
        // A missing name on the signed-in user's own row falls back to their name, and rows with
        // no name are left out.
        if (userName == null && userStat.userId == currentUser?.uid) userName = loggedInUserName
        if (userName != null) {
            leaderboardList.add(
                UserCoins(position, userStat.userId, userName, userStat.totalCoinsWon)
            )
        }
        // Position advances for skipped rows too, so ranks keep their gaps: if the second row has
        // no name, the list holds positions 0 and 2.
        position++
    }

    isLoading.value = false
    leaderboard.value = leaderboardList
}
