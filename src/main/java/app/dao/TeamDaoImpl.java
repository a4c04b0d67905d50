/*
 * Implements TeamDao on a RoomDatabase. Two insertion adapters built in the constructor bind Team
 * and TeamSeries fields to INSERT OR REPLACE statements. insertTeam, insertTeamSeries and
 * clearTeams each assert they are off the main thread and run one statement in a transaction. The
 * two reads bind their parameter to a pooled RoomSQLiteQuery, walk the Cursor and share readTeam
 * to build each Team.
 */
package app.dao;

import android.database.Cursor;

import com.syrolio.clickcrick.model.Team;
import com.syrolio.clickcrick.model.TeamSeries;
import com.syrolio.clickcrick.model.TeamWithGroup;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamDaoImpl implements TeamDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Team> __insertionAdapterOfTeam;

  public final EntityInsertionAdapter<TeamSeries> __insertionAdapterOfTeamSeries;

  public TeamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Team entity) {
        // Indexes 1 to 5 must follow createQuery's column list; changing one without the other
        // writes values into the wrong columns.
        statement.bindString(1, entity.getTeamId());
        statement.bindString(2, entity.getShortName());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getRank());
        // imgUrl alone may be null and is stored as SQL NULL; readTeam turns it back into null.
        if (entity.getImgUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImgUrl());
        }
      }

      @Override
      public String createQuery() {
        // A row clashing on a key or unique constraint replaces the stored one instead of failing,
        // so saving a team twice updates it.
        return "INSERT OR REPLACE INTO `Team` (`teamId`,`shortName`,`name`,`rank`,`imgUrl`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfTeamSeries = new EntityInsertionAdapter<TeamSeries>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, TeamSeries entity) {
        statement.bindString(1, entity.getTeamId());
        statement.bindLong(2, entity.getSeriesId());
        // A null groupId is stored as SQL NULL, so a team can belong to a series with no group.
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGroupId());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TeamSeries` (`teamId`,`seriesId`,`groupId`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public void insertTeam(final Team team) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // Commits only once setTransactionSuccessful runs; if the insert throws, endTransaction in
    // finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeam.insert(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTeamSeries(final TeamSeries teamSeries) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamSeries.insert(teamSeries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTeams(final long seriesId) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // Deletes only the series' link rows. Team rows stay, so getTeamById still finds those teams,
    // and a series with no links deletes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM TeamSeries WHERE seriesId = ?");
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, seriesId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // A failing close is swallowed so endTransaction still runs and the transaction is finished.
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
      __db.endTransaction();
    }
  }

  @Override
  public Team getTeamById(final String teamId) {
    final String _sql = "SELECT * FROM Team WHERE teamId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null teamId binds NULL; teamId = NULL is never true in SQL, so null is returned.
    if (teamId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, teamId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Team _result;
      if(_cursor.moveToFirst()) {
        _result = readTeam(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws: the cursor is closed and the pooled query released, so
      // neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeamWithGroup> getTeamsWithGroupBySeries(final long seriesId) {
    // The inner join keeps only teams linked to this series; a link whose teamId has no Team row
    // yields nothing.
    final String _sql = "SELECT Team.*, TeamSeries.groupId FROM Team INNER JOIN TeamSeries ON Team.teamId = TeamSeries.teamId WHERE TeamSeries.seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, seriesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final List<TeamWithGroup> _result = new ArrayList<TeamWithGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // isNull is checked first because getInt would turn NULL into 0, merging "no group" with
        // group 0.
        final Integer _tmpGroupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getInt(_cursorIndexOfGroupId);
        _result.add(new TeamWithGroup(readTeam(_cursor), _tmpGroupId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds a Team from the columns of the current row.
  private static Team readTeam(final Cursor _cursor) {
    // Columns are found by name, so the same reader fits both SELECT * and the join's Team.* plus
    // groupId; a missing column throws.
    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
    return new Team(_cursor.getString(_cursorIndexOfTeamId), _cursor.getString(_cursorIndexOfShortName), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfRank), _cursor.isNull(_cursorIndexOfImgUrl) ? null : _cursor.getString(_cursorIndexOfImgUrl));
  }
}
