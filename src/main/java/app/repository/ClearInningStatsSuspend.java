/*
 * Runs as a coroutine block that clears one player's inning stats through
 * dao.clearPlayerInningStats. The repository and player id are captured at construction; invoke
 * makes a fresh copy via create and runs it straight away, returning Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$clearPlayerInningStats$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearInningStatsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $playerId;
    public final PlayerRepo this$0;

    public ClearInningStatsSuspend(PlayerRepo playerRepo, long playerId, Continuation<? super ClearInningStatsSuspend> continuation) {
        // Arity 2 fits invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.this$0 = playerRepo;
        this.$playerId = playerId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy keeps the same player id, so repeated invokes act on the same player.
        return (Continuation<Unit>) (Continuation) new ClearInningStatsSuspend(this.this$0, this.$playerId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearInningStatsSuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the dao is touched.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so this call finishes within the one invokeSuspend step.
        this.this$0.dao.clearPlayerInningStats(this.$playerId);
        return Unit.INSTANCE;
    }
}
