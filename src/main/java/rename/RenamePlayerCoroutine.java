/*
 * Runs editPlayerName with the stored player id, name and series id inside a coroutine body.
 * invoke builds a fresh copy through create and runs it. There is no suspension point, so the body
 * finishes on its first and only run.
 */
package rename;

import app.bravemex.BraveMexViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores a player's custom name and reloads the rename screen's players.
 */
public final class RenamePlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Moves from 0 to 1 on the single run; a later resume finds 1 and throws.
     */
    public int label;
    public final BraveMexViewModel viewModel;
    public final String playerId;
    public final String name;
    public final long seriesId;

    public RenamePlayerCoroutine(BraveMexViewModel viewModel, String playerId, String name, long seriesId, Continuation<? super RenamePlayerCoroutine> continuation) {
        // Arity 2 matches Function2, which takes a scope and a completion.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.playerId = playerId;
        this.name = name;
        this.seriesId = seriesId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the view model, player id, name and series id into a new instance whose label
        // starts at 0.
        return (Continuation<Unit>) (Continuation) new RenamePlayerCoroutine(this.viewModel, this.playerId, this.name, this.seriesId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is dropped; the body always starts with Unit as its result.
        return ((RenamePlayerCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            // Any resume after the single run ends up here.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Rethrows a failure passed in before the body starts.
        ResultKt.throwOnFailure(result);
        this.label = 1;
        // Called without checking for suspension, so the body returns Unit as soon as it comes
        // back.
        this.viewModel.editPlayerName(this.playerId, this.name, this.seriesId);
        return Unit.INSTANCE;
    }
}
