/*
 * Holds the suspended state of the view model's graph-update call: two saved values, the last
 * result passed in on resume and a label used for the call's progress.
 */
package app.matchstats;

import continuations.SuspendCallback;

import suspension.ContinuationImpl;
import suspension.SuspendMetadata;

// Continuation state of the suspending updateAllGraphs call
@SuspendMetadata(c = "com.syrolio.clickcrick.ui.dialog.matchstats.MatchStatsViewModel", f = "MatchStatsViewModel.kt", l = {87}, m = "updateAllGraphs")
public final class UpdateAllGraphsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final MatchStatsViewModel this$0;

    public UpdateAllGraphsContinuation(MatchStatsViewModel matchStatsViewModel, SuspendCallback<? super UpdateAllGraphsContinuation> completion) {
        super(completion);
        this.this$0 = matchStatsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters
        // updateGraphsForInnings with a null first argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateGraphsForInnings(null, this);
    }
}
