/*
 * Saves a bowling spell's per-player inning stats and gives out bowling order numbers as it goes.
 * The captured values are held in fields so that create can build a fresh copy for each run.
 * invoke passes that copy Unit, which starts invokeSuspend, and all database work goes through the
 * repository's dao there.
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
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$updateBolwersInSpellDB$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class BowlerSpellOrderUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // The first order number to hand out; each later number is one more than the last one given.
    public final int $startOrder;
    public final List<PlayerInningStats> $spellStats;
    public final PlayerRepo this$0;
    public final Inning $inning;

    public BowlerSpellOrderUpdate(int startOrder, List<PlayerInningStats> spellStats, PlayerRepo playerRepo, Inning inning, Continuation<? super BowlerSpellOrderUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$startOrder = startOrder;
        this.$spellStats = spellStats;
        this.this$0 = playerRepo;
        this.$inning = inning;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BowlerSpellOrderUpdate(this.$startOrder, this.$spellStats, this.this$0, this.$inning, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BowlerSpellOrderUpdate) (Continuation) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The local counter moves only when a row receives a number, so the positions stay
        // consecutive. Example: with startOrder 3, A stored with order 1, B stored with no order
        // and C not yet stored, A keeps 1, B gets 3 and C gets 4, and the counter ends at 5.
        int order = this.$startOrder;
        Iterable iterable = this.$spellStats;
        PlayerRepo playerRepo = this.this$0;
        Inning inning = this.$inning;
        for (Object item : iterable) {
            PlayerInningStats playerInningStats = (PlayerInningStats) item;
            // Existing bowlers keep their order; new ones get the next free position
            if (playerRepo.dao.getPlayerInningStats(inning.getSeriesId(), inning.getMatchNo(), inning.getInningNo(), playerInningStats.getPlayerId()) != null) {
                // A stored player who has no order yet is numbered as well, so that player is not
                // left without a position.
                if (playerInningStats.getBowlingOrder() == null) {
                    playerInningStats.setBowlingOrder(new Integer(order));
                    order++;
                }
                // Each player needs one lookup, keyed by the inning's series id, match number and
                // inning number plus the player id. Stored rows are updated and unknown ones are
                // inserted.
                playerRepo.dao.updatePlayerInningStats(playerInningStats);
            } else {
                playerInningStats.setBowlingOrder(new Integer(order));
                playerRepo.dao.insertPlayerInningStats(playerInningStats);
                order++;
            }
        }
        return Unit.INSTANCE;
    }
}
