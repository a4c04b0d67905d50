/*
 * Runs as a coroutine block that deletes one Ball through dao.deleteBall and yields the int that
 * call returns, boxed as an Integer. The repository and ball are captured at construction; invoke
 * makes a fresh copy with create and runs it at once, so its result is that Integer.
 */
package app.repository;

import com.syrolio.clickcrick.model.Ball;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.OversRepo$removeBall$2", f = "OversRepo.kt", l = {}, m = "invokeSuspend")
public final class RemoveBallSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final Ball ball;
    public final OversRepository this$0;

    public RemoveBallSuspend(OversRepository oversRepo, Ball ball, Continuation<? super RemoveBallSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = oversRepo;
        this.ball = ball;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy holds the same Ball reference.
        return (Continuation<Unit>) (Continuation) new RemoveBallSuspend(this.this$0, this.ball, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((RemoveBallSuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown, so no delete is attempted.
        ResultKt.throwOnFailure(obj);
        // The value comes back to the awaiting caller as the block's result.
        return new Integer(this.this$0.dao.deleteBall(this.ball));
    }
}
