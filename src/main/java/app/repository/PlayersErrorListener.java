/*
 * Shared failure listener for a players collection fetch: logs the collection name, with
 * AppConstants.collectionsPostfix appended, and the exception message, with no other effect.
 */
package app.repository;

import app.core.AppConstants;
import app.core.CricketUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class PlayersErrorListener implements OnFailureListener {
    public static final PlayersErrorListener INSTANCE = new PlayersErrorListener();

    @Override
    public final void onFailure(Exception e) {
        CricketUtils.log("Error while fetching on collection players" + AppConstants.collectionsPostfix + " : " + e.getMessage());
    }
}
