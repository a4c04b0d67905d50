/*
 * Coroutine body that deletes stored matches through the repository's matchDao, passing on a
 * cutoff value captured at construction. The coroutine machinery calls invoke with a scope and a
 * completion continuation. invoke builds a fresh copy through create and runs its invokeSuspend,
 * which makes the single DAO call and finishes with Unit without suspending.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.MatchesRepo$clearMatches$2", f = "MatchesRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearMatchesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MatchesRepo $repo;
    public final /* synthetic */ long $cutoff;

    public ClearMatchesContinuation(MatchesRepo repo, long cutoff, Continuation<? super ClearMatchesContinuation> continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.$repo = repo;
        this.$cutoff = cutoff;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearMatchesContinuation(this.$repo, this.$cutoff, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object obj) {
        return ((ClearMatchesContinuation) (Continuation) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure, so no rows are deleted in that case.
        ResultKt.throwOnFailure(obj);
        $repo.matchDao.clearMatches($cutoff);
        return Unit.INSTANCE;
    }
}
