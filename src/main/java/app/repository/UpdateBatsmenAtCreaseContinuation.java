/*
 * Coroutine body that saves a batch of PlayerInningStats for one inning and assigns batting orders
 * as it goes. For each player it looks up the stored row by series, match, inning and player id;
 * stored players are updated and new ones are inserted. Orders are handed out in list order
 * starting from $battingOrder, so the list order decides which player gets the lower number.
 * Nothing suspends, so invoke runs create and invokeSuspend directly.
 */
package app.repository;

import com.syrolio.clickcrick.model.Inning;
import com.syrolio.clickcrick.model.PlayerInningStats;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$updateBatsmenAtCreaseDB$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateBatsmenAtCreaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int $battingOrder;
    public final /* synthetic */ List<PlayerInningStats> $stats;
    public final /* synthetic */ PlayerRepo this$0;
    public final /* synthetic */ Inning $inning;

    public UpdateBatsmenAtCreaseContinuation(int battingOrder, List<PlayerInningStats> stats, PlayerRepo repo, Inning inning, Continuation<? super UpdateBatsmenAtCreaseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$battingOrder = battingOrder;
        this.$stats = stats;
        this.this$0 = repo;
        this.$inning = inning;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateBatsmenAtCreaseContinuation(this.$battingOrder, this.$stats, this.this$0, this.$inning, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object obj) {
        return ((UpdateBatsmenAtCreaseContinuation) (Continuation) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A local counter is used, so the field keeps the starting value for any copy made through
        // create.
        int battingOrder = $battingOrder;
        Iterable<PlayerInningStats> stats = $stats;
        PlayerRepo repo = this$0;
        // Stored players are updated; new ones are inserted with the next batting order.
        for(PlayerInningStats stat : stats) {
            PlayerInningStats playerInningStats =
                    repo.dao.getPlayerInningStats($inning.getSeriesId(), $inning.getMatchNo(), $inning.getInningNo(), stat.getPlayerId());
            if (playerInningStats != null) {
                // A stored player keeps any order already set on the incoming stat; only a null
                // order takes the next number.
                if (stat.getBattingOrder() == null) {
                    stat.setBattingOrder(new Integer(battingOrder));
                    battingOrder++;
                }
                // Writes the incoming object, not the row read above; the read only decides
                // between update and insert.
                repo.dao.updatePlayerInningStats(stat);
            } else {
                // New players always take the next number, replacing any order they carry.
                // Example: starting at 3 with a new player followed by a stored player whose order
                // is null, they get 3 and 4.
                stat.setBattingOrder(new Integer(battingOrder));
                repo.dao.insertPlayerInningStats(stat);
                battingOrder++;
            }
        }
        return Unit.INSTANCE;
    }
}
