package com.syrolio.clickcrick.database;

import androidx.room.InvalidationTracker;

import app.dao.BallDao;
import app.dao.BallDaoImpl;
import app.dao.CareerPlayerFormatStatsDaoImpl;
import app.dao.CareerRecordDaoImpl;
import app.dao.CareerStatsDao;
import app.dao.CollectiblesDao;
import app.dao.CollectiblesDaoImpl;
import app.dao.InningDao;
import app.dao.InningDao2;
import app.dao.MatchDao;
import app.dao.MatchDaoImpl;
import dao.PlaceholderDao;
import app.dao.PlaceholderDaoImpl;
import app.dao.PlayerDaoImpl;
import app.dao.PlayerStatsDao;
import app.dao.SeriesDao;
import app.dao.SeriesDaoImpl;
import app.dao.SeriesScoreDao;
import dao.SeriesSlotDao;
import app.dao.TeamDao;
import app.dao.TeamDaoImpl;
import app.dao.TrophyDao;
import app.dao.TrophyDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.UserTrophyDao;
import app.dao.UserTrophyDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Builds the open callback and open helper for this schema, lists the tables for change tracking,
 * and hands out one lazily built instance per DAO. The foreign-key sets below are raw HashSet
 * values, which is why unchecked warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDatabase_Impl extends GameDatabase {
  // Each DAO field is volatile so that the unlocked null check in its accessor sees a fully built
  // instance written by another thread. Every field starts null and is filled on its first
  // request.
  public volatile SeriesDao _seriesDao;

  public volatile MatchDao _matchDao;

  public volatile InningDao _inningDao;

  public volatile PlayerStatsDao _playerStatsDao;

  public volatile TeamDao _teamDao;

  public volatile BallDao _ballDao;

  public volatile PlaceholderDao _aggressionDao;

  public volatile UserDao _careerDao;

  public volatile UserTrophyDao _careerSlotDao;

  public volatile TrophyDao _trophyDao;

  public volatile CollectiblesDao _collectiblesDao;

  public volatile CareerStatsDao _careerStatsDao;

  public volatile SeriesScoreDao _purchasedTrophyDao;

  // Builds the open callback and asks configuration.a for the helper. A null configuration.b makes
  // this throw IllegalArgumentException. configuration.c is passed on as given, null included.
  @Override
  public k1.c_2 d(h1.o_2 configuration) {
    // The first string after the callback body is the same literal that a() writes into
    // room_master_table. A schema change must update both together, or the stored hash and the
    // expected one no longer agree.
    final h1.y_2 _openCallback = new h1.y_2(configuration, new h1.y_2.a_2(79) {
      // Creates every table and stores the schema identity hash.
      @Override
      public void a(k1.a_2 _db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already holds a table
        // of the same name keeps the old table and its columns. Only the shape check in g()
        // catches such a leftover. With AUTOINCREMENT, SQLite never reuses a seriesId, even after
        // the highest row is deleted, and an insert with a null seriesId gets the next id.
        _db.V("CREATE TABLE IF NOT EXISTS `Series` (`seriesId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `seriesType` TEXT NOT NULL, `format` TEXT NOT NULL, `hostCountry` TEXT, `matchesTotal` INTEGER NOT NULL, `groupRounds` INTEGER NOT NULL, `matchesPlayed` INTEGER NOT NULL, `userTeam` TEXT, `isFinished` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `isLeague` INTEGER NOT NULL, `isWomen` INTEGER NOT NULL, `isTournament` INTEGER NOT NULL, `isBilateral` INTEGER NOT NULL, `achievementTournamentWon` TEXT NOT NULL, `leagueNationality` TEXT NOT NULL, `order` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `tournamentId` TEXT NOT NULL, `hostCountryImgUrl` TEXT NOT NULL, `startTs` INTEGER NOT NULL, `slotNumber` INTEGER NOT NULL, `coinsPerMatchWin` INTEGER NOT NULL, `coinsPerSeriesWin` INTEGER NOT NULL, `coinsToEnter` INTEGER NOT NULL, `isChallenge` INTEGER NOT NULL, `fastest100` TEXT NOT NULL, `fastest50` TEXT NOT NULL, `highestBatsmanScoreInning` TEXT NOT NULL, `highestTeamTotal` TEXT NOT NULL, `lowestOppTeamTotal` TEXT NOT NULL, `mostBowlingWicketsInning` TEXT NOT NULL, `trophiesWon` TEXT NOT NULL)");
        // A match is keyed by its series and its number, so matchNo only has to be unique within
        // one seriesId.
        _db.V("CREATE TABLE IF NOT EXISTS `Matches` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `venue` TEXT NOT NULL, `team1` TEXT NOT NULL, `team2` TEXT NOT NULL, `teamBattingFirst` TEXT, `inningsTotal` INTEGER NOT NULL, `inningsPlayed` INTEGER NOT NULL, `format` TEXT NOT NULL, `teamWinner` TEXT, `matchResultText` TEXT, `isMatchStarted` INTEGER NOT NULL, `isMatchFinished` INTEGER NOT NULL, `isKnockoutMatch` INTEGER NOT NULL, `knockoutMatchType` TEXT NOT NULL, `pitch` TEXT NOT NULL, `weather` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSimulatedMatch` INTEGER NOT NULL, `isMatchReplayed` INTEGER NOT NULL, `isAiVsAi` INTEGER NOT NULL, `matchStartTs` INTEGER NOT NULL, `energyBottlesConsumed` INTEGER NOT NULL, `drsUsed` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`))");
        // Innings extend the match key with inningNo, so each (seriesId, matchNo, inningNo) holds
        // at most one row.
        _db.V("CREATE TABLE IF NOT EXISTS `Inning` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `batsman1` TEXT NOT NULL, `batsman2` TEXT NOT NULL, `batsmanOnStrike` INTEGER NOT NULL, `bowler1` TEXT NOT NULL, `bowler2` TEXT NOT NULL, `currentBowler` INTEGER NOT NULL, `teamBatting` TEXT NOT NULL, `teamBowling` TEXT NOT NULL, `isFinished` INTEGER NOT NULL, `ballLife` INTEGER NOT NULL, `userTeamAggression` TEXT NOT NULL, `oppTeamAggression` TEXT NOT NULL, `isFollowOnEnforced` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `runs` INTEGER NOT NULL, `wickets` INTEGER NOT NULL, `balls` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`, `inningNo`))");
        _db.V("CREATE TABLE IF NOT EXISTS `Team` (`teamId` TEXT NOT NULL, `shortName` TEXT NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, `imgUrl` TEXT, PRIMARY KEY(`teamId`))");
        _db.V("CREATE TABLE IF NOT EXISTS `PlayerInfo` (`playerId` TEXT NOT NULL, `name` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `battingStyle` TEXT NOT NULL, `bowlingStyle` TEXT NOT NULL, `nationality` TEXT NOT NULL, `battingAggressionPreference` TEXT NOT NULL, PRIMARY KEY(`playerId`))");
        // A team appears at most once per series. groupId has no NOT NULL, so it may be null.
        _db.V("CREATE TABLE IF NOT EXISTS `TeamSeries` (`teamId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `groupId` INTEGER, PRIMARY KEY(`teamId`, `seriesId`))");
        // The key is (playerId, seriesId) and teamId is a plain column, so a player sits in
        // exactly one team within a given series.
        _db.V("CREATE TABLE IF NOT EXISTS `PlayerTeamSeries` (`playerId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `teamId` TEXT NOT NULL, `teamSelectionPriority` INTEGER NOT NULL, `isInjured` INTEGER NOT NULL, PRIMARY KEY(`playerId`, `seriesId`))");
        _db.V("CREATE TABLE IF NOT EXISTS `PlayerMatch` (`playerId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, PRIMARY KEY(`playerId`, `seriesId`, `matchNo`))");
        // playerId is listed fourth among the columns but comes first in the key. g() gives it key
        // position 1 to follow the PRIMARY KEY clause, not the column order.
        _db.V("CREATE TABLE IF NOT EXISTS `PlayerInningStats` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `seriesRuns` INTEGER, `seriesWickets` INTEGER, `battingOrder` INTEGER, `bowlingOrder` INTEGER, `energyLevel` INTEGER NOT NULL, `runsScored` INTEGER NOT NULL, `ballsFaced` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `dismissalTypeText` TEXT NOT NULL, `numFours` INTEGER NOT NULL, `numSixes` INTEGER NOT NULL, `wicketsTaken` INTEGER NOT NULL, `runsGiven` INTEGER NOT NULL, `ballsBowled` INTEGER NOT NULL, PRIMARY KEY(`playerId`, `seriesId`, `matchNo`, `inningNo`))");
        // The key order is ballNo, overNo, seriesId, matchNo, inningNo, and g() numbers these 1 to
        // 5 in that order. Reordering the key here means renumbering there too.
        _db.V("CREATE TABLE IF NOT EXISTS `Ball` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `overNo` INTEGER NOT NULL, `ballNo` INTEGER NOT NULL, `bowlerId` TEXT NOT NULL, `batsmanId` TEXT NOT NULL, `totalRuns` INTEGER NOT NULL, `playerDismissed` INTEGER NOT NULL, `scoreSnapshot` INTEGER NOT NULL, `batsmanRuns` INTEGER NOT NULL, `wideRuns` INTEGER NOT NULL, `byeRuns` INTEGER NOT NULL, `legbyeRuns` INTEGER NOT NULL, `noballRuns` INTEGER NOT NULL, `penaltyRuns` INTEGER NOT NULL, `extraRuns` INTEGER NOT NULL, `dismissalKind` INTEGER, `fielderId` INTEGER, `dismissalType` TEXT, `isFreeHit` INTEGER NOT NULL, PRIMARY KEY(`ballNo`, `overNo`, `seriesId`, `matchNo`, `inningNo`))");
        // One row per (playerFor, playerAgainst) pair within an inning. A second row for the same
        // pair in the same inning breaks the key.
        _db.V("CREATE TABLE IF NOT EXISTS `AggressionMapping` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `playerFor` TEXT NOT NULL, `playerAgainst` TEXT NOT NULL, `teamFor` TEXT NOT NULL, `aggressionLevel` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`, `inningNo`, `playerFor`, `playerAgainst`))");
        _db.V("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.V("CREATE TABLE IF NOT EXISTS `PlayerFormatStats` (`pId` TEXT NOT NULL, `format` TEXT NOT NULL, `battingRank` INTEGER NOT NULL, `bowlingRank` INTEGER NOT NULL, `defaultBattingOrder` INTEGER NOT NULL, `defaultBowlingOrder` INTEGER NOT NULL, `inningsBatting` INTEGER NOT NULL, `runs` INTEGER NOT NULL, `averageBatting` REAL NOT NULL, `strikeRateBatting` REAL NOT NULL, `rate4s` REAL NOT NULL, `rate6s` REAL NOT NULL, `rateDismissal` REAL NOT NULL, `inningsBowling` INTEGER NOT NULL, `wickets` INTEGER NOT NULL, `economy` REAL NOT NULL, `strikeRateBowling` REAL NOT NULL, `averageBowling` REAL NOT NULL, PRIMARY KEY(`pId`, `format`))");
        // One row per seriesType.
        _db.V("CREATE TABLE IF NOT EXISTS `UserTrophy` (`seriesType` TEXT NOT NULL, `timesPlayed` INTEGER NOT NULL, `timesWon` INTEGER NOT NULL, `tournamentId` TEXT NOT NULL, PRIMARY KEY(`seriesType`))");
        // The table holds only its key, so a seriesType is either present or absent.
        _db.V("CREATE TABLE IF NOT EXISTS `PurchasedTrophy` (`seriesType` TEXT NOT NULL, PRIMARY KEY(`seriesType`))");
        _db.V("CREATE TABLE IF NOT EXISTS `Collectibles` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `energyDrinks` INTEGER NOT NULL, `medicalKits` INTEGER NOT NULL, `lastCoinsAdInvocation` INTEGER NOT NULL, `followedOnInstagram` INTEGER NOT NULL, `sharedOnWhatsapp` INTEGER NOT NULL, `ratedOnPlayStore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per slot, player and format.
        _db.V("CREATE TABLE IF NOT EXISTS `CareerPlayerFormatStats` (`slotNumber` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `format` TEXT NOT NULL, `battingInnings` INTEGER NOT NULL, `bowlingInnings` INTEGER NOT NULL, `runsScored` INTEGER NOT NULL, `ballsFaced` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `dismissalTypeText` TEXT NOT NULL, `numFours` INTEGER NOT NULL, `numSixes` INTEGER NOT NULL, `wicketsTaken` INTEGER NOT NULL, `runsGiven` INTEGER NOT NULL, `ballsBowled` INTEGER NOT NULL, PRIMARY KEY(`slotNumber`, `playerId`, `format`))");
        // recordId is declared NOT NULL here, unlike seriesId in Series. g() mirrors this with
        // true for recordId and false for seriesId.
        _db.V("CREATE TABLE IF NOT EXISTS `CareerRecordScores` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slotNumber` INTEGER NOT NULL, `recordType` TEXT NOT NULL, `format` TEXT NOT NULL, `score` INTEGER NOT NULL, `name` TEXT NOT NULL, `teamId` TEXT NOT NULL, `info` TEXT NOT NULL)");
        // room_master_table is missing from both the drop list in b() and the tracked list in c(),
        // so it survives a drop of every entity table.
        _db.V("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. Running creation again overwrites
        // the hash instead of adding a second row.
        _db.V("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89ca71a69a44136da81042ce14224730')");
      }

      // Drops every table.
      @Override
      public void b(k1.a_2 _db) {
        // IF EXISTS lets this run on a partly created file without failing on a missing table. No
        // table declares a foreign key, so the drop order is not constrained.
        _db.V("DROP TABLE IF EXISTS `Series`");
        _db.V("DROP TABLE IF EXISTS `Matches`");
        _db.V("DROP TABLE IF EXISTS `Inning`");
        _db.V("DROP TABLE IF EXISTS `Team`");
        _db.V("DROP TABLE IF EXISTS `PlayerInfo`");
        _db.V("DROP TABLE IF EXISTS `TeamSeries`");
        _db.V("DROP TABLE IF EXISTS `PlayerTeamSeries`");
        _db.V("DROP TABLE IF EXISTS `PlayerMatch`");
        _db.V("DROP TABLE IF EXISTS `PlayerInningStats`");
        _db.V("DROP TABLE IF EXISTS `Ball`");
        _db.V("DROP TABLE IF EXISTS `AggressionMapping`");
        _db.V("DROP TABLE IF EXISTS `User`");
        _db.V("DROP TABLE IF EXISTS `PlayerFormatStats`");
        _db.V("DROP TABLE IF EXISTS `UserTrophy`");
        _db.V("DROP TABLE IF EXISTS `PurchasedTrophy`");
        _db.V("DROP TABLE IF EXISTS `Collectibles`");
        _db.V("DROP TABLE IF EXISTS `CareerPlayerFormatStats`");
        _db.V("DROP TABLE IF EXISTS `CareerRecordScores`");
        if (GameDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = GameDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(GameDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void c(k1.a_2 _db) {
        // g may be null, which skips the loop. The size is read once before the loop, so entries
        // added while it runs are never visited, and removing entries mid-loop makes get throw
        // IndexOutOfBoundsException.
        if (GameDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = GameDatabase_Impl.this.g.size(); _i < _size; _i++) {
            GameDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public void d(k1.a_2 _db) {
        // Field a is set before k and the callbacks run, so all of them see this handle already
        // stored.
        GameDatabase_Impl.this.a = _db;
        GameDatabase_Impl.this.k(_db);
        if (GameDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = GameDatabase_Impl.this.g.size(); _i < _size; _i++) {
            GameDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e(k1.a_2 _db) {
      }

      @Override
      public void f(k1.a_2 _db) {
        j1.c_2.a(_db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public h1.y_2.b_2 g(k1.a_2 _db) {
        // The third argument of each expected column follows NOT NULL in the CREATE statement. The
        // fourth is the column's place in the PRIMARY KEY clause, with 0 for a non-key column.
        // seriesId gets false and 1 because its statement has no NOT NULL. The capacity 35 equals
        // the column count.
        final HashMap<String, j1.d_2.a_2> _columnsSeries = new HashMap<String, j1.d_2.a_2>(35);
        _columnsSeries.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", false, 1, null, 1));
        _columnsSeries.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSeries.put("seriesType", new j1.d_2.a_2("seriesType", "TEXT", true, 0, null, 1));
        _columnsSeries.put("format", new j1.d_2.a_2("format", "TEXT", true, 0, null, 1));
        _columnsSeries.put("hostCountry", new j1.d_2.a_2("hostCountry", "TEXT", false, 0, null, 1));
        _columnsSeries.put("matchesTotal", new j1.d_2.a_2("matchesTotal", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("groupRounds", new j1.d_2.a_2("groupRounds", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("matchesPlayed", new j1.d_2.a_2("matchesPlayed", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("userTeam", new j1.d_2.a_2("userTeam", "TEXT", false, 0, null, 1));
        _columnsSeries.put("isFinished", new j1.d_2.a_2("isFinished", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("createdAt", new j1.d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isStarted", new j1.d_2.a_2("isStarted", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isLeague", new j1.d_2.a_2("isLeague", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isWomen", new j1.d_2.a_2("isWomen", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isTournament", new j1.d_2.a_2("isTournament", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isBilateral", new j1.d_2.a_2("isBilateral", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("achievementTournamentWon", new j1.d_2.a_2("achievementTournamentWon", "TEXT", true, 0, null, 1));
        _columnsSeries.put("leagueNationality", new j1.d_2.a_2("leagueNationality", "TEXT", true, 0, null, 1));
        _columnsSeries.put("order", new j1.d_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("difficulty", new j1.d_2.a_2("difficulty", "TEXT", true, 0, null, 1));
        _columnsSeries.put("tournamentId", new j1.d_2.a_2("tournamentId", "TEXT", true, 0, null, 1));
        _columnsSeries.put("hostCountryImgUrl", new j1.d_2.a_2("hostCountryImgUrl", "TEXT", true, 0, null, 1));
        _columnsSeries.put("startTs", new j1.d_2.a_2("startTs", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("slotNumber", new j1.d_2.a_2("slotNumber", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("coinsPerMatchWin", new j1.d_2.a_2("coinsPerMatchWin", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("coinsPerSeriesWin", new j1.d_2.a_2("coinsPerSeriesWin", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("coinsToEnter", new j1.d_2.a_2("coinsToEnter", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isChallenge", new j1.d_2.a_2("isChallenge", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("fastest100", new j1.d_2.a_2("fastest100", "TEXT", true, 0, null, 1));
        _columnsSeries.put("fastest50", new j1.d_2.a_2("fastest50", "TEXT", true, 0, null, 1));
        _columnsSeries.put("highestBatsmanScoreInning", new j1.d_2.a_2("highestBatsmanScoreInning", "TEXT", true, 0, null, 1));
        _columnsSeries.put("highestTeamTotal", new j1.d_2.a_2("highestTeamTotal", "TEXT", true, 0, null, 1));
        _columnsSeries.put("lowestOppTeamTotal", new j1.d_2.a_2("lowestOppTeamTotal", "TEXT", true, 0, null, 1));
        _columnsSeries.put("mostBowlingWicketsInning", new j1.d_2.a_2("mostBowlingWicketsInning", "TEXT", true, 0, null, 1));
        _columnsSeries.put("trophiesWon", new j1.d_2.a_2("trophiesWon", "TEXT", true, 0, null, 1));
        // No table expects any foreign key or index, matching the CREATE statements, which declare
        // none.
        final HashSet _foreignKeysSeries = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesSeries = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoSeries = new j1.d_2("Series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final j1.d_2 _existingSeries = j1.d_2.a(_db, "Series");
        // The check returns at the first table that differs, so the message names only that table,
        // even if later tables differ as well.
        if (!_infoSeries.equals(_existingSeries)) {
          // The message places the expected shape beside the shape read from the file, under the
          // table name and its model class.
          return new h1.y_2.b_2(false, "Series(com.syrolio.clickcrick.model.Series).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // Key positions 1 and 2 follow PRIMARY KEY(seriesId, matchNo). teamBattingFirst,
        // teamWinner and matchResultText are the only nullable columns, matching the three
        // declared without NOT NULL.
        final HashMap<String, j1.d_2.a_2> _columnsMatches = new HashMap<String, j1.d_2.a_2>(24);
        _columnsMatches.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 1, null, 1));
        _columnsMatches.put("matchNo", new j1.d_2.a_2("matchNo", "INTEGER", true, 2, null, 1));
        _columnsMatches.put("venue", new j1.d_2.a_2("venue", "TEXT", true, 0, null, 1));
        _columnsMatches.put("team1", new j1.d_2.a_2("team1", "TEXT", true, 0, null, 1));
        _columnsMatches.put("team2", new j1.d_2.a_2("team2", "TEXT", true, 0, null, 1));
        _columnsMatches.put("teamBattingFirst", new j1.d_2.a_2("teamBattingFirst", "TEXT", false, 0, null, 1));
        _columnsMatches.put("inningsTotal", new j1.d_2.a_2("inningsTotal", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("inningsPlayed", new j1.d_2.a_2("inningsPlayed", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("format", new j1.d_2.a_2("format", "TEXT", true, 0, null, 1));
        _columnsMatches.put("teamWinner", new j1.d_2.a_2("teamWinner", "TEXT", false, 0, null, 1));
        _columnsMatches.put("matchResultText", new j1.d_2.a_2("matchResultText", "TEXT", false, 0, null, 1));
        _columnsMatches.put("isMatchStarted", new j1.d_2.a_2("isMatchStarted", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isMatchFinished", new j1.d_2.a_2("isMatchFinished", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isKnockoutMatch", new j1.d_2.a_2("isKnockoutMatch", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("knockoutMatchType", new j1.d_2.a_2("knockoutMatchType", "TEXT", true, 0, null, 1));
        _columnsMatches.put("pitch", new j1.d_2.a_2("pitch", "TEXT", true, 0, null, 1));
        _columnsMatches.put("weather", new j1.d_2.a_2("weather", "TEXT", true, 0, null, 1));
        _columnsMatches.put("createdAt", new j1.d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isSimulatedMatch", new j1.d_2.a_2("isSimulatedMatch", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isMatchReplayed", new j1.d_2.a_2("isMatchReplayed", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isAiVsAi", new j1.d_2.a_2("isAiVsAi", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("matchStartTs", new j1.d_2.a_2("matchStartTs", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("energyBottlesConsumed", new j1.d_2.a_2("energyBottlesConsumed", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("drsUsed", new j1.d_2.a_2("drsUsed", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMatches = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesMatches = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoMatches = new j1.d_2("Matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
        final j1.d_2 _existingMatches = j1.d_2.a(_db, "Matches");
        if (!_infoMatches.equals(_existingMatches)) {
          return new h1.y_2.b_2(false, "Matches(com.syrolio.clickcrick.model.Match).\n"
                  + " Expected:\n" + _infoMatches + "\n"
                  + " Found:\n" + _existingMatches);
        }
        // Positions 1 to 3 follow PRIMARY KEY(seriesId, matchNo, inningNo), and every column is
        // not-null.
        final HashMap<String, j1.d_2.a_2> _columnsInning = new HashMap<String, j1.d_2.a_2>(20);
        _columnsInning.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 1, null, 1));
        _columnsInning.put("matchNo", new j1.d_2.a_2("matchNo", "INTEGER", true, 2, null, 1));
        _columnsInning.put("inningNo", new j1.d_2.a_2("inningNo", "INTEGER", true, 3, null, 1));
        _columnsInning.put("batsman1", new j1.d_2.a_2("batsman1", "TEXT", true, 0, null, 1));
        _columnsInning.put("batsman2", new j1.d_2.a_2("batsman2", "TEXT", true, 0, null, 1));
        _columnsInning.put("batsmanOnStrike", new j1.d_2.a_2("batsmanOnStrike", "INTEGER", true, 0, null, 1));
        _columnsInning.put("bowler1", new j1.d_2.a_2("bowler1", "TEXT", true, 0, null, 1));
        _columnsInning.put("bowler2", new j1.d_2.a_2("bowler2", "TEXT", true, 0, null, 1));
        _columnsInning.put("currentBowler", new j1.d_2.a_2("currentBowler", "INTEGER", true, 0, null, 1));
        _columnsInning.put("teamBatting", new j1.d_2.a_2("teamBatting", "TEXT", true, 0, null, 1));
        _columnsInning.put("teamBowling", new j1.d_2.a_2("teamBowling", "TEXT", true, 0, null, 1));
        _columnsInning.put("isFinished", new j1.d_2.a_2("isFinished", "INTEGER", true, 0, null, 1));
        _columnsInning.put("ballLife", new j1.d_2.a_2("ballLife", "INTEGER", true, 0, null, 1));
        _columnsInning.put("userTeamAggression", new j1.d_2.a_2("userTeamAggression", "TEXT", true, 0, null, 1));
        _columnsInning.put("oppTeamAggression", new j1.d_2.a_2("oppTeamAggression", "TEXT", true, 0, null, 1));
        _columnsInning.put("isFollowOnEnforced", new j1.d_2.a_2("isFollowOnEnforced", "INTEGER", true, 0, null, 1));
        _columnsInning.put("createdAt", new j1.d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsInning.put("runs", new j1.d_2.a_2("runs", "INTEGER", true, 0, null, 1));
        _columnsInning.put("wickets", new j1.d_2.a_2("wickets", "INTEGER", true, 0, null, 1));
        _columnsInning.put("balls", new j1.d_2.a_2("balls", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysInning = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesInning = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoInning = new j1.d_2("Inning", _columnsInning, _foreignKeysInning, _indicesInning);
        final j1.d_2 _existingInning = j1.d_2.a(_db, "Inning");
        if (!_infoInning.equals(_existingInning)) {
          return new h1.y_2.b_2(false, "Inning(com.syrolio.clickcrick.model.Inning).\n"
                  + " Expected:\n" + _infoInning + "\n"
                  + " Found:\n" + _existingInning);
        }
        final HashMap<String, j1.d_2.a_2> _columnsTeam = new HashMap<String, j1.d_2.a_2>(5);
        _columnsTeam.put("teamId", new j1.d_2.a_2("teamId", "TEXT", true, 1, null, 1));
        _columnsTeam.put("shortName", new j1.d_2.a_2("shortName", "TEXT", true, 0, null, 1));
        _columnsTeam.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTeam.put("rank", new j1.d_2.a_2("rank", "INTEGER", true, 0, null, 1));
        _columnsTeam.put("imgUrl", new j1.d_2.a_2("imgUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTeam = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesTeam = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoTeam = new j1.d_2("Team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final j1.d_2 _existingTeam = j1.d_2.a(_db, "Team");
        if (!_infoTeam.equals(_existingTeam)) {
          return new h1.y_2.b_2(false, "Team(com.syrolio.clickcrick.model.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        final HashMap<String, j1.d_2.a_2> _columnsPlayerInfo = new HashMap<String, j1.d_2.a_2>(7);
        _columnsPlayerInfo.put("playerId", new j1.d_2.a_2("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerInfo.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("imgUrl", new j1.d_2.a_2("imgUrl", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("battingStyle", new j1.d_2.a_2("battingStyle", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("bowlingStyle", new j1.d_2.a_2("bowlingStyle", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("nationality", new j1.d_2.a_2("nationality", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("battingAggressionPreference", new j1.d_2.a_2("battingAggressionPreference", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPlayerInfo = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesPlayerInfo = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPlayerInfo = new j1.d_2("PlayerInfo", _columnsPlayerInfo, _foreignKeysPlayerInfo, _indicesPlayerInfo);
        final j1.d_2 _existingPlayerInfo = j1.d_2.a(_db, "PlayerInfo");
        if (!_infoPlayerInfo.equals(_existingPlayerInfo)) {
          return new h1.y_2.b_2(false, "PlayerInfo(com.syrolio.clickcrick.model.PlayerInfo).\n"
                  + " Expected:\n" + _infoPlayerInfo + "\n"
                  + " Found:\n" + _existingPlayerInfo);
        }
        // groupId is the single nullable column, with position 0 since it is outside the key.
        final HashMap<String, j1.d_2.a_2> _columnsTeamSeries = new HashMap<String, j1.d_2.a_2>(3);
        _columnsTeamSeries.put("teamId", new j1.d_2.a_2("teamId", "TEXT", true, 1, null, 1));
        _columnsTeamSeries.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 2, null, 1));
        _columnsTeamSeries.put("groupId", new j1.d_2.a_2("groupId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysTeamSeries = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesTeamSeries = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoTeamSeries = new j1.d_2("TeamSeries", _columnsTeamSeries, _foreignKeysTeamSeries, _indicesTeamSeries);
        final j1.d_2 _existingTeamSeries = j1.d_2.a(_db, "TeamSeries");
        if (!_infoTeamSeries.equals(_existingTeamSeries)) {
          return new h1.y_2.b_2(false, "TeamSeries(com.syrolio.clickcrick.model.TeamSeries).\n"
                  + " Expected:\n" + _infoTeamSeries + "\n"
                  + " Found:\n" + _existingTeamSeries);
        }
        final HashMap<String, j1.d_2.a_2> _columnsPlayerTeamSeries = new HashMap<String, j1.d_2.a_2>(5);
        _columnsPlayerTeamSeries.put("playerId", new j1.d_2.a_2("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerTeamSeries.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 2, null, 1));
        _columnsPlayerTeamSeries.put("teamId", new j1.d_2.a_2("teamId", "TEXT", true, 0, null, 1));
        _columnsPlayerTeamSeries.put("teamSelectionPriority", new j1.d_2.a_2("teamSelectionPriority", "INTEGER", true, 0, null, 1));
        _columnsPlayerTeamSeries.put("isInjured", new j1.d_2.a_2("isInjured", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerTeamSeries = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesPlayerTeamSeries = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPlayerTeamSeries = new j1.d_2("PlayerTeamSeries", _columnsPlayerTeamSeries, _foreignKeysPlayerTeamSeries, _indicesPlayerTeamSeries);
        final j1.d_2 _existingPlayerTeamSeries = j1.d_2.a(_db, "PlayerTeamSeries");
        if (!_infoPlayerTeamSeries.equals(_existingPlayerTeamSeries)) {
          return new h1.y_2.b_2(false, "PlayerTeamSeries(com.syrolio.clickcrick.model.PlayerTeamSeries).\n"
                  + " Expected:\n" + _infoPlayerTeamSeries + "\n"
                  + " Found:\n" + _existingPlayerTeamSeries);
        }
        final HashMap<String, j1.d_2.a_2> _columnsPlayerMatch = new HashMap<String, j1.d_2.a_2>(3);
        _columnsPlayerMatch.put("playerId", new j1.d_2.a_2("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerMatch.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 2, null, 1));
        _columnsPlayerMatch.put("matchNo", new j1.d_2.a_2("matchNo", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysPlayerMatch = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesPlayerMatch = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPlayerMatch = new j1.d_2("PlayerMatch", _columnsPlayerMatch, _foreignKeysPlayerMatch, _indicesPlayerMatch);
        final j1.d_2 _existingPlayerMatch = j1.d_2.a(_db, "PlayerMatch");
        if (!_infoPlayerMatch.equals(_existingPlayerMatch)) {
          return new h1.y_2.b_2(false, "PlayerMatch(com.syrolio.clickcrick.model.PlayerMatch).\n"
                  + " Expected:\n" + _infoPlayerMatch + "\n"
                  + " Found:\n" + _existingPlayerMatch);
        }
        // Positions follow the key, not the column order: playerId is 1, seriesId 2, matchNo 3,
        // inningNo 4. seriesRuns, seriesWickets, battingOrder and bowlingOrder are expected
        // nullable because their CREATE lines lack NOT NULL.
        final HashMap<String, j1.d_2.a_2> _columnsPlayerInningStats = new HashMap<String, j1.d_2.a_2>(18);
        _columnsPlayerInningStats.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 2, null, 1));
        _columnsPlayerInningStats.put("matchNo", new j1.d_2.a_2("matchNo", "INTEGER", true, 3, null, 1));
        _columnsPlayerInningStats.put("inningNo", new j1.d_2.a_2("inningNo", "INTEGER", true, 4, null, 1));
        _columnsPlayerInningStats.put("playerId", new j1.d_2.a_2("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerInningStats.put("seriesRuns", new j1.d_2.a_2("seriesRuns", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("seriesWickets", new j1.d_2.a_2("seriesWickets", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("battingOrder", new j1.d_2.a_2("battingOrder", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("bowlingOrder", new j1.d_2.a_2("bowlingOrder", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("energyLevel", new j1.d_2.a_2("energyLevel", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("runsScored", new j1.d_2.a_2("runsScored", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("ballsFaced", new j1.d_2.a_2("ballsFaced", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("isDismissed", new j1.d_2.a_2("isDismissed", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("dismissalTypeText", new j1.d_2.a_2("dismissalTypeText", "TEXT", true, 0, null, 1));
        _columnsPlayerInningStats.put("numFours", new j1.d_2.a_2("numFours", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("numSixes", new j1.d_2.a_2("numSixes", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("wicketsTaken", new j1.d_2.a_2("wicketsTaken", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("runsGiven", new j1.d_2.a_2("runsGiven", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("ballsBowled", new j1.d_2.a_2("ballsBowled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerInningStats = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesPlayerInningStats = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPlayerInningStats = new j1.d_2("PlayerInningStats", _columnsPlayerInningStats, _foreignKeysPlayerInningStats, _indicesPlayerInningStats);
        final j1.d_2 _existingPlayerInningStats = j1.d_2.a(_db, "PlayerInningStats");
        if (!_infoPlayerInningStats.equals(_existingPlayerInningStats)) {
          return new h1.y_2.b_2(false, "PlayerInningStats(com.syrolio.clickcrick.model.PlayerInningStats).\n"
                  + " Expected:\n" + _infoPlayerInningStats + "\n"
                  + " Found:\n" + _existingPlayerInningStats);
        }
        // Positions here are ballNo 1, overNo 2, seriesId 3, matchNo 4, inningNo 5. dismissalKind,
        // fielderId and dismissalType are the nullable columns.
        final HashMap<String, j1.d_2.a_2> _columnsBall = new HashMap<String, j1.d_2.a_2>(21);
        _columnsBall.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 3, null, 1));
        _columnsBall.put("matchNo", new j1.d_2.a_2("matchNo", "INTEGER", true, 4, null, 1));
        _columnsBall.put("inningNo", new j1.d_2.a_2("inningNo", "INTEGER", true, 5, null, 1));
        _columnsBall.put("overNo", new j1.d_2.a_2("overNo", "INTEGER", true, 2, null, 1));
        _columnsBall.put("ballNo", new j1.d_2.a_2("ballNo", "INTEGER", true, 1, null, 1));
        _columnsBall.put("bowlerId", new j1.d_2.a_2("bowlerId", "TEXT", true, 0, null, 1));
        _columnsBall.put("batsmanId", new j1.d_2.a_2("batsmanId", "TEXT", true, 0, null, 1));
        _columnsBall.put("totalRuns", new j1.d_2.a_2("totalRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("playerDismissed", new j1.d_2.a_2("playerDismissed", "INTEGER", true, 0, null, 1));
        _columnsBall.put("scoreSnapshot", new j1.d_2.a_2("scoreSnapshot", "INTEGER", true, 0, null, 1));
        _columnsBall.put("batsmanRuns", new j1.d_2.a_2("batsmanRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("wideRuns", new j1.d_2.a_2("wideRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("byeRuns", new j1.d_2.a_2("byeRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("legbyeRuns", new j1.d_2.a_2("legbyeRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("noballRuns", new j1.d_2.a_2("noballRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("penaltyRuns", new j1.d_2.a_2("penaltyRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("extraRuns", new j1.d_2.a_2("extraRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("dismissalKind", new j1.d_2.a_2("dismissalKind", "INTEGER", false, 0, null, 1));
        _columnsBall.put("fielderId", new j1.d_2.a_2("fielderId", "INTEGER", false, 0, null, 1));
        _columnsBall.put("dismissalType", new j1.d_2.a_2("dismissalType", "TEXT", false, 0, null, 1));
        _columnsBall.put("isFreeHit", new j1.d_2.a_2("isFreeHit", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBall = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesBall = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoBall = new j1.d_2("Ball", _columnsBall, _foreignKeysBall, _indicesBall);
        final j1.d_2 _existingBall = j1.d_2.a(_db, "Ball");
        if (!_infoBall.equals(_existingBall)) {
          return new h1.y_2.b_2(false, "Ball(com.syrolio.clickcrick.model.Ball).\n"
                  + " Expected:\n" + _infoBall + "\n"
                  + " Found:\n" + _existingBall);
        }
        // The key spans five columns, with playerFor and playerAgainst at positions 4 and 5 after
        // the inning key.
        final HashMap<String, j1.d_2.a_2> _columnsAggressionMapping = new HashMap<String, j1.d_2.a_2>(8);
        _columnsAggressionMapping.put("seriesId", new j1.d_2.a_2("seriesId", "INTEGER", true, 1, null, 1));
        _columnsAggressionMapping.put("matchNo", new j1.d_2.a_2("matchNo", "INTEGER", true, 2, null, 1));
        _columnsAggressionMapping.put("inningNo", new j1.d_2.a_2("inningNo", "INTEGER", true, 3, null, 1));
        _columnsAggressionMapping.put("playerFor", new j1.d_2.a_2("playerFor", "TEXT", true, 4, null, 1));
        _columnsAggressionMapping.put("playerAgainst", new j1.d_2.a_2("playerAgainst", "TEXT", true, 5, null, 1));
        _columnsAggressionMapping.put("teamFor", new j1.d_2.a_2("teamFor", "TEXT", true, 0, null, 1));
        _columnsAggressionMapping.put("aggressionLevel", new j1.d_2.a_2("aggressionLevel", "TEXT", true, 0, null, 1));
        _columnsAggressionMapping.put("updated_at", new j1.d_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAggressionMapping = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesAggressionMapping = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoAggressionMapping = new j1.d_2("AggressionMapping", _columnsAggressionMapping, _foreignKeysAggressionMapping, _indicesAggressionMapping);
        final j1.d_2 _existingAggressionMapping = j1.d_2.a(_db, "AggressionMapping");
        if (!_infoAggressionMapping.equals(_existingAggressionMapping)) {
          return new h1.y_2.b_2(false, "AggressionMapping(com.syrolio.clickcrick.model.AggressionMapping).\n"
                  + " Expected:\n" + _infoAggressionMapping + "\n"
                  + " Found:\n" + _existingAggressionMapping);
        }
        final HashMap<String, j1.d_2.a_2> _columnsUser = new HashMap<String, j1.d_2.a_2>(2);
        _columnsUser.put("uid", new j1.d_2.a_2("uid", "TEXT", true, 1, null, 1));
        _columnsUser.put("userName", new j1.d_2.a_2("userName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesUser = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoUser = new j1.d_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final j1.d_2 _existingUser = j1.d_2.a(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new h1.y_2.b_2(false, "User(com.syrolio.clickcrick.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Only pId and format carry key positions. The REAL type here must match the REAL declared
        // for each average and rate column, or the table is reported as different.
        final HashMap<String, j1.d_2.a_2> _columnsPlayerFormatStats = new HashMap<String, j1.d_2.a_2>(18);
        _columnsPlayerFormatStats.put("pId", new j1.d_2.a_2("pId", "TEXT", true, 1, null, 1));
        _columnsPlayerFormatStats.put("format", new j1.d_2.a_2("format", "TEXT", true, 2, null, 1));
        _columnsPlayerFormatStats.put("battingRank", new j1.d_2.a_2("battingRank", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("bowlingRank", new j1.d_2.a_2("bowlingRank", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("defaultBattingOrder", new j1.d_2.a_2("defaultBattingOrder", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("defaultBowlingOrder", new j1.d_2.a_2("defaultBowlingOrder", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("inningsBatting", new j1.d_2.a_2("inningsBatting", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("runs", new j1.d_2.a_2("runs", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("averageBatting", new j1.d_2.a_2("averageBatting", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("strikeRateBatting", new j1.d_2.a_2("strikeRateBatting", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("rate4s", new j1.d_2.a_2("rate4s", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("rate6s", new j1.d_2.a_2("rate6s", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("rateDismissal", new j1.d_2.a_2("rateDismissal", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("inningsBowling", new j1.d_2.a_2("inningsBowling", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("wickets", new j1.d_2.a_2("wickets", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("economy", new j1.d_2.a_2("economy", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("strikeRateBowling", new j1.d_2.a_2("strikeRateBowling", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("averageBowling", new j1.d_2.a_2("averageBowling", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysPlayerFormatStats = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesPlayerFormatStats = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPlayerFormatStats = new j1.d_2("PlayerFormatStats", _columnsPlayerFormatStats, _foreignKeysPlayerFormatStats, _indicesPlayerFormatStats);
        final j1.d_2 _existingPlayerFormatStats = j1.d_2.a(_db, "PlayerFormatStats");
        if (!_infoPlayerFormatStats.equals(_existingPlayerFormatStats)) {
          return new h1.y_2.b_2(false, "PlayerFormatStats(com.syrolio.clickcrick.model.PlayerFormatStats).\n"
                  + " Expected:\n" + _infoPlayerFormatStats + "\n"
                  + " Found:\n" + _existingPlayerFormatStats);
        }
        final HashMap<String, j1.d_2.a_2> _columnsUserTrophy = new HashMap<String, j1.d_2.a_2>(4);
        _columnsUserTrophy.put("seriesType", new j1.d_2.a_2("seriesType", "TEXT", true, 1, null, 1));
        _columnsUserTrophy.put("timesPlayed", new j1.d_2.a_2("timesPlayed", "INTEGER", true, 0, null, 1));
        _columnsUserTrophy.put("timesWon", new j1.d_2.a_2("timesWon", "INTEGER", true, 0, null, 1));
        _columnsUserTrophy.put("tournamentId", new j1.d_2.a_2("tournamentId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUserTrophy = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesUserTrophy = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoUserTrophy = new j1.d_2("UserTrophy", _columnsUserTrophy, _foreignKeysUserTrophy, _indicesUserTrophy);
        final j1.d_2 _existingUserTrophy = j1.d_2.a(_db, "UserTrophy");
        if (!_infoUserTrophy.equals(_existingUserTrophy)) {
          return new h1.y_2.b_2(false, "UserTrophy(com.syrolio.clickcrick.model.UserTrophy).\n"
                  + " Expected:\n" + _infoUserTrophy + "\n"
                  + " Found:\n" + _existingUserTrophy);
        }
        final HashMap<String, j1.d_2.a_2> _columnsPurchasedTrophy = new HashMap<String, j1.d_2.a_2>(1);
        _columnsPurchasedTrophy.put("seriesType", new j1.d_2.a_2("seriesType", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysPurchasedTrophy = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesPurchasedTrophy = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPurchasedTrophy = new j1.d_2("PurchasedTrophy", _columnsPurchasedTrophy, _foreignKeysPurchasedTrophy, _indicesPurchasedTrophy);
        final j1.d_2 _existingPurchasedTrophy = j1.d_2.a(_db, "PurchasedTrophy");
        if (!_infoPurchasedTrophy.equals(_existingPurchasedTrophy)) {
          return new h1.y_2.b_2(false, "PurchasedTrophy(com.syrolio.clickcrick.model.PurchasedTrophy).\n"
                  + " Expected:\n" + _infoPurchasedTrophy + "\n"
                  + " Found:\n" + _existingPurchasedTrophy);
        }
        final HashMap<String, j1.d_2.a_2> _columnsCollectibles = new HashMap<String, j1.d_2.a_2>(8);
        _columnsCollectibles.put("id", new j1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCollectibles.put("coins", new j1.d_2.a_2("coins", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("energyDrinks", new j1.d_2.a_2("energyDrinks", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("medicalKits", new j1.d_2.a_2("medicalKits", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("lastCoinsAdInvocation", new j1.d_2.a_2("lastCoinsAdInvocation", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("followedOnInstagram", new j1.d_2.a_2("followedOnInstagram", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("sharedOnWhatsapp", new j1.d_2.a_2("sharedOnWhatsapp", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("ratedOnPlayStore", new j1.d_2.a_2("ratedOnPlayStore", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCollectibles = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesCollectibles = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoCollectibles = new j1.d_2("Collectibles", _columnsCollectibles, _foreignKeysCollectibles, _indicesCollectibles);
        final j1.d_2 _existingCollectibles = j1.d_2.a(_db, "Collectibles");
        if (!_infoCollectibles.equals(_existingCollectibles)) {
          return new h1.y_2.b_2(false, "Collectibles(com.syrolio.clickcrick.model.Collectibles).\n"
                  + " Expected:\n" + _infoCollectibles + "\n"
                  + " Found:\n" + _existingCollectibles);
        }
        final HashMap<String, j1.d_2.a_2> _columnsCareerPlayerFormatStats = new HashMap<String, j1.d_2.a_2>(14);
        _columnsCareerPlayerFormatStats.put("slotNumber", new j1.d_2.a_2("slotNumber", "INTEGER", true, 1, null, 1));
        _columnsCareerPlayerFormatStats.put("playerId", new j1.d_2.a_2("playerId", "TEXT", true, 2, null, 1));
        _columnsCareerPlayerFormatStats.put("format", new j1.d_2.a_2("format", "TEXT", true, 3, null, 1));
        _columnsCareerPlayerFormatStats.put("battingInnings", new j1.d_2.a_2("battingInnings", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("bowlingInnings", new j1.d_2.a_2("bowlingInnings", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("runsScored", new j1.d_2.a_2("runsScored", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("ballsFaced", new j1.d_2.a_2("ballsFaced", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("isDismissed", new j1.d_2.a_2("isDismissed", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("dismissalTypeText", new j1.d_2.a_2("dismissalTypeText", "TEXT", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("numFours", new j1.d_2.a_2("numFours", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("numSixes", new j1.d_2.a_2("numSixes", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("wicketsTaken", new j1.d_2.a_2("wicketsTaken", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("runsGiven", new j1.d_2.a_2("runsGiven", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("ballsBowled", new j1.d_2.a_2("ballsBowled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCareerPlayerFormatStats = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesCareerPlayerFormatStats = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoCareerPlayerFormatStats = new j1.d_2("CareerPlayerFormatStats", _columnsCareerPlayerFormatStats, _foreignKeysCareerPlayerFormatStats, _indicesCareerPlayerFormatStats);
        final j1.d_2 _existingCareerPlayerFormatStats = j1.d_2.a(_db, "CareerPlayerFormatStats");
        if (!_infoCareerPlayerFormatStats.equals(_existingCareerPlayerFormatStats)) {
          return new h1.y_2.b_2(false, "CareerPlayerFormatStats(com.syrolio.clickcrick.model.CareerPlayerFormatStats).\n"
                  + " Expected:\n" + _infoCareerPlayerFormatStats + "\n"
                  + " Found:\n" + _existingCareerPlayerFormatStats);
        }
        // recordId gets true and position 1 because it is both NOT NULL and the only key column.
        final HashMap<String, j1.d_2.a_2> _columnsCareerRecordScores = new HashMap<String, j1.d_2.a_2>(8);
        _columnsCareerRecordScores.put("recordId", new j1.d_2.a_2("recordId", "INTEGER", true, 1, null, 1));
        _columnsCareerRecordScores.put("slotNumber", new j1.d_2.a_2("slotNumber", "INTEGER", true, 0, null, 1));
        _columnsCareerRecordScores.put("recordType", new j1.d_2.a_2("recordType", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("format", new j1.d_2.a_2("format", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("score", new j1.d_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsCareerRecordScores.put("name", new j1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("teamId", new j1.d_2.a_2("teamId", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("info", new j1.d_2.a_2("info", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCareerRecordScores = new HashSet(0);
        final HashSet<j1.d_2.d_3> _indicesCareerRecordScores = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoCareerRecordScores = new j1.d_2("CareerRecordScores", _columnsCareerRecordScores, _foreignKeysCareerRecordScores, _indicesCareerRecordScores);
        final j1.d_2 _existingCareerRecordScores = j1.d_2.a(_db, "CareerRecordScores");
        if (!_infoCareerRecordScores.equals(_existingCareerRecordScores)) {
          return new h1.y_2.b_2(false, "CareerRecordScores(com.syrolio.clickcrick.entity.CareerRecordScores).\n"
                  + " Expected:\n" + _infoCareerRecordScores + "\n"
                  + " Found:\n" + _existingCareerRecordScores);
        }
        // Reached only when all 18 tables match. Success carries no message.
        return new h1.y_2.b_2(true, null);
      }
    }, "89ca71a69a44136da81042ce14224730", "367a7d9a04b84bc855aee8633a01789d");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // This check runs after the callback has been built, so a null context fails here before any
    // helper is requested.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k1.c_2.b_2 _sqliteConfig = new k1.c_2.b_2(_context, _name, _openCallback, false);
    final k1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker c() {
    // No shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names are the 18 tables created in a(). A table created there but left out of
    // this list would raise no invalidation when it changes. room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Series","Matches","Inning","Team","PlayerInfo","TeamSeries","PlayerTeamSeries","PlayerMatch","PlayerInningStats","Ball","AggressionMapping","User","PlayerFormatStats","UserTrophy","PurchasedTrophy","Collectibles","CareerPlayerFormatStats","CareerRecordScores");
  }

  // Each of the 14 DAO types maps to an empty list, so no DAO has a type converter registered.
  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SeriesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MatchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InningDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayerStatsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeamDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BallDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceholderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesSlotDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserTrophyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrophyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectiblesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CareerStatsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesScoreDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes exist, so the set is empty.
  @Override
  public Set<Class<? extends i1.a_2>> f() {
    final HashSet<Class<? extends i1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends i1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, and the spec map is not read. The returned list has a fixed size, so
  // adding to it throws UnsupportedOperationException.
  @Override
  public List<i1.b_2> e(
      Map<Class<? extends i1.a_2>, i1.a_2> autoMigrationSpecsMap) {
    return Arrays.asList(new i1.b_2[0]);
  }

  // Double-checked creation. Once the field is set, the fast path returns without locking. The
  // second null check inside the lock stops two threads that both saw null from building two
  // instances. The lock is this database object, shared by every DAO accessor, so first-time
  // creations of different DAOs wait on one another.
  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  // Same locked lazy creation as seriesDao(). The instance built is an InningDao2.
  @Override
  public InningDao inningDao() {
    if (_inningDao != null) {
      return _inningDao;
    } else {
      synchronized(this) {
        if(_inningDao == null) {
          _inningDao = new InningDao2(this);
        }
        return _inningDao;
      }
    }
  }

  @Override
  public MatchDao matchDao() {
    if (_matchDao != null) {
      return _matchDao;
    } else {
      synchronized(this) {
        if(_matchDao == null) {
          _matchDao = new MatchDaoImpl(this);
        }
        return _matchDao;
      }
    }
  }

  @Override
  public BallDao ballDao() {
    if (_ballDao != null) {
      return _ballDao;
    } else {
      synchronized(this) {
        if(_ballDao == null) {
          _ballDao = new BallDaoImpl(this);
        }
        return _ballDao;
      }
    }
  }

  // Same pattern as above. The instance built is a PlayerDaoImpl, stored in _playerStatsDao.
  @Override
  public PlayerStatsDao playerStatsDao() {
    if (_playerStatsDao != null) {
      return _playerStatsDao;
    } else {
      synchronized(this) {
        if(_playerStatsDao == null) {
          _playerStatsDao = new PlayerDaoImpl(this);
        }
        return _playerStatsDao;
      }
    }
  }

  @Override
  public TeamDao teamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDaoImpl(this);
        }
        return _teamDao;
      }
    }
  }

  @Override
  public CollectiblesDao collectiblesDao() {
    if (_collectiblesDao != null) {
      return _collectiblesDao;
    } else {
      synchronized(this) {
        if(_collectiblesDao == null) {
          _collectiblesDao = new CollectiblesDaoImpl(this);
        }
        return _collectiblesDao;
      }
    }
  }

  // Same pattern as above. The instance built is a PlaceholderDaoImpl, stored in _aggressionDao.
  @Override
  public PlaceholderDao aggressionDao() {
    if (_aggressionDao != null) {
      return _aggressionDao;
    } else {
      synchronized(this) {
        if(_aggressionDao == null) {
          _aggressionDao = new PlaceholderDaoImpl(this);
        }
        return _aggressionDao;
      }
    }
  }

  // Same pattern as above. The instance built is a UserDaoImpl, stored in _careerDao.
  @Override
  public UserDao careerDao() {
    if (_careerDao != null) {
      return _careerDao;
    } else {
      synchronized(this) {
        if(_careerDao == null) {
          _careerDao = new UserDaoImpl(this);
        }
        return _careerDao;
      }
    }
  }

  // Same pattern as above. The instance built is a UserTrophyDaoImpl, stored in _careerSlotDao.
  @Override
  public UserTrophyDao careerSlotDao() {
    if (_careerSlotDao != null) {
      return _careerSlotDao;
    } else {
      synchronized(this) {
        if(_careerSlotDao == null) {
          _careerSlotDao = new UserTrophyDaoImpl(this);
        }
        return _careerSlotDao;
      }
    }
  }

  @Override
  public TrophyDao trophyDao() {
    if (_trophyDao != null) {
      return _trophyDao;
    } else {
      synchronized(this) {
        if(_trophyDao == null) {
          _trophyDao = new TrophyDaoImpl(this);
        }
        return _trophyDao;
      }
    }
  }

  // Same pattern as above. The instance built is a CareerPlayerFormatStatsDaoImpl.
  @Override
  public CareerStatsDao careerStatsDao() {
    if (_careerStatsDao != null) {
      return _careerStatsDao;
    } else {
      synchronized(this) {
        if(_careerStatsDao == null) {
          _careerStatsDao = new CareerPlayerFormatStatsDaoImpl(this);
        }
        return _careerStatsDao;
      }
    }
  }

  // Same pattern as above. The instance built is a CareerRecordDaoImpl, stored in
  // _purchasedTrophyDao.
  @Override
  public SeriesScoreDao purchasedTrophyDao() {
    if (_purchasedTrophyDao != null) {
      return _purchasedTrophyDao;
    } else {
      synchronized(this) {
        if(_purchasedTrophyDao == null) {
          _purchasedTrophyDao = new CareerRecordDaoImpl(this);
        }
        return _purchasedTrophyDao;
      }
    }
  }
}
