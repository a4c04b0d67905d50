/*
 * Failure listener for the collectible stats lookup: logs the exception through ErrorLogger with a
 * fixed prefix, then resumes the waiting coroutine with a default UserCollectibleStatsModel, so
 * the caller gets a value instead of the exception.
 */
package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.coroutines.Continuation;

public final class CollectibleStatsFailureListener implements OnFailureListener {
    public final /* synthetic */ Continuation<UserCollectibleStatsModel> continuation;

    public CollectibleStatsFailureListener(Continuation<? super UserCollectibleStatsModel> continuation) {
        this.continuation = (Continuation<UserCollectibleStatsModel>) continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        ErrorLogger.logError(exception, new StringBuilder().append("Error getting documents: "));

        // Same default the success path uses when no document is found.
        UserCollectibleStatsModel fallback = new UserCollectibleStatsModel();
        this.continuation.resumeWith(fallback);
    }
}
