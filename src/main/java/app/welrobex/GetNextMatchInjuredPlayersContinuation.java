/*
 * Holds the suspended state of WelroBexViewModel.getNextMatchInjuredPlayers between resumptions.
 * The state fields keep that function's values across a suspension, result receives the value the
 * resumption delivers, and label records where to continue. invokeSuspend saves the result, flags
 * the label and calls the static function again with this object, which reads the fields back to
 * pick up where it stopped.
 */
package app.welrobex;

import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutine.Continuation;

@DebugMetadata(c = "com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel", f = "WelroBexViewModel.kt", l = {529, 546}, m = "getNextMatchInjuredPlayers")
public final class GetNextMatchInjuredPlayersContinuation extends ContinuationImpl {
    public Object state1;
    public Object state2;
    public Object state3;
    public Object result;
    public int label;
    public final WelroBexViewModel viewModel;

    public GetNextMatchInjuredPlayersContinuation(WelroBexViewModel viewModel, Continuation<? super GetNextMatchInjuredPlayersContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend function knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return WelroBexViewModel.getNextMatchInjuredPlayers(viewModel, this);
    }
}
