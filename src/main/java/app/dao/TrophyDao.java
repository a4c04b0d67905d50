/*
 * Saves and lists purchased trophies by their series type.
 */
package app.dao;

import com.syrolio.clickcrick.model.PurchasedTrophy;

import java.util.List;

public interface TrophyDao {
    void insertTrophy(PurchasedTrophy trophy);

    List<PurchasedTrophy> getTrophies();
}
