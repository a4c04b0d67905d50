package app.repository;

@te.e_2(c = "com.syrolio.clickcrick.repository.MatchesRepo$clearMatches$2", f = "MatchesRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearMatchesContinuation extends te.h_2 implements xe.p_2 {
    public final /* synthetic */ MatchesRepo $repo;
    public final /* synthetic */ long $cutoff;

    public ClearMatchesContinuation(MatchesRepo repo, long cutoff, re.d_2<? super ClearMatchesContinuation> continuation) {
        super(2, (re.d_2) continuation);
        this.$repo = repo;
        this.$cutoff = cutoff;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object obj, re.d_2<?> completion) {
        return (re.d_2<pe.i_2>) (re.d_2) new ClearMatchesContinuation(this.$repo, this.$cutoff, (re.d_2) completion);
    }

    @Override
    public Object h(Object scope, Object obj) {
        return ((ClearMatchesContinuation) create(scope, (re.d_2) obj)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        // Which matches are removed relative to $cutoff is decided inside matchDao.clearMatches.
        $repo.matchDao.clearMatches($cutoff);
        return pe.i_2.a;
    }
}
