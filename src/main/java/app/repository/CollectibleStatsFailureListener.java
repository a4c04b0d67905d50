package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;

/**
 * On failure, logs the exception and resumes with the same default model that an empty result
 * gives. The caller never receives the exception.
 */
public final class CollectibleStatsFailureListener implements h9.e_2 {
    public final /* synthetic */ re.d_2<UserCollectibleStatsModel> continuation;

    public CollectibleStatsFailureListener(re.d_2<? super UserCollectibleStatsModel> continuation) {
        this.continuation = (re.d_2<UserCollectibleStatsModel>) continuation;
    }

    @Override
    public final void a(Exception exception) {
        ErrorLogger.logError(exception, new StringBuilder().append("Error getting documents: "));

        UserCollectibleStatsModel fallback = new UserCollectibleStatsModel(null, 0, 3, null);
        this.continuation.resumeWith(fallback);
    }
}
