package app.repository;

/**
 * Suspend body that clears one series by its ID.
 */
@te.e_2(c = "com.syrolio.clickcrick.repository.SeriesRepo$clearSeries$4", f = "SeriesRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearSeriesAction extends te.h_2 implements xe.p_2 {

    public final SeriesRepo this$0;
    public final long $seriesId;

    public ClearSeriesAction(SeriesRepo seriesRepo, long seriesId, re.d_2<? super ClearSeriesAction> continuation) {
        super(2, (re.d_2) continuation);
        this.this$0 = seriesRepo;
        this.$seriesId = seriesId;
    }

    @Override
    public final re.d_2<pe.i_2> create(Object value, re.d_2<?> continuation) {
        return (re.d_2<pe.i_2>) (re.d_2) new ClearSeriesAction(this.this$0, this.$seriesId, (re.d_2) continuation);
    }

    @Override
    public Object h(Object scope, Object completion) {
        // Both h and invokeSuspend call clearSeries directly, so a change to the DAO call has to
        // be made in both.
        gf.a0_2 coroutineScope = (gf.a0_2) scope;
        re.d_2 continuation = (re.d_2) completion;
        SeriesRepo seriesRepo = this.this$0;
        long seriesId = this.$seriesId;
        new ClearSeriesAction(seriesRepo, seriesId, continuation);
        pe.i_2 unit = pe.i_2.a;
        bb.c_2.d(unit);
        seriesRepo.seriesDao.clearSeries(seriesId);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bb.c_2.d(result);
        this.this$0.seriesDao.clearSeries(this.$seriesId);
        return pe.i_2.a;
    }
}
