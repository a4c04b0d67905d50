/*
 * Coroutine body that stores one player's format statistics through the player repository's DAO.
 * The stats object is captured by reference and passed to insertPlayerFormatStats when
 * invokeSuspend runs. invoke first creates a copy bound to the supplied continuation, and the body
 * finishes without suspending and returns Unit.
 */
package app.repository;

import com.syrolio.clickcrick.model.PlayerFormatStats;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$insertPlayerFormatStats$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class InsertPlayerFormatStatsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerRepo repo;
    public final PlayerFormatStats stats;

    public InsertPlayerFormatStatsJob(PlayerRepo repo, PlayerFormatStats stats, Continuation<? super InsertPlayerFormatStatsJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.stats = stats;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, so nothing is inserted after an
        // error.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.insertPlayerFormatStats(this.stats);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives each start its own instance holding the same repo and stats.
        return (Continuation<Unit>) (Continuation) new InsertPlayerFormatStatsJob(this.repo, this.stats, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((InsertPlayerFormatStatsJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
