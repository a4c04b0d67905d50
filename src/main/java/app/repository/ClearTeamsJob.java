/*
 * Coroutine body that clears the stored teams of one series through the team repository's teamDao.
 * invoke builds a fresh copy via create, bound to the given continuation, and runs its
 * invokeSuspend, which makes the DAO call without suspending and finishes with Unit.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.TeamRepo$clearTeams$2", f = "TeamRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearTeamsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TeamRepo repo;
    public final long seriesId;

    public ClearTeamsJob(TeamRepo repo, long seriesId, Continuation<? super ClearTeamsJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.seriesId = seriesId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the DAO is touched.
        ResultKt.throwOnFailure(obj);
        this.repo.teamDao.clearTeams(this.seriesId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearTeamsJob(this.repo, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each start works on its own instance holding the captured repo and seriesId, and the
        // scope argument is only cast.
        return ((ClearTeamsJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
