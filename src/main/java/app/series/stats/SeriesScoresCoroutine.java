/*
 * Wraps a single call to getSeriesScores as a coroutine body that a CoroutineScope launch can run.
 * invoke builds a fresh copy through create, carrying the same view model and series id, and runs
 * invokeSuspend on it with Unit. The label field records whether the one suspension point has been
 * passed, so a resumed call only rethrows a failure or returns Unit.
 */
package app.series.stats;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that loads a series' top scores into the view model (getSeriesScores). */
public final class SeriesScoresCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SeriesViewModel viewModel;
    public final long seriesId;
    public int label;

    public SeriesScoresCoroutine(SeriesViewModel viewModel, long seriesId, Continuation<? super SeriesScoresCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.seriesId = seriesId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeriesScoresCoroutine(this.viewModel, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SeriesScoresCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry. The label becomes 1 before the call, so when getSeriesScores
        // suspends and is later resumed, the else branch runs.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (SeriesScoresCoroutineKt.getSeriesScores(this.viewModel, this.seriesId, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
