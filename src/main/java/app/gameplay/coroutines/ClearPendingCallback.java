/*
 * Runs the view model's pending callback, if one is set, and then clears it, so later invocations
 * do nothing until a new callback is stored.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPendingCallback extends Lambda implements Function0 {
   public final GamePlayFragment fragment;

   public ClearPendingCallback(GamePlayFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   // Runs the pending callback once, then clears it.
   @Override
   public Object invoke() {
      GamePlayViewModel viewModel = this.fragment.viewModel;
      // viewModel is a lateinit property; reading it before it is assigned throws
      // UninitializedPropertyAccessException.
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      Function0<Unit> callback = viewModel.pendingCallback;
      if (callback != null) {
         Intrinsics.checkNotNull(callback);
         callback.invoke();
         // The field is read again after the callback runs. If the callback throws,
         // pendingCallback stays set; a callback stored during invoke is cleared here as well.
         GamePlayViewModel currentViewModel = this.fragment.viewModel;
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
         currentViewModel.pendingCallback = null;
      }
      return Unit.INSTANCE;
   }
}
