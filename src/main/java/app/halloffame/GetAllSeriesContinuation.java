/*
 * Resumption holder for HallOfFameViewModel.loadSeries: when resumed it keeps the incoming value
 * in resultValue and calls loadSeries(false, this) again with itself as the continuation.
 */
package app.halloffame;

@te.e_2(c = "com.syrolio.clickcrick.screens.halloffame.HallOfFameViewModel", f = "HallOfFameViewModel.kt", l = {51, 53}, m = "getAllSeries")
public final class GetAllSeriesContinuation extends te.c_2 {
    public int label;
    public Object result;
    public Object resultValue;
    public final HallOfFameViewModel viewModel;

    public GetAllSeriesContinuation(HallOfFameViewModel hallOfFameViewModel, re.d_2<? super GetAllSeriesContinuation> continuation) {
        super((re.d_2) continuation);
        this.viewModel = hallOfFameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit while keeping the low bits; for example, a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSeries(false, this);
    }
}
