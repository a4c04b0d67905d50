/*
 * Coroutine body that removes one player from a whole series through the player repository's DAO.
 * invoke creates a fresh instance bound to the passed continuation, carrying the same repo,
 * playerId and seriesId. It then runs that instance's invokeSuspend, which calls
 * removePlayerInSeries and finishes with Unit in one step.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$removePlayerInSeries$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class RemovePlayerInSeriesJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerRepo repo;
    public final String playerId;
    public final long seriesId;

    public RemovePlayerInSeriesJob(PlayerRepo repo, String playerId, long seriesId, Continuation<? super RemovePlayerInSeriesJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.playerId = playerId;
        this.seriesId = seriesId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure the coroutine was resumed with is rethrown here, before the DAO call.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.removePlayerInSeries(this.playerId, this.seriesId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the continuation is used.
        return (Continuation<Unit>) (Continuation) new RemovePlayerInSeriesJob(this.repo, this.playerId, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RemovePlayerInSeriesJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
