/*
 * Serves player, inning and series statistics for a cricket game from PlayerStatsDao, turning dao
 * rows into the model lists that screens and match logic read, and writing injuries, match entries
 * and batting or bowling orders back. Each public suspend method moves its dao work onto
 * Dispatchers.IO, so callers may invoke it from the main thread. One instance per process is built
 * by getInstance, which must run before instance() is used. The private extensions at the end
 * reshape dao queries into what the methods expect, such as series figures taken from a player's
 * first batting and bowling rows, and inning rows filtered and sorted by batting or bowling order.
 * Several series lists and writes are handed to job objects that receive this repository and the
 * call's arguments.
 */
package app.repository

import android.app.Application
import app.core.CricketUtils
import app.dao.PlayerStatsDao
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.BatsmanScore
import com.syrolio.clickcrick.model.BatsmanSeriesScore
import com.syrolio.clickcrick.model.BattingStats
import com.syrolio.clickcrick.model.BowlerScore
import com.syrolio.clickcrick.model.BowlerSeriesScore
import com.syrolio.clickcrick.model.BowlingStats
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Player
import com.syrolio.clickcrick.model.PlayerFormatStats
import com.syrolio.clickcrick.model.PlayerInfo
import com.syrolio.clickcrick.model.PlayerInningStats
import com.syrolio.clickcrick.model.PlayerMatch
import com.syrolio.clickcrick.model.PlayerPoints
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dao is the only state held here; the private constructor forces every caller through the
 * companion's getInstance.
 */
class PlayerRepo private constructor(
    application: Application
) {

  /**
   * The dao of the process-wide GameDatabase for this application; every query and write below
   * goes through it.
   */
  @JvmField val dao: PlayerStatsDao =
    GameDatabase.getInstance(application).playerStatsDao
  /**
   * Returns the same object as dao, for callers that read it as a property.
   */
  val playerDao: PlayerStatsDao get() = dao

  companion object {
    /**
     * Volatile so a thread that takes the unlocked fast path still sees a fully built repository
     * once another thread has stored it.
     */
    @Volatile
    private var INSTANCE: PlayerRepo? = null

    /**
     * Double-checked creation: the first null check avoids locking once the instance exists, and
     * the second, inside the lock, stops two threads that both saw null from each building a
     * repository. Later calls ignore the application passed in.
     */
    fun getInstance(application: Application): PlayerRepo {
      return INSTANCE ?: run {
        synchronized(this) {
          INSTANCE ?: PlayerRepo(application).also { INSTANCE = it }
        }
      }
    }

    // The instance already made by getInstance(application), for callers without an Application.
    fun instance(): PlayerRepo = INSTANCE!!
  }

  suspend fun getPlayersWithTeamIdInSeries(
    seriesId: Long,
    teamId: String,
    format: Format
  ): List<Player> {
    return withContext(Dispatchers.IO) {
      // Each squad player becomes a Player through calculateFormatStats, which passes only the
      // player id and format on, so seriesId picks the squad but does not narrow the stats.
      val players = dao.getPlayersWithTeamIdInSeries(
        seriesId,
        teamId
      )
      players.map { playerInfo ->
        dao.calculateFormatStats(seriesId, playerInfo.id, format)
      }
    }
  }


  /**
   * Sorts by batting order first, then by name for unordered players.
   */
  suspend fun getPlayersWithTeamIdInSeriesWithBattingOrder(
    seriesId: Long,
    teamId: String,
    format: Format
  ): List<Player> {
    return withContext(Dispatchers.IO) {
      // Retrieve the team's entire squad
      val players = dao.getPlayersWithTeamIdInSeries(
        seriesId,
        teamId
      )


      // An empty squad returns at once, skipping the per-player queries.
      if (players.isEmpty()) {
        return@withContext emptyList<Player>()
      }

      // Map all players, calculating stats and assigning batting order (or null)
      val allMappedPlayers = players.map { playerInfo ->
        val order =
          dao.getPlayerBattingOrder(
            seriesId,
            playerInfo.id,
            format
          )
        // Two dao reads per player: the batting order for this series and format, then the format
        // stats whose stats and info are copied into the new Player.
        val playerStats =
          dao.calculateFormatStats(
            seriesId,
            playerInfo.id,
            format
          )

        // Return the Player object, including its battingOrder if it exists
        Player(
          playerStats.stats, playerStats.info,
          battingOrder = order
        )
      }

      // Separate the players into two lists
      val orderedPlayers = allMappedPlayers
        .filter { it.battingOrder != null }
        .sortedBy { it.battingOrder!! } // Ensure the ordered players are sorted (1, 2, 3...)

      // Example: A (order 2), B (no order), C (order 1) and D (no order) come out as C, A, then B
      // and D by name; sortedBy is stable, so equal orders keep squad order.
      val unorderedPlayers = allMappedPlayers
        .filter { it.battingOrder == null }
        .sortedBy { it.name } // Sort the rest alphabetically

      // Combine the lists, with ordered players first
      return@withContext orderedPlayers + unorderedPlayers
    }
  }

  /**
   * Retrieves the name of a randomly selected player from a given team in a series.
   *
   * @param seriesId The ID of the series.
   * @param teamNo The number corresponding to the team in the series.
   * @return The name of a randomly selected player, or `null` if no players are found.
   */
  suspend fun getRandomPlayerName(
    seriesId: Long,
    teamNo: Int,
    bowlingTeam: String
  ): String? {
    return withContext(Dispatchers.IO) {
      // The values returned here are used as player ids: the chosen one is looked up with
      // getPlayerInfo to get its name.
      val playerIds = dao.getPlayerNamesByTeam(
        seriesId,
        teamNo,
        bowlingTeam
      )
      // The guard matters because random() throws on an empty list.
      if (playerIds.isEmpty()) {
        null
      } else {
        CricketUtils.logDebug(playerIds.toString())
        val randomPlayerId = playerIds.random()
        // A chosen id with no PlayerInfo gives null, the same result as an empty team.
        val playerName = dao.getPlayerInfo(randomPlayerId)
        playerName?.name
      }
    }
  }


  // --- Batting ---
  suspend fun getSeasonSeriesBatsmenScores(
    seriesId: Long,
    format: Format
  ): List<BatsmanSeriesScore> {
    // Filled inside the IO block and returned only after that block completes, so callers see the
    // whole list.
    val resultList = mutableListOf<BatsmanSeriesScore>()
    withContext(Dispatchers.IO) {
      // Player ids come from the rows of getAllBatsmanSeriesScores for the series; ids without
      // PlayerInfo are skipped on the next line.
      val playerIds = dao.getUniqueBattersInSeasonSeries(seriesId)
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.calculateFormatStats(
          seriesId,
          playerId,
          format
        )
        // The average is scaled by 100 and truncated toward zero by toInt: 34.567 becomes 3456, so
        // two decimals survive as an integer.
        val avgScore = (formatStats.batting.adjsutedAverage * 100).toInt()

        resultList.add(
          BatsmanSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  suspend fun getSeasonSeriesTeamBowlersScores(
    seriesId: Long,
    format: Format
  ): List<BowlerSeriesScore> {
    val resultList = mutableListOf<BowlerSeriesScore>()
    withContext(Dispatchers.IO) {
      // Player ids come from the rows of getBowlerSeriesTotals; the score below is the format
      // economy scaled the same way, 7.25 becoming 725.
      val playerIds = dao.getUniqueBowlersInSeasonSeries(seriesId)
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.calculateFormatStats(
          seriesId,
          playerId,
          format
        )
        val avgScore = (formatStats.bowling.adjustedEconomy * 100).toInt()

        resultList.add(
          BowlerSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  suspend fun getSeriesBatsmenScores(seriesId: Long): List<BatsmanSeriesScore> {
    // The first commit's fetch jobs (here and in the five functions below) read the series query's own rows,
    // with runs, wickets, team and innings; the per-player lines after the return are left as they were.
    val fetched = kotlin.jvm.internal.Ref.ObjectRef<List<BatsmanSeriesScore>>()
    // ObjectRef carries the list out of the IO block; the value returned is whatever the job
    // assigned to fetched.element while running on that dispatcher.
    withContext(Dispatchers.IO) { SeriesBatsmenScoresFetch(fetched, this@PlayerRepo, seriesId).run() }
    return fetched.element
    val resultList = mutableListOf<BatsmanSeriesScore>()
    withContext(Dispatchers.IO) {
      val playerIds = dao.getUniqueBattersInSeries(seriesId)
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.getPlayerSeriesStats(
          seriesId,
          playerId
        )
        val avgScore = (formatStats.battingStat.score * 100).toInt()
        resultList.add(
          BatsmanSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  suspend fun getSeriesBatsmenScoresKnockout(seriesId: Long): List<BatsmanSeriesScore> {
    val fetched = kotlin.jvm.internal.Ref.ObjectRef<List<BatsmanSeriesScore>>()
    // Same pattern for the knockout batting list of the series, produced by its own job.
    withContext(Dispatchers.IO) { SeriesBatsmenScoresKnockoutFetch(fetched, this@PlayerRepo, seriesId).run() }
    return fetched.element
    val resultList = mutableListOf<BatsmanSeriesScore>()
    withContext(Dispatchers.IO) {
      val playerIds = dao.getUniqueBattersInSeriesKnockout(seriesId)
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.getPlayerSeriesStats(
          seriesId,
          playerId
        )
        val avgScore = (formatStats.battingStat.score * 100).toInt()
        resultList.add(
          BatsmanSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  // --- Bowling ---
  suspend fun getSeriesBowlersScores(seriesId: Long): List<BowlerSeriesScore> {
    val fetched = kotlin.jvm.internal.Ref.ObjectRef<List<BowlerSeriesScore>>()
    // The bowlers' list for the series comes from this job, invoked directly inside the IO block.
    withContext(Dispatchers.IO) { SeriesBowlersScoresJob(fetched, this@PlayerRepo, seriesId)() }
    return fetched.element
    val resultList = mutableListOf<BowlerSeriesScore>()
    withContext(Dispatchers.IO) {
      val playerIds = dao.getUniqueBowlersInSeries(seriesId)
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.getPlayerSeriesStats(
          seriesId,
          playerId
        )
        val avgScore = (formatStats.bowlingStat.economy * 100).toInt()

        resultList.add(
          BowlerSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  suspend fun getSeriesBowlersScoresKnockout(seriesId: Long): List<BowlerSeriesScore> {
    val fetched = kotlin.jvm.internal.Ref.ObjectRef<List<BowlerSeriesScore>>()
    // The knockout bowlers' list of the series, produced the same way as the league one above.
    withContext(Dispatchers.IO) { KnockoutBowlersScoresJob(fetched, this@PlayerRepo, seriesId)() }
    return fetched.element
    val resultList = mutableListOf<BowlerSeriesScore>()
    withContext(Dispatchers.IO) {
      val playerIds = dao.getUniqueBowlersInSeriesKnockout(seriesId)
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.getPlayerSeriesStats(
          seriesId,
          playerId
        )
        val avgScore = (formatStats.bowlingStat.economy * 100).toInt()

        resultList.add(
          BowlerSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  // --- Team-Specific Scores ---
  suspend fun getSeriesTeamBatsmenScores(
    seriesId: Long,
    team: String
  ): List<BatsmanSeriesScore> {
    val fetched = kotlin.jvm.internal.Ref.ObjectRef<List<BatsmanSeriesScore>>()
    // The team name is handed to the job along with the series, so only that team's batsmen are
    // listed.
    withContext(Dispatchers.IO) { SeriesTeamBatsmenScoresJob(fetched, this@PlayerRepo, seriesId, team)() }
    return fetched.element
    val resultList = mutableListOf<BatsmanSeriesScore>()
    withContext(Dispatchers.IO) {
      val playerIds = dao.getUniqueTeamBattersInSeries(
        seriesId,
        team
      )
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.getPlayerSeriesStats(
          seriesId,
          playerId
        )
        val avgScore = (formatStats.battingStat.score * 100).toInt()
        resultList.add(
          BatsmanSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  suspend fun getSeriesTeamBowlersScores(
    seriesId: Long,
    team: String
  ): List<BowlerSeriesScore> {
    val fetched = kotlin.jvm.internal.Ref.ObjectRef<List<BowlerSeriesScore>>()
    // The same for the team's bowlers.
    withContext(Dispatchers.IO) { SeriesTeamBowlersScoresJob(fetched, this@PlayerRepo, seriesId, team)() }
    return fetched.element
    val resultList = mutableListOf<BowlerSeriesScore>()
    withContext(Dispatchers.IO) {
      val playerIds = dao.getUniqueTeamBowlersInSeries(
        seriesId,
        team
      )
      playerIds.forEach { playerId ->
        val playerInfo = dao.getPlayerInfo(playerId) ?: return@forEach
        val formatStats = dao.getPlayerSeriesStats(
          seriesId,
          playerId
        )
        val avgScore = (formatStats.bowlingStat.economy * 100).toInt()
        resultList.add(
          BowlerSeriesScore(
            playerId,
            playerInfo.name,
            avgScore
          )
        )
      }
    }
    return resultList
  }

  // --- Team Players IDs in Match ---
  suspend fun getTeamPlayersIdsInMatch(
    seriesId: Long,
    matchNo: Int,
    team: String
  ): List<String> =
    withContext(Dispatchers.IO) {
      // Players the team fielded in the match, minus any flagged injured for the next match; the
      // injured list is read inside the predicate, so once per candidate id.
      dao.getPlayerIdsByTeamIdInMatch(
        seriesId,
        matchNo,
        team
      )
        .filter {
          val injuredNextMatch = getAllInjuredPlayersInNextMatch(
            seriesId,
            team
          )
          it !in injuredNextMatch
        }
    }

  suspend fun insertPlayerInMatch(
    playerId: String,
    matchNo: Long,
    teamNo: Int
  ) {
    withContext(Dispatchers.IO) {
      // With three arguments PlayerMatch is the model class; the one-argument PlayerMatch near the
      // end of the class builds an InjuryUpdate instead.
      dao.insertPlayerMatch(
        PlayerMatch(
          playerId,
          matchNo,
          teamNo
        )
      )
    }

  }

  suspend fun isPlayersInjuredInNextMatch(
    seriesId: Long,
    playerId: String,
    teamNo: String
  ): Boolean = withContext(Dispatchers.IO) {
    val injuredPlayers = dao.isPlayersInjuredInNextMatch(
      seriesId,
      playerId,
      teamNo
    )
    // True when playerId appears at least once in the team's injured list for the series.
    injuredPlayers.isNotEmpty()
  }

  suspend fun processPlayersInBatches(
    team: String,
    seriesId: Long,
    ids: List<String>,
    format: Format
  ) {
    // Split the ids into batches of at most 10
    val batches = ArrayList<List<String>>()
    // Example: 23 ids give i = 0, 10, 20 and batches [0,10), [10,20), [20,23); with no ids the
    // range 0..-1 is empty, no batch is made and the caller resumes at once.
    for (i in 0..ids.size - 1 step 10) {
      val end = i + 10
      // subList returns views over ids, so the list must not be changed structurally while the
      // batches are processed.
      batches.add(ids.subList(i, if (end > ids.size) ids.size else end))
    }

    // Suspend until the batches have been processed in their own scope
    suspendCoroutine<Unit> { continuation ->
      CoroutineScope(Dispatchers.IO).launch {
        // The launched job is not a child of the caller and suspendCoroutine is not cancellable,
        // so the caller stays suspended until every batch has run or one has thrown; batches run
        // one after another, never in parallel.
        try {
          batches.forEach { batch ->
            dao.processPlayersBatch(
              batch,
              seriesId,
              team,
              format
            )
          }
          // The caller is resumed normally only after the last batch call has returned.
          continuation.resume(Unit)
        } catch (e: Throwable) {
          // The first failing batch stops the rest, and its exception is rethrown in the suspended
          // caller.
          continuation.resumeWithException(e)
        }
      }
    }
  }

  suspend fun unInjureAllInjuredPlayers(
    seriesId: Long,
    teamNo: String
  ) {
    withContext(Dispatchers.IO) {
      // Reads the team's injured list once, then clears each flag with one write per player
      // through setPlayerInjured.
      val injuredPlayers = getAllInjuredPlayersInNextMatch(
        seriesId,
        teamNo
      )
      injuredPlayers.forEach {
        setPlayerInjured(
          it,
          seriesId,
          teamNo,
          false
        )
      }
    }

  }

  suspend fun setPlayerInjured(
    playerId: String,
    seriesId: Long,
    teamNo: String,
    injured: Boolean
  ) {
    withContext(Dispatchers.IO) {
      // Here PlayerMatch is the private one-argument function, so p is an InjuryUpdate; the flag
      // set on it is what updatePlayersInjuredInNextMatch hands to dao.setPlayerInjured.
      val p = PlayerMatch(playerId)
      p.injuredNext = injured
      dao.updatePlayersInjuredInNextMatch(
        p,
        seriesId,
        teamNo
      )
    }
  }

  suspend fun getAllInjuredPlayersInNextMatch(
    seriesId: Long,
    teamNo: String
  ): List<String> =
    withContext(Dispatchers.IO) {
      // Passing true makes the helper run getInjuredPlayers; false would return an empty list
      // without a query.
      dao.getAllInjuredPlayersInNextMatch(
        seriesId,
        teamNo,
        true
      )
    }

  suspend fun getBatsmenAtCreaseInfo(
    inning: Inning,
    format: Format
  ): List<Player> {
    return withContext(Dispatchers.IO) {
      // If either batsman is unset or has no PlayerInfo the result is an empty list, never a
      // one-element list.
      val batsmen1 = inning.batsman1?.let { dao.getPlayerInfo(it) } ?: return@withContext emptyList()
      val batsmen2 = inning.batsman2?.let { dao.getPlayerInfo(it) } ?: return@withContext emptyList()

      listOf(
        dao.calculateFormatStats(
          inning.seriesId,
          batsmen1.id,
          format
        ),
        dao.calculateFormatStats(
          inning.seriesId,
          batsmen2.id,
          format
        )
      )
    }
  }


  /**
   * Returns the current inning stats of both batsmen at the crease, creating
   * empty stats for a batsman who has none yet.
   */
  suspend fun getBatsmenAtCreaseStats(inning: Inning): List<PlayerInningStats> {
    // batsman1!! and batsman2!! throw NullPointerException when either crease slot is unset, so
    // callers must fill both first.
    return withContext(Dispatchers.IO) {

      // Fetch each batsman's stats for this inning
      var statsP1 = dao.getInningStatsForPlayer(
        inning.seriesId,
        inning.matchNo,
        inning.inningNo,
        inning.batsman1!!
      )

      var statsP2 = dao.getInningStatsForPlayer(
        inning.seriesId,
        inning.matchNo,
        inning.inningNo,
        inning.batsman2!!
      )

      // Initialize statsP1 if it's null
      if (statsP1 == null) {
        // A batsman with no row for this inning gets fresh stats with empty batting and bowling
        // figures and the series match count as the seventh argument; nothing is stored by this
        // method.
        val totalMatches = dao.countMatchesByPlayer(
          inning.seriesId,
          inning.batsman1!!
        )
        statsP1 = PlayerInningStats(
          inning.seriesId,
          inning.matchNo,
          inning.inningNo,
          inning.batsman1!!,
          BattingStats(),
          BowlingStats(),
          totalMatches,
          null,
          null,
          null
        )
      }

      // Initialize statsP2 if it's null
      if (statsP2 == null) {
        // Same default for the second batsman, built independently, so either or both may be new.
        val totalMatches = dao.countMatchesByPlayer(
          inning.seriesId,
          inning.batsman2!!
        )
        statsP2 = PlayerInningStats(
          inning.seriesId,
          inning.matchNo,
          inning.inningNo,
          inning.batsman2!!,
          BattingStats(),
          BowlingStats(),
          totalMatches,
          null,
          null,
          null
        )
      }
      listOf(
        statsP1,
        statsP2
      )
    }
  }


  suspend fun getBatsmenPlayedInInning(
    seriesId: Long,
    matchNo: Int,
    inning: Int
  ): List<String> =
    withContext(Dispatchers.IO) {
      // Only rows with a batting order are used, sorted by that order, so names come out in
      // batting sequence.
      val inningsPlayers = dao.getPlayersPlayedInInningWithBattingStats(
        seriesId,
        matchNo.toLong(),
        inning
      )

      inningsPlayers.map {
        // An id without PlayerInfo maps to an empty string that the following filter removes, so
        // the list can be shorter than the inning rows.
        val player = dao.getPlayerInfo(it.playerId) ?: return@map ""
        player.name
      }.filter { it.isNotEmpty() }
    }

  suspend fun getBatsmenScores(inning: Inning): List<BatsmanScore> {
    val resultList = mutableListOf<BatsmanScore>()

    withContext(Dispatchers.IO) {
      // Rows of the inning that have a batting order, ascending; each keeps its batting stats for
      // the scorecard.
      val inningsPlayers = dao.getPlayersPlayedInInningWithBattingStats(
        inning.seriesId,
        inning.matchNo.toLong(),
        inning.inningNo
      )

      // Rows whose player has no PlayerInfo are skipped rather than shown without a name.
      inningsPlayers.forEach { stats ->
        val player = dao.getPlayerInfo(stats.playerId) ?: return@forEach
        resultList.add(
          BatsmanScore(
            stats.playerId,
            player.name,
            stats.battingStats
          )
        )
      }
    }

    return resultList
  }

  suspend fun getBowlersCompletedSpell(
    inning: Inning,
    numOfBalls: Int
  ): List<String> {
    val resultList = mutableListOf<String>()

    withContext(Dispatchers.IO) {
      // Rows with a bowling order and at least numOfBalls balls bowled, in bowling order; with
      // numOfBalls 24, a bowler on 18 balls is left out and one on 24 is kept.
      val bowlers = dao.getBowlersInInningByOrder(
        inning.seriesId,
        inning.matchNo.toLong(),
        inning.inningNo,
        numOfBalls
      )

      // The two bowlers of the current spell are excluded, so the list holds only other bowlers
      // who reached the ball count.
      bowlers.forEach { bowler ->
        if (bowler.playerId == inning.bowler1 || bowler.playerId == inning.bowler2) {
          return@forEach
        }
        val player = dao.getPlayerInfo(bowler.playerId) ?: return@forEach

        resultList.add(player.name)
      }
    }

    return resultList
  }

  suspend fun getBowlersInMatchByOrder(
    inning: Inning,
    bowlingOrder: Int,
    format: Format
  ): List<PlayerFormatStats> {
    return withContext(Dispatchers.IO) {

      // Rows whose bowling order is at least bowlingOrder, a missing order counting as 0; with
      // bowlingOrder 3, orders 3, 4 and 5 qualify and rows without an order do not.
      val bowlers =
        dao.getBowlersWithLatestStatsByOrderInInning(
          inning.bowlingTeam,
          inning.seriesId,
          inning.matchNo.toLong(),
          inning.inningNo,
          bowlingOrder
        )

      // Rows whose player has no PlayerInfo, or no stats for the format, are dropped by
      // mapNotNull.
      bowlers.mapNotNull { b ->
        val bowler = dao.getPlayerInfo(b.playerId) ?: return@mapNotNull null
        dao.getPlayerFormatStats(
          inning.seriesId,
          bowler.id,
          format
        )
      }
    }
  }

  /**
   * Returns the two bowlers of the current spell with their format stats.
   */
  suspend fun getBowlersInSpellInfo(
    inning: Inning,
    format: Format
  ): List<Player> {
    return withContext(Dispatchers.IO) {
      // Either bowler without PlayerInfo yields an empty list, so callers get both players or
      // none.
      val statsP1 = dao.getPlayerInfo(inning.bowler1) ?: return@withContext emptyList()
      val statsP2 = dao.getPlayerInfo(inning.bowler2) ?: return@withContext emptyList()

      listOf(
        dao.calculateFormatStats(
          inning.seriesId,
          statsP1.id,
          format
        ),
        dao.calculateFormatStats(
          inning.seriesId,
          statsP2.id,
          format
        )
      )
    }
  }

  /**
   * Returns the current inning stats of both bowlers in the spell, creating
   * empty stats for a bowler who has none yet.
   */
  suspend fun getBowlersInSpellStats(inning: Inning): List<PlayerInningStats> {
    return withContext(Dispatchers.IO) {

      // Fetch each bowler's stats for this inning
      val statsP1 = dao.getInningStatsForPlayer(
        inning.seriesId,
        inning.matchNo,
        inning.inningNo,
        inning.bowler1
      )
        ?: run {
          // A bowler with no row for this inning gets empty stats with the match count as the
          // eighth argument and the seventh null, the reverse of the batsmen's default above.
          val totalMatches = dao.countPlayerMatches(
            inning.seriesId,
            inning.bowler1
          )
          PlayerInningStats(
            inning.seriesId,
            inning.matchNo,
            inning.inningNo,
            inning.bowler1,
            BattingStats(),
            BowlingStats(),
            null,
            totalMatches,
            null,
            null
          )
        }

      val statsP2 = dao.getInningStatsForPlayer(
        inning.seriesId,
        inning.matchNo,
        inning.inningNo,
        inning.bowler2
      )
        ?: run {
          val totalMatches = dao.countPlayerMatches(
            inning.seriesId,
            inning.bowler2
          )
          PlayerInningStats(
            inning.seriesId,
            inning.matchNo,
            inning.inningNo,
            inning.bowler2,
            BattingStats(),
            BowlingStats(),
            null,
            totalMatches,
            null,
            null
          )
        }

      listOf(
        statsP1,
        statsP2
      )
    }
  }

  suspend fun getBowlersScores(inning: Inning): List<BowlerScore> {
    val resultList = mutableListOf<BowlerScore>()

    withContext(Dispatchers.IO) {
      // bowlingInning is the inning number itself, so this reads the same inning's rows, keeping
      // those with a bowling order in ascending order.
      val inningsBowlers = dao.getPlayersPlayedInInningWithBowlingStats(
        inning.seriesId,
        inning.matchNo.toLong(),
        inning.inningNo,
        inning.bowlingInning.toLong()
      )

      inningsBowlers.forEach { stats ->
        val player = dao.getPlayerInfo(stats.playerId) ?: return@forEach
        resultList.add(
          BowlerScore(
            stats.playerId,
            player.name,
            stats.bowlingStats
          )
        )
      }
    }

    return resultList
  }

  suspend fun getNextBatsman(
    seriesId: Long,
    matchNo: Int,
    inningNo: Int,
    team: String,
    batsman1: String,
    batsman2: String,
    format: Format
  ): String? {
    return withContext(Dispatchers.IO) {
      // The first list is scanned in its own order; the result is its first id that is neither in
      // the second list nor one of the two crease batsmen, or null when none is left.
      val dismissedPlayers = dao.getDismissedPlayerNames(
        seriesId,
        matchNo,
        team,
        format
      )
      val currentBatsmen = dao.getDismissedPlayers(
        seriesId,
        matchNo,
        inningNo
      )
      dismissedPlayers.firstOrNull {
        it !in currentBatsmen && it != batsman1 && it != batsman2
      }
    }
  }

  // Bowlers other than the two in the spell regain energy at the end of an over.
  suspend fun refreshAfterOver(inning: Inning, bowlerOne: String, bowlerTwo: String, energy: Int) {
    withContext(Dispatchers.IO) {
      // The job is built with this repository, the inning, both spell bowlers and the energy
      // value, and run directly inside the IO block.
      IncreaseBowlerEnergySuspend(this@PlayerRepo, inning, bowlerOne, bowlerTwo, energy, null).invokeSuspend(Unit)
    }
  }

  // --- Playing XI ---
  suspend fun getPlayersWithTeamIdInSeries(seriesId: Long, teamId: String): List<String> =
    withContext(Dispatchers.IO) { dao.getPlayersWithTeamIdInSeries(seriesId, teamId).map { it.playerId } }

  // Marks a squad player fit (false) or injured (true) for the series.
  suspend fun recordSeriesTeamStat(playerId: String, seriesId: Long, teamId: String, injured: Boolean) =
    setPlayerInjured(playerId, seriesId, teamId, injured)

  /**
   * Runs are the batting score of the series figures, 0 when the player has no batting row.
   */
  suspend fun getPlayerSeriesRuns(seriesId: Long, playerId: String): Int = getPlayerRunsInSeries(seriesId, playerId)

  /**
   * Wickets come from the bowling figures, 0 when the player has no bowling row.
   */
  suspend fun getPlayerSeriesWickets(seriesId: Long, playerId: String): Int = getPlayerWktsInSeries(seriesId, playerId)

  suspend fun removePlayerFromMatch(playerId: String, seriesId: Long, matchNo: Int) {
    withContext(Dispatchers.IO) {
      // The removal is done by a job given this repository and the series, match and player.
      RemovePlayerInMatchJob(this@PlayerRepo, playerId, seriesId, matchNo, null).invokeSuspend(Unit)
    }
  }

  suspend fun updateBattingOrder(playerId: String, battingOrder: Int) {
    withContext(Dispatchers.IO) {
      // The job receives the player and the new order and runs inside the IO block.
      PlayerBattingOrderUpdate(this@PlayerRepo, playerId, battingOrder, null).invokeSuspend(Unit)
    }
  }

  // Saves the inning stats of the batsmen at the crease; one without a batting order takes the next
  // (the scorecard and the career stats list the inning's batsmen by it).
  suspend fun updateBatsmenAtCreaseDB(inning: Inning, stats: List<PlayerInningStats>) {
    // The next free order is computed once, before the write, from the inning's current highest
    // batting order.
    val order = getNextBattingOrder(inning.seriesId, inning.matchNo, inning.inningNo)
    withContext(Dispatchers.IO) { UpdateBatsmenAtCreaseContinuation(order, stats, this@PlayerRepo, inning, null).invokeSuspend(Unit) }
  }

  // The same for the bowlers in the spell and their bowling order.
  suspend fun updateBolwersInSpellDB(inning: Inning, stats: List<PlayerInningStats>) {
    // Likewise the next free bowling order is taken from the inning's current highest one.
    val order = getNextBowlingOrder(inning.seriesId, inning.matchNo, inning.inningNo)
    withContext(Dispatchers.IO) { BowlerSpellOrderUpdate(order, stats, this@PlayerRepo, inning, null).invokeSuspend(Unit) }
  }

  // --- Batting Order ---
  suspend fun getNextBattingOrder(
    seriesId: Long,
    matchNo: Int,
    inningNo: Int
  ): Int {
    val order = withContext(Dispatchers.IO) {
      dao.getNewBattingOrder(
        seriesId,
        matchNo,
        inningNo
      )
    }
    // Example: orders 1, 2 and 3 already used give 4; an inning with no batting order yet gives 0
    // + 1 = 1.
    return order + 1 // Next available order is max + 1
  }

  // --- Bowling Order ---
  suspend fun getNextBowlingOrder(
    seriesId: Long,
    matchNo: Int,
    inningNo: Int
  ): Int {
    val order = withContext(Dispatchers.IO) {
      dao.getNewBowlingOrder(
        seriesId,
        matchNo,
        inningNo
      )
    }
    // Same rule for bowling orders: highest used plus one, or 1 for the first bowler.
    return order + 1 // Next available order is max + 1
  }

  // --- Ordered Batsmen ---
  suspend fun getOrderedBatsmenIdInMatch(
    seriesId: Long,
    matchNo: Int,
    bowlingTeam: String,
    format: Format
  ): List<String> =
    withContext(Dispatchers.IO) {
      // Rows from innings 1 to 4 that have a batting order, sorted by order, keeping each player's
      // first row, so a player's lowest order decides the position.
      val batsmen = dao.getOrderedBatsmenInMatch(
        seriesId,
        matchNo.toLong(),
        format
      )
      val team1 = batsmen.mapNotNull {
        dao.getPlayerInfo(it.playerId)
      }.filter {
        // Keeps players with a match entry for bowlingTeam who are not injured for the next match;
        // the injured list is read once per player.
        dao.hasPlayerMatch(seriesId, it.id, bowlingTeam) && it.id !in getAllInjuredPlayersInNextMatch(
          seriesId,
          bowlingTeam
        )
      }.map { it.id }
      team1
    }

  suspend fun getOrderedBatsmenInMatch(
    seriesId: Long,
    matchNo: Int,
    bowlingTeam: String,
    format: Format
  ): List<Player> =
    withContext(Dispatchers.IO) {
      val batsmen = dao.getOrderedBatsmenInMatch(
        seriesId,
        matchNo.toLong(),
        format
      )
      val team1 = batsmen.map {
        // Batsmen without PlayerInfo are dropped before the team and injury filter.
        dao.getPlayerInfo(it.playerId) ?: return@map null
      }.filterNotNull().filter {
        dao.hasPlayerMatch(seriesId, it.id, bowlingTeam) && it.id !in getAllInjuredPlayersInNextMatch(
          seriesId,
          bowlingTeam
        )
      }.map {
        // Surviving batsmen become Players with their format stats, in the order fixed above.
        dao.calculateFormatStats(
          seriesId,
          it.id,
          format
        )
      }
      team1
    }

  // --- Ordered Bowlers ---
  suspend fun getOrderedBowlersIdInMatch(
    seriesId: Long,
    matchNo: Int,
    battingTeam: String,
    format: Format
  ): List<String> =
    withContext(Dispatchers.IO) {
      // Candidate bowlers come from the match's players in their default bowling order.
      val bowlers = dao.getOrderedBowlersInMatch(
        seriesId,
        matchNo.toLong(),
        format
      )
      val team2 = bowlers.mapNotNull {
        dao.getPlayerInfo(it.playerId)
      }.filter {
        dao.hasPlayerMatch(seriesId, it.id, battingTeam) && it.id !in getAllInjuredPlayersInNextMatch(
          seriesId,
          battingTeam
        )
      }.map { it.id }.toSet()
      // toSet drops repeated ids while keeping first positions, since Kotlin sets keep insertion
      // order, and toList turns it back into a list.
      team2.toList()
    }

  suspend fun getOrderedBowlersInMatch(
    seriesId: Long,
    matchNo: Int,
    battingTeam: String,
    format: Format
  ): List<Player> =
    withContext(Dispatchers.IO) {
      val bowlers = dao.getOrderedBowlersInMatch(
        seriesId,
        matchNo.toLong(),
        format
      )
      // Map to get Player entity and filter by team
      val team2 = bowlers.mapNotNull {
        dao.getPlayerInfo(it.playerId)
      }.filter {
        dao.hasPlayerMatch(seriesId, it.id, battingTeam) && it.id !in getAllInjuredPlayersInNextMatch(
          seriesId,
          battingTeam
        )
      }.map {
        dao.calculateFormatStats(
          seriesId,
          it.id,
          format
        )
      }.toSet()
      // Here toSet removes Players that compare equal, again keeping the first position of each.
      team2.toList()
    }

  suspend fun getPlayerInfo(playerId: String): PlayerInfo? =
    withContext(Dispatchers.IO) {
      dao.getPlayerInfo(playerId)
    }

  suspend fun getPlayerOfMatch(
    seriesId: Long,
    matchNo: Int,
    team1: String,
    team2: Int
  ): PlayerPoints {
    return withContext(Dispatchers.IO) {
      // getPlayerOfMatchNew wraps one getPlayerPoints lookup in listOfNotNull, so this list has
      // zero or one entry.
      val champions = dao.getPlayerOfMatchNew(
        matchNo.toLong(),
        seriesId
      )
      // With a champion row for the match, the first one is the player of the match. Otherwise the
      // series top player for team1 is used.
      if (champions.isNotEmpty()) {
        champions.first()
      } else {
        // Otherwise fall back to the series' top player
        dao.getSeriesTopPlayerNew(seriesId, team1)
      }

    }
  }

  suspend fun getPlayerOfSeries(
    seriesId: Long,
    team1: Int
  ): PlayerPoints? {
    // Null when getPlayerOfSeriesNew returns no rows.
    var playerName: PlayerPoints? = null
    withContext(Dispatchers.IO) {
      // The top player is looked up only when the series has batting score rows; team1 is turned
      // into a string for the team lookup.
      val champions = dao.getPlayerOfSeriesNew(seriesId)
      if (champions.isNotEmpty()) {
        // getSeriesTopPlayerNew tries the team's top player first, then the series' top player.
        playerName = dao.getSeriesTopPlayerNew(seriesId, team1.toString())
      }
    }
    return playerName
  }

  // --- Helper for Stats/Non-Batsman Scores ---
  suspend fun getPlayerRunsInSeries(
    seriesId: Long,
    playerId: String
  ): Int {
    return withContext(Dispatchers.IO) {
      val stats = dao.getPlayerStatsBySeries(
        seriesId,
        playerId
      )
      // Both safe calls reach values that are never null, since getPlayerStatsBySeries always
      // returns figures; with no batting row the score is already 0.
      stats?.battingStat?.score ?: 0
    }
  }

  suspend fun getPlayerTeamOfSeason(
    team: String,
    seriesId: Long,
    format: Format
  ): String? {
    return withContext(Dispatchers.IO) {
      // The name from the first batting row in this format whose team matches, or null when none
      // does.
      dao.getPlayerSeriesTeam(
        seriesId,
        team,
        format
      )
    }
  }

  suspend fun getPlayerWktsInSeries(
    seriesId: Long,
    playerId: String
  ): Int {
    return withContext(Dispatchers.IO) {
      val stats = dao.getPlayerStatsBySeries(
        seriesId,
        playerId
      )
      // Wickets come from the bowling figures, 0 when the player has no bowling row.
      stats?.bowlingStat?.getWickets() ?: 0
    }
  }

  suspend fun getPlayersInfoStats(team: String, format: Format): Player? {
    return withContext(Dispatchers.IO) {
      // The team argument is looked up as a player id through getPlayerInfo; the two Format
      // arguments do not affect the lookup.
      dao.findPlayerByName(
        team,
        format.format,
        format.zone
      )?.let {
        // The series id 0 is not used, because calculateFormatStats passes only the player id and
        // format on.
        dao.calculateFormatStats(
          0,
          it.id,
          format
        )
      }
    }
  }

  suspend fun getPlayersPlayedInInning(seriesId: Long, matchNo: Int, inning: Int): List<PlayerInningStats> =
    withContext(Dispatchers.IO) {
      dao.getPlayersPlayedInInning(
        seriesId,
        matchNo.toLong(),
        inning
      )
    }


  // --- Dao and model forms used above, over the queries of PlayerStatsDao ---
  private val PlayerInfo.id: String get() = playerId
  /**
   * Lets the methods above read a Player's name straight from its info.
   */
  private val Player.name: String get() = info.name
  private val Player.batting: com.syrolio.clickcrick.model.BattingCareerStats get() = stats.battingCareerStats
  private val Player.bowling: com.syrolio.clickcrick.model.BowlingCareerStats get() = stats.bowlingCareerStats
  /**
   * Maps the average read by the season batting list onto averageBatting of the career stats.
   */
  private val com.syrolio.clickcrick.model.BattingCareerStats.adjsutedAverage: Double get() = averageBatting
  private val com.syrolio.clickcrick.model.BowlingCareerStats.adjustedEconomy: Double get() = economy
  private val Inning.bowlingTeam: String get() = teamBowling
  private val Inning.bowlingInning: Int get() = inningNo
  /**
   * Both this and zone return the Format itself, so findPlayerByName receives the same value
   * twice.
   */
  private val Format.format: Format get() = this
  private val Format.zone: Format get() = this

  /** A player's series figures: runs as the batting score, economy and wickets for bowling. */
  class SeriesStat(val score: Int, val economy: Double, private val wickets: Int) {
    /**
     * Wickets are private and exposed only through this getter.
     */
    fun getWickets(): Int = wickets
  }

  /**
   * Pairs the batting and bowling figures built by getPlayerStatsBySeries.
   */
  class PlayerSeriesStats(val battingStat: SeriesStat, val bowlingStat: SeriesStat)

  /** The injury flag of one player, as setPlayerInjured hands it to the dao. */
  class InjuryUpdate(val playerId: String) {
    /**
     * Starts false; setPlayerInjured sets it before the value reaches the dao.
     */
    var injuredNext: Boolean = false
  }

  /**
   * Shadows the model constructor only for one-argument calls; the three-argument PlayerMatch
   * still builds the model class.
   */
  private fun PlayerMatch(playerId: String) = InjuryUpdate(playerId)

  /**
   * seriesId is ignored; the Player is whatever getPlayerByName returns for the id and format.
   */
  private fun PlayerStatsDao.calculateFormatStats(seriesId: Long, playerId: String, format: Format): Player =
    getPlayerByName(playerId, format)

  /**
   * Null when no player is found for the id and format.
   */
  private fun PlayerStatsDao.getPlayerFormatStats(seriesId: Long, playerId: String, format: Format): PlayerFormatStats? =
    getPlayerByName(playerId, format)?.stats

  private fun PlayerStatsDao.findPlayerByName(name: String, format: Format, zone: Format): PlayerInfo? =
    getPlayerInfo(name)

  /**
   * Player ids of every row of the season batting scores for the series.
   */
  private fun PlayerStatsDao.getUniqueBattersInSeasonSeries(seriesId: Long) =
    getAllBatsmanSeriesScores(seriesId).map { it.playerId }

  private fun PlayerStatsDao.getUniqueBowlersInSeasonSeries(seriesId: Long) =
    getBowlerSeriesTotals(seriesId).map { it.playerId }

  private fun PlayerStatsDao.getUniqueBattersInSeries(seriesId: Long) =
    getBatsmanSeriesScores(seriesId).map { it.playerId }

  private fun PlayerStatsDao.getUniqueBattersInSeriesKnockout(seriesId: Long) =
    getBatsmanKnockoutScores(seriesId).map { it.playerId }

  private fun PlayerStatsDao.getUniqueBowlersInSeries(seriesId: Long) =
    getBowlerSeriesStats(seriesId).map { it.playerId }

  private fun PlayerStatsDao.getUniqueBowlersInSeriesKnockout(seriesId: Long) =
    getBowlerKnockoutScores(seriesId).map { it.playerId }

  /**
   * Reuses the series batting rows and keeps only those whose team equals the given team.
   */
  private fun PlayerStatsDao.getUniqueTeamBattersInSeries(seriesId: Long, team: String) =
    getBatsmanSeriesScores(seriesId).filter { it.team == team }.map { it.playerId }

  /**
   * The bowling counterpart, filtered by the team of each row.
   */
  private fun PlayerStatsDao.getUniqueTeamBowlersInSeries(seriesId: Long, team: String) =
    getBowlerSeriesStats(seriesId).filter { it.team == team }.map { it.playerId }

  private fun PlayerStatsDao.getPlayerStatsBySeries(seriesId: Long, playerId: String): PlayerSeriesStats {
    val batting = getBatsmanScoresForPlayer(seriesId, playerId).firstOrNull()
    val bowling = getBowlerScoresForPlayer(seriesId, playerId).firstOrNull()
    // Economy is runs per six balls: 30 runs in 24 balls gives 30 * 6.0 / 24 = 7.5; with no row or
    // zero balls it is 0.0, avoiding a division by zero.
    val economy = if (bowling != null && bowling.ballsBowled > 0) bowling.runsGiven * 6.0 / bowling.ballsBowled else 0.0
    val runs = batting?.runsScored ?: 0
    val wickets = bowling?.wicketsTaken ?: 0
    // The batting SeriesStat carries runs as its score; the bowling one carries wickets both as
    // its score and through getWickets.
    return PlayerSeriesStats(SeriesStat(runs, 0.0, 0), SeriesStat(wickets, economy, wickets))
  }

  private fun PlayerStatsDao.getPlayerSeriesStats(seriesId: Long, playerId: String) =
    getPlayerStatsBySeries(seriesId, playerId)

  private fun PlayerStatsDao.getPlayerIdsByTeamIdInMatch(seriesId: Long, matchNo: Int, team: String) =
    getPlayerIdsByTeam(seriesId, matchNo, team)

  /**
   * Returns every occurrence of playerId in the injured list, so an empty list means not injured.
   */
  private fun PlayerStatsDao.isPlayersInjuredInNextMatch(seriesId: Long, playerId: String, teamId: String) =
    getInjuredPlayers(seriesId, teamId).filter { it == playerId }

  private fun PlayerStatsDao.getAllInjuredPlayersInNextMatch(seriesId: Long, teamId: String, injured: Boolean) =
    if (injured) getInjuredPlayers(seriesId, teamId) else emptyList()

  private fun PlayerStatsDao.updatePlayersInjuredInNextMatch(p: InjuryUpdate, seriesId: Long, teamId: String) =
    setPlayerInjured(p.playerId, seriesId, teamId, p.injuredNext)

  // One Firestore query per batch of team ids; it stores the players it reads.
  private suspend fun PlayerStatsDao.processPlayersBatch(batch: List<String>, seriesId: Long, seriesType: String, format: Format) =
    playersInSeriesWriteTask(this@PlayerRepo, seriesType, seriesId, format, batch)

  /**
   * Narrows the Long match number to Int for getInningStats.
   */
  private fun PlayerStatsDao.inningStats(seriesId: Long, matchNo: Long, inningNo: Int) =
    getInningStats(seriesId, matchNo.toInt(), inningNo)

  private fun PlayerStatsDao.getPlayersPlayedInInning(seriesId: Long, matchNo: Long, inningNo: Int) =
    inningStats(seriesId, matchNo, inningNo)

  /**
   * Drops rows without a batting order and sorts the rest ascending.
   */
  private fun PlayerStatsDao.getPlayersPlayedInInningWithBattingStats(seriesId: Long, matchNo: Long, inningNo: Int) =
    inningStats(seriesId, matchNo, inningNo).filter { it.battingOrder != null }.sortedBy { it.battingOrder }

  /**
   * The inning read is bowlingInning, not inningNo; rows without a bowling order are dropped.
   */
  private fun PlayerStatsDao.getPlayersPlayedInInningWithBowlingStats(seriesId: Long, matchNo: Long, inningNo: Int, bowlingInning: Long) =
    inningStats(seriesId, matchNo, bowlingInning.toInt()).filter { it.bowlingOrder != null }.sortedBy { it.bowlingOrder }

  /**
   * Both conditions must hold: a bowling order and at least numOfBalls balls bowled.
   */
  private fun PlayerStatsDao.getBowlersInInningByOrder(seriesId: Long, matchNo: Long, inningNo: Int, numOfBalls: Int) =
    inningStats(seriesId, matchNo, inningNo).filter { it.bowlingOrder != null && it.bowlingStats.ballsBowled >= numOfBalls }
      .sortedBy { it.bowlingOrder }

  private fun PlayerStatsDao.getBowlersWithLatestStatsByOrderInInning(team: String, seriesId: Long, matchNo: Long, inningNo: Int, bowlingOrder: Int) =
    inningStats(seriesId, matchNo, inningNo).filter { (it.bowlingOrder ?: 0) >= bowlingOrder }.sortedBy { it.bowlingOrder }

  /**
   * Highest batting order in the inning, or 0 when no row has one.
   */
  private fun PlayerStatsDao.getNewBattingOrder(seriesId: Long, matchNo: Int, inningNo: Int): Int =
    getInningStats(seriesId, matchNo, inningNo).mapNotNull { it.battingOrder }.maxOrNull() ?: 0

  /**
   * Highest bowling order in the inning, or 0 when no row has one.
   */
  private fun PlayerStatsDao.getNewBowlingOrder(seriesId: Long, matchNo: Int, inningNo: Int): Int =
    getInningStats(seriesId, matchNo, inningNo).mapNotNull { it.bowlingOrder }.maxOrNull() ?: 0

  // The batsmen of a match, over all its innings, in their order.
  private fun PlayerStatsDao.getOrderedBatsmenInMatch(seriesId: Long, matchNo: Long, format: Format) =
    (1..4).flatMap { inningStats(seriesId, matchNo, it) }.filter { it.battingOrder != null }
      .sortedBy { it.battingOrder }.distinctBy { it.playerId }

  // A match's bowlers: its players (both sides; the callers keep one), those yet to bowl included, in their
  // default bowling order.
  private fun PlayerStatsDao.getOrderedBowlersInMatch(seriesId: Long, matchNo: Long, format: Format) =
    getPlayerIdsInMatchByBowlingOrder(seriesId, matchNo.toInt(), format).mapNotNull { getPlayerInfo(it) }

  private fun PlayerStatsDao.countPlayerMatches(seriesId: Long, playerId: String) =
    countMatchesByPlayer(seriesId, playerId)

  /**
   * At most one entry, since a null points result is dropped by listOfNotNull.
   */
  private fun PlayerStatsDao.getPlayerOfMatchNew(matchNo: Long, seriesId: Long) =
    listOfNotNull(getPlayerPoints(seriesId, matchNo.toInt()))

  private fun PlayerStatsDao.getPlayerOfSeriesNew(seriesId: Long) =
    getAllBatsmanSeriesScores(seriesId)

  // The top player of the team, else of the whole series.
  private fun PlayerStatsDao.getSeriesTopPlayerNew(seriesId: Long, team: String): PlayerPoints =
    getSeriesTopPlayer(seriesId, team) ?: getSeriesTopPlayer(seriesId)

  /**
   * Reads the batting stats of the series in this format and returns the name of the first row for
   * the team.
   */
  private fun PlayerStatsDao.getPlayerSeriesTeam(seriesId: Long, team: String, format: Format) =
    getBatsmanStatsByFormat(seriesId, format).firstOrNull { it.team == team }?.name
}
