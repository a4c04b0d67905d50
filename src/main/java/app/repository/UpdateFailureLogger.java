/*
 * Failure listener that logs a failed update as "Error while updating " followed by the exception
 * message, through one shared stateless INSTANCE.
 */
package app.repository;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailureLogger implements OnFailureListener {
    public static final UpdateFailureLogger INSTANCE = new UpdateFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ErrorLogger.logError(e, new StringBuilder().append("Error while updating "));
    }
}
