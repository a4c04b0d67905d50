/*
 * Holds the suspended state of the view model's handelTopTeamsInSeries call. invokeSuspend records
 * the resumed result and calls back into handelTopTeamsInSeries with this object.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel",
   f = "GamePlayViewModel.kt",
   l = {1202, 1203},
   m = "handelTopTeamsInSeries"
)
public final class HandleTopTeamsInSeriesContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final GamePlayViewModel this$0;

   public HandleTopTeamsInSeriesContinuation(GamePlayViewModel viewModel, Continuation<? super HandleTopTeamsInSeriesContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit set in label marks a resumption, so, by the Kotlin coroutine convention,
      // handelTopTeamsInSeries reuses this object instead of wrapping the continuation again.
      this.label |= Integer.MIN_VALUE;
      return GamePlayViewModel.handelTopTeamsInSeries(this.this$0, this);
   }
}
