/*
 * Deferred action that, when invoked, sets the captured achievement as the value of the view
 * model's achievementLiveData and returns Unit.
 */
package app.gameplay.coroutines;

import app.cricket.dialogs.PlayerAchievement;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAchievementAction extends Lambda implements Function0 {
   public final GamePlayViewModel viewModel;
   public final PlayerAchievement value;

   public ShowAchievementAction(GamePlayViewModel viewModel, PlayerAchievement value) {
      super(0);
      this.viewModel = viewModel;
      this.value = value;
   }

   @Override
   public Object invoke() {
      // LiveData.setValue only works on the main thread, so this action must run there.
      this.viewModel.achievementLiveData.setValue(this.value);
      return Unit.INSTANCE;
   }
}
