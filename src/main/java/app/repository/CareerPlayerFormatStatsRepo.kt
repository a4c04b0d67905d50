/*
 * Gives callers career batting, bowling and per-format summary statistics for a player by passing
 * each request to one CareerStatsDao. Each suspend method moves the DAO call onto Dispatchers.IO
 * and returns its result unchanged, so callers can call it from the main thread. A single instance
 * is built through getInstance.
 */
package app.repository

import android.app.Application
import app.dao.CareerStatsDao
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.BatsmanSeriesScore
import com.syrolio.clickcrick.model.BowlerSeriesScore
import com.syrolio.clickcrick.model.CareerPlayerFormatStats
import com.syrolio.clickcrick.model.Format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CareerPlayerFormatStatsRepo private constructor(application: Application) {

    /**
     * Taken from the database singleton once per repository and used by every method below.
     */
    private val dao: CareerStatsDao = GameDatabase.getInstance(application).careerStatsDao()

    /**
     * Uses the DAO's Ranked query, while getTopCareerBatsmanStats below uses the unranked
     * getBatsmanSeriesScores.
     */
    suspend fun getCareerBatsmanStats(playerId: Long, format: Format): List<BatsmanSeriesScore> {
        return withContext(Dispatchers.IO) {
            dao.getBatsmanSeriesScoresRanked(playerId, format)
        }
    }

    suspend fun getCareerBowlersStats(playerId: Long, format: Format): List<BowlerSeriesScore> {
        return withContext(Dispatchers.IO) {
            dao.getBowlerSeriesScoresRanked(playerId, format)
        }
    }

    /**
     * The nullable result passes straight through, so callers must handle a player or format with
     * no stored row. The picture URL is handed to the query as given.
     */
    suspend fun getCareerPlayerFormatStats(playerId: Long, format: Format, playerProfilePicUrl: String?): CareerPlayerFormatStats? {
        return withContext(Dispatchers.IO) {
            dao.getCareerPlayerFormatStats(playerId, format, playerProfilePicUrl)
        }
    }

    suspend fun getTopCareerBatsmanStats(playerId: Long, format: Format): List<BatsmanSeriesScore> {
        return withContext(Dispatchers.IO) {
            dao.getBatsmanSeriesScores(playerId, format)
        }
    }

    suspend fun getTopCareerBowlersStats(playerId: Long, format: Format): List<BowlerSeriesScore> {
        return withContext(Dispatchers.IO) {
            dao.getBowlerSeriesScores(playerId, format)
        }
    }

    suspend fun insertCareerPlayerFormatStats(playerFormatStats: CareerPlayerFormatStats) {
        withContext(Dispatchers.IO) {
            dao.insertCareerPlayerFormatStats(playerFormatStats)
        }
    }

    suspend fun updateCareerPlayerFormatStats(playerFormatStats: CareerPlayerFormatStats) {
        withContext(Dispatchers.IO) {
            dao.updateCareerPlayerFormatStats(playerFormatStats)
        }
    }

    companion object {
        /**
         * Volatile makes a finished instance visible to other threads before they reach the
         * unsynchronized first check.
         */
        @Volatile
        private var instance: CareerPlayerFormatStatsRepo? = null

        // Double-checked locking so only one repository is ever created
        fun getInstance(application: Application): CareerPlayerFormatStatsRepo {
            // Once an instance exists, the application passed on later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: CareerPlayerFormatStatsRepo(application).also {
                    instance = it
                }
            }
        }
    }
}
