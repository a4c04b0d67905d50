package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;

import java.util.List;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * On failure, logs the exception and resumes the list continuation with CollectionsKt.emptyList(), so the caller
 * gets a normal result instead of the exception.
 */
public final class CollectiblesListFailureListener implements OnFailureListener {
    public final /* synthetic */ Continuation<List<UserCollectibleStatsModel>> continuation;

    public CollectiblesListFailureListener(Continuation<? super List<UserCollectibleStatsModel>> continuation) {
        this.continuation = (Continuation<List<UserCollectibleStatsModel>>) (Continuation) continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        ErrorLogger.logError(exception, new StringBuilder().append("Error getting total coins: "));
        this.continuation.resumeWith(CollectionsKt.emptyList());
    }
}
