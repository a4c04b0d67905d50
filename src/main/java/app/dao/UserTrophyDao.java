/*
 * Declares trophy storage with insert, update, listing and lookup by series type;
 * getAllUserTrophies only forwards to getAllTrophies.
 */
package app.dao;

import com.syrolio.clickcrick.model.UserTrophy;

import java.util.List;

/**
 * Room DAO of the UserTrophy table.
 */
public interface UserTrophyDao {

    void insertTrophy(UserTrophy trophy);

    void updateTrophy(UserTrophy trophy);

    List<UserTrophy> getAllTrophies();

    UserTrophy getTrophy(String seriesType);

    default List<UserTrophy> getAllUserTrophies() {
        return getAllTrophies();
    }
}
