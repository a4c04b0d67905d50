package app.dao;

import com.syrolio.clickcrick.model.User;

/**
 * Room DAO of the User table.
 */
public interface UserDao {

    User getUser(String uid);

    void insertUser(User user);
}
