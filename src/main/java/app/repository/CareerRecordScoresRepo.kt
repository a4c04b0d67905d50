/*
 * Stores and reads career record scores for a game slot through one shared repository over the
 * game database's DAO. Both public calls run on Dispatchers.IO and choose a DAO path by whether
 * the record type's code has a nonzero value in AppConstants.achievementPoints, so reads and
 * writes for a type use matching paths.
 */
package app.repository

import android.app.Application
import app.career.CareerRecordScores
import app.core.AppConstants
import app.core.RecordTypeKeys
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CareerRecordScoresRepo (application: Application) {

    /**
     * Obtained once per repository; since the repository is a process-wide singleton, every caller
     * shares this DAO.
     */
    @JvmField val dao= GameDatabase.getInstance(application).purchasedTrophyDao()

    companion object {
        // Volatile so a repository published by one thread is seen fully built by threads reading
        // outside the lock.
        @Volatile
        private var instance: CareerRecordScoresRepo? = null

        // The second null check inside the lock stops two threads that both saw null from building
        // two repositories; the application passed after the first call is ignored.
        fun getInstance(application: Application): CareerRecordScoresRepo {
            return instance ?: synchronized(this) {
                instance ?: CareerRecordScoresRepo(application).also { instance = it }
            }
        }
    }
    /**
     * A code with no entry or zero reads through getScoresForSlot; a nonzero value, say 5, reads
     * through getAllScoresForSlot.
     */
    suspend fun getRecords(gameSlotID: Long, recordType: Int, recordFormat: Format) = withContext(Dispatchers.IO) {
        val achievementValue = AppConstants.achievementPoints[RecordTypeKeys.code(recordType)] ?: 0
        val code: String = RecordTypeKeys.code(recordType)
        if (achievementValue == 0) {
            return@withContext dao.getScore(gameSlotID, code,recordFormat)
        }
        else {
            return@withContext dao.getScores(gameSlotID, code, recordFormat)

        }
    }
    /**
     * wicketRecord is stored as combinationRecordName and eventCount as otherRecordDetail.
     */
    suspend fun recordScore(gameSlotID: Long, recordFormat: Format, recordType: Int, wicketRecord: String, eventCount: String, recordValue: Int,
                            gameDate:
    String
    ): Unit = withContext(Dispatchers.IO) {
        val achievementValue = AppConstants.achievementPoints[RecordTypeKeys.code(recordType)] ?: 0
        val newScore = CareerRecordScores(gameSlotID = gameSlotID,recordName = RecordTypeKeys.code(recordType),
            format = recordFormat
            , recordValue =  recordValue , gameDate = gameDate,
            combinationRecordName = wicketRecord, otherRecordDetail = eventCount)
        // A code missing from achievementPoints counts as 0, so that record goes to
        // saveCareerRecord, matching the read path.
        if (achievementValue == 0) {
            dao.saveCareerRecord(newScore)
        }
        else  {
            dao.saveAscendingRecord(newScore)

        }
    }

    // Highest records first for achievements sorted high to low, lowest first for the others.
    private fun app.dao.SeriesScoreDao.getScore(gameSlotID: Long, code: String, format: Format) =
        getScoresForSlot(gameSlotID, code, format)

    /**
     * Used by getRecords for codes with nonzero achievement points.
     */
    private fun app.dao.SeriesScoreDao.getScores(gameSlotID: Long, code: String, format: Format) =
        getAllScoresForSlot(gameSlotID, code, format)

    private fun app.dao.SeriesScoreDao.saveCareerRecord(record: CareerRecordScores) {
        SaveCareerRecordSuspend(this@CareerRecordScoresRepo, record, null).invokeSuspend(Unit)
    }

    private fun app.dao.SeriesScoreDao.saveAscendingRecord(record: CareerRecordScores) {
        SaveAscendingRecordSuspend(this@CareerRecordScoresRepo, record, null).invokeSuspend(Unit)
    }
}
