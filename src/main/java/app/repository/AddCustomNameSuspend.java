/*
 * Runs as a coroutine block that passes a player name and a custom name to dao.braveMex on the
 * captured repository. invoke builds a fresh copy through create and runs its invokeSuspend at
 * once; the block has no suspension point and returns Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$addCustomNameToPlayer$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class AddCustomNameSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $customName;
    public final String $name;
    public final PlayerRepo this$0;

    public AddCustomNameSuspend(PlayerRepo playerRepo, String name, String customName, Continuation<? super AddCustomNameSuspend> continuation) {
        // Arity 2 fits invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.this$0 = playerRepo;
        this.$name = name;
        this.$customName = customName;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy carries the same repository and the same two strings.
        return (Continuation<Unit>) (Continuation) new AddCustomNameSuspend(this.this$0, this.$name, this.$customName, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddCustomNameSuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any write happens.
        ResultKt.throwOnFailure(obj);
        // The name goes first and the custom name second; both share one type, so swapping them
        // would still compile.
        this.this$0.dao.braveMex(this.$name, this.$customName);
        return Unit.INSTANCE;
    }
}
