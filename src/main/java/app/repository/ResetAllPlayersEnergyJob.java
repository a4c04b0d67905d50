/*
 * Coroutine body that resets the energy of all players for one inning through the player
 * repository's DAO. The series id, match number and inning number come from the captured Inning at
 * the moment invokeSuspend runs. invoke builds a copy bound to the given continuation through
 * create and runs it, and the body completes without suspending and returns Unit.
 */
package app.repository;

import com.syrolio.clickcrick.model.Inning;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$resetAllPlayersEnergy$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class ResetAllPlayersEnergyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerRepo repo;
    public final Inning inning;

    public ResetAllPlayersEnergyJob(PlayerRepo repo, Inning inning, Continuation<? super ResetAllPlayersEnergyJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.inning = inning;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so no reset happens after an error.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.resetAllPlayersEnergy(this.inning.getSeriesId(), this.inning.getMatchNo(), this.inning.getInningNo());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy reuses the same repo and Inning references.
        return (Continuation<Unit>) (Continuation) new ResetAllPlayersEnergyJob(this.repo, this.inning, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResetAllPlayersEnergyJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
