package app.repository;

import com.syrolio.clickcrick.model.Match;

@te.e_2(c = "com.syrolio.clickcrick.repository.MatchesRepo$consumeEnergyBottles$2", f = "MatchesRepo.kt", l = {}, m = "invokeSuspend")
public final class ConsumeEnergyBottlesContinuation extends te.h_2 implements xe.p_2 {
    public final /* synthetic */ ye.o_2<Match> match;
    public final /* synthetic */ MatchesRepo repo;
    public final /* synthetic */ long matchId;
    public final /* synthetic */ int count;

    public ConsumeEnergyBottlesContinuation(ye.o_2<Match> match, MatchesRepo repo, long matchId, int count, re.d_2<? super ConsumeEnergyBottlesContinuation> continuation) {
        super(2, (re.d_2) continuation);
        this.match = match;
        this.repo = repo;
        this.matchId = matchId;
        this.count = count;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object value, re.d_2<?> completion) {
        return (re.d_2<pe.i_2>) (re.d_2) new ConsumeEnergyBottlesContinuation(this.match, this.repo, this.matchId, this.count, (re.d_2) completion);
    }

    @Override
    public Object h(Object scope, Object obj) {
        return ((ConsumeEnergyBottlesContinuation) create(scope, (re.d_2) obj)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bb.c_2.d(result);
        // Assigned before any null check, so a missing match leaves null in match.s.
        match.s = repo.matchDao.getMatch(matchId, count);
        Object match = this.match.s;
        if (match != null) {
            ((Match) match).setEnergyBottlesConsumed((match == null ? 0 : ((Match) match).getEnergyBottlesConsumed()) + 1);
        }

        match = this.match.s;

        if (match != null) {
            repo.matchDao.updateMatch((Match) match);
            return pe.i_2.a;
        }
        // When no match is found, this returns null rather than pe.i_2.a, and updateMatch is not
        // called.
        return null;
    }
}
