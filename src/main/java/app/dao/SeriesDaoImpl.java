/*
 * Stores, changes, deletes and reads rows of the Series table through Room, turning each Series
 * object into 35 bound column values and each result row back into a Series. Writes go through two
 * entity adapters and one shared delete statement, all built once in the constructor against the
 * same RoomDatabase. Each of the three writes runs in its own transaction, which commits only if
 * the statement finishes without throwing. Reads borrow a pooled RoomSQLiteQuery, walk a cursor,
 * and close the cursor and release the query in a finally block. The seven leaderboard columns,
 * positions 29 through 35, are flattened from and rebuilt into one nested LeaderBoard object.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.CountryName;
import com.syrolio.clickcrick.model.Difficulty;
import com.syrolio.clickcrick.model.LeaderBoard;
import com.syrolio.clickcrick.model.Series;

import converters.EnumConverters;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements SeriesDao against the RoomDatabase passed in. Every method first asserts it is not
 * inside a suspending transaction, and the three write methods also assert they are off the main
 * thread.
 */
public final class SeriesDaoImpl implements SeriesDao {
   /**
    * Database that every statement and transaction in this class runs on; the adapters and the
    * shared delete statement are all built against it.
    */
   public final RoomDatabase __db;
   /**
    * Inserts a Series with INSERT OR ABORT. Bind positions 1 to 35 must match the column order in
    * its createQuery string exactly, so adding a column means changing both together.
    */
   public final EntityInsertionAdapter<Series> __insertionAdapterOfSeries;
   /**
    * Updates a Series by key. The 35 column values fill the SET list and position 36 fills the
    * WHERE seriesId = ? placeholder, so its bind writes the key twice.
    */
   public final EntityDeletionOrUpdateAdapter<Series> __updateAdapterOfSeries;
   /**
    * One DELETE statement shared across calls. acquire hands it out and release returns it, so
    * deleteSeriesById gives it back in a finally block even when the delete throws.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteSeriesById;

   /**
    * Builds the three statement holders once per DAO instance, so the SQL strings and compiled
    * statements can be reused by every later call instead of being rebuilt.
    */
   public SeriesDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSeries = new EntityInsertionAdapter<Series>(__db) {
         // Copies one Series into the 35 INSERT placeholders in column order. Nullable strings and
         // the boxed seriesId become NULL when absent, primitives are bound as longs, and booleans
         // are written as 1 or 0.
         @Override
         public void bind(SupportSQLiteStatement statement, Series entity) {
            // A null seriesId is bound as SQL NULL. insertSeries returns the rowid SQLite reports
            // for the new row, not this field.
            if (entity.getSeriesId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getSeriesId());
            }

            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getSeriesType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getSeriesType());
            }

            // The format value is turned into text by EnumConverters.formatName, and a null result
            // is stored as NULL. The readers pass that text to parseFormat, so the two converters
            // have to stay inverse for a row to read back as it was written.
            String _tmp = EnumConverters.formatName(entity.getFormat());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            // Host country is stored by its enum constant name, so renaming a CountryName constant
            // makes existing rows fail CountryName.valueOf when read back. A null country stays
            // NULL.
            CountryName hostCountry = entity.getHostCountry();
            String hostCountryName = hostCountry != null ? hostCountry.name() : null;
            if (hostCountryName == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, hostCountryName);
            }

            // matchesTotal, groupRounds and matchesPlayed are ints widened to long for binding; no
            // range check happens here.
            statement.bindLong(6, (long)entity.getMatchesTotal());
            statement.bindLong(7, (long)entity.getGroupRounds());
            statement.bindLong(8, (long)entity.getMatchesPlayed());
            if (entity.getUserTeam() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getUserTeam());
            }

            // Booleans become 1 or 0. The readers treat any nonzero integer as true, so a stored 2
            // would also read back as true.
            statement.bindLong(10, entity.isFinished() ? 1L : 0L);
            // createdAt is bound unchanged. getSeriesWithoutSlot sorts on this column, largest
            // value first.
            statement.bindLong(11, entity.getCreatedAt());
            statement.bindLong(12, entity.isStarted() ? 1L : 0L);
            // isLeague, isWomen, isTournament and isBilateral are read from public fields rather
            // than getters, and the readers assign them the same way.
            statement.bindLong(13, entity.isLeague ? 1L : 0L);
            statement.bindLong(14, entity.isWomen ? 1L : 0L);
            statement.bindLong(15, entity.isTournament ? 1L : 0L);
            statement.bindLong(16, entity.isBilateral ? 1L : 0L);
            if (entity.getAchievementTournamentWon() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getAchievementTournamentWon());
            }

            if (entity.getLeagueNationality() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getLeagueNationality());
            }

            // `order` is an SQL keyword, so it has to stay backquoted in any SQL that names it, as
            // the INSERT and UPDATE strings do.
            statement.bindLong(19, (long)entity.getOrder());
            Difficulty _tmp_1 = entity.getDifficulty();
            // Difficulty is required. checkNotNullParameter throws a NullPointerException when
            // getDifficulty returns null, so the insert fails inside its transaction and is rolled
            // back. Otherwise the enum constant name is stored.
            Intrinsics.checkNotNullParameter(_tmp_1, "value");
            String _tmp_2 = _tmp_1.name();
            if (_tmp_2 == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, _tmp_2);
            }

            if (entity.getTournamentId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, entity.getTournamentId());
            }

            if (entity.getHostCountryImgUrl() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.getHostCountryImgUrl());
            }

            // startTs, slotNumber and the three coin amounts are bound as longs. A slotNumber of 0
            // is what getSeriesWithoutSlot selects on.
            statement.bindLong(23, entity.getStartTs());
            statement.bindLong(24, entity.getSlotNumber());
            statement.bindLong(25, entity.getCoinsPerMatchWin());
            statement.bindLong(26, entity.getCoinsPerSeriesWin());
            statement.bindLong(27, entity.getCoinsToEnter());
            statement.bindLong(28, entity.isChallenge() ? 1L : 0L);
            // The nested LeaderBoard fills the last seven placeholders, 29 to 35. When it is null
            // all seven are bound as NULL, which the readers turn back into no leaderboard at all.
            LeaderBoard _tmpleaderboard = entity.getLeaderboard();
            if (_tmpleaderboard != null) {
               if (_tmpleaderboard.getFastest100() == null) {
                  statement.bindNull(29);
               } else {
                  statement.bindString(29, _tmpleaderboard.getFastest100());
               }

               if (_tmpleaderboard.getFastest50() == null) {
                  statement.bindNull(30);
               } else {
                  statement.bindString(30, _tmpleaderboard.getFastest50());
               }

               if (_tmpleaderboard.getHighestBatsmanScoreInning() == null) {
                  statement.bindNull(31);
               } else {
                  statement.bindString(31, _tmpleaderboard.getHighestBatsmanScoreInning());
               }

               if (_tmpleaderboard.getHighestTeamTotal() == null) {
                  statement.bindNull(32);
               } else {
                  statement.bindString(32, _tmpleaderboard.getHighestTeamTotal());
               }

               if (_tmpleaderboard.getLowestOppTeamTotal() == null) {
                  statement.bindNull(33);
               } else {
                  statement.bindString(33, _tmpleaderboard.getLowestOppTeamTotal());
               }

               if (_tmpleaderboard.getMostBowlingWicketsInning() == null) {
                  statement.bindNull(34);
               } else {
                  statement.bindString(34, _tmpleaderboard.getMostBowlingWicketsInning());
               }

               if (_tmpleaderboard.getTrophiesWon() == null) {
                  statement.bindNull(35);
               } else {
                  statement.bindString(35, _tmpleaderboard.getTrophiesWon());
               }
            } else {
               // Because all seven are NULL here, a Series saved without a leaderboard and one
               // whose LeaderBoard has every field null end up as identical rows.
               statement.bindNull(29);
               statement.bindNull(30);
               statement.bindNull(31);
               statement.bindNull(32);
               statement.bindNull(33);
               statement.bindNull(34);
               statement.bindNull(35);
            }

         }

         @Override
         public String createQuery() {
            // Position n in this list pairs with bind index n above; for example, position 20 is
            // `difficulty`. OR ABORT makes a constraint conflict throw instead of replacing or
            // skipping, so insertSeries never marks its transaction successful in that case.
            return "INSERT OR ABORT INTO `Series` (`seriesId`,`name`,`seriesType`,`format`,`hostCountry`,`matchesTotal`,`groupRounds`,`matchesPlayed`,`userTeam`,`isFinished`,`createdAt`,`isStarted`,`isLeague`,`isWomen`,`isTournament`,`isBilateral`,`achievementTournamentWon`,`leagueNationality`,`order`,`difficulty`,`tournamentId`,`hostCountryImgUrl`,`startTs`,`slotNumber`,`coinsPerMatchWin`,`coinsPerSeriesWin`,`coinsToEnter`,`isChallenge`,`fastest100`,`fastest50`,`highestBatsmanScoreInning`,`highestTeamTotal`,`lowestOppTeamTotal`,`mostBowlingWicketsInning`,`trophiesWon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Update adapter. Its handle method binds one entity through the bind below and runs the
      // UPDATE, returning how many rows changed.
      this.__updateAdapterOfSeries = new EntityDeletionOrUpdateAdapter<Series>(__db) {
         // Binds the same 35 values in the same order as the insert bind, then the seriesId again
         // at position 36 for the WHERE clause. Any change to one bind has to be mirrored in the
         // other.
         @Override
         public void bind(SupportSQLiteStatement statement, Series entity) {
            if (entity.getSeriesId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getSeriesId());
            }

            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getSeriesType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getSeriesType());
            }

            String _tmp = EnumConverters.formatName(entity.getFormat());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            CountryName hostCountry = entity.getHostCountry();
            String hostCountryName = hostCountry != null ? hostCountry.name() : null;
            if (hostCountryName == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, hostCountryName);
            }

            statement.bindLong(6, (long)entity.getMatchesTotal());
            statement.bindLong(7, (long)entity.getGroupRounds());
            statement.bindLong(8, (long)entity.getMatchesPlayed());
            if (entity.getUserTeam() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getUserTeam());
            }

            statement.bindLong(10, entity.isFinished() ? 1L : 0L);
            statement.bindLong(11, entity.getCreatedAt());
            statement.bindLong(12, entity.isStarted() ? 1L : 0L);
            statement.bindLong(13, entity.isLeague ? 1L : 0L);
            statement.bindLong(14, entity.isWomen ? 1L : 0L);
            statement.bindLong(15, entity.isTournament ? 1L : 0L);
            statement.bindLong(16, entity.isBilateral ? 1L : 0L);
            if (entity.getAchievementTournamentWon() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getAchievementTournamentWon());
            }

            if (entity.getLeagueNationality() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getLeagueNationality());
            }

            statement.bindLong(19, (long)entity.getOrder());
            Difficulty _tmp_1 = entity.getDifficulty();
            Intrinsics.checkNotNullParameter(_tmp_1, "value");
            String _tmp_2 = _tmp_1.name();
            if (_tmp_2 == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, _tmp_2);
            }

            if (entity.getTournamentId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, entity.getTournamentId());
            }

            if (entity.getHostCountryImgUrl() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.getHostCountryImgUrl());
            }

            statement.bindLong(23, entity.getStartTs());
            statement.bindLong(24, entity.getSlotNumber());
            statement.bindLong(25, entity.getCoinsPerMatchWin());
            statement.bindLong(26, entity.getCoinsPerSeriesWin());
            statement.bindLong(27, entity.getCoinsToEnter());
            statement.bindLong(28, entity.isChallenge() ? 1L : 0L);
            LeaderBoard _tmpleaderboard = entity.getLeaderboard();
            if (_tmpleaderboard != null) {
               if (_tmpleaderboard.getFastest100() == null) {
                  statement.bindNull(29);
               } else {
                  statement.bindString(29, _tmpleaderboard.getFastest100());
               }

               if (_tmpleaderboard.getFastest50() == null) {
                  statement.bindNull(30);
               } else {
                  statement.bindString(30, _tmpleaderboard.getFastest50());
               }

               if (_tmpleaderboard.getHighestBatsmanScoreInning() == null) {
                  statement.bindNull(31);
               } else {
                  statement.bindString(31, _tmpleaderboard.getHighestBatsmanScoreInning());
               }

               if (_tmpleaderboard.getHighestTeamTotal() == null) {
                  statement.bindNull(32);
               } else {
                  statement.bindString(32, _tmpleaderboard.getHighestTeamTotal());
               }

               if (_tmpleaderboard.getLowestOppTeamTotal() == null) {
                  statement.bindNull(33);
               } else {
                  statement.bindString(33, _tmpleaderboard.getLowestOppTeamTotal());
               }

               if (_tmpleaderboard.getMostBowlingWicketsInning() == null) {
                  statement.bindNull(34);
               } else {
                  statement.bindString(34, _tmpleaderboard.getMostBowlingWicketsInning());
               }

               if (_tmpleaderboard.getTrophiesWon() == null) {
                  statement.bindNull(35);
               } else {
                  statement.bindString(35, _tmpleaderboard.getTrophiesWon());
               }
            } else {
               statement.bindNull(29);
               statement.bindNull(30);
               statement.bindNull(31);
               statement.bindNull(32);
               statement.bindNull(33);
               statement.bindNull(34);
               statement.bindNull(35);
            }

            // Position 36 is the key in WHERE seriesId = ?. A null seriesId binds NULL there, and
            // because seriesId = NULL is never true in SQL, the update matches no row and changes
            // nothing without raising an error.
            if (entity.getSeriesId() == null) {
               statement.bindNull(36);
            } else {
               statement.bindLong(36, entity.getSeriesId());
            }

         }

         @Override
         public String createQuery() {
            // seriesId is set from the same value used in the WHERE clause, so the key never
            // changes and this statement cannot move a row to a new id. OR ABORT makes a
            // constraint violation throw, which rolls back the surrounding transaction.
            return "UPDATE OR ABORT `Series` SET `seriesId` = ?,`name` = ?,`seriesType` = ?,`format` = ?,`hostCountry` = ?,`matchesTotal` = ?,`groupRounds` = ?,`matchesPlayed` = ?,`userTeam` = ?,`isFinished` = ?,`createdAt` = ?,`isStarted` = ?,`isLeague` = ?,`isWomen` = ?,`isTournament` = ?,`isBilateral` = ?,`achievementTournamentWon` = ?,`leagueNationality` = ?,`order` = ?,`difficulty` = ?,`tournamentId` = ?,`hostCountryImgUrl` = ?,`startTs` = ?,`slotNumber` = ?,`coinsPerMatchWin` = ?,`coinsPerSeriesWin` = ?,`coinsToEnter` = ?,`isChallenge` = ?,`fastest100` = ?,`fastest50` = ?,`highestBatsmanScoreInning` = ?,`highestTeamTotal` = ?,`lowestOppTeamTotal` = ?,`mostBowlingWicketsInning` = ?,`trophiesWon` = ? WHERE `seriesId` = ?";
         }
      };
      // DELETE with one placeholder for the series id. An id with no matching row deletes nothing
      // and raises nothing.
      this.__preparedStmtOfDeleteSeriesById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM Series WHERE seriesId=?";
         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   /**
    * Inserts one Series and returns the rowid SQLite assigns to it. If the adapter throws,
    * setTransactionSuccessful is skipped, endTransaction rolls the insert back, and the exception
    * reaches the caller with no value returned.
    */
   @Override
   public long insertSeries(Series series) {
      // Room's guard against running this blocking call while a suspending transaction is open; it
      // throws rather than proceeding.
      this.__db.assertNotSuspendingTransaction();
      // Throws IllegalStateException on the main thread unless the database was built to allow
      // main-thread queries.
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      long _result;
      try {
         // insertAndReturnId acquires the adapter's statement, runs bind with this series and
         // returns the rowid from executeInsert.
         long id = this.__insertionAdapterOfSeries.insertAndReturnId(series);
         // Marking the transaction successful only after the insert returns is what lets
         // endTransaction commit. An exception skips this line, and the insert is rolled back.
         this.__db.setTransactionSuccessful();
         _result = id;
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Overwrites every column of the rows whose seriesId equals series.getSeriesId(). The count
    * returned by handle is discarded, so an update that matched nothing looks the same to the
    * caller as one that changed a row.
    */
   @Override
   public void updateSeries(Series series) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfSeries.handle(series);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes by id. The shared statement is acquired and bound before the transaction begins and
    * released only after endTransaction, so it stays checked out for the whole write.
    */
   @Override
   public void deleteSeriesById(long seriesId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteSeriesById.acquire();
      _stmt.bindLong(1, seriesId);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // Deletes every row carrying this seriesId; the affected-row count is ignored, so a
         // missing id is not reported.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // hand the shared statement back so it can be reused
         this.__preparedStmtOfDeleteSeriesById.release(_stmt);
      }

   }

   /**
    * Returns every Series whose slotNumber is 0, ordered by createdAt descending, as a new list
    * that is empty when none match.
    */
   @Override
   public List<Series> getSeriesWithoutSlot() {
      String _sql = "SELECT * FROM Series WHERE slotNumber=0 ORDER BY createdAt DESC";
      // Borrows a pooled query object sized for zero arguments; the release in the finally returns
      // it to Room's pool for reuse.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // DBUtil.query runs the SQL on this database. false asks for no in-memory copy of the
      // cursor, and null passes no cancellation signal.
      Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
      ArrayList<Series> _result;
      try {
         // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow
         // throws if any of these 35 columns is missing from the result, so such a schema fails
         // here before any row is read.
         int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int _cursorIndexOfSeriesType = CursorUtil.getColumnIndexOrThrow(cursor, "seriesType");
         int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "format");
         int _cursorIndexOfHostCountry = CursorUtil.getColumnIndexOrThrow(cursor, "hostCountry");
         int _cursorIndexOfMatchesTotal = CursorUtil.getColumnIndexOrThrow(cursor, "matchesTotal");
         int _cursorIndexOfGroupRounds = CursorUtil.getColumnIndexOrThrow(cursor, "groupRounds");
         int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(cursor, "matchesPlayed");
         int _cursorIndexOfUserTeam = CursorUtil.getColumnIndexOrThrow(cursor, "userTeam");
         int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(cursor, "isFinished");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
         int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
         int _cursorIndexOfIsLeague = CursorUtil.getColumnIndexOrThrow(cursor, "isLeague");
         int _cursorIndexOfIsWomen = CursorUtil.getColumnIndexOrThrow(cursor, "isWomen");
         int _cursorIndexOfIsTournament = CursorUtil.getColumnIndexOrThrow(cursor, "isTournament");
         int _cursorIndexOfIsBilateral = CursorUtil.getColumnIndexOrThrow(cursor, "isBilateral");
         int _cursorIndexOfAchievementTournamentWon = CursorUtil.getColumnIndexOrThrow(cursor, "achievementTournamentWon");
         int _cursorIndexOfLeagueNationality = CursorUtil.getColumnIndexOrThrow(cursor, "leagueNationality");
         int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
         int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
         int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(cursor, "tournamentId");
         int _cursorIndexOfHostCountryImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "hostCountryImgUrl");
         int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(cursor, "startTs");
         int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(cursor, "slotNumber");
         int _cursorIndexOfCoinsPerMatchWin = CursorUtil.getColumnIndexOrThrow(cursor, "coinsPerMatchWin");
         int _cursorIndexOfCoinsPerSeriesWin = CursorUtil.getColumnIndexOrThrow(cursor, "coinsPerSeriesWin");
         int _cursorIndexOfCoinsToEnter = CursorUtil.getColumnIndexOrThrow(cursor, "coinsToEnter");
         int _cursorIndexOfIsChallenge = CursorUtil.getColumnIndexOrThrow(cursor, "isChallenge");
         int _cursorIndexOfFastest100 = CursorUtil.getColumnIndexOrThrow(cursor, "fastest100");
         int _cursorIndexOfFastest50 = CursorUtil.getColumnIndexOrThrow(cursor, "fastest50");
         int _cursorIndexOfHighestBatsmanScoreInning = CursorUtil.getColumnIndexOrThrow(cursor, "highestBatsmanScoreInning");
         int _cursorIndexOfHighestTeamTotal = CursorUtil.getColumnIndexOrThrow(cursor, "highestTeamTotal");
         int _cursorIndexOfLowestOppTeamTotal = CursorUtil.getColumnIndexOrThrow(cursor, "lowestOppTeamTotal");
         int _cursorIndexOfMostBowlingWicketsInning = CursorUtil.getColumnIndexOrThrow(cursor, "mostBowlingWicketsInning");
         int _cursorIndexOfTrophiesWon = CursorUtil.getColumnIndexOrThrow(cursor, "trophiesWon");
         // getCount sizes the list to the row count, so it does not grow while being filled.
         _result = new ArrayList<>(cursor.getCount());

         // Each pass builds a fresh Series and, when needed, a fresh LeaderBoard; no object is
         // shared between rows.
         while(cursor.moveToNext()) {
            LeaderBoard _tmplastLeaderboard;
            // The leaderboard is null only when all seven leaderboard columns are NULL. A row with
            // only fastest50 set, for example, yields a LeaderBoard whose other six fields are
            // null.
            if (cursor.isNull(_cursorIndexOfFastest100) && cursor.isNull(_cursorIndexOfFastest50) && cursor.isNull(_cursorIndexOfHighestBatsmanScoreInning) && cursor.isNull(_cursorIndexOfHighestTeamTotal) && cursor.isNull(_cursorIndexOfLowestOppTeamTotal) && cursor.isNull(_cursorIndexOfMostBowlingWicketsInning) && cursor.isNull(_cursorIndexOfTrophiesWon)) {
               _tmplastLeaderboard = null;
            } else {
               _tmplastLeaderboard = new LeaderBoard();
               _tmplastLeaderboard.setFastest100(cursor.isNull(_cursorIndexOfFastest100) ? null : cursor.getString(_cursorIndexOfFastest100));
               _tmplastLeaderboard.setFastest50(cursor.isNull(_cursorIndexOfFastest50) ? null : cursor.getString(_cursorIndexOfFastest50));
               _tmplastLeaderboard.setHighestBatsmanScoreInning(cursor.isNull(_cursorIndexOfHighestBatsmanScoreInning) ? null : cursor.getString(_cursorIndexOfHighestBatsmanScoreInning));
               _tmplastLeaderboard.setHighestTeamTotal(cursor.isNull(_cursorIndexOfHighestTeamTotal) ? null : cursor.getString(_cursorIndexOfHighestTeamTotal));
               _tmplastLeaderboard.setLowestOppTeamTotal(cursor.isNull(_cursorIndexOfLowestOppTeamTotal) ? null : cursor.getString(_cursorIndexOfLowestOppTeamTotal));
               _tmplastLeaderboard.setMostBowlingWicketsInning(cursor.isNull(_cursorIndexOfMostBowlingWicketsInning) ? null : cursor.getString(_cursorIndexOfMostBowlingWicketsInning));
               _tmplastLeaderboard.setTrophiesWon(cursor.isNull(_cursorIndexOfTrophiesWon) ? null : cursor.getString(_cursorIndexOfTrophiesWon));
            }

            // Each nullable text column becomes null for SQL NULL and its string otherwise.
            // Integer columns are read with getInt or getLong without a null check.
            Series _item = new Series();
            _item.setSeriesId(cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getLong(_cursorIndexOfSeriesId));
            _item.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
            _item.setSeriesType(cursor.isNull(_cursorIndexOfSeriesType) ? null : cursor.getString(_cursorIndexOfSeriesType));
            // parseFormat receives null for a NULL column and, otherwise, the text that formatName
            // stored; its result is set unchanged.
            _item.setFormat(EnumConverters.parseFormat(cursor.isNull(_cursorIndexOfFormat) ? null : cursor.getString(_cursorIndexOfFormat)));
            String _tmpHostCountry = cursor.isNull(_cursorIndexOfHostCountry) ? null : cursor.getString(_cursorIndexOfHostCountry);
            // CountryName.valueOf needs the exact constant name. An unknown name throws
            // IllegalArgumentException and aborts the whole read, though the finally still closes
            // the cursor. NULL gives a null host country.
            _item.setHostCountry(_tmpHostCountry == null ? null : CountryName.valueOf(_tmpHostCountry));
            _item.setMatchesTotal(cursor.getInt(_cursorIndexOfMatchesTotal));
            _item.setGroupRounds(cursor.getInt(_cursorIndexOfGroupRounds));
            _item.setMatchesPlayed(cursor.getInt(_cursorIndexOfMatchesPlayed));
            _item.setUserTeam(cursor.isNull(_cursorIndexOfUserTeam) ? null : cursor.getString(_cursorIndexOfUserTeam));
            // Any nonzero value reads as true, matching the 1 or 0 written by the adapters.
            _item.setFinished(cursor.getInt(_cursorIndexOfIsFinished) != 0);
            _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
            _item.setStarted(cursor.getInt(_cursorIndexOfIsStarted) != 0);
            _item.isLeague = cursor.getInt(_cursorIndexOfIsLeague) != 0;
            _item.isWomen = cursor.getInt(_cursorIndexOfIsWomen) != 0;
            _item.isTournament = cursor.getInt(_cursorIndexOfIsTournament) != 0;
            _item.isBilateral = cursor.getInt(_cursorIndexOfIsBilateral) != 0;
            _item.setAchievementTournamentWon(cursor.isNull(_cursorIndexOfAchievementTournamentWon) ? null : cursor.getString(_cursorIndexOfAchievementTournamentWon));
            _item.setLeagueNationality(cursor.isNull(_cursorIndexOfLeagueNationality) ? null : cursor.getString(_cursorIndexOfLeagueNationality));
            _item.setOrder(cursor.getInt(_cursorIndexOfOrder));
            String _tmpDifficulty = cursor.isNull(_cursorIndexOfDifficulty) ? null : cursor.getString(_cursorIndexOfDifficulty);
            // A NULL difficulty column makes checkNotNullParameter throw a NullPointerException
            // for the whole query. Text that is not a Difficulty constant name makes valueOf throw
            // IllegalArgumentException. In both cases the finally still closes the cursor and
            // releases the query.
            Intrinsics.checkNotNullParameter(_tmpDifficulty, "s");
            _item.setDifficulty(Difficulty.valueOf(_tmpDifficulty));
            _item.setTournamentId(cursor.isNull(_cursorIndexOfTournamentId) ? null : cursor.getString(_cursorIndexOfTournamentId));
            _item.setHostCountryImgUrl(cursor.isNull(_cursorIndexOfHostCountryImgUrl) ? null : cursor.getString(_cursorIndexOfHostCountryImgUrl));
            _item.setStartTs(cursor.getLong(_cursorIndexOfStartTs));
            _item.setSlotNumber(cursor.getLong(_cursorIndexOfSlotNumber));
            _item.setCoinsPerMatchWin(cursor.getLong(_cursorIndexOfCoinsPerMatchWin));
            _item.setCoinsPerSeriesWin(cursor.getLong(_cursorIndexOfCoinsPerSeriesWin));
            _item.setCoinsToEnter(cursor.getLong(_cursorIndexOfCoinsToEnter));
            _item.setChallenge(cursor.getInt(_cursorIndexOfIsChallenge) != 0);
            // The leaderboard built at the top of this pass is attached last, and it may be null
            // under the all-seven-NULL rule.
            _item.setLeaderboard(_tmplastLeaderboard);
            _result.add(_item);
         }
      } finally {
         // Closes the cursor before releasing the query, both on success and on any exception from
         // the row mapping.
         cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns all rows with this seriesId as a list rather than a single object, empty when the id
    * has no row. The mapping matches getSeriesWithoutSlot column for column, so a change to one
    * mapping must be copied to the other.
    */
   @Override
   public List<Series> getSeriesById(long seriesId) {
      String _sql = "SELECT * FROM Series WHERE seriesId=?";
      // The query is acquired with room for one argument, which is bound at position 1 before the
      // query runs.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, seriesId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
      ArrayList<Series> _result;
      try {
         int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int _cursorIndexOfSeriesType = CursorUtil.getColumnIndexOrThrow(cursor, "seriesType");
         int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "format");
         int _cursorIndexOfHostCountry = CursorUtil.getColumnIndexOrThrow(cursor, "hostCountry");
         int _cursorIndexOfMatchesTotal = CursorUtil.getColumnIndexOrThrow(cursor, "matchesTotal");
         int _cursorIndexOfGroupRounds = CursorUtil.getColumnIndexOrThrow(cursor, "groupRounds");
         int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(cursor, "matchesPlayed");
         int _cursorIndexOfUserTeam = CursorUtil.getColumnIndexOrThrow(cursor, "userTeam");
         int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(cursor, "isFinished");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
         int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
         int _cursorIndexOfIsLeague = CursorUtil.getColumnIndexOrThrow(cursor, "isLeague");
         int _cursorIndexOfIsWomen = CursorUtil.getColumnIndexOrThrow(cursor, "isWomen");
         int _cursorIndexOfIsTournament = CursorUtil.getColumnIndexOrThrow(cursor, "isTournament");
         int _cursorIndexOfIsBilateral = CursorUtil.getColumnIndexOrThrow(cursor, "isBilateral");
         int _cursorIndexOfAchievementTournamentWon = CursorUtil.getColumnIndexOrThrow(cursor, "achievementTournamentWon");
         int _cursorIndexOfLeagueNationality = CursorUtil.getColumnIndexOrThrow(cursor, "leagueNationality");
         int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
         int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
         int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(cursor, "tournamentId");
         int _cursorIndexOfHostCountryImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "hostCountryImgUrl");
         int _cursorIndexOfStartTs = CursorUtil.getColumnIndexOrThrow(cursor, "startTs");
         int _cursorIndexOfSlotNumber = CursorUtil.getColumnIndexOrThrow(cursor, "slotNumber");
         int _cursorIndexOfCoinsPerMatchWin = CursorUtil.getColumnIndexOrThrow(cursor, "coinsPerMatchWin");
         int _cursorIndexOfCoinsPerSeriesWin = CursorUtil.getColumnIndexOrThrow(cursor, "coinsPerSeriesWin");
         int _cursorIndexOfCoinsToEnter = CursorUtil.getColumnIndexOrThrow(cursor, "coinsToEnter");
         int _cursorIndexOfIsChallenge = CursorUtil.getColumnIndexOrThrow(cursor, "isChallenge");
         int _cursorIndexOfFastest100 = CursorUtil.getColumnIndexOrThrow(cursor, "fastest100");
         int _cursorIndexOfFastest50 = CursorUtil.getColumnIndexOrThrow(cursor, "fastest50");
         int _cursorIndexOfHighestBatsmanScoreInning = CursorUtil.getColumnIndexOrThrow(cursor, "highestBatsmanScoreInning");
         int _cursorIndexOfHighestTeamTotal = CursorUtil.getColumnIndexOrThrow(cursor, "highestTeamTotal");
         int _cursorIndexOfLowestOppTeamTotal = CursorUtil.getColumnIndexOrThrow(cursor, "lowestOppTeamTotal");
         int _cursorIndexOfMostBowlingWicketsInning = CursorUtil.getColumnIndexOrThrow(cursor, "mostBowlingWicketsInning");
         int _cursorIndexOfTrophiesWon = CursorUtil.getColumnIndexOrThrow(cursor, "trophiesWon");
         _result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            LeaderBoard _tmpleaderboard;
            // Same all-seven-NULL rule as in getSeriesWithoutSlot: a stored LeaderBoard with every
            // field null comes back as a null leaderboard, not an empty object.
            if (cursor.isNull(_cursorIndexOfFastest100) && cursor.isNull(_cursorIndexOfFastest50) && cursor.isNull(_cursorIndexOfHighestBatsmanScoreInning) && cursor.isNull(_cursorIndexOfHighestTeamTotal) && cursor.isNull(_cursorIndexOfLowestOppTeamTotal) && cursor.isNull(_cursorIndexOfMostBowlingWicketsInning) && cursor.isNull(_cursorIndexOfTrophiesWon)) {
               _tmpleaderboard = null;
            } else {
               _tmpleaderboard = new LeaderBoard();
               _tmpleaderboard.setFastest100(cursor.isNull(_cursorIndexOfFastest100) ? null : cursor.getString(_cursorIndexOfFastest100));
               _tmpleaderboard.setFastest50(cursor.isNull(_cursorIndexOfFastest50) ? null : cursor.getString(_cursorIndexOfFastest50));
               _tmpleaderboard.setHighestBatsmanScoreInning(cursor.isNull(_cursorIndexOfHighestBatsmanScoreInning) ? null : cursor.getString(_cursorIndexOfHighestBatsmanScoreInning));
               _tmpleaderboard.setHighestTeamTotal(cursor.isNull(_cursorIndexOfHighestTeamTotal) ? null : cursor.getString(_cursorIndexOfHighestTeamTotal));
               _tmpleaderboard.setLowestOppTeamTotal(cursor.isNull(_cursorIndexOfLowestOppTeamTotal) ? null : cursor.getString(_cursorIndexOfLowestOppTeamTotal));
               _tmpleaderboard.setMostBowlingWicketsInning(cursor.isNull(_cursorIndexOfMostBowlingWicketsInning) ? null : cursor.getString(_cursorIndexOfMostBowlingWicketsInning));
               _tmpleaderboard.setTrophiesWon(cursor.isNull(_cursorIndexOfTrophiesWon) ? null : cursor.getString(_cursorIndexOfTrophiesWon));
            }

            Series _item = new Series();
            _item.setSeriesId(cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getLong(_cursorIndexOfSeriesId));
            _item.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
            _item.setSeriesType(cursor.isNull(_cursorIndexOfSeriesType) ? null : cursor.getString(_cursorIndexOfSeriesType));
            _item.setFormat(EnumConverters.parseFormat(cursor.isNull(_cursorIndexOfFormat) ? null : cursor.getString(_cursorIndexOfFormat)));
            String _tmpHostCountry = cursor.isNull(_cursorIndexOfHostCountry) ? null : cursor.getString(_cursorIndexOfHostCountry);
            _item.setHostCountry(_tmpHostCountry == null ? null : CountryName.valueOf(_tmpHostCountry));
            _item.setMatchesTotal(cursor.getInt(_cursorIndexOfMatchesTotal));
            _item.setGroupRounds(cursor.getInt(_cursorIndexOfGroupRounds));
            _item.setMatchesPlayed(cursor.getInt(_cursorIndexOfMatchesPlayed));
            _item.setUserTeam(cursor.isNull(_cursorIndexOfUserTeam) ? null : cursor.getString(_cursorIndexOfUserTeam));
            _item.setFinished(cursor.getInt(_cursorIndexOfIsFinished) != 0);
            _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
            _item.setStarted(cursor.getInt(_cursorIndexOfIsStarted) != 0);
            _item.isLeague = cursor.getInt(_cursorIndexOfIsLeague) != 0;
            _item.isWomen = cursor.getInt(_cursorIndexOfIsWomen) != 0;
            _item.isTournament = cursor.getInt(_cursorIndexOfIsTournament) != 0;
            _item.isBilateral = cursor.getInt(_cursorIndexOfIsBilateral) != 0;
            _item.setAchievementTournamentWon(cursor.isNull(_cursorIndexOfAchievementTournamentWon) ? null : cursor.getString(_cursorIndexOfAchievementTournamentWon));
            _item.setLeagueNationality(cursor.isNull(_cursorIndexOfLeagueNationality) ? null : cursor.getString(_cursorIndexOfLeagueNationality));
            _item.setOrder(cursor.getInt(_cursorIndexOfOrder));
            String _tmpDifficulty = cursor.isNull(_cursorIndexOfDifficulty) ? null : cursor.getString(_cursorIndexOfDifficulty);
            // Same failure rules as the other reader: a NULL difficulty throws
            // NullPointerException, and an unknown name throws IllegalArgumentException from
            // valueOf.
            Intrinsics.checkNotNullParameter(_tmpDifficulty, "s");
            _item.setDifficulty(Difficulty.valueOf(_tmpDifficulty));
            _item.setTournamentId(cursor.isNull(_cursorIndexOfTournamentId) ? null : cursor.getString(_cursorIndexOfTournamentId));
            _item.setHostCountryImgUrl(cursor.isNull(_cursorIndexOfHostCountryImgUrl) ? null : cursor.getString(_cursorIndexOfHostCountryImgUrl));
            _item.setStartTs(cursor.getLong(_cursorIndexOfStartTs));
            _item.setSlotNumber(cursor.getLong(_cursorIndexOfSlotNumber));
            _item.setCoinsPerMatchWin(cursor.getLong(_cursorIndexOfCoinsPerMatchWin));
            _item.setCoinsPerSeriesWin(cursor.getLong(_cursorIndexOfCoinsPerSeriesWin));
            _item.setCoinsToEnter(cursor.getLong(_cursorIndexOfCoinsToEnter));
            _item.setChallenge(cursor.getInt(_cursorIndexOfIsChallenge) != 0);
            _item.setLeaderboard(_tmpleaderboard);
            _result.add(_item);
         }
      } finally {
         cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns coinsPerMatchWin for one series, or 0 when no row matches, so a caller cannot tell a
    * missing series from one whose stored value is 0.
    */
   @Override
   public long getCoinsPerMatchWinById(Long seriesId) {
      String _sql = "SELECT coinsPerMatchWin FROM Series WHERE seriesId=?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null id is bound as NULL. Because seriesId=NULL never matches in SQL, a null argument
      // always yields 0.
      if (seriesId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, seriesId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Only the first row is read, and column 0 is the single selected column. If several rows
         // shared this id, the others would be ignored.
         return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
      } finally {
         cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns coinsPerSeriesWin the same way: the first matching row's value, 0 when nothing
    * matches, and 0 for a null id.
    */
   @Override
   public long getCoinsPerSeriesWinById(Long seriesId) {
      String _sql = "SELECT coinsPerSeriesWin FROM Series WHERE seriesId=?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (seriesId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, seriesId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
      } finally {
         cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns coinsToEnter for one series, with the same fallbacks: 0 when no row matches or when
    * seriesId is null. Since 0 can also be a stored value, a missing series reads the same as a
    * cost of 0.
    */
   @Override
   public long getCoinsToEnterById(Long seriesId) {
      String _sql = "SELECT coinsToEnter FROM Series WHERE seriesId=?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (seriesId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, seriesId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // The cursor is closed and the query released before the value leaves the method, even
         // though the return statement sits inside the try.
         return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
      } finally {
         cursor.close();
         _statement.release();
      }
   }
}
