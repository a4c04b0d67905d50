/*
 * Shared failure callback for the medicalKits write: onFailure passes the exception and a fixed
 * message prefix to ErrorLogger.logError, nothing else.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import app.repository.ErrorLogger;

public final class UpdateMedicalKitsFailureListener implements OnFailureListener {
    public static final UpdateMedicalKitsFailureListener INSTANCE = new UpdateMedicalKitsFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.logError(exc, new StringBuilder("error in updating user coins "));
    }
}
