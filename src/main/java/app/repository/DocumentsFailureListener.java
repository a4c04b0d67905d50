/*
 * Completes a suspended lookup of user series stats when the Play services task fails, so the
 * waiting coroutine does not stay suspended.
 */
package app.repository;

import com.syrolio.clickcrick.model.UserSeriesStats;

import java.util.List;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsFailureListener implements OnFailureListener {

    public final Continuation<List<UserSeriesStats>> $continuation;

    public DocumentsFailureListener(Continuation<? super List<UserSeriesStats>> continuation) {
        this.$continuation = (Continuation<List<UserSeriesStats>>) (Continuation) continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The caller is resumed normally with CollectionsKt.emptyList() rather than with the exception; the error
        // is only logged.
        this.$continuation.resumeWith(CollectionsKt.emptyList());
        // The caller resumes before this runs. The exception goes to ErrorLogger with a fixed
        // "Error getting documents: " message prefix.
        ErrorLogger.logError(exception, new StringBuilder().append("Error getting documents: "));
    }
}
