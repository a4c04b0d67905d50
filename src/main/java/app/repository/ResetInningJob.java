/*
 * Coroutine body that resets the innings of one match in a series through the inning repository's
 * DAO. create copies the repo, seriesId and matchNo into an instance bound to a new continuation.
 * invoke runs that copy's invokeSuspend, which calls resetInning once and returns Unit without
 * suspending.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.InningRepo$resetInning$2", f = "InningRepo.kt", l = {}, m = "invokeSuspend")
public final class ResetInningJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InningRepo repo;
    public final long seriesId;
    public final int matchNo;

    public ResetInningJob(InningRepo repo, long seriesId, int matchNo, Continuation<? super ResetInningJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.seriesId = seriesId;
        this.matchNo = matchNo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, the failure is rethrown and the reset does
        // not run.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.resetInning(this.seriesId, this.matchNo);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetInningJob(this.repo, this.seriesId, this.matchNo, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used.
        return ((ResetInningJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
