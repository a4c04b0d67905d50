/*
 * Suspendable two-argument body bound to one HallOfFameViewModel that yields the result of its
 * trophyDao.getAllUserTrophies(). create makes a copy with the same view model for a new
 * continuation, ignoring its first argument, and invokeSuspend runs the query on whatever thread
 * calls it and returns its result directly.
 */
package app.halloffame;

import pe.i_2;

import te.h_2;

import xe.p_2;

@te.e_2(c = "com.syrolio.clickcrick.screens.halloffame.HallOfFameViewModel$getAllUserTrophies$2", f = "HallOfFameViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAllUserTrophiesLambda extends h_2 implements p_2 {
    public final HallOfFameViewModel viewModel;

    public GetAllUserTrophiesLambda(HallOfFameViewModel hallOfFameViewModel, re.d_2<? super GetAllUserTrophiesLambda> continuation) {
        super(2, (re.d_2) continuation);
        this.viewModel = hallOfFameViewModel;
    }

    @Override
    public final re.d_2<i_2> create(Object obj, re.d_2<?> continuation) {
        return (re.d_2<i_2>) (re.d_2) new GetAllUserTrophiesLambda(this.viewModel, (re.d_2) continuation);
    }

    // h returns the same trophy list as invokeSuspend, taking it straight from
    // trophyDao.getAllUserTrophies().
    @Override
    public Object h(Object obj, Object obj2) {
        re.d_2 continuation = (re.d_2) obj2;
        HallOfFameViewModel hallOfFameViewModel = this.viewModel;
        new GetAllUserTrophiesLambda(hallOfFameViewModel, continuation);
        bb.c_2.d(i_2.a);
        return hallOfFameViewModel.trophyDao.getAllUserTrophies();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        // The view model's trophyDao field is read on each run, so the query targets whichever DAO
        // the view model holds at that moment.
        return this.viewModel.trophyDao.getAllUserTrophies();
    }
}
