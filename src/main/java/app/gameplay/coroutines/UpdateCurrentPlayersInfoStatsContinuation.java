/*
 * Holds the suspended state of the view model's updateCurrentPlayersInfoStats call, with two
 * object slots. invokeSuspend saves the resumed result and re-enters updateCurrentPlayersInfoStats
 * with this object.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel",
   f = "GamePlayViewModel.kt",
   l = {1172, 1173, 1174, 1175},
   m = "updateCurrentPlayersInfoStats"
)
public final class UpdateCurrentPlayersInfoStatsContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final GamePlayViewModel this$0;

   public UpdateCurrentPlayersInfoStatsContinuation(GamePlayViewModel viewModel, Continuation<? super UpdateCurrentPlayersInfoStatsContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as being resumed, so, by the Kotlin
      // coroutine convention, updateCurrentPlayersInfoStats picks up its saved state here rather
      // than starting over with a new continuation.
      this.label |= Integer.MIN_VALUE;
      return GamePlayViewModel.updateCurrentPlayersInfoStats(this.this$0, this);
   }
}
