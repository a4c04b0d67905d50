/*
 * Stores one ball through the overs repository's dao, as a coroutine body. It captures the
 * repository and the Ball to insert. create copies both into a new instance for each run. invoke
 * calls dao.insertBall at once with a Unit result. invokeSuspend does the same insert only after
 * the result it was resumed with passes throwOnFailure.
 */
package app.repository;

import com.syrolio.clickcrick.model.Ball;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.OversRepo$insertBall$2", f = "OversRepo.kt", l = {}, m = "invokeSuspend")
public final class InsertBallAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OversRepository this$0;
    public final Ball $ball;

    public InsertBallAction(OversRepository oversRepo, Ball ball, Continuation<? super InsertBallAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = oversRepo;
        this.$ball = ball;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertBallAction(this.this$0, this.$ball, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        OversRepository oversRepo = this.this$0;
        Ball ball = this.$ball;
        new InsertBallAction(oversRepo, ball, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit never counts as a failure, so the insert on the next line always runs.
        ResultKt.throwOnFailure(unit);
        oversRepo.dao.insertBall(ball);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any write, so the ball is not inserted for a step
        // that has failed.
        ResultKt.throwOnFailure(result);
        this.this$0.dao.insertBall(this.$ball);
        return Unit.INSTANCE;
    }
}
