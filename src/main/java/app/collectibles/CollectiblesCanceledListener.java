/*
 * Bridges a cancelled Google Play services Task into a coroutine: when the task is cancelled,
 * onCanceled logs a debug message and resumes the held continuation with null instead of a
 * Collectibles value.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnCanceledListener;
import kotlin.coroutines.Continuation;
import com.syrolio.clickcrick.model.Collectibles;

import app.core.CricketUtils;

public final class CollectiblesCanceledListener implements OnCanceledListener {
    public final Continuation<Collectibles> continuation;

    public CollectiblesCanceledListener(Continuation<? super Collectibles> continuation) {
        this.continuation = (Continuation<Collectibles>) continuation;
    }

    @Override
    public final void onCanceled() {
        CricketUtils.logDebug("Request for user coins is Canceled");
        this.continuation.resumeWith(null);
    }
}
