/*
 * Shared failure callback for the coins write: onFailure hands the exception and a fixed message
 * prefix to ErrorLogger.logError and does nothing else.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import app.repository.ErrorLogger;

public final class UpdateUserCoinsFailureListener implements OnFailureListener {
    public static final UpdateUserCoinsFailureListener INSTANCE = new UpdateUserCoinsFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.logError(exc, new StringBuilder("error in updating user coins "));
    }
}
