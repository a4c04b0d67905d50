/*
 * Plays a short toss animation, then draws a random result and settles who won the toss. Four
 * steps each set a status string, alternate the head and tail images, and pause 500 ms on the IO
 * dispatcher so the main-thread caller is not blocked. The result is compared with tossOption,
 * where 0 is heads and 1 is tails. If the user called it right, the bat/bowl buttons are enabled.
 * Otherwise the other side's choice is drawn at random and announced.
 */
package zalneDex

import com.syrolio.clickcrick.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Random

internal suspend fun ZalneDexViewModel.animateTossPendingCoroutine() {
    isLoading.value = false

    tossAnimating.value = true

    tossStatus.value = "Pending ."
    tossImageRes.value = R.drawable.toss_head
    withContext(Dispatchers.IO) { Thread.sleep(500) }
    tossStatus.value = "Pending . ."
    tossImageRes.value = R.drawable.toss_tail
    withContext(Dispatchers.IO) { Thread.sleep(500) }
    tossStatus.value = "Pending . . ."
    tossImageRes.value = R.drawable.toss_head
    withContext(Dispatchers.IO) { Thread.sleep(500) }
    tossStatus.value = "Pending . . . ."
    tossImageRes.value = R.drawable.toss_tail
    withContext(Dispatchers.IO) { Thread.sleep(500) }
    val tossIndex = Random().nextInt(2)
    val tossResult = if (tossIndex == 0) "HEADS" else "TAILS"

    if (tossResult == "HEADS")
        tossImageRes.value = R.drawable.toss_head
    else
        tossImageRes.value = R.drawable.toss_tail

    // The user wins on HEADS with option 0 or TAILS with option 1; any other option value counts
    // as a loss.
    if (tossResult == "HEADS" && tossOption.value == 0 || tossResult == "TAILS" && tossOption.value == 1) {
        tossStatus.value = "It\'s a $tossResult, you won the toss!"
        tossInstruction.value = "Choose bat or bowl to start the game"
        batBowlEnabled.value = true
    } else {
        // The user's side bats first one time in three, since only 0 of 0..2 gives true;
        // handleNextClick later keeps this value.
        batFirst = Random().nextInt(3) == 0

        // The team that is not the user's won the toss
        val teamData =
            (if (userTeamLiveData.value!!.teamId == series.userTeam) {
                opponentTeamLiveData
            } else {
                userTeamLiveData
            }).value!!

        val teamName = teamData.name

        if (batFirst == true)
            tossInstruction.value = "They choose to bowl first"
        else
            tossInstruction.value = "They choose to bat first"

        tossStatus.value = "Sorry! $teamName won the toss"
        batBowlEnabled.value = false
    }

    tossAnimating.value = false
    // Set only after the image and texts are final, so observers see the finished result.
    tossAnimationDone.value = true
}
