/*
 * Holds the suspended state of the view model's getUserCoins call and resumes it: invokeSuspend
 * stores the resumed result and re-enters getUserCoins with this object.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel",
   f = "GamePlayViewModel.kt",
   l = {1167},
   m = "getUserCoins"
)
public final class GetUserCoinsContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final GamePlayViewModel this$0;

   public GetUserCoinsContinuation(GamePlayViewModel viewModel, Continuation<? super GetUserCoinsContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as being resumed, so, by the Kotlin
      // coroutine convention, getUserCoins continues with this object instead of creating a new
      // one.
      this.label |= Integer.MIN_VALUE;
      return GamePlayViewModel.getUserCoins(this.this$0, this);
   }
}
