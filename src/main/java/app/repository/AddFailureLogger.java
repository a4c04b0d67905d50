/*
 * Failure listener that logs a failed add as "Error while adding " followed by the exception
 * message, through one shared stateless INSTANCE.
 */
package app.repository;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class AddFailureLogger implements OnFailureListener {
    public static final AddFailureLogger INSTANCE = new AddFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ErrorLogger.logError(e, new StringBuilder().append("Error while adding "));
    }
}
