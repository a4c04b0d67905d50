/*
 * Declares reading, inserting and updating of a Collectibles object.
 */
package app.dao;

import com.syrolio.clickcrick.model.Collectibles;

public interface CollectiblesDao {

    Collectibles get();

    void insert(Collectibles collectibles);

    void update(Collectibles collectibles);

}
