/*
 * Deferred action that, when invoked, publishes the captured achievement to the view model's
 * achievementLiveData and returns Unit.
 */
package app.gameplay.coroutines;

import app.cricket.dialogs.PlayerAchievement;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostAchievementAction extends Lambda implements Function0 {
   public final GamePlayViewModel viewModel;
   public final PlayerAchievement value;

   public PostAchievementAction(GamePlayViewModel viewModel, PlayerAchievement value) {
      super(0);
      this.viewModel = viewModel;
      this.value = value;
   }

   @Override
   public Object invoke() {
      // LiveData.setValue must be called on the main thread, so this action has to be invoked
      // there.
      this.viewModel.achievementLiveData.setValue(this.value);
      return Unit.INSTANCE;
   }
}
