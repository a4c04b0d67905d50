package app.gameplay.coroutines;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import com.syrolio.clickcrick.screens.shop.ShopNowFragment;

import app.core.CricketUtils;
import dispatch.core.DispatcherPool;
import kotlin.jvm.internal.Intrinsics;
import rewards.RewardListener;
import runtime.CoroutineLauncherKt;
import runtime.EarnedReward;
import runtime.ScopeFactory;
import scopes.LifecycleScopes;

/**
 * One reward listener shared by two screens. The constructor used fixes kind, and onChanged casts
 * target back to the matching fragment type.
 */
public final class DeferredActionListener implements RewardListener {

  public final int kind;
  public final Object target;

  public DeferredActionListener(GamePlayFragment fragment) {
    this.kind = 0;
    this.target = fragment;
  }

  public DeferredActionListener(ShopNowFragment fragment) {
    this.kind = 1;
    this.target = fragment;
  }

  @Override
  public final void onChanged(EarnedReward reward) {
    switch (kind) {
      case 0: {
        GamePlayFragment fragment = (GamePlayFragment) target;
        int noValue = GamePlayFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The revive coroutine runs in the view lifecycle owner's scope. The shop branch uses a
        // background dispatcher scope instead.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        CoroutineLauncherKt.launch$default(LifecycleScopes.scopeOf(owner), null, 0, new ReviveBatsmanAdCallback(fragment, null), 3, null);
        return;
      }
      default: {
        ShopNowFragment fragment = (ShopNowFragment) target;
        int defaultFlag = ShopNowFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The toast is shown right after launch. It does not wait for the coroutine to finish.
        CoroutineLauncherKt.launch$default(ScopeFactory.createScope(DispatcherPool.backgroundDispatcher), null, 0, new ShopNowFragment.RewardAdLoadCoroutine(fragment, null), 3, null);
        Application application = fragment.application;
        // application must be initialised before a reward arrives, or this throws.
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        CricketUtils.showToast(application, "Coins added successfully");
        return;
      }
    }
  }
}
