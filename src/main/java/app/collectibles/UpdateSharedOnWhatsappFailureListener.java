/*
 * Shared failure callback attached to the sharedOnWhatsapp write; onFailure gives the exception
 * and a fixed message prefix to ErrorLogger.logError and does nothing more.
 */
package app.collectibles;

import com.google.android.gms.tasks.OnFailureListener;
import app.repository.ErrorLogger;

public final class UpdateSharedOnWhatsappFailureListener implements OnFailureListener {
    public static final UpdateSharedOnWhatsappFailureListener INSTANCE = new UpdateSharedOnWhatsappFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        ErrorLogger.logError(exc, new StringBuilder("error in updating lastInvocationTime "));
    }
}
