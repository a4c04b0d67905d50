/*
 * Coroutine body that clears the stored innings of one series through the inning repository's DAO.
 * create copies the repo and seriesId into a fresh instance bound to a new continuation. invoke
 * calls create and then invokeSuspend, which makes the DAO call with no suspension point, so the
 * job completes in a single step.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.InningRepo$clearInnings$2", f = "InningRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearInningsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InningRepo repo;
    public final long seriesId;

    public ClearInningsJob(InningRepo repo, long seriesId, Continuation<? super ClearInningsJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.seriesId = seriesId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, so the clear never runs
        // after an error.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.clearInnings(this.seriesId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearInningsJob(this.repo, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ClearInningsJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
