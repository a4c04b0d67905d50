/*
 * Holds the aggression DAO taken from the app's GameDatabase, looked up through
 * GameDatabase.FACTORY with the given Application.
 */
package app.repository;

import android.app.Application;

import app.dao.AggressionDao;
import com.syrolio.clickcrick.database.GameDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile, so a store written here by one thread is seen by other threads.
     */
    public static volatile GameStore instance;
    public AggressionDao dao;

    public GameStore(Application application, DefaultConstructorMarker defaultConstructorMarker) {
        this.dao = GameDatabase.FACTORY.getDatabase(application).aggressionDao();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
