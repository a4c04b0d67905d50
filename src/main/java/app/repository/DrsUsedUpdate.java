package app.repository;

import com.syrolio.clickcrick.model.Match;

/**
 * Suspend body that adds one to the DRS-used count of the match loaded for one match ID and
 * innings, then saves it.
 */
@te.e_2(c = "com.syrolio.clickcrick.repository.MatchesRepo$usedDrsOption$2", f = "MatchesRepo.kt", l = {}, m = "invokeSuspend")
public final class DrsUsedUpdate extends te.h_2 implements xe.p_2 {

    public final ye.o_2<Match> $matchHolder;
    public final MatchesRepo this$0;
    public final long $matchId;
    public final int $inningNo;

    public DrsUsedUpdate(ye.o_2<Match> matchHolder, MatchesRepo matchesRepo, long matchId, int inningNo, re.d_2<? super DrsUsedUpdate> continuation) {
        super(2, (re.d_2) continuation);
        this.$matchHolder = matchHolder;
        this.this$0 = matchesRepo;
        this.$matchId = matchId;
        this.$inningNo = inningNo;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object value, re.d_2<?> continuation) {
        return (re.d_2<pe.i_2>) (re.d_2) new DrsUsedUpdate(this.$matchHolder, this.this$0, this.$matchId, this.$inningNo, (re.d_2) continuation);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((DrsUsedUpdate) create((gf.a0_2) scope, (re.d_2<?>) completion)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bb.c_2.d(result);
        // The holder is overwritten on every run, so any match placed there before is discarded.
        this.$matchHolder.s = this.this$0.matchDao.getMatch(this.$matchId, this.$inningNo);
        Object s = this.$matchHolder.s;
        Match match = (Match) s;
        if (match != null) {
            Match match2 = (Match) s;
            // Each run adds exactly one, so running it twice counts two uses.
            match.setDrsUsed(match2 != null ? match2.getDrsUsed() + 1 : 0);
        }
        Match match3 = this.$matchHolder.s;
        if (match3 == null) {
            // No match for this ID and innings: nothing is written, and null is returned instead
            // of the unit value.
            return null;
        }
        this.this$0.matchDao.updateMatch(match3);
        return pe.i_2.a;
    }
}
