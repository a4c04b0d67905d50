/*
 * Shared failure callback attached to the followedOnInstagram write; onFailure hands the exception
 * and a fixed message prefix to ErrorLogger.logError and does nothing else.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import app.repository.ErrorLogger;

public final class UpdateFollowedInstagramFailureListener implements OnFailureListener {
    public static final UpdateFollowedInstagramFailureListener INSTANCE = new UpdateFollowedInstagramFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.logError(exc, new StringBuilder("error in updating lastInvocationTime "));
    }
}
