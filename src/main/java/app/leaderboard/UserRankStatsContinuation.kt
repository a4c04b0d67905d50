/*
 * Loads the signed-in user's own coin stats from the same collection the leaderboard uses and
 * publishes them on userRank. The Firestore query on userId is bridged into the coroutine with
 * suspendCoroutine, and the user's name is resolved before a UserCoins entry is built. If no name
 * is found, userRank is set to null.
 */
package app.leaderboard

import com.syrolio.clickcrick.model.BuildFlavor
import com.syrolio.clickcrick.model.UserCoins
import com.syrolio.clickcrick.model.UserCollectibleStatsModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.core.Constants
import app.repository.CollectibleStatsContinuation
import app.repository.CollectibleStatsFailureListener
import kotlin.coroutines.suspendCoroutine

suspend fun LeaderBoardViewModel.getuserRankStats() {
    val collectible = "classic" == BuildFlavor.CLASSIC.value
    val collection = if (collectible) {
        "userCollectibleStats" + Constants.EMPTY
    } else {
        "careerUserCollectibleStats" + Constants.EMPTY
    }

    val userId = Firebase.auth.currentUser?.uid ?: ""

    val userStats = suspendCoroutine<UserCollectibleStatsModel> { continuation ->
        Firebase.firestore.collection(collection)
            .whereEqualTo("userId", userId)
            .get()
            .addOnSuccessListener(CollectibleStatsContinuation(continuation)::invoke)
            .addOnFailureListener(CollectibleStatsFailureListener(continuation))
    }

    val userName = userInfoRepository.fetchUserNameFromNetwork(userStats.userId)
    val currentUserStudent = Firebase.auth.currentUser
    val loggedInUserName = if (currentUserStudent?.uid != null) {
        userInfoRepository.fetchUserNameFromNetwork(currentUserStudent.uid)
    } else null
    
    // The name stored for the stats' userId wins, and the signed-in user's name is only a
    // fallback.
    val finalName = userName ?: loggedInUserName

    val finalUserRank = if (finalName != null) {
        UserCoins(
            0,
            if (userStats.userId.isEmpty()) Firebase.auth.currentUser?.uid.toString() else userStats.userId,
            finalName,
            userStats.totalCoinsWon
        )
    } else null

    userRank.value = finalUserRank
}
