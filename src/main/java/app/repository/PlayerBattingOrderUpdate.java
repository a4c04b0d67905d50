package app.repository;

/**
 * Suspend body that asks the player DAO to recompute the batting order for one innings of one
 * match. It captures the repository, the match ID and the innings number.
 */
@te.e_2(c = "com.syrolio.clickcrick.repository.PlayerRepo$updateBattingOrder$2", f = "PlayerRepo.kt", l = {}, m = "invokeSuspend")
public final class PlayerBattingOrderUpdate extends te.h_2 implements xe.p_2 {

    public final String $matchId;
    public final int $inningNo;
    public final PlayerRepo this$0;

    public PlayerBattingOrderUpdate(PlayerRepo playerRepo, String matchId, int inningNo, re.d_2<? super PlayerBattingOrderUpdate> continuation) {
        super(2, (re.d_2) continuation);
        this.this$0 = playerRepo;
        this.$matchId = matchId;
        this.$inningNo = inningNo;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object value, re.d_2<?> continuation) {
        // Each start gets a fresh instance carrying the same repository, match ID and innings
        // number.
        return (re.d_2<pe.i_2>) (re.d_2) new PlayerBattingOrderUpdate(this.this$0, this.$matchId, this.$inningNo, (re.d_2) continuation);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((PlayerBattingOrderUpdate) create((gf.a0_2) scope, (re.d_2<?>) completion)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bb.c_2.d(result);
        this.this$0.dao.updateBattingOrder(this.$matchId, this.$inningNo);
        return pe.i_2.a;
    }
}
