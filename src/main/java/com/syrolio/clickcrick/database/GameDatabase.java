/*
 * Sets up the app's single Room database, "game_database", and the chain of schema migrations that
 * upgrades a stored copy one version at a time from 50 up to 79. A static initializer builds every
 * Migration object when the class loads. Callers go through getInstance or getDatabase, which both
 * ask the shared Factory. The Factory builds the database once under a lock, registers all
 * migrations plus a callback, and keeps the result in INSTANCE. Every later call returns that one
 * instance. The abstract accessors hand out the DAOs that the rest of the code uses to read and
 * write the tables these migrations shape.
 */
package com.syrolio.clickcrick.database;

import android.content.Context;

import app.core.CricketUtils;
import dao.AggressionDao;
import app.dao.BallDao;
import app.dao.CareerStatsDao;
import app.dao.CollectiblesDao;
import app.dao.InningDao;
import app.dao.MatchDao;
import app.dao.PlayerStatsDao;
import app.dao.SeriesDao;
import app.dao.SeriesScoreDao;
import app.dao.TeamDao;
import app.dao.TrophyDao;
import app.dao.UserDao;
import app.dao.UserTrophyDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract because Room supplies the concrete subclass that implements each DAO accessor below;
 * code elsewhere should obtain it only through getInstance or getDatabase.
 */
public abstract class GameDatabase extends RoomDatabase {

    /**
     * In the shown code this is written only inside Factory.getDatabase while that method holds
     * the Factory lock; volatile makes the published reference visible to every thread.
     */
    public static volatile GameDatabase INSTANCE;
    /**
     * The single Factory every static getter goes through; its lock guards the creation of
     * INSTANCE.
     */
    public static final GameDatabase.Factory FACTORY = new GameDatabase.Factory(null);
    /**
     * Each MIGRATION_a_b steps the schema from version a to version b = a + 1. Together they form
     * an unbroken chain from 50 to 79, so a database at any version from 50 to 78 can be upgraded
     * step by step without losing data.
     */
    public static final Migration MIGRATION_50_51;
    public static final Migration MIGRATION_51_52;
    public static final Migration MIGRATION_52_53;
    public static final Migration MIGRATION_53_54;
    public static final Migration MIGRATION_54_55;
    public static final Migration MIGRATION_55_56;
    public static final Migration MIGRATION_56_57;
    public static final Migration MIGRATION_57_58;
    public static final Migration MIGRATION_58_59;
    public static final Migration MIGRATION_59_60;
    public static final Migration MIGRATION_60_61;
    public static final Migration MIGRATION_61_62;
    public static final Migration MIGRATION_62_63;
    public static final Migration MIGRATION_63_64;
    public static final Migration MIGRATION_64_65;
    public static final Migration MIGRATION_65_66;
    public static final Migration MIGRATION_66_67;
    public static final Migration MIGRATION_67_68;
    public static final Migration MIGRATION_68_69;
    public static final Migration MIGRATION_69_70;
    public static final Migration MIGRATION_70_71;
    public static final Migration MIGRATION_71_72;
    public static final Migration MIGRATION_72_73;
    public static final Migration MIGRATION_73_74;
    public static final Migration MIGRATION_74_75;
    public static final Migration MIGRATION_75_76;
    public static final Migration MIGRATION_76_77;
    public static final Migration MIGRATION_77_78;
    public static final Migration MIGRATION_78_79;

    /**
     * Each accessor is named after the DAO type it returns, as GameDatabase_Impl builds them.
     */
    public abstract SeriesDao seriesDao();
    public abstract MatchDao matchDao();
    public abstract InningDao inningDao();
    public abstract PlayerStatsDao playerStatsDao();

    // Read as a property (playerStatsDao) by Kotlin callers.
    public PlayerStatsDao getPlayerStatsDao() {
        return playerStatsDao();
    }
    public abstract TeamDao teamDao();
    public abstract BallDao ballDao();
    public abstract AggressionDao aggressionDao();
    /**
     * Despite the name, this accessor returns a UserDao.
     */
    public abstract UserDao careerDao();
    /**
     * Returns a UserTrophyDao; userTrophyDao() below hands back this same accessor's result.
     */
    public abstract UserTrophyDao careerSlotDao();
    public abstract TrophyDao trophyDao();
    public abstract CollectiblesDao collectiblesDao();
    public abstract CareerStatsDao careerStatsDao();
    /**
     * Despite the name, this accessor returns a SeriesScoreDao.
     */
    public abstract SeriesScoreDao purchasedTrophyDao();

    // Further names callers use for two of them.
    public UserTrophyDao userTrophyDao() {
        return careerSlotDao();
    }

    /**
     * Alias of teamDao(); it returns a TeamDao, not a DAO type of its own.
     */
    public TeamDao careerPlayerFormatStatsDao() {
        return teamDao();
    }

    /**
     * Same behaviour as getDatabase below; both delegate to FACTORY, so either name yields the one
     * shared instance.
     */
    public static GameDatabase getInstance(Context context) {
        return FACTORY.getDatabase(context);
    }

    public static GameDatabase getDatabase(Context context) {
        return FACTORY.getDatabase(context);
    }

    // Static initializer for Migration instances
    static {
        // i and j are reset before each Migration is built and passed in as its start and end
        // version. Here 50 and 51 give MIGRATION_50_51. The values are copied at construction, so
        // reusing the variables for later blocks does not change earlier migrations.
        int i = 50; int j = i + 1;
        MIGRATION_50_51 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // SQLite's ADD COLUMN needs a DEFAULT for a NOT NULL column, so every existing row
                // gets 0 here.
                db.execSQL("ALTER TABLE PlayerTeamSeries ADD COLUMN isInjured INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 51; j = i + 1;
        MIGRATION_51_52 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Existing players get an empty string rather than null, which keeps the NOT NULL
                // rule.
                db.execSQL("ALTER TABLE PlayerInfo ADD COLUMN imgUrl TEXT NOT NULL DEFAULT ''");
            }
        };

        i = 52; j = i + 1;
        MIGRATION_52_53 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                db.execSQL("ALTER TABLE Matches ADD COLUMN isAiVsAi INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 53; j = i + 1;
        MIGRATION_53_54 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Creates the table with a two-column key. The next migration narrows that key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedTrophy` (`seriesType` TEXT NOT NULL, `tournamentId` TEXT NOT NULL, PRIMARY KEY(`seriesType`, `tournamentId`))");
            }
        };

        i = 54; j = i + 1;
        MIGRATION_54_55 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // SQLite's ALTER TABLE cannot change a primary key, so the table is rebuilt. The
                // steps are: create a temp table, copy the rows, drop the old table, rename the
                // temp table. The order matters: the rename can only succeed once the original
                // name is free.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedTrophyTemp` (`seriesType` TEXT NOT NULL, PRIMARY KEY(`seriesType`))");
                // Only seriesType survives, now as the sole key. Two old rows that differed only
                // by tournamentId would collide on the new key. This plain INSERT stops with a
                // constraint error in that case and the migration fails.
                db.execSQL("INSERT INTO PurchasedTrophyTemp SELECT seriesType FROM PurchasedTrophy");
                db.execSQL("DROP TABLE PurchasedTrophy");
                db.execSQL("ALTER TABLE PurchasedTrophyTemp RENAME TO PurchasedTrophy");
            }
        };

        i = 55; j = i + 1;
        MIGRATION_55_56 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserTrophyTemp` (`seriesType` TEXT NOT NULL, `timesPlayed` INTEGER NOT NULL, `timesWon` INTEGER NOT NULL, `tournamentId` TEXT NOT NULL, PRIMARY KEY(`seriesType`))");
                // The INSERT has no column list, so the SELECT must name the columns in the exact
                // order declared for UserTrophyTemp.
                db.execSQL("INSERT INTO UserTrophyTemp SELECT seriesType, timesPlayed, timesWon, tournamentId FROM UserTrophy");
                db.execSQL("DROP TABLE UserTrophy");
                db.execSQL("ALTER TABLE UserTrophyTemp RENAME TO UserTrophy");
            }
        };

        i = 56; j = i + 1;
        MIGRATION_56_57 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // IF EXISTS lets this step succeed whether or not the table was ever created on
                // this device.
                db.execSQL("DROP TABLE IF EXISTS CareerUserSlotTeams");
            }
        };

        i = 57; j = i + 1;
        MIGRATION_57_58 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // No schema change for this step. Registering it still lets Room pass from 57 to
                // 58 instead of finding a gap in the chain.
                Intrinsics.checkNotNullParameter(db, "database");
                // Empty migration
            }
        };

        i = 58; j = i + 1;
        MIGRATION_58_59 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // The `order` column is quoted because ORDER is an SQL keyword.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CareerTeamSeries` (`teamId` TEXT NOT NULL, `seriesType` TEXT NOT NULL, `opponentTeam` TEXT , `venue` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`teamId`, `seriesType`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CareerPlayerInfo` (`userId` TEXT NOT NULL, `slotNumber` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `playerName` TEXT NOT NULL, `playerImageUrl` TEXT NOT NULL, `battingStyle` TEXT NOT NULL, `bowlingStyle` TEXT NOT NULL, `nationality` TEXT NOT NULL, `energyLevel` INTEGER NOT NULL, `confidenceLevel` INTEGER NOT NULL, PRIMARY KEY(`userId`, `slotNumber`, `playerId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CareerTeamPlayers` (`userId` TEXT NOT NULL, `slotNumber` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `teamId` TEXT NOT NULL, PRIMARY KEY(`userId`, `slotNumber`, `playerId`))");
            }
        };

        i = 59; j = i + 1;
        MIGRATION_59_60 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Any rows in CareerTeams are discarded. The table is recreated empty with a key
                // of userId plus slotNumber.
                db.execSQL("DROP TABLE IF EXISTS CareerTeams");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CareerTeams` (`userId` TEXT NOT NULL, `slotNumber` INTEGER NOT NULL, `teamId` TEXT NOT NULL, `currentSeriesId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `slotNumber`))");
            }
        };

        i = 60; j = i + 1;
        MIGRATION_60_61 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Removes the CareerTeamPlayers table that the 58 to 59 step created.
                db.execSQL("DROP TABLE IF EXISTS CareerTeamPlayers");
            }
        };

        i = 61; j = i + 1;
        MIGRATION_61_62 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CareerPlayerFormatStats` (`userId` TEXT NOT NULL, `slotNumber` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `format` TEXT NOT NULL, `runScored` INTEGER NOT NULL, `ballsFaced` INTEGER NOT NULL, `runGiven` INTEGER NOT NULL, `wicketsTaken` INTEGER NOT NULL, PRIMARY KEY(`userId`, `slotNumber`, `playerId`, `format`))");
            }
        };

        i = 62; j = i + 1;
        MIGRATION_62_63 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Existing matches and series get 0 for the new timestamp and slot columns. Code
                // reading startTs will see 0 for rows made before version 63.
                db.execSQL("ALTER TABLE `Matches` ADD COLUMN `startTs` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `Series` ADD COLUMN `startTs` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `Series` ADD COLUMN `slotNumber` INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 63; j = i + 1;
        MIGRATION_63_64 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Clears the target name first so the rename below cannot clash with a leftover
                // CareerSlots table. The net effect is that the version 60 CareerTeams data now
                // lives under CareerSlots.
                db.execSQL("DROP TABLE IF EXISTS CareerSlots");
                db.execSQL("ALTER TABLE CareerTeams RENAME TO CareerSlots");
            }
        };

        i = 64; j = i + 1;
        MIGRATION_64_65 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Removes the CareerTeamSeries table created in the 58 to 59 step.
                db.execSQL("DROP TABLE IF EXISTS CareerTeamSeries");
            }
        };

        i = 65; j = i + 1;
        MIGRATION_65_66 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // No schema change; kept so the 65 to 66 step exists in the chain.
                Intrinsics.checkNotNullParameter(db, "database");
                // Empty migration
            }
        };

        i = 66; j = i + 1;
        MIGRATION_66_67 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Rebuilds Matches under new column names: isMatchStarted, isMatchFinished and
                // matchStartTs. The other columns keep their names.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatchesTemp` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `venue` TEXT NOT NULL, `team1` TEXT NOT NULL, `team2` TEXT NOT NULL, `teamBattingFirst` TEXT, `inningsTotal` INTEGER NOT NULL, `inningsPlayed` INTEGER NOT NULL, `format` TEXT NOT NULL, `teamWinner` TEXT, `matchResultText` TEXT, `isMatchStarted` INTEGER NOT NULL, `isMatchFinished` INTEGER NOT NULL, `isKnockoutMatch` INTEGER NOT NULL, `knockoutMatchType` TEXT NOT NULL, `pitch` TEXT NOT NULL, `weather` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSimulatedMatch` INTEGER NOT NULL, `isMatchReplayed` INTEGER NOT NULL, `isAiVsAi` INTEGER NOT NULL, `matchStartTs` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`))");
                // The copy is positional, so old isStarted, isFinished and startTs land in
                // isMatchStarted, isMatchFinished and matchStartTs. This works because each sits
                // in the same position in the SELECT list as its new column in MatchesTemp.
                // Reordering either list would silently put data in the wrong columns.
                db.execSQL("INSERT INTO MatchesTemp SELECT seriesId, matchNo, venue, team1, team2, teamBattingFirst, inningsTotal, inningsPlayed, format, teamWinner, matchResultText, isStarted, isFinished, isKnockoutMatch, knockoutMatchType, pitch, weather, createdAt, isSimulatedMatch, isMatchReplayed, isAiVsAi, startTs FROM Matches");
                db.execSQL("DROP TABLE Matches");
                db.execSQL("ALTER TABLE MatchesTemp RENAME TO Matches");
            }
        };

        i = 67; j = i + 1;
        MIGRATION_67_68 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // groupId is added as a nullable column; existing rows get 0 because of the
                // DEFAULT.
                db.execSQL("ALTER TABLE TeamSeries ADD COLUMN groupId INTEGER DEFAULT 0");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TeamTemp` (`teamId` TEXT NOT NULL, `shortName` TEXT NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, `imgUrl` TEXT, PRIMARY KEY(`teamId`))");
                // Only the five listed columns carry over into the rebuilt Team table; any other
                // columns the old table had are dropped with it.
                db.execSQL("INSERT INTO TeamTemp SELECT teamId, shortName, name, rank, imgUrl FROM Team");
                db.execSQL("DROP TABLE Team");
                db.execSQL("ALTER TABLE TeamTemp RENAME TO Team");
            }
        };

        i = 68; j = i + 1;
        MIGRATION_68_69 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Creates the Collectibles table empty; no row is inserted here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Collectibles` (`id` INTEGER NOT NULL, `energyDrinks` INTEGER NOT NULL, `lastCoinsAdInvocation` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `followedOnInstagram` INTEGER NOT NULL, `ratedOnPlayStore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
        };

        i = 69; j = i + 1;
        MIGRATION_69_70 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // The key is the five columns seriesId, matchNo, inningNo, playerFor and
                // playerAgainst, so each pairing of players within an innings holds one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AggressionMapping` (`seriesId` INTEGER NOT NULL, `matchNo` INTEGER NOT NULL, `inningNo` INTEGER NOT NULL, `playerFor` TEXT NOT NULL, `playerAgainst` TEXT NOT NULL, `teamFor` TEXT NOT NULL, `aggressionLevel` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `matchNo`, `inningNo`, `playerFor`, `playerAgainst`))");
            }
        };

        i = 70; j = i + 1;
        MIGRATION_70_71 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                db.execSQL("ALTER TABLE Collectibles ADD COLUMN sharedOnWhatsapp INTEGER NOT NULL DEFAULT 0");
                // Unlike the other added counters, medicalKits defaults to 1, so every existing
                // Collectibles row starts with one kit.
                db.execSQL("ALTER TABLE Collectibles ADD COLUMN medicalKits INTEGER NOT NULL DEFAULT 1");
                // Existing series get 0 for all three coin columns, meaning no reward and no entry
                // cost until they are set.
                db.execSQL("ALTER TABLE Series ADD COLUMN coinsPerMatchWin INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE Series ADD COLUMN coinsPerSeriesWin INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE Series ADD COLUMN coinsToEnter INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 71; j = i + 1;
        MIGRATION_71_72 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                db.execSQL("ALTER TABLE Series ADD COLUMN isChallenge INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 72; j = i + 1;
        MIGRATION_72_73 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                db.execSQL("ALTER TABLE PlayerInningStats ADD COLUMN numFours INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE PlayerInningStats ADD COLUMN numSixes INTEGER NOT NULL DEFAULT 0");
                // Old innings rows get 0 fours, 0 sixes and an empty dismissal text.
                db.execSQL("ALTER TABLE PlayerInningStats ADD COLUMN dismissalTypeText TEXT NOT NULL DEFAULT ''");
            }
        };

        i = 73; j = i + 1;
        MIGRATION_73_74 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Nullable with a NULL default, so existing balls carry no dismissal type.
                db.execSQL("ALTER TABLE Ball ADD COLUMN dismissalType TEXT DEFAULT NULL");
            }
        };

        i = 74; j = i + 1;
        MIGRATION_74_75 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");
                // Dropping and recreating discards every stored per-format career stat. The new
                // key no longer includes userId, only slotNumber, playerId and format.
                db.execSQL("DROP TABLE IF EXISTS CareerPlayerFormatStats");
                db.execSQL("CREATE TABLE IF NOT EXISTS CareerPlayerFormatStats (`slotNumber` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `format` TEXT NOT NULL, `battingInnings` INTEGER NOT NULL DEFAULT 0, `bowlingInnings` INTEGER NOT NULL DEFAULT 0, `isDismissed` INTEGER NOT NULL DEFAULT 0, `ballsFaced` INTEGER NOT NULL DEFAULT 0, `runsScored` INTEGER NOT NULL DEFAULT 0, `dismissalTypeText` TEXT NOT NULL DEFAULT '', `numFours` INTEGER NOT NULL DEFAULT 0, `numSixes` INTEGER NOT NULL DEFAULT 0, `wicketsTaken` INTEGER NOT NULL DEFAULT 0, `runsGiven` INTEGER NOT NULL DEFAULT 0, `ballsBowled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`slotNumber`, `playerId`, `format`))");
            }
        };

        i = 75; j = i + 1;
        MIGRATION_75_76 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");


                // Existing matches start with 0 energy bottles consumed.
                db.execSQL("ALTER TABLE Matches ADD COLUMN energyBottlesConsumed INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 76; j = i + 1;
        MIGRATION_76_77 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");


                // Existing matches start with 0 in drsUsed.
                db.execSQL("ALTER TABLE Matches ADD COLUMN drsUsed INTEGER NOT NULL DEFAULT 0");
            }
        };

        i = 77; j = i + 1;
        MIGRATION_77_78 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");

                // The table is dropped and recreated empty, so any earlier record scores are
                // discarded.
                db.execSQL("DROP TABLE IF EXISTS CareerRecordScores");
                // recordId is AUTOINCREMENT, so SQLite assigns it on insert and never reuses a
                // removed id.
                db.execSQL("CREATE TABLE IF NOT EXISTS CareerRecordScores (recordId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,slotNumber INTEGER NOT NULL, recordType TEXT NOT NULL,format TEXT NOT NULL, score INTEGER NOT NULL, name TEXT NOT NULL, teamId TEXT NOT NULL, info TEXT NOT NULL)");
            }
        };
        
        i = 78; j = i + 1;
        MIGRATION_78_79 = new Migration(i, j) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "database");

                // Existing balls are marked as not free hits, with a value of 0.
                db.execSQL("ALTER TABLE Ball ADD COLUMN isFreeHit INTEGER NOT NULL DEFAULT 0");
            }
        };
    }

    // Creates and holds the single database instance
    public static final class Factory {

        /**
         * The marker argument is ignored; FACTORY passes null.
         */
        public Factory(DefaultConstructorMarker marker) {}

        /**
         * Needs a non-null context. Every call takes the Factory lock, even once INSTANCE is set.
         * That keeps two threads from each building their own database on first use.
         */
        public GameDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            synchronized (this) {
                GameDatabase db = GameDatabase.INSTANCE;

                if (db == null) {
                    // Logged only on the call that actually builds the database.
                    CricketUtils.logDebug("Game instance is null");

                    // Callback registered with the builder
                    GameDatabase.Factory.DatabaseCallback callback = new GameDatabase.Factory.DatabaseCallback();

                    // Build database with callback
                    RoomDatabase.Builder<GameDatabase> builder = Room.databaseBuilder(
                        context.getApplicationContext(),
                        GameDatabase.class,
                        "game_database"
                    );

                    // If no chain of the registered migrations reaches the target version, Room
                    // drops and recreates all tables instead of failing. A database older than
                    // version 50 would lose its stored data this way.
                    builder.fallbackToDestructiveMigration();


                    // Add callback to builder
                    builder.addCallback(callback);

                    // Every step from 50 to 79 is listed. Leaving one out breaks the chain at that
                    // version, and the destructive fallback above would then wipe databases still
                    // at that version.
                    builder.addMigrations(GameDatabase.MIGRATION_50_51, GameDatabase.MIGRATION_51_52, GameDatabase.MIGRATION_52_53, GameDatabase.MIGRATION_53_54, GameDatabase.MIGRATION_54_55, GameDatabase.MIGRATION_55_56, GameDatabase.MIGRATION_56_57, GameDatabase.MIGRATION_57_58, GameDatabase.MIGRATION_58_59, GameDatabase.MIGRATION_59_60, GameDatabase.MIGRATION_60_61, GameDatabase.MIGRATION_61_62, GameDatabase.MIGRATION_62_63, GameDatabase.MIGRATION_63_64, GameDatabase.MIGRATION_64_65, GameDatabase.MIGRATION_65_66, GameDatabase.MIGRATION_66_67, GameDatabase.MIGRATION_67_68, GameDatabase.MIGRATION_68_69, GameDatabase.MIGRATION_69_70, GameDatabase.MIGRATION_70_71, GameDatabase.MIGRATION_71_72, GameDatabase.MIGRATION_72_73, GameDatabase.MIGRATION_73_74, GameDatabase.MIGRATION_74_75, GameDatabase.MIGRATION_75_76, GameDatabase.MIGRATION_76_77, GameDatabase.MIGRATION_77_78, GameDatabase.MIGRATION_78_79);
                    // Room opens the file lazily, so the migrations and callback run on first
                    // access to the database rather than during build().
                    db = builder.build();
                    // Stored before the lock is released, so every later call returns this same
                    // object.
                    GameDatabase.INSTANCE = db;
                }

                return db;
            }
        }

        // Callback that only checks its argument
        public static final class DatabaseCallback extends RoomDatabase.Callback {
            
            /**
             * Room calls this once, when the database file is first created. It only checks that
             * its argument is non-null.
             */
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");

            }

            /**
             * Room calls this each time the database is opened. It does the same null check and
             * nothing else.
             */
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
            }
        }
    }
}
