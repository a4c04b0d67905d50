/*
 * Shared failure callback attached to the lastInvocationTime write; onFailure hands the exception
 * and a fixed message prefix to ErrorLogger.logError and nothing more.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import app.repository.ErrorLogger;

public final class UpdateLastInvocationFailureListener implements OnFailureListener {
    public static final UpdateLastInvocationFailureListener INSTANCE = new UpdateLastInvocationFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.logError(exc, new StringBuilder("error in updating lastInvocationTime "));
    }
}
