package app.repository;

import com.syrolio.clickcrick.model.Ball;

/**
 * Suspend body that stores one Ball through the overs DAO.
 */
@te.e_2(c = "com.syrolio.clickcrick.repository.OversRepo$insertBall$2", f = "OversRepo.kt", l = {}, m = "invokeSuspend")
public final class InsertBallAction extends te.h_2 implements xe.p_2 {

    public final OversRepository this$0;
    public final Ball $ball;

    public InsertBallAction(OversRepository oversRepo, Ball ball, re.d_2<? super InsertBallAction> continuation) {
        super(2, (re.d_2) continuation);
        this.this$0 = oversRepo;
        this.$ball = ball;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object value, re.d_2<?> continuation) {
        return (re.d_2<pe.i_2>) (re.d_2) new InsertBallAction(this.this$0, this.$ball, (re.d_2) continuation);
    }

    @Override
    public Object h(Object scope, Object completion) {
        // Both h and invokeSuspend call insertBall directly, so a change to the DAO call has to be
        // made in both.
        gf.a0_2 coroutineScope = (gf.a0_2) scope;
        re.d_2 continuation = (re.d_2) completion;
        OversRepository oversRepo = this.this$0;
        Ball ball = this.$ball;
        new InsertBallAction(oversRepo, ball, continuation);
        pe.i_2 unit = pe.i_2.a;
        bb.c_2.d(unit);
        oversRepo.dao.insertBall(ball);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bb.c_2.d(result);
        this.this$0.dao.insertBall(this.$ball);
        return pe.i_2.a;
    }
}
