package app.collectibles;

import com.syrolio.clickcrick.model.Collectibles;

import app.core.CricketUtils;

public final class CollectiblesFailureListener implements h9.e_2 {
    public final re.d_2<Collectibles> continuation;

    public CollectiblesFailureListener(re.d_2<? super Collectibles> continuation) {
        this.continuation = (re.d_2<Collectibles>) continuation;
    }

    /**
     * Any failure resumes the caller with null, the same outcome as a cancellation.
     */
    @Override
    public final void a(Exception exc) {
        CricketUtils.logDebug("Error in getting user coins ".concat(exc + ".message"));
        this.continuation.resumeWith(null);
    }
}
