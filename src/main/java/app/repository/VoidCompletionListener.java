/*
 * Resumes the waiting coroutine with Unit when a task that yields no value completes.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidCompletionListener extends Lambda<Unit> implements Function1<Void, Unit> {
    public final Continuation<Unit> $continuation;

    public VoidCompletionListener(Continuation<? super Unit> continuation) {
        super(1);
        this.$continuation = (Continuation<Unit>) continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Void result) {
        // The Void argument carries nothing and is ignored; only the fact of the call matters.
        Continuation<Unit> continuation = this.$continuation;
        continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
