package app.repository;

/**
 * Suspend body that clears the stored balls for one match ID.
 */
@te.e_2(c = "com.syrolio.clickcrick.repository.OversRepo$clearBalls$2", f = "OversRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearBallsAction extends te.h_2 implements xe.p_2 {

    public final OversRepository this$0;
    public final long $matchId;

    public ClearBallsAction(OversRepository oversRepo, long matchId, re.d_2<? super ClearBallsAction> continuation) {
        super(2, (re.d_2) continuation);
        this.this$0 = oversRepo;
        this.$matchId = matchId;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object value, re.d_2<?> continuation) {
        return (re.d_2<pe.i_2>) (re.d_2) new ClearBallsAction(this.this$0, this.$matchId, (re.d_2) continuation);
    }

    @Override
    public Object h(Object scope, Object completion) {
        // Both h and invokeSuspend call clearBalls directly, so a change to the DAO call has to be
        // made in both.
        gf.a0_2 coroutineScope = (gf.a0_2) scope;
        re.d_2 continuation = (re.d_2) completion;
        OversRepository oversRepo = this.this$0;
        long matchId = this.$matchId;
        new ClearBallsAction(oversRepo, matchId, continuation);
        pe.i_2 unit = pe.i_2.a;
        bb.c_2.d(unit);
        oversRepo.dao.clearBalls(matchId);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bb.c_2.d(result);
        this.this$0.dao.clearBalls(this.$matchId);
        return pe.i_2.a;
    }
}
