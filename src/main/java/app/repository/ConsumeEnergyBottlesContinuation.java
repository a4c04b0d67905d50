/*
 * Coroutine body that loads one match through matchDao, raises its energy bottles consumed counter
 * by one and writes the match back. The loaded match is stored in an ObjectRef shared with the
 * caller, so the code that created this lambda can read the match afterwards. Nothing suspends:
 * invoke copies the lambda through create and calls invokeSuspend directly.
 */
package app.repository;

import com.syrolio.clickcrick.model.Match;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.MatchesRepo$consumeEnergyBottles$2", f = "MatchesRepo.kt", l = {}, m = "invokeSuspend")
public final class ConsumeEnergyBottlesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holder shared with the caller. invokeSuspend overwrites its element with whatever the DAO
    // returns, including null.
    public final /* synthetic */ Ref.ObjectRef<Match> match;
    public final /* synthetic */ MatchesRepo repo;
    public final /* synthetic */ long matchId;
    public final /* synthetic */ int count;

    public ConsumeEnergyBottlesContinuation(Ref.ObjectRef<Match> match, MatchesRepo repo, long matchId, int count, Continuation<? super ConsumeEnergyBottlesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.match = match;
        this.repo = repo;
        this.matchId = matchId;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConsumeEnergyBottlesContinuation(this.match, this.repo, this.matchId, this.count, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object obj) {
        return ((ConsumeEnergyBottlesContinuation) (Continuation) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed incoming result before touching the database.
        ResultKt.throwOnFailure(result);
        // Assigned before any null check, so a missing match leaves null in match.element.
        match.element = repo.matchDao.getMatch(matchId, count);
        Object match = this.match.element;
        if (match != null) {
            ((Match) match).setEnergyBottlesConsumed((match == null ? 0 : ((Match) match).getEnergyBottlesConsumed()) + 1);
        }

        // Reads the holder again, so the update writes the object that was just changed.
        match = this.match.element;

        if (match != null) {
            repo.matchDao.updateMatch((Match) match);
            return Unit.INSTANCE;
        }
        // When no match is found, this returns null rather than Unit.INSTANCE, and updateMatch is not
        // called.
        return null;
    }
}
