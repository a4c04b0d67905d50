/*
 * Bridges a failed Google Play services Task into a coroutine: onFailure logs a debug line built
 * from the exception's string form, then resumes the held continuation with null, so the waiting
 * caller receives no Collectibles.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.coroutines.Continuation;
import com.syrolio.clickcrick.model.Collectibles;

import app.core.CricketUtils;

public final class CollectiblesFailureListener implements OnFailureListener {
    public final Continuation<Collectibles> continuation;

    public CollectiblesFailureListener(Continuation<? super Collectibles> continuation) {
        this.continuation = (Continuation<Collectibles>) continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        CricketUtils.logDebug("Error in getting user coins ".concat(exc + ".message"));
        this.continuation.resumeWith(null);
    }
}
