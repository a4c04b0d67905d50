package app.collectibles;

import com.syrolio.clickcrick.model.Collectibles;

import app.core.CricketUtils;

public final class CollectiblesCanceledListener implements h9.c_2 {
    public final re.d_2<Collectibles> continuation;

    public CollectiblesCanceledListener(re.d_2<? super Collectibles> continuation) {
        this.continuation = (re.d_2<Collectibles>) continuation;
    }

    /**
     * Resumes with null rather than defaults, so the waiting caller must treat null as no data.
     */
    @Override
    public final void d() {
        CricketUtils.logDebug("Request for user coins is Canceled");
        this.continuation.resumeWith(null);
    }
}
