package app.repository;

import app.core.AppConstants;
import app.core.CricketUtils;

/**
 * This listener holds no continuation, so it logs the message and resumes nothing.
 */
public final class PlayersErrorListener implements h9.e_2 {
    public static final PlayersErrorListener INSTANCE = new PlayersErrorListener();

    @Override
    public final void a(Exception e) {
        CricketUtils.log("Error while fetching on collection players" + AppConstants.collectionsPostfix + " : " + e.getMessage());
    }
}
