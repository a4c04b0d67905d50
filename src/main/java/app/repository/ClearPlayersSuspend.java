/*
 * Runs as a coroutine block that calls dao.clearSeriesStats with one player id held from
 * construction. invoke makes a fresh copy through create and runs it right away; the body has no
 * suspension point and returns Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$clearPlayers$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearPlayersSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $playerId;
    public final PlayerRepo this$0;

    public ClearPlayersSuspend(PlayerRepo playerRepo, long playerId, Continuation<? super ClearPlayersSuspend> continuation) {
        // Arity 2 fits invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.this$0 = playerRepo;
        this.$playerId = playerId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy reuses the captured repository and player id.
        return (Continuation<Unit>) (Continuation) new ClearPlayersSuspend(this.this$0, this.$playerId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearPlayersSuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the dao is called.
        ResultKt.throwOnFailure(obj);
        // The whole clear happens in this one step, with no check on the id.
        this.this$0.dao.clearSeriesStats(this.$playerId);
        return Unit.INSTANCE;
    }
}
