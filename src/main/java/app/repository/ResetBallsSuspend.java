/*
 * Runs as a coroutine block that calls dao.resetBalls with a match key and an offset captured at
 * construction. invoke makes a fresh copy via create and runs its invokeSuspend straight away; the
 * block has no suspension point and returns Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.OversRepo$resetBalls$2", f = "OversRepo.kt", l = {}, m = "invokeSuspend")
public final class ResetBallsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $matchKey;
    public final int $offset;
    public final OversRepository this$0;

    public ResetBallsSuspend(OversRepository oversRepo, long matchKey, int offset, Continuation<? super ResetBallsSuspend> continuation) {
        // Arity 2 fits invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.this$0 = oversRepo;
        this.$matchKey = matchKey;
        this.$offset = offset;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy takes the same key and offset, so each invoke repeats the same reset.
        return (Continuation<Unit>) (Continuation) new ResetBallsSuspend(this.this$0, this.$matchKey, this.$offset, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetBallsSuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the reset runs.
        ResultKt.throwOnFailure(obj);
        // The key comes first and the offset second; both are passed as-is, with no range check
        // here.
        this.this$0.dao.resetBalls(this.$matchKey, this.$offset);
        return Unit.INSTANCE;
    }
}
