/*
 * Coroutine body that resets the players' inning statistics for one match of a series through the
 * player repository's DAO. invoke makes a fresh copy through create, bound to the supplied
 * continuation and carrying the same repo, seriesId and matchNo. It then runs that copy's
 * invokeSuspend, which calls resetPlayerInningStats once and finishes with Unit without
 * suspending.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$resetPlayerInningStats$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class ResetPlayerInningStatsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerRepo repo;
    public final long seriesId;
    public final int matchNo;

    public ResetPlayerInningStatsJob(PlayerRepo repo, long seriesId, int matchNo, Continuation<? super ResetPlayerInningStatsJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.seriesId = seriesId;
        this.matchNo = matchNo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure the coroutine was resumed with is rethrown before the stats are touched.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.resetPlayerInningStats(this.seriesId, this.matchNo);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start runs on its own instance.
        return (Continuation<Unit>) (Continuation) new ResetPlayerInningStatsJob(this.repo, this.seriesId, this.matchNo, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResetPlayerInningStatsJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
