/*
 * Gives coroutines access to stored innings: each suspend method runs one InningDao call on the IO
 * dispatcher via withContext and returns the DAO's result. One shared instance, built lazily by
 * getInstance, holds the DAO taken from GameDatabase.
 */
package app.repository

import android.app.Application
import app.dao.InningDao
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Inning
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so getInstance is the only way to obtain one.
 */
class InningRepo private constructor(application: Application) {
    @JvmField var dao: InningDao
    init{
        val database = GameDatabase.getInstance(application)
        dao = database.inningDao()
    }
    suspend fun createNewInning(inning: Inning) {
        withContext(IO)
        {
            dao.insertInningAndGetId(inning)
        }
    }

    suspend fun getCurrentInning(matchId: Long, teamId: Int): Inning? {
        return withContext(IO)
        {
            dao.getLatestInning(matchId, teamId)
        }
    }

    suspend fun getInning(matchId: Long, teamId: Int, inningNumber: Int): Inning? {
        return withContext(IO)
        {
            // Returns null when the DAO finds no matching inning.
            dao.getInningByTeam(matchId,teamId,inningNumber)
        }
    }
    suspend fun getInningsInMatch(matchId: Long,teamId:Int): List<Inning> {
        // lateinit is safe here because withContext returns only after the block has assigned
        // innings.
        lateinit var innings: List<Inning>
        withContext(IO)
        {
            innings = dao.getInnings(matchId,teamId)
        }
        return innings
    }
    suspend fun getLastInning(matchId: Long,teamId:Int): Inning? {
        return withContext(IO)
        {
            dao.getInning(matchId,teamId)
        }
    }

    suspend fun updateInning(inning: Inning) {
        withContext(IO)
        {
            dao.updateInning(inning)
        }
    }
    companion object{
        @Volatile
        private var INSTANCE: InningRepo? = null

        fun getInstance(application: Application): InningRepo {
            // Double-checked locking: the unlocked read serves the common case, and the recheck
            // inside synchronized stops two racing threads from each building a repo.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: InningRepo(application).also { INSTANCE = it }
            }
        }
    }
}
