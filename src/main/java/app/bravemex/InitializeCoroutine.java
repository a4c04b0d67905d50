/*
 * Runs BraveMexViewModel.initialize for one series id as a coroutine body. invoke builds a fresh
 * copy through create and runs it at once, so each launch starts at label 0 and calls initialize
 * exactly once.
 */
package app.bravemex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads the players of the rename screen for one series (the challenge id).
 */
public final class InitializeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the body runs and 1 after it; invokeSuspend throws if it is entered again with any
     * other value.
     */
    public int label;
    public final BraveMexViewModel viewModel;
    public final long seriesId;

    public InitializeCoroutine(BraveMexViewModel viewModel, long seriesId, Continuation<? super InitializeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.seriesId = seriesId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitializeCoroutine(this.viewModel, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InitializeCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed result handed in is rethrown here, before initialize is reached.
        ResultKt.throwOnFailure(result);
        this.label = 1;
        this.viewModel.initialize(this.seriesId);
        return Unit.INSTANCE;
    }
}
