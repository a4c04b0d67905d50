/*
 * Runs the dao's batting-order update for one match inning, as a coroutine body of the player
 * repository. invoke builds a fresh copy through create from the scope and completion it receives,
 * then starts that copy with Unit. invokeSuspend makes the single dao call and returns Unit.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$updateBattingOrder$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class PlayerBattingOrderUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // The match id is held as a String here, unlike the long match ids in the overs and matches
    // bodies. It is passed as is to dao.updateBattingOrder.
    public final String $matchId;
    public final int $inningNo;
    public final PlayerRepo this$0;

    public PlayerBattingOrderUpdate(PlayerRepo playerRepo, String matchId, int inningNo, Continuation<? super PlayerBattingOrderUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = playerRepo;
        this.$matchId = matchId;
        this.$inningNo = inningNo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerBattingOrderUpdate(this.this$0, this.$matchId, this.$inningNo, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlayerBattingOrderUpdate) (Continuation) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the database is touched.
        ResultKt.throwOnFailure(result);
        this.this$0.dao.updateBattingOrder(this.$matchId, this.$inningNo);
        return Unit.INSTANCE;
    }
}
