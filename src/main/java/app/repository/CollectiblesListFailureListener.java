package app.repository;

import com.syrolio.clickcrick.model.UserCollectibleStatsModel;

import java.util.List;

/**
 * On failure, logs the exception and resumes the list continuation with qe.n_2.s, so the caller
 * gets a normal result instead of the exception.
 */
public final class CollectiblesListFailureListener implements h9.e_2 {
    public final /* synthetic */ re.d_2<List<UserCollectibleStatsModel>> continuation;

    public CollectiblesListFailureListener(re.d_2<? super List<UserCollectibleStatsModel>> continuation) {
        this.continuation = (re.d_2<List<UserCollectibleStatsModel>>) (re.d_2) continuation;
    }

    @Override
    public final void a(Exception exception) {
        ErrorLogger.logError(exception, new StringBuilder().append("Error getting total coins: "));
        this.continuation.resumeWith(qe.n_2.s);
    }
}
