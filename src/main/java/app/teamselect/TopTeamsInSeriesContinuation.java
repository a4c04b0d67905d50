/*
 * Holds the suspended state of a view-model coroutine and, when resumed, stores the result and
 * re-enters the view model's loadTeamStats with itself.
 */
package app.teamselect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.syrolio.clickcrick.screens.teamselect.TeamSelectViewModel", f = "TeamSelectViewModel.kt", l = {152}, m = "handelTopTeamsInSeries")
public final class TopTeamsInSeriesContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final TeamSelectViewModel this$0;

    public TopTeamsInSeriesContinuation(TeamSelectViewModel viewModel, Continuation<? super TopTeamsInSeriesContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks the call as a resumption, following Kotlin's continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTeamStats(this);
    }
}
