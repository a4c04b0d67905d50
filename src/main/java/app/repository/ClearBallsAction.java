/*
 * Clears the balls stored for one match through the overs repository's dao, as a coroutine body.
 * It captures the repository and the match id. invokeSuspend checks the incoming result and then
 * calls dao.clearBalls. invoke makes that same call directly, using Unit as the result, instead of
 * resuming a created copy.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.OversRepo$clearBalls$2", f = "OversRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearBallsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OversRepository this$0;
    public final long $matchId;

    public ClearBallsAction(OversRepository oversRepo, long matchId, Continuation<? super ClearBallsAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = oversRepo;
        this.$matchId = matchId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearBallsAction(this.this$0, this.$matchId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        OversRepository oversRepo = this.this$0;
        long matchId = this.$matchId;
        new ClearBallsAction(oversRepo, matchId, continuation);
        Unit unit = Unit.INSTANCE;
        // throwOnFailure never throws for Unit, so the clear always runs on this path.
        ResultKt.throwOnFailure(unit);
        oversRepo.dao.clearBalls(matchId);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so dao.clearBalls is skipped when the resumed
        // step has failed.
        ResultKt.throwOnFailure(result);
        this.this$0.dao.clearBalls(this.$matchId);
        return Unit.INSTANCE;
    }
}
