/*
 * Adapts a Kotlin two-argument callback (player id, list position) into a coroutine that applies
 * the selection through the view model and layout binding.
 */
package com.syrolio.clickcrick.screens.inningplayersselect;

import app.databinding.FragmentInningPlayersSelectBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import app.screens.inningplayersselect.InningPlayersSelectViewModel;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class PlayerSelectedHandler extends Lambda implements Function2 {
    public final InningPlayersSelectViewModel viewModel;
    public final FragmentInningPlayersSelectBinding layout;

    @Override
    public Object invoke(Object playerIdArg, Object positionArg) {
        // The generic entry point casts the id to String and unboxes the position from any Number;
        // an argument of another type throws ClassCastException.
        this.invoke((String) playerIdArg, ((Number) positionArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String playerId, int position) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each call creates a new scope on the main dispatcher, so PlayerSelectJob starts on the
        // UI thread and is not part of the view model's uiScope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerSelectJob(this.viewModel, playerId, this.layout, position, null));
    }

    public PlayerSelectedHandler(InningPlayersSelectViewModel viewModel, FragmentInningPlayersSelectBinding layout) {
        // Arity 2 matches Function2.
        super(2);
        this.viewModel = viewModel;
        this.layout = layout;
    }
}
