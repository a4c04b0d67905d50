/*
 * Shared failure callback for the energyBottles write: onFailure passes the exception and a fixed
 * message prefix to ErrorLogger.logError and does nothing else.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import app.repository.ErrorLogger;

public final class UpdateEnergyBottlesFailureListener implements OnFailureListener {
    public static final UpdateEnergyBottlesFailureListener INSTANCE = new UpdateEnergyBottlesFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.logError(exc, new StringBuilder("error in updating user coins "));
    }
}
