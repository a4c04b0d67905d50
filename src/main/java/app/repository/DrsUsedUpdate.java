/*
 * Records one more DRS use for a match inning in the database. invokeSuspend loads the match by id
 * and inning number through matchDao, raises its drsUsed count by one and writes it back. The
 * loaded match is also left in the shared ObjectRef, where whoever passed that holder in can see
 * it. The body returns Unit when a match was saved and null when none was found.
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
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.MatchesRepo$usedDrsOption$2", f = "MatchesRepo.kt", l = {}, m = "invokeSuspend")
public final class DrsUsedUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // A shared mutable holder. This body overwrites its element with the match it loads, even when
    // that match is null.
    public final Ref.ObjectRef<Match> $matchHolder;
    public final MatchesRepo this$0;
    public final long $matchId;
    public final int $inningNo;

    public DrsUsedUpdate(Ref.ObjectRef<Match> matchHolder, MatchesRepo matchesRepo, long matchId, int inningNo, Continuation<? super DrsUsedUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$matchHolder = matchHolder;
        this.this$0 = matchesRepo;
        this.$matchId = matchId;
        this.$inningNo = inningNo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DrsUsedUpdate(this.$matchHolder, this.this$0, this.$matchId, this.$inningNo, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DrsUsedUpdate) (Continuation) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$matchHolder.element = this.this$0.matchDao.getMatch(this.$matchId, this.$inningNo);
        Object s = this.$matchHolder.element;
        Match match = (Match) s;
        if (match != null) {
            Match match2 = (Match) s;
            // Example: a stored drsUsed of 1 is saved as 2.
            match.setDrsUsed(match2 != null ? match2.getDrsUsed() + 1 : 0);
        }
        Match match3 = this.$matchHolder.element;
        // A null return means no match existed for that id and inning, and in that case no update
        // is sent.
        if (match3 == null) {
            return null;
        }
        this.this$0.matchDao.updateMatch(match3);
        return Unit.INSTANCE;
    }
}
