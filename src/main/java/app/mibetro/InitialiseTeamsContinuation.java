package app.mibetro;

import coroutine.Continuation;

import coroutineimpl.ContinuationImpl;

import coroutineimpl.DebugMetadata;

@DebugMetadata(c = "com.syrolio.clickcrick.screens.mibetro.MibeTroViewModel", f = "MibeTroViewModel.kt", l = {105,
        108}, m = "initialiseTeams")
public final class InitialiseTeamsContinuation extends ContinuationImpl {
    // L$0 and L$1 hold locals across suspension points, and label records where to resume.
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final MibeTroViewModel this$0;

    public InitialiseTeamsContinuation(MibeTroViewModel mibeTroViewModel, Continuation<? super InitialiseTeamsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mibeTroViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        // Re-enters loadTeams with this same object, so the state saved in its fields
        // carries over instead of starting a fresh call.
        return this.this$0.loadTeams(this);
    }
}
