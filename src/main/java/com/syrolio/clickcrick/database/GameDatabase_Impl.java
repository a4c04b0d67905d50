/*
 * Backs the game's Room database. It declares an SQLite schema of eighteen tables, checks an
 * existing file against that schema when it opens, and hands out one lazily built DAO object per
 * accessor. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create or drop the
 * tables, validate their columns and record the opened database, then wraps that delegate in a
 * SupportSQLiteOpenHelper from the configured factory. The same table names appear in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * so a table that is added or renamed has to change in all five places. Each DAO accessor caches
 * its instance in a volatile field and builds it at most once while holding the lock on this
 * database object.
 */
package com.syrolio.clickcrick.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.BallDao;
import app.dao.BallDaoImpl;
import app.dao.CareerPlayerFormatStatsDaoImpl;
import app.dao.CareerRecordDaoImpl;
import app.dao.CareerStatsDao;
import app.dao.CollectiblesDao;
import app.dao.CollectiblesDaoImpl;
import app.dao.InningDao;
import app.dao.InningDaoImpl;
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
 * Concrete database that RoomDatabase drives through the overridden hooks below. The unchecked
 * warning is suppressed because each foreign-key set in onValidateSchema is a raw HashSet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDatabase_Impl extends GameDatabase {
  // DAO cache read by seriesDao(); null until the first call. It is volatile so the unlocked null
  // check in the accessor sees an instance only after it is fully constructed by another thread.
  public volatile SeriesDao _seriesDao;

  // Cache for matchDao(), filled once with a MatchDaoImpl bound to this database.
  public volatile MatchDao _matchDao;

  // Cache for inningDao(), filled once with an InningDaoImpl; stays null until that accessor first
  // runs.
  public volatile InningDao _inningDao;

  // Cache for playerStatsDao(). It is declared as PlayerStatsDao but filled with a PlayerDaoImpl.
  public volatile PlayerStatsDao _playerStatsDao;

  // Cache for teamDao(), filled once with a TeamDaoImpl.
  public volatile TeamDao _teamDao;

  // Cache for ballDao(), filled once with a BallDaoImpl.
  public volatile BallDao _ballDao;

  // Cache for aggressionDao(), which stores a PlaceholderDaoImpl here under the PlaceholderDao
  // type.
  public volatile PlaceholderDao _aggressionDao;

  // Cache for careerDao(). The declared type is UserDao and the accessor fills it with a
  // UserDaoImpl.
  public volatile UserDao _careerDao;

  // Cache for careerSlotDao(), typed UserTrophyDao and filled with a UserTrophyDaoImpl.
  public volatile UserTrophyDao _careerSlotDao;

  // Cache for trophyDao(), filled once with a TrophyDaoImpl.
  public volatile TrophyDao _trophyDao;

  // Cache for collectiblesDao(), filled once with a CollectiblesDaoImpl.
  public volatile CollectiblesDao _collectiblesDao;

  // Cache for careerStatsDao(). It is typed CareerStatsDao and filled with a
  // CareerPlayerFormatStatsDaoImpl.
  public volatile CareerStatsDao _careerStatsDao;

  // Cache for purchasedTrophyDao(). It is typed SeriesScoreDao and filled with a
  // CareerRecordDaoImpl.
  public volatile SeriesScoreDao _purchasedTrophyDao;

  // Builds the low-level open helper that RoomDatabase uses for every connection. The delegate
  // passed to RoomOpenHelper holds the schema knowledge: how to create tables on a fresh file, how
  // to drop them, and how to verify an existing file. The two hash strings passed after the
  // delegate are compared by RoomOpenHelper with the hash stored in room_master_table, which lets
  // it tell whether an on-disk file matches this schema.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The int given to the Delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating the tables, running migrations and opening
    // the file as it is.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(79) {
      // Creates every table and stores the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Series is the only table besides CareerRecordScores whose key uses AUTOINCREMENT. SQLite
        // picks seriesId when a row is inserted with a null id and never reuses a value, even
        // after deletes. For example, if the highest id ever issued was 12, the next insert gets
        // 13 even when every row has been removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Series` (`seriesId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `seriesType` TEXT NOT NULL, `format` TEXT NOT NULL, `hostCountry` TEXT, `matchesTotal` INTEGER NOT NULL, `groupRounds` INTEGER NOT NULL, `matchesPlayed` INTEGER NOT NULL, `userTeam` TEXT, `isFinished` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `isLeague` INTEGER NOT NULL, `isWomen` INTEGER NOT NULL, `isTournament` INTEGER NOT NULL, `isBilateral` INTEGER NOT NULL, `achievementTournamentWon` TEXT NOT NULL, `leagueNationality` TEXT NOT NULL, `order` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `tournamentId` TEXT NOT NULL, `hostCountryImgUrl` TEXT NOT NULL, `startTs` INTEGER NOT NULL, `slotNumber` INTEGER NOT NULL, `coinsPerMatchWin` INTEGER NOT NULL, `coinsPerSeriesWin` INTEGER NOT NULL, `coinsToEnter` INTEGER NOT NULL, `isChallenge` INTEGER NOT NULL, `fastest100` TEXT NOT NULL, `fastest50` TEXT NOT NULL, `highestBatsmanScoreInning` TEXT NOT NULL, `highestTeamTotal` TEXT NOT NULL, `lowestOppTeamTotal` TEXT NOT NULL, `mostBowlingWicketsInning` TEXT NOT NULL, `trophiesWon` TEXT NOT NULL)");
        // Matches is keyed by the pair (seriesId, matchNo), so match numbers only need to be
        // unique within one series. No foreign key ties seriesId to Series, so deleting a series
        // row leaves its matches in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Matches` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `venue` TEXT NOT NULL, `team1` TEXT NOT NULL, `team2` TEXT NOT NULL, `teamBattingFirst` TEXT, `inningsTotal` INTEGER NOT NULL, `inningsPlayed` INTEGER NOT NULL, `format` TEXT NOT NULL, `teamWinner` TEXT, `matchResultText` TEXT, `isMatchStarted` INTEGER NOT NULL, `isMatchFinished` INTEGER NOT NULL, `isKnockoutMatch` INTEGER NOT NULL, `knockoutMatchType` TEXT NOT NULL, `pitch` TEXT NOT NULL, `weather` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSimulatedMatch` INTEGER NOT NULL, `isMatchReplayed` INTEGER NOT NULL, `isAiVsAi` INTEGER NOT NULL, `matchStartTs` INTEGER NOT NULL, `energyBottlesConsumed` INTEGER NOT NULL, `drsUsed` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`))");
        // Innings are keyed by series, match and inning number together. The same seriesId and
        // matchNo pair as in Matches links them, but only by convention, because the schema has no
        // foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inning` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `batsman1` TEXT NOT NULL, `batsman2` TEXT NOT NULL, `batsmanOnStrike` INTEGER NOT NULL, `bowler1` TEXT NOT NULL, `bowler2` TEXT NOT NULL, `currentBowler` INTEGER NOT NULL, `teamBatting` TEXT NOT NULL, `teamBowling` TEXT NOT NULL, `isFinished` INTEGER NOT NULL, `ballLife` INTEGER NOT NULL, `userTeamAggression` TEXT NOT NULL, `oppTeamAggression` TEXT NOT NULL, `isFollowOnEnforced` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `runs` INTEGER NOT NULL, `wickets` INTEGER NOT NULL, `balls` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`, `inningNo`))");
        // Team uses a text key. imgUrl is the only nullable column here, which the matching Column
        // in onValidateSchema mirrors with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Team` (`teamId` TEXT NOT NULL, `shortName` TEXT NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, `imgUrl` TEXT, PRIMARY KEY(`teamId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerInfo` (`playerId` TEXT NOT NULL, `name` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `battingStyle` TEXT NOT NULL, `bowlingStyle` TEXT NOT NULL, `nationality` TEXT NOT NULL, `battingAggressionPreference` TEXT NOT NULL, PRIMARY KEY(`playerId`))");
        // Join table between teams and series. groupId is nullable, so a team can be in a series
        // without belonging to a group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamSeries` (`teamId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `groupId` INTEGER, PRIMARY KEY(`teamId`, `seriesId`))");
        // One row per player per series: the key (playerId, seriesId) lets a player sit in only
        // one team within a series.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerTeamSeries` (`playerId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `teamId` TEXT NOT NULL, `teamSelectionPriority` INTEGER NOT NULL, `isInjured` INTEGER NOT NULL, PRIMARY KEY(`playerId`, `seriesId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerMatch` (`playerId` TEXT NOT NULL, `seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, PRIMARY KEY(`playerId`, `seriesId`, `matchNo`))");
        // The key lists playerId first although it is the fourth column declared. SQLite builds
        // the key index in PRIMARY KEY order, so the index helps lookups that filter by playerId,
        // not ones that filter only by seriesId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerInningStats` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `seriesRuns` INTEGER, `seriesWickets` INTEGER, `battingOrder` INTEGER, `bowlingOrder` INTEGER, `energyLevel` INTEGER NOT NULL, `runsScored` INTEGER NOT NULL, `ballsFaced` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `dismissalTypeText` TEXT NOT NULL, `numFours` INTEGER NOT NULL, `numSixes` INTEGER NOT NULL, `wicketsTaken` INTEGER NOT NULL, `runsGiven` INTEGER NOT NULL, `ballsBowled` INTEGER NOT NULL, PRIMARY KEY(`playerId`, `seriesId`, `matchNo`, `inningNo`))");
        // The key starts with ballNo and then overNo, the reverse of the column order. Because a
        // composite key index only helps with a leading prefix of its columns, a query on
        // seriesId, matchNo and inningNo alone cannot use this index. dismissalKind, fielderId and
        // dismissalType are the nullable columns, left empty on balls without a dismissal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ball` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `overNo` INTEGER NOT NULL, `ballNo` INTEGER NOT NULL, `bowlerId` TEXT NOT NULL, `batsmanId` TEXT NOT NULL, `totalRuns` INTEGER NOT NULL, `playerDismissed` INTEGER NOT NULL, `scoreSnapshot` INTEGER NOT NULL, `batsmanRuns` INTEGER NOT NULL, `wideRuns` INTEGER NOT NULL, `byeRuns` INTEGER NOT NULL, `legbyeRuns` INTEGER NOT NULL, `noballRuns` INTEGER NOT NULL, `penaltyRuns` INTEGER NOT NULL, `extraRuns` INTEGER NOT NULL, `dismissalKind` INTEGER, `fielderId` INTEGER, `dismissalType` TEXT, `isFreeHit` INTEGER NOT NULL, PRIMARY KEY(`ballNo`, `overNo`, `seriesId`, `matchNo`, `inningNo`))");
        // Five-part key: one aggression level per (series, match, inning, playerFor,
        // playerAgainst). Writing the same five values again conflicts with the existing row
        // rather than adding a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AggressionMapping` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `playerFor` TEXT NOT NULL, `playerAgainst` TEXT NOT NULL, `teamFor` TEXT NOT NULL, `aggressionLevel` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`, `inningNo`, `playerFor`, `playerAgainst`))");
        // Single-key table holding uid and userName; both are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Per-player, per-format rating rows keyed by (pId, format). The averages and rates are
        // REAL columns, and onValidateSchema expects the REAL affinity for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerFormatStats` (`pId` TEXT NOT NULL, `format` TEXT NOT NULL, `battingRank` INTEGER NOT NULL, `bowlingRank` INTEGER NOT NULL, `defaultBattingOrder` INTEGER NOT NULL, `defaultBowlingOrder` INTEGER NOT NULL, `inningsBatting` INTEGER NOT NULL, `runs` INTEGER NOT NULL, `averageBatting` REAL NOT NULL, `strikeRateBatting` REAL NOT NULL, `rate4s` REAL NOT NULL, `rate6s` REAL NOT NULL, `rateDismissal` REAL NOT NULL, `inningsBowling` INTEGER NOT NULL, `wickets` INTEGER NOT NULL, `economy` REAL NOT NULL, `strikeRateBowling` REAL NOT NULL, `averageBowling` REAL NOT NULL, PRIMARY KEY(`pId`, `format`))");
        // Keyed by seriesType alone, so there is at most one row per series type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTrophy` (`seriesType` TEXT NOT NULL, `timesPlayed` INTEGER NOT NULL, `timesWon` INTEGER NOT NULL, `tournamentId` TEXT NOT NULL, PRIMARY KEY(`seriesType`))");
        // A table with only a key column; the presence of a seriesType row is the whole record.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedTrophy` (`seriesType` TEXT NOT NULL, PRIMARY KEY(`seriesType`))");
        // id is a plain INTEGER PRIMARY KEY NOT NULL without AUTOINCREMENT, so the caller supplies
        // the id, or SQLite picks one above the current maximum rowid, which can reuse freed
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Collectibles` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `energyDrinks` INTEGER NOT NULL, `medicalKits` INTEGER NOT NULL, `lastCoinsAdInvocation` INTEGER NOT NULL, `followedOnInstagram` INTEGER NOT NULL, `sharedOnWhatsapp` INTEGER NOT NULL, `ratedOnPlayStore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Career aggregates keyed by (slotNumber, playerId, format), so each slot keeps its own
        // totals per player and format.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CareerPlayerFormatStats` (`slotNumber` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `format` TEXT NOT NULL, `battingInnings` INTEGER NOT NULL, `bowlingInnings` INTEGER NOT NULL, `runsScored` INTEGER NOT NULL, `ballsFaced` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `dismissalTypeText` TEXT NOT NULL, `numFours` INTEGER NOT NULL, `numSixes` INTEGER NOT NULL, `wicketsTaken` INTEGER NOT NULL, `runsGiven` INTEGER NOT NULL, `ballsBowled` INTEGER NOT NULL, PRIMARY KEY(`slotNumber`, `playerId`, `format`))");
        // recordId is AUTOINCREMENT and also NOT NULL. For that reason its Column in
        // onValidateSchema has notNull true, while the Series key, declared without NOT NULL, has
        // false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CareerRecordScores` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slotNumber` INTEGER NOT NULL, `recordType` TEXT NOT NULL, `format` TEXT NOT NULL, `score` INTEGER NOT NULL, `name` TEXT NOT NULL, `teamId` TEXT NOT NULL, `info` TEXT NOT NULL)");
        // Bookkeeping table read by RoomOpenHelper to find the identity hash of the schema that
        // created the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so re-running creation
        // overwrites the hash rather than adding rows. This string must equal the identity hash
        // handed to RoomOpenHelper below; if they differ, the helper cannot treat the file as
        // matching this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89ca71a69a44136da81042ce14224730')");
      }

      // Drops every table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive recreation. The drop order has no constraint, because no table
        // declares a foreign key. IF EXISTS lets the step succeed on a file that lacks some
        // tables.
        _db.execSQL("DROP TABLE IF EXISTS `Series`");
        _db.execSQL("DROP TABLE IF EXISTS `Matches`");
        _db.execSQL("DROP TABLE IF EXISTS `Inning`");
        _db.execSQL("DROP TABLE IF EXISTS `Team`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamSeries`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerTeamSeries`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerMatch`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerInningStats`");
        _db.execSQL("DROP TABLE IF EXISTS `Ball`");
        _db.execSQL("DROP TABLE IF EXISTS `AggressionMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerFormatStats`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTrophy`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchasedTrophy`");
        _db.execSQL("DROP TABLE IF EXISTS `Collectibles`");
        _db.execSQL("DROP TABLE IF EXISTS `CareerPlayerFormatStats`");
        _db.execSQL("DROP TABLE IF EXISTS `CareerRecordScores`");
        // mCallbacks is checked for null before the loop because it may not hold a list; the loop
        // caches the size once at the start.
        if (GameDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GameDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GameDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called only after createAllTables has built a fresh file, so callbacks see the full
        // empty schema. Each callback receives the same database handle, in list order.
        if (GameDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GameDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            GameDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is set up and before callbacks run,
        // so code reached from either one already finds the open database on this instance.
        GameDatabase_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. Observers of those tables get no notifications until this has
        // run.
        GameDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (GameDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GameDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            GameDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed after migrations finish; the hook is kept because the delegate requires
      // it.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs so that migration SQL
        // does not fire them. This schema declares no full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Runs on open when the file's hash does not prove it matches. For each table in turn, it
        // builds the expected column map, reads the real layout with TableInfo.read and compares
        // the two. The first mismatch returns a failed result whose message shows both layouts,
        // and RoomOpenHelper treats that as an error. Each map's initial capacity equals its
        // column count, for example 35 for Series.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(35);
        // The Column arguments are name, type affinity, notNull, position in the primary key (0
        // means not part of the key, otherwise 1-based), default value and how the column was
        // defined. Here seriesId is key position 1 and notNull is false, matching the CREATE
        // statement, which gives this AUTOINCREMENT key no NOT NULL.
        _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 1, null, 1));
        _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSeries.put("seriesType", new TableInfo.Column("seriesType", "TEXT", true, 0, null, 1));
        _columnsSeries.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        // hostCountry and userTeam are the nullable text columns of Series, mirroring the CREATE
        // statement; any other column found nullable in the file fails validation.
        _columnsSeries.put("hostCountry", new TableInfo.Column("hostCountry", "TEXT", false, 0, null, 1));
        _columnsSeries.put("matchesTotal", new TableInfo.Column("matchesTotal", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("groupRounds", new TableInfo.Column("groupRounds", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("matchesPlayed", new TableInfo.Column("matchesPlayed", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("userTeam", new TableInfo.Column("userTeam", "TEXT", false, 0, null, 1));
        _columnsSeries.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isLeague", new TableInfo.Column("isLeague", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isWomen", new TableInfo.Column("isWomen", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isTournament", new TableInfo.Column("isTournament", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isBilateral", new TableInfo.Column("isBilateral", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("achievementTournamentWon", new TableInfo.Column("achievementTournamentWon", "TEXT", true, 0, null, 1));
        _columnsSeries.put("leagueNationality", new TableInfo.Column("leagueNationality", "TEXT", true, 0, null, 1));
        // order is an SQL keyword, which is why the CREATE statement has to quote it; the map key
        // stays the bare name.
        _columnsSeries.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsSeries.put("tournamentId", new TableInfo.Column("tournamentId", "TEXT", true, 0, null, 1));
        _columnsSeries.put("hostCountryImgUrl", new TableInfo.Column("hostCountryImgUrl", "TEXT", true, 0, null, 1));
        _columnsSeries.put("startTs", new TableInfo.Column("startTs", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("slotNumber", new TableInfo.Column("slotNumber", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("coinsPerMatchWin", new TableInfo.Column("coinsPerMatchWin", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("coinsPerSeriesWin", new TableInfo.Column("coinsPerSeriesWin", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("coinsToEnter", new TableInfo.Column("coinsToEnter", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isChallenge", new TableInfo.Column("isChallenge", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("fastest100", new TableInfo.Column("fastest100", "TEXT", true, 0, null, 1));
        _columnsSeries.put("fastest50", new TableInfo.Column("fastest50", "TEXT", true, 0, null, 1));
        _columnsSeries.put("highestBatsmanScoreInning", new TableInfo.Column("highestBatsmanScoreInning", "TEXT", true, 0, null, 1));
        _columnsSeries.put("highestTeamTotal", new TableInfo.Column("highestTeamTotal", "TEXT", true, 0, null, 1));
        _columnsSeries.put("lowestOppTeamTotal", new TableInfo.Column("lowestOppTeamTotal", "TEXT", true, 0, null, 1));
        _columnsSeries.put("mostBowlingWicketsInning", new TableInfo.Column("mostBowlingWicketsInning", "TEXT", true, 0, null, 1));
        _columnsSeries.put("trophiesWon", new TableInfo.Column("trophiesWon", "TEXT", true, 0, null, 1));
        // Empty sets mean the expected table has no foreign keys and no indices. A file whose
        // Series table carried either would compare unequal.
        final HashSet _foreignKeysSeries = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("Series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(_db, "Series");
        // equals compares the table name, columns and foreign keys, so every column's name,
        // affinity, nullability and key position must agree.
        if (!_infoSeries.equals(_existingSeries)) {
          // The message names the entity class and prints both the expected and the found layouts,
          // which is the main clue when a migration left a column with the wrong type or
          // nullability.
          return new RoomOpenHelper.ValidationResult(false, "Series(com.syrolio.clickcrick.model.Series).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsMatches = new HashMap<String, TableInfo.Column>(24);
        // seriesId and matchNo are key positions 1 and 2, the same order as PRIMARY KEY(seriesId,
        // matchNo). Swapping the numbers here without changing the CREATE statement would make
        // every existing file fail validation.
        _columnsMatches.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, 1));
        _columnsMatches.put("matchNo", new TableInfo.Column("matchNo", "INTEGER", true, 2, null, 1));
        _columnsMatches.put("venue", new TableInfo.Column("venue", "TEXT", true, 0, null, 1));
        _columnsMatches.put("team1", new TableInfo.Column("team1", "TEXT", true, 0, null, 1));
        _columnsMatches.put("team2", new TableInfo.Column("team2", "TEXT", true, 0, null, 1));
        // teamBattingFirst, teamWinner and matchResultText are the three nullable Matches columns.
        // This fits an unfinished match having no toss, winner or result yet, and each must stay
        // nullable here as long as the CREATE statement leaves it nullable.
        _columnsMatches.put("teamBattingFirst", new TableInfo.Column("teamBattingFirst", "TEXT", false, 0, null, 1));
        _columnsMatches.put("inningsTotal", new TableInfo.Column("inningsTotal", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("inningsPlayed", new TableInfo.Column("inningsPlayed", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        _columnsMatches.put("teamWinner", new TableInfo.Column("teamWinner", "TEXT", false, 0, null, 1));
        _columnsMatches.put("matchResultText", new TableInfo.Column("matchResultText", "TEXT", false, 0, null, 1));
        _columnsMatches.put("isMatchStarted", new TableInfo.Column("isMatchStarted", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isMatchFinished", new TableInfo.Column("isMatchFinished", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isKnockoutMatch", new TableInfo.Column("isKnockoutMatch", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("knockoutMatchType", new TableInfo.Column("knockoutMatchType", "TEXT", true, 0, null, 1));
        _columnsMatches.put("pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, 1));
        _columnsMatches.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, null, 1));
        _columnsMatches.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isSimulatedMatch", new TableInfo.Column("isSimulatedMatch", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isMatchReplayed", new TableInfo.Column("isMatchReplayed", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("isAiVsAi", new TableInfo.Column("isAiVsAi", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("matchStartTs", new TableInfo.Column("matchStartTs", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("energyBottlesConsumed", new TableInfo.Column("energyBottlesConsumed", "INTEGER", true, 0, null, 1));
        _columnsMatches.put("drsUsed", new TableInfo.Column("drsUsed", "INTEGER", true, 0, null, 1));
        // Same pattern as Series: no foreign keys or indices expected on Matches.
        final HashSet _foreignKeysMatches = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMatches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatches = new TableInfo("Matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
        final TableInfo _existingMatches = TableInfo.read(_db, "Matches");
        if (!_infoMatches.equals(_existingMatches)) {
          return new RoomOpenHelper.ValidationResult(false, "Matches(com.syrolio.clickcrick.model.Match).\n"
                  + " Expected:\n" + _infoMatches + "\n"
                  + " Found:\n" + _existingMatches);
        }
        final HashMap<String, TableInfo.Column> _columnsInning = new HashMap<String, TableInfo.Column>(20);
        // Key positions 1, 2 and 3 follow PRIMARY KEY(seriesId, matchNo, inningNo).
        _columnsInning.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, 1));
        _columnsInning.put("matchNo", new TableInfo.Column("matchNo", "INTEGER", true, 2, null, 1));
        _columnsInning.put("inningNo", new TableInfo.Column("inningNo", "INTEGER", true, 3, null, 1));
        _columnsInning.put("batsman1", new TableInfo.Column("batsman1", "TEXT", true, 0, null, 1));
        _columnsInning.put("batsman2", new TableInfo.Column("batsman2", "TEXT", true, 0, null, 1));
        _columnsInning.put("batsmanOnStrike", new TableInfo.Column("batsmanOnStrike", "INTEGER", true, 0, null, 1));
        _columnsInning.put("bowler1", new TableInfo.Column("bowler1", "TEXT", true, 0, null, 1));
        _columnsInning.put("bowler2", new TableInfo.Column("bowler2", "TEXT", true, 0, null, 1));
        _columnsInning.put("currentBowler", new TableInfo.Column("currentBowler", "INTEGER", true, 0, null, 1));
        _columnsInning.put("teamBatting", new TableInfo.Column("teamBatting", "TEXT", true, 0, null, 1));
        _columnsInning.put("teamBowling", new TableInfo.Column("teamBowling", "TEXT", true, 0, null, 1));
        _columnsInning.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
        // ballLife, like the other Inning flags and counters, is a NOT NULL INTEGER, so the file
        // needs a value in every row.
        _columnsInning.put("ballLife", new TableInfo.Column("ballLife", "INTEGER", true, 0, null, 1));
        _columnsInning.put("userTeamAggression", new TableInfo.Column("userTeamAggression", "TEXT", true, 0, null, 1));
        _columnsInning.put("oppTeamAggression", new TableInfo.Column("oppTeamAggression", "TEXT", true, 0, null, 1));
        _columnsInning.put("isFollowOnEnforced", new TableInfo.Column("isFollowOnEnforced", "INTEGER", true, 0, null, 1));
        _columnsInning.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsInning.put("runs", new TableInfo.Column("runs", "INTEGER", true, 0, null, 1));
        _columnsInning.put("wickets", new TableInfo.Column("wickets", "INTEGER", true, 0, null, 1));
        _columnsInning.put("balls", new TableInfo.Column("balls", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysInning = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesInning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInning = new TableInfo("Inning", _columnsInning, _foreignKeysInning, _indicesInning);
        final TableInfo _existingInning = TableInfo.read(_db, "Inning");
        if (!_infoInning.equals(_existingInning)) {
          return new RoomOpenHelper.ValidationResult(false, "Inning(com.syrolio.clickcrick.model.Inning).\n"
                  + " Expected:\n" + _infoInning + "\n"
                  + " Found:\n" + _existingInning);
        }
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(5);
        // The only key column is teamId, at position 1.
        _columnsTeam.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, 1));
        _columnsTeam.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsTeam.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTeam.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        // Nullable here, while PlayerInfo.imgUrl below is NOT NULL; each must match its own CREATE
        // statement.
        _columnsTeam.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTeam = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeam = new TableInfo("Team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "Team");
        if (!_infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "Team(com.syrolio.clickcrick.model.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerInfo = new HashMap<String, TableInfo.Column>(7);
        // Text key, position 1; the six remaining PlayerInfo columns are all NOT NULL text.
        _columnsPlayerInfo.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("battingStyle", new TableInfo.Column("battingStyle", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("bowlingStyle", new TableInfo.Column("bowlingStyle", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, 1));
        _columnsPlayerInfo.put("battingAggressionPreference", new TableInfo.Column("battingAggressionPreference", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPlayerInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlayerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerInfo = new TableInfo("PlayerInfo", _columnsPlayerInfo, _foreignKeysPlayerInfo, _indicesPlayerInfo);
        final TableInfo _existingPlayerInfo = TableInfo.read(_db, "PlayerInfo");
        if (!_infoPlayerInfo.equals(_existingPlayerInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerInfo(com.syrolio.clickcrick.model.PlayerInfo).\n"
                  + " Expected:\n" + _infoPlayerInfo + "\n"
                  + " Found:\n" + _existingPlayerInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTeamSeries = new HashMap<String, TableInfo.Column>(3);
        // teamId is key position 1 and seriesId is position 2, following PRIMARY KEY(teamId,
        // seriesId).
        _columnsTeamSeries.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, 1));
        _columnsTeamSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, 1));
        // Nullable, as in the CREATE statement, so a file that stored groupId as NOT NULL would
        // fail.
        _columnsTeamSeries.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysTeamSeries = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTeamSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamSeries = new TableInfo("TeamSeries", _columnsTeamSeries, _foreignKeysTeamSeries, _indicesTeamSeries);
        final TableInfo _existingTeamSeries = TableInfo.read(_db, "TeamSeries");
        if (!_infoTeamSeries.equals(_existingTeamSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamSeries(com.syrolio.clickcrick.model.TeamSeries).\n"
                  + " Expected:\n" + _infoTeamSeries + "\n"
                  + " Found:\n" + _existingTeamSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerTeamSeries = new HashMap<String, TableInfo.Column>(5);
        // The key runs playerId then seriesId; teamId is ordinary data, so one player maps to one
        // team per series.
        _columnsPlayerTeamSeries.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerTeamSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, 1));
        _columnsPlayerTeamSeries.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, 1));
        _columnsPlayerTeamSeries.put("teamSelectionPriority", new TableInfo.Column("teamSelectionPriority", "INTEGER", true, 0, null, 1));
        _columnsPlayerTeamSeries.put("isInjured", new TableInfo.Column("isInjured", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerTeamSeries = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlayerTeamSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerTeamSeries = new TableInfo("PlayerTeamSeries", _columnsPlayerTeamSeries, _foreignKeysPlayerTeamSeries, _indicesPlayerTeamSeries);
        final TableInfo _existingPlayerTeamSeries = TableInfo.read(_db, "PlayerTeamSeries");
        if (!_infoPlayerTeamSeries.equals(_existingPlayerTeamSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerTeamSeries(com.syrolio.clickcrick.model.PlayerTeamSeries).\n"
                  + " Expected:\n" + _infoPlayerTeamSeries + "\n"
                  + " Found:\n" + _existingPlayerTeamSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerMatch = new HashMap<String, TableInfo.Column>(3);
        // Every column of PlayerMatch is part of the key, at positions 1 to 3.
        _columnsPlayerMatch.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 1, null, 1));
        _columnsPlayerMatch.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, 1));
        _columnsPlayerMatch.put("matchNo", new TableInfo.Column("matchNo", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysPlayerMatch = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlayerMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerMatch = new TableInfo("PlayerMatch", _columnsPlayerMatch, _foreignKeysPlayerMatch, _indicesPlayerMatch);
        final TableInfo _existingPlayerMatch = TableInfo.read(_db, "PlayerMatch");
        if (!_infoPlayerMatch.equals(_existingPlayerMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerMatch(com.syrolio.clickcrick.model.PlayerMatch).\n"
                  + " Expected:\n" + _infoPlayerMatch + "\n"
                  + " Found:\n" + _existingPlayerMatch);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerInningStats = new HashMap<String, TableInfo.Column>(18);
        // Key positions come from the PRIMARY KEY clause, not from column order. playerId,
        // declared fourth, is position 1 below, and seriesId, matchNo and inningNo follow as 2, 3
        // and 4.
        _columnsPlayerInningStats.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, 1));
        _columnsPlayerInningStats.put("matchNo", new TableInfo.Column("matchNo", "INTEGER", true, 3, null, 1));
        _columnsPlayerInningStats.put("inningNo", new TableInfo.Column("inningNo", "INTEGER", true, 4, null, 1));
        _columnsPlayerInningStats.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 1, null, 1));
        // seriesRuns, seriesWickets, battingOrder and bowlingOrder are the nullable
        // PlayerInningStats columns.
        _columnsPlayerInningStats.put("seriesRuns", new TableInfo.Column("seriesRuns", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("seriesWickets", new TableInfo.Column("seriesWickets", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("battingOrder", new TableInfo.Column("battingOrder", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("bowlingOrder", new TableInfo.Column("bowlingOrder", "INTEGER", false, 0, null, 1));
        _columnsPlayerInningStats.put("energyLevel", new TableInfo.Column("energyLevel", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("runsScored", new TableInfo.Column("runsScored", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("ballsFaced", new TableInfo.Column("ballsFaced", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("isDismissed", new TableInfo.Column("isDismissed", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("dismissalTypeText", new TableInfo.Column("dismissalTypeText", "TEXT", true, 0, null, 1));
        _columnsPlayerInningStats.put("numFours", new TableInfo.Column("numFours", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("numSixes", new TableInfo.Column("numSixes", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("wicketsTaken", new TableInfo.Column("wicketsTaken", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("runsGiven", new TableInfo.Column("runsGiven", "INTEGER", true, 0, null, 1));
        _columnsPlayerInningStats.put("ballsBowled", new TableInfo.Column("ballsBowled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerInningStats = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlayerInningStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerInningStats = new TableInfo("PlayerInningStats", _columnsPlayerInningStats, _foreignKeysPlayerInningStats, _indicesPlayerInningStats);
        final TableInfo _existingPlayerInningStats = TableInfo.read(_db, "PlayerInningStats");
        if (!_infoPlayerInningStats.equals(_existingPlayerInningStats)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerInningStats(com.syrolio.clickcrick.model.PlayerInningStats).\n"
                  + " Expected:\n" + _infoPlayerInningStats + "\n"
                  + " Found:\n" + _existingPlayerInningStats);
        }
        // Ball has 21 columns, five of them in the key.
        final HashMap<String, TableInfo.Column> _columnsBall = new HashMap<String, TableInfo.Column>(21);
        // Traced from PRIMARY KEY(ballNo, overNo, seriesId, matchNo, inningNo): ballNo is 1,
        // overNo is 2, seriesId is 3, matchNo is 4 and inningNo is 5. The numbers set here must
        // follow that order, whatever order the columns were declared in.
        _columnsBall.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 3, null, 1));
        _columnsBall.put("matchNo", new TableInfo.Column("matchNo", "INTEGER", true, 4, null, 1));
        _columnsBall.put("inningNo", new TableInfo.Column("inningNo", "INTEGER", true, 5, null, 1));
        _columnsBall.put("overNo", new TableInfo.Column("overNo", "INTEGER", true, 2, null, 1));
        _columnsBall.put("ballNo", new TableInfo.Column("ballNo", "INTEGER", true, 1, null, 1));
        _columnsBall.put("bowlerId", new TableInfo.Column("bowlerId", "TEXT", true, 0, null, 1));
        _columnsBall.put("batsmanId", new TableInfo.Column("batsmanId", "TEXT", true, 0, null, 1));
        _columnsBall.put("totalRuns", new TableInfo.Column("totalRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("playerDismissed", new TableInfo.Column("playerDismissed", "INTEGER", true, 0, null, 1));
        _columnsBall.put("scoreSnapshot", new TableInfo.Column("scoreSnapshot", "INTEGER", true, 0, null, 1));
        _columnsBall.put("batsmanRuns", new TableInfo.Column("batsmanRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("wideRuns", new TableInfo.Column("wideRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("byeRuns", new TableInfo.Column("byeRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("legbyeRuns", new TableInfo.Column("legbyeRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("noballRuns", new TableInfo.Column("noballRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("penaltyRuns", new TableInfo.Column("penaltyRuns", "INTEGER", true, 0, null, 1));
        _columnsBall.put("extraRuns", new TableInfo.Column("extraRuns", "INTEGER", true, 0, null, 1));
        // dismissalKind, fielderId and dismissalType are the only nullable Ball columns. fielderId
        // is INTEGER affinity, not TEXT like bowlerId and batsmanId.
        _columnsBall.put("dismissalKind", new TableInfo.Column("dismissalKind", "INTEGER", false, 0, null, 1));
        _columnsBall.put("fielderId", new TableInfo.Column("fielderId", "INTEGER", false, 0, null, 1));
        _columnsBall.put("dismissalType", new TableInfo.Column("dismissalType", "TEXT", false, 0, null, 1));
        _columnsBall.put("isFreeHit", new TableInfo.Column("isFreeHit", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBall = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBall = new TableInfo("Ball", _columnsBall, _foreignKeysBall, _indicesBall);
        final TableInfo _existingBall = TableInfo.read(_db, "Ball");
        if (!_infoBall.equals(_existingBall)) {
          return new RoomOpenHelper.ValidationResult(false, "Ball(com.syrolio.clickcrick.model.Ball).\n"
                  + " Expected:\n" + _infoBall + "\n"
                  + " Found:\n" + _existingBall);
        }
        final HashMap<String, TableInfo.Column> _columnsAggressionMapping = new HashMap<String, TableInfo.Column>(8);
        // Key positions 1 to 5 cover seriesId, matchNo, inningNo, playerFor and playerAgainst in
        // that order.
        _columnsAggressionMapping.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, 1));
        _columnsAggressionMapping.put("matchNo", new TableInfo.Column("matchNo", "INTEGER", true, 2, null, 1));
        _columnsAggressionMapping.put("inningNo", new TableInfo.Column("inningNo", "INTEGER", true, 3, null, 1));
        _columnsAggressionMapping.put("playerFor", new TableInfo.Column("playerFor", "TEXT", true, 4, null, 1));
        _columnsAggressionMapping.put("playerAgainst", new TableInfo.Column("playerAgainst", "TEXT", true, 5, null, 1));
        _columnsAggressionMapping.put("teamFor", new TableInfo.Column("teamFor", "TEXT", true, 0, null, 1));
        _columnsAggressionMapping.put("aggressionLevel", new TableInfo.Column("aggressionLevel", "TEXT", true, 0, null, 1));
        // The column name uses an underscore, unlike every other column in the schema; the map key
        // must match it exactly.
        _columnsAggressionMapping.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAggressionMapping = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAggressionMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAggressionMapping = new TableInfo("AggressionMapping", _columnsAggressionMapping, _foreignKeysAggressionMapping, _indicesAggressionMapping);
        final TableInfo _existingAggressionMapping = TableInfo.read(_db, "AggressionMapping");
        if (!_infoAggressionMapping.equals(_existingAggressionMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "AggressionMapping(com.syrolio.clickcrick.model.AggressionMapping).\n"
                  + " Expected:\n" + _infoAggressionMapping + "\n"
                  + " Found:\n" + _existingAggressionMapping);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(2);
        // uid is the text key; both User columns are required.
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.syrolio.clickcrick.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerFormatStats = new HashMap<String, TableInfo.Column>(18);
        // The key is (pId, format) at positions 1 and 2; the column is named pId here, not
        // playerId as in the other tables.
        _columnsPlayerFormatStats.put("pId", new TableInfo.Column("pId", "TEXT", true, 1, null, 1));
        _columnsPlayerFormatStats.put("format", new TableInfo.Column("format", "TEXT", true, 2, null, 1));
        _columnsPlayerFormatStats.put("battingRank", new TableInfo.Column("battingRank", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("bowlingRank", new TableInfo.Column("bowlingRank", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("defaultBattingOrder", new TableInfo.Column("defaultBattingOrder", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("defaultBowlingOrder", new TableInfo.Column("defaultBowlingOrder", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("inningsBatting", new TableInfo.Column("inningsBatting", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("runs", new TableInfo.Column("runs", "INTEGER", true, 0, null, 1));
        // REAL affinity is checked for each average and rate column. Storing one as INTEGER in a
        // migrated file would fail validation.
        _columnsPlayerFormatStats.put("averageBatting", new TableInfo.Column("averageBatting", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("strikeRateBatting", new TableInfo.Column("strikeRateBatting", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("rate4s", new TableInfo.Column("rate4s", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("rate6s", new TableInfo.Column("rate6s", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("rateDismissal", new TableInfo.Column("rateDismissal", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("inningsBowling", new TableInfo.Column("inningsBowling", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("wickets", new TableInfo.Column("wickets", "INTEGER", true, 0, null, 1));
        _columnsPlayerFormatStats.put("economy", new TableInfo.Column("economy", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("strikeRateBowling", new TableInfo.Column("strikeRateBowling", "REAL", true, 0, null, 1));
        _columnsPlayerFormatStats.put("averageBowling", new TableInfo.Column("averageBowling", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysPlayerFormatStats = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlayerFormatStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerFormatStats = new TableInfo("PlayerFormatStats", _columnsPlayerFormatStats, _foreignKeysPlayerFormatStats, _indicesPlayerFormatStats);
        final TableInfo _existingPlayerFormatStats = TableInfo.read(_db, "PlayerFormatStats");
        if (!_infoPlayerFormatStats.equals(_existingPlayerFormatStats)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerFormatStats(com.syrolio.clickcrick.model.PlayerFormatStats).\n"
                  + " Expected:\n" + _infoPlayerFormatStats + "\n"
                  + " Found:\n" + _existingPlayerFormatStats);
        }
        final HashMap<String, TableInfo.Column> _columnsUserTrophy = new HashMap<String, TableInfo.Column>(4);
        // seriesType alone is the key, so the table holds one row per series type.
        _columnsUserTrophy.put("seriesType", new TableInfo.Column("seriesType", "TEXT", true, 1, null, 1));
        _columnsUserTrophy.put("timesPlayed", new TableInfo.Column("timesPlayed", "INTEGER", true, 0, null, 1));
        _columnsUserTrophy.put("timesWon", new TableInfo.Column("timesWon", "INTEGER", true, 0, null, 1));
        _columnsUserTrophy.put("tournamentId", new TableInfo.Column("tournamentId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUserTrophy = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUserTrophy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTrophy = new TableInfo("UserTrophy", _columnsUserTrophy, _foreignKeysUserTrophy, _indicesUserTrophy);
        final TableInfo _existingUserTrophy = TableInfo.read(_db, "UserTrophy");
        if (!_infoUserTrophy.equals(_existingUserTrophy)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTrophy(com.syrolio.clickcrick.model.UserTrophy).\n"
                  + " Expected:\n" + _infoUserTrophy + "\n"
                  + " Found:\n" + _existingUserTrophy);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchasedTrophy = new HashMap<String, TableInfo.Column>(1);
        // The single key column is the whole PurchasedTrophy table.
        _columnsPurchasedTrophy.put("seriesType", new TableInfo.Column("seriesType", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysPurchasedTrophy = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPurchasedTrophy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchasedTrophy = new TableInfo("PurchasedTrophy", _columnsPurchasedTrophy, _foreignKeysPurchasedTrophy, _indicesPurchasedTrophy);
        final TableInfo _existingPurchasedTrophy = TableInfo.read(_db, "PurchasedTrophy");
        if (!_infoPurchasedTrophy.equals(_existingPurchasedTrophy)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchasedTrophy(com.syrolio.clickcrick.model.PurchasedTrophy).\n"
                  + " Expected:\n" + _infoPurchasedTrophy + "\n"
                  + " Found:\n" + _existingPurchasedTrophy);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectibles = new HashMap<String, TableInfo.Column>(8);
        // The INTEGER key at position 1 matches PRIMARY KEY(id), declared without AUTOINCREMENT.
        _columnsCollectibles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectibles.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("energyDrinks", new TableInfo.Column("energyDrinks", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("medicalKits", new TableInfo.Column("medicalKits", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("lastCoinsAdInvocation", new TableInfo.Column("lastCoinsAdInvocation", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("followedOnInstagram", new TableInfo.Column("followedOnInstagram", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("sharedOnWhatsapp", new TableInfo.Column("sharedOnWhatsapp", "INTEGER", true, 0, null, 1));
        _columnsCollectibles.put("ratedOnPlayStore", new TableInfo.Column("ratedOnPlayStore", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCollectibles = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCollectibles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectibles = new TableInfo("Collectibles", _columnsCollectibles, _foreignKeysCollectibles, _indicesCollectibles);
        final TableInfo _existingCollectibles = TableInfo.read(_db, "Collectibles");
        if (!_infoCollectibles.equals(_existingCollectibles)) {
          return new RoomOpenHelper.ValidationResult(false, "Collectibles(com.syrolio.clickcrick.model.Collectibles).\n"
                  + " Expected:\n" + _infoCollectibles + "\n"
                  + " Found:\n" + _existingCollectibles);
        }
        final HashMap<String, TableInfo.Column> _columnsCareerPlayerFormatStats = new HashMap<String, TableInfo.Column>(14);
        // Key positions 1 to 3 follow PRIMARY KEY(slotNumber, playerId, format).
        _columnsCareerPlayerFormatStats.put("slotNumber", new TableInfo.Column("slotNumber", "INTEGER", true, 1, null, 1));
        _columnsCareerPlayerFormatStats.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 2, null, 1));
        _columnsCareerPlayerFormatStats.put("format", new TableInfo.Column("format", "TEXT", true, 3, null, 1));
        _columnsCareerPlayerFormatStats.put("battingInnings", new TableInfo.Column("battingInnings", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("bowlingInnings", new TableInfo.Column("bowlingInnings", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("runsScored", new TableInfo.Column("runsScored", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("ballsFaced", new TableInfo.Column("ballsFaced", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("isDismissed", new TableInfo.Column("isDismissed", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("dismissalTypeText", new TableInfo.Column("dismissalTypeText", "TEXT", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("numFours", new TableInfo.Column("numFours", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("numSixes", new TableInfo.Column("numSixes", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("wicketsTaken", new TableInfo.Column("wicketsTaken", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("runsGiven", new TableInfo.Column("runsGiven", "INTEGER", true, 0, null, 1));
        _columnsCareerPlayerFormatStats.put("ballsBowled", new TableInfo.Column("ballsBowled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCareerPlayerFormatStats = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCareerPlayerFormatStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCareerPlayerFormatStats = new TableInfo("CareerPlayerFormatStats", _columnsCareerPlayerFormatStats, _foreignKeysCareerPlayerFormatStats, _indicesCareerPlayerFormatStats);
        final TableInfo _existingCareerPlayerFormatStats = TableInfo.read(_db, "CareerPlayerFormatStats");
        if (!_infoCareerPlayerFormatStats.equals(_existingCareerPlayerFormatStats)) {
          return new RoomOpenHelper.ValidationResult(false, "CareerPlayerFormatStats(com.syrolio.clickcrick.model.CareerPlayerFormatStats).\n"
                  + " Expected:\n" + _infoCareerPlayerFormatStats + "\n"
                  + " Found:\n" + _existingCareerPlayerFormatStats);
        }
        final HashMap<String, TableInfo.Column> _columnsCareerRecordScores = new HashMap<String, TableInfo.Column>(8);
        // recordId has notNull true because its CREATE statement spells out NOT NULL beside
        // AUTOINCREMENT, unlike seriesId in Series.
        _columnsCareerRecordScores.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, 1));
        _columnsCareerRecordScores.put("slotNumber", new TableInfo.Column("slotNumber", "INTEGER", true, 0, null, 1));
        _columnsCareerRecordScores.put("recordType", new TableInfo.Column("recordType", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsCareerRecordScores.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, 1));
        _columnsCareerRecordScores.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCareerRecordScores = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCareerRecordScores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCareerRecordScores = new TableInfo("CareerRecordScores", _columnsCareerRecordScores, _foreignKeysCareerRecordScores, _indicesCareerRecordScores);
        final TableInfo _existingCareerRecordScores = TableInfo.read(_db, "CareerRecordScores");
        if (!_infoCareerRecordScores.equals(_existingCareerRecordScores)) {
          return new RoomOpenHelper.ValidationResult(false, "CareerRecordScores(com.syrolio.clickcrick.entity.CareerRecordScores).\n"
                  + " Expected:\n" + _infoCareerRecordScores + "\n"
                  + " Found:\n" + _existingCareerRecordScores);
        }
        // Reached only when all eighteen tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89ca71a69a44136da81042ce14224730", "367a7d9a04b84bc855aee8633a01789d");
    // Both values come from the DatabaseConfiguration built by the Room builder.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Opening needs a context, so a configuration without one is rejected before any file is
    // touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The trailing flags are false for using the no-backup directory and false for allowing data
    // loss when recovering a damaged file. The RoomOpenHelper built above is the callback that
    // receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides the concrete SQLite implementation; the helper it
    // returns becomes this database's open helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties every table in one transaction, then checkpoints and compacts the file.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file and runs the open callbacks above on first
    // use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than straight to the handle, so the
      // invalidation tracker learns of the changes and notifies observers once it ends.
      super.beginTransaction();
      // DELETE FROM keeps each table and its sqlite_sequence entry. After clearing, an
      // AUTOINCREMENT key such as Series.seriesId continues from its old maximum instead of
      // restarting at 1.
      _db.execSQL("DELETE FROM `Series`");
      _db.execSQL("DELETE FROM `Matches`");
      _db.execSQL("DELETE FROM `Inning`");
      _db.execSQL("DELETE FROM `Team`");
      _db.execSQL("DELETE FROM `PlayerInfo`");
      _db.execSQL("DELETE FROM `TeamSeries`");
      _db.execSQL("DELETE FROM `PlayerTeamSeries`");
      _db.execSQL("DELETE FROM `PlayerMatch`");
      _db.execSQL("DELETE FROM `PlayerInningStats`");
      _db.execSQL("DELETE FROM `Ball`");
      _db.execSQL("DELETE FROM `AggressionMapping`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `PlayerFormatStats`");
      _db.execSQL("DELETE FROM `UserTrophy`");
      _db.execSQL("DELETE FROM `PurchasedTrophy`");
      _db.execSQL("DELETE FROM `Collectibles`");
      _db.execSQL("DELETE FROM `CareerPlayerFormatStats`");
      _db.execSQL("DELETE FROM `CareerRecordScores`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so a failed DELETE still releases it, with a
      // rollback.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages back into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, this
      // step is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tracks changes to every table by name. Both maps are empty because the schema has no full-text
  // shadow tables and no views. A table left out of this list would never notify observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Series","Matches","Inning","Team","PlayerInfo","TeamSeries","PlayerTeamSeries","PlayerMatch","PlayerInningStats","Ball","AggressionMapping","User","PlayerFormatStats","UserTrophy","PurchasedTrophy","Collectibles","CareerPlayerFormatStats","CareerRecordScores");
  }

  // Tells RoomDatabase which type converters each DAO interface needs. Every entry maps to an
  // empty list, so no converter has to be supplied through the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

  // Returns an empty set: no automatic migration needs a spec object from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no migrations, so version changes rely on migrations added through the builder or on
  // destructive recreation.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked lazy creation. The unlocked read returns an existing instance without locking.
  // Otherwise the method locks on this database, checks the field again and builds a SeriesDaoImpl
  // only if it is still null. Two threads racing on the first call therefore receive the same
  // object.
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

  // Same locked lazy creation as seriesDao(). The instance built is an InningDaoImpl.
  @Override
  public InningDao inningDao() {
    if (_inningDao != null) {
      return _inningDao;
    } else {
      synchronized(this) {
        if(_inningDao == null) {
          _inningDao = new InningDaoImpl(this);
        }
        return _inningDao;
      }
    }
  }

  // Same locked lazy creation as seriesDao(), building a MatchDaoImpl around this database.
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

  // Lazily builds and caches a BallDaoImpl under the same lock, so every caller shares one
  // instance.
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

  // Returns the shared PlayerStatsDao, created once as a PlayerDaoImpl on first demand.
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

  // Lazily builds a TeamDaoImpl once, using the same locked check as the other accessors.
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

  // Returns the cached CollectiblesDaoImpl, creating it under the lock on the first call.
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

  // Builds a PlaceholderDaoImpl once and returns it as the PlaceholderDao for every later caller.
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

  // The careerDao accessor returns a UserDao and fills its cache with a UserDaoImpl on first use.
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

  // The careerSlotDao accessor returns a UserTrophyDao, created once as a UserTrophyDaoImpl.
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

  // Lazily creates a TrophyDaoImpl under the database lock and reuses it afterwards.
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

  // Returns a CareerStatsDao created once as a CareerPlayerFormatStatsDaoImpl.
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

  // The purchasedTrophyDao accessor returns a SeriesScoreDao, built once as a CareerRecordDaoImpl
  // and cached in _purchasedTrophyDao.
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
