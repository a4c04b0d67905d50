/*
 * Success callback that wakes a coroutine waiting on a document write. The resulting
 * DocumentReference is cast but not used, and the continuation is resumed with Unit.
 */
package app.repository;

import com.google.firebase.firestore.DocumentReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeOnSuccess extends Lambda implements Function1 {
    public final Continuation<Unit> continuation;

    public ResumeOnSuccess(Continuation<? super Unit> continuation) {
        super(1);
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        DocumentReference documentReference = (DocumentReference) obj;
        // A continuation resumes only once, so this callback must fire at most once.
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
