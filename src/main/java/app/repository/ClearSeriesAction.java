/*
 * Clears one series through the series repository's seriesDao, as a coroutine body. The repository
 * and the series id are captured in fields. create copies them into a new instance. invoke calls
 * seriesDao.clearSeries directly with a Unit result, and invokeSuspend makes the same call after
 * it checks the result it was resumed with.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.syrolio.clickcrick.repository.SeriesRepo$clearSeries$4", f = "SeriesRepo.kt", l = {}, m = "invokeSuspend")
public final class ClearSeriesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SeriesRepo this$0;
    public final long $seriesId;

    public ClearSeriesAction(SeriesRepo seriesRepo, long seriesId, Continuation<? super ClearSeriesAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = seriesRepo;
        this.$seriesId = seriesId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearSeriesAction(this.this$0, this.$seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        SeriesRepo seriesRepo = this.this$0;
        long seriesId = this.$seriesId;
        new ClearSeriesAction(seriesRepo, seriesId, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failure value, so this check passes and the clear always follows.
        ResultKt.throwOnFailure(unit);
        seriesRepo.seriesDao.clearSeries(seriesId);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the result it was resumed with is a failure, it is rethrown and the series is left
        // untouched.
        ResultKt.throwOnFailure(result);
        this.this$0.seriesDao.clearSeries(this.$seriesId);
        return Unit.INSTANCE;
    }
}
