/*
 * Coroutine body that recharges the energy of every player in one team for a given inning, through
 * the player repository's DAO. The series id, match number and inning number are read from the
 * captured Inning only when invokeSuspend runs. invoke creates a copy bound to the given
 * continuation and runs it to completion without suspending.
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

@DebugMetadata(c = "com.syrolio.clickcrick.repository.PlayerRepo$rechargeAllPlayersEnergyInTeam$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class RechargeTeamEnergyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerRepo repo;
    public final Inning inning;
    public final String teamId;

    public RechargeTeamEnergyJob(PlayerRepo repo, Inning inning, String teamId, Continuation<? super RechargeTeamEnergyJob> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.inning = inning;
        this.teamId = teamId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure the coroutine was resumed with is rethrown before any energy is changed.
        ResultKt.throwOnFailure(obj);
        this.repo.dao.rechargeAllPlayersEnergyInTeam(this.inning.getSeriesId(), this.inning.getMatchNo(), this.inning.getInningNo(), this.teamId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same repo, Inning and teamId references.
        return (Continuation<Unit>) (Continuation) new RechargeTeamEnergyJob(this.repo, this.inning, this.teamId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RechargeTeamEnergyJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
