/*
 * Reads ball data for one inning through the ball DAO of the shared GameDatabase and turns it into
 * lists or text for callers. Every query runs on Dispatchers.IO, keyed by the inning's series id,
 * match number and inning number, and getInstance hands out one shared repository.
 */
package app.repository

import android.app.Application
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Ball
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.RunsInOver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OversRepository private constructor(application: Application) {

    suspend fun getCurrentOver(inning: Inning): List<Ball>? {
        var ball: MutableList<Ball>? = null

        withContext(Dispatchers.IO) {
            val balls = inning.score.balls
            // Whole six-ball groups plus one gives the over in progress, so 14 balls gives 14 / 6
            // = 2, which is over 3, and exactly 12 balls already gives over 3.
            val over = (balls / 6) + 1
            ball = dao.getBallsInRange(inning.seriesId, inning.matchNo, inning.inningNo, over)?.toMutableList()
        }
        return ball
    }

    suspend fun getExtrasText(inning: Inning): String {
        var extras = "0"

        withContext(Dispatchers.IO) {
            val byes =
                dao.countBallsInOver(inning.seriesId, inning.matchNo, inning.inningNo)
            val legByes =
                dao.countLegalBalls(inning.seriesId, inning.matchNo, inning.inningNo)
            val wides = dao.countExtras(inning.seriesId, inning.matchNo, inning.inningNo)
            val noBalls =
                dao.countWickets(inning.seriesId, inning.matchNo, inning.inningNo)

            // The total is the sum of the four DAO counts, followed by each count in brackets, so
            // counts 1, 2, 3 and 0 give "6 (b 1, lb 2, w 3, nb 0)".
            extras =
                "${byes + legByes + wides + noBalls} (b $byes, lb $legByes, w $wides, nb $noBalls)"
        }

        return extras
    }

    suspend fun getFallOfWickets(inning: Inning): String {

        lateinit var fallOfWickets: List<Ball>

        withContext(Dispatchers.IO) {
            fallOfWickets = dao.getBallsInOver(inning.seriesId, inning.matchNo, inning.inningNo)
        }

        var fallOfWicketsText = ""

        // Entries are numbered from 1 and joined with a comma and two spaces, with no separator
        // after the last one, and an empty result gives an empty string.
        fallOfWickets.forEachIndexed { i, ballInOver ->
            fallOfWicketsText += "${i + 1}-${ballInOver.scoreSnapshot}"
            if (i != fallOfWickets.size - 1) {
                fallOfWicketsText += ",  "
            }
        }

        return fallOfWicketsText
    }


    suspend fun getRunsInOverData(inning: Inning): List<RunsInOver> {
        return withContext(Dispatchers.IO) {
            dao.getRunsPerOver(inning.seriesId, inning.matchNo, inning.inningNo)
        }
    }

    @JvmField val dao = GameDatabase.getInstance(application).ballDao()

    companion object {

        @Volatile
        private var instance: OversRepository? = null

        fun getInstance(application: Application): OversRepository {

            // The @Volatile read skips the lock once the instance is set, and the second null
            // check inside synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {

                instance ?: OversRepository(application).also { instance = it }
            }
        }
    }
}
