/*
 * Runs one suspend call to getTeamPointsTable for the stored view model and series id as a
 * resumable coroutine body. invoke makes a fresh copy through create and starts it. invokeSuspend
 * then uses label to know whether it is starting or being resumed after the call suspended.
 */
package pointstable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads the points table of one series into the view model.
 */
public final class LoadPointsTableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call is made, 1 once it has been made; any other value is rejected.
     */
    public int label;
    public final PointsTableViewModel viewModel;
    public final long seriesId;

    public LoadPointsTableCoroutine(PointsTableViewModel viewModel, long seriesId, Continuation<? super LoadPointsTableCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.seriesId = seriesId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance with the same view model and series id, so label begins
        // at 0 again.
        return (Continuation<Unit>) (Continuation) new LoadPointsTableCoroutine(this.viewModel, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is not used; the body always starts with Unit as its result.
        return ((LoadPointsTableCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // Rethrows a failure that was delivered before the body ran.
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resume after suspending lands in the label 1 branch.
            this.label = 1;
            if (PointsTableJobKt.getTeamPointsTable(this.viewModel, this.seriesId, this) == suspended) {
                // Suspended: the caller will resume this object later with the call's outcome.
                return suspended;
            }
        } else if (this.label == 1) {
            // On resume this rethrows any failure of the suspended call; on success the body ends.
            ResultKt.throwOnFailure(result);
        } else {
            // Reached only if resumed with an unexpected label, for example resumed before invoke
            // ever ran.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
