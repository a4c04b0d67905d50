/*
 * Coroutine body that removes one player from one match of a series through the player
 * repository's DAO. The player id, series id and match number are captured at construction. create
 * copies them into an instance bound to a new continuation, and invoke runs that copy's
 * invokeSuspend, which makes the DAO call without suspending and returns Unit.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$removePlayerInMatch$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class RemovePlayerInMatchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerRepo repo;
    public final String playerId;
    public final long seriesId;
    public final int matchNo;

    public RemovePlayerInMatchJob(PlayerRepo repo, String playerId, long seriesId, int matchNo, Continuation<? super RemovePlayerInMatchJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.playerId = playerId;
        this.seriesId = seriesId;
        this.matchNo = matchNo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so the removal is skipped after an error.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.removePlayerInMatch(this.playerId, this.seriesId, this.matchNo);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemovePlayerInMatchJob(this.repo, this.playerId, this.seriesId, this.matchNo, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but otherwise unused.
        return ((RemovePlayerInMatchJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
