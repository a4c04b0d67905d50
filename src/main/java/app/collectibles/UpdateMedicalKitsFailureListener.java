package app.collectibles;

import app.repository.ErrorLogger;

/**
 * Stateless, so one shared INSTANCE serves every medicalKits write. Failures are only logged.
 */
public final class UpdateMedicalKitsFailureListener implements h9.e_2 {
    public static final UpdateMedicalKitsFailureListener INSTANCE = new UpdateMedicalKitsFailureListener();

    @Override
    public final void a(Exception exc) {
        ErrorLogger.logError(exc, android.support.v4.media.a_2.a("error in updating user coins "));
    }
}
