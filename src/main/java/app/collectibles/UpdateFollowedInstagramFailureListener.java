package app.collectibles;

import app.repository.ErrorLogger;

/**
 * Stateless, so one shared INSTANCE handles failures of every followedOnInstagram write. It only
 * logs them.
 */
public final class UpdateFollowedInstagramFailureListener implements h9.e_2 {
    public static final UpdateFollowedInstagramFailureListener INSTANCE = new UpdateFollowedInstagramFailureListener();

    @Override
    public final void a(Exception exc) {
        ErrorLogger.logError(exc, android.support.v4.media.a_2.a("error in updating lastInvocationTime "));
    }
}
