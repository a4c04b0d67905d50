/*
 * Holds the suspended state of ScorecardViewModel.updateFullScorecard so it can resume after
 * waiting. L$0 and L$1 keep values across the suspension, and label records where to continue.
 * invokeSuspend stores the resumed value in result and calls updateFullScorecard again with this
 * object.
 */
package app.ui.scorecard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.syrolio.clickcrick.ui.dialog.scorecard.ScorecardViewModel", f = "ScorecardViewModel.kt", l = {269}, m = "updateFullScorecard")
public final class UpdateFullScorecardContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ScorecardViewModel this$0;

    public UpdateFullScorecardContinuation(ScorecardViewModel $receiver, Continuation<? super UpdateFullScorecardContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        this.result = obj;
        // Setting the sign bit lets the re-entered call tell a resume from a fresh start.
        this.label |= Integer.MIN_VALUE;
        result = ScorecardViewModel.updateFullScorecard(this.this$0, null, this);
        return result;
    }
}
