/*
 * Runs the home view model's series-in-progress setup as a coroutine body. create builds a fresh
 * copy tied to the caller's continuation, and invoke runs that copy at once. invokeSuspend does
 * the work in a single step, without suspending.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body launched by the home screen: counts the series in progress for the badges.
 */
public final class SeriesInProgressCounter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public SeriesInProgressCounter(HomeViewModel viewModel, Continuation<? super SeriesInProgressCounter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeriesInProgressCounter(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SeriesInProgressCounter) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result that is passed in is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.setUpSeriesInProgress();
        // Returning Unit completes the coroutine at once, with no later point to resume from.
        return Unit.INSTANCE;
    }
}
