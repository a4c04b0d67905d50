/*
 * Runs as a coroutine block that passes one inning's key and two bowler ids to
 * dao.increaseOtherBowlersEnergy, together with a fixed 20 and a caller-given energy value. The
 * Inning is kept as a reference and only read when the block runs, so its series id, match number
 * and inning number are taken at that moment. invoke copies the block via create and runs it at
 * once, returning Unit.
 */
package app.repository;

import app.dao.PlayerStatsDao;
import com.syrolio.clickcrick.model.Inning;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$increaseOtherBolwersEnergy$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class IncreaseBowlerEnergySuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $bowlerId;
    public final int $energy;
    public final Inning $inning;
    public final String $otherBowlerId;
    public final PlayerRepo this$0;

    public IncreaseBowlerEnergySuspend(PlayerRepo playerRepo, Inning inning, String bowlerId, String otherBowlerId, int energy, Continuation<? super IncreaseBowlerEnergySuspend> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = playerRepo;
        this.$inning = inning;
        this.$bowlerId = bowlerId;
        this.$otherBowlerId = otherBowlerId;
        this.$energy = energy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same Inning object rather than a snapshot of its fields.
        return (Continuation<Unit>) (Continuation) new IncreaseBowlerEnergySuspend(this.this$0, this.$inning, this.$bowlerId, this.$otherBowlerId, this.$energy, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((IncreaseBowlerEnergySuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the inning is read.
        ResultKt.throwOnFailure(obj);
        PlayerStatsDao dao = this.this$0.dao;
        long seriesId = this.$inning.getSeriesId();
        int matchNo = this.$inning.getMatchNo();
        int inningNo = this.$inning.getInningNo();
        String bowlerId = this.$bowlerId;
        String otherBowlerId = this.$otherBowlerId;
        // Arguments go as seriesId, matchNo, inningNo, bowlerId, otherBowlerId, then 20 and
        // energy; the two ids share one type, as do the two trailing ints, so swapped arguments
        // would still compile.
        dao.increaseOtherBowlersEnergy(seriesId, matchNo, inningNo, bowlerId, otherBowlerId, 20, this.$energy);
        return Unit.INSTANCE;
    }
}
