/*
 * Handles a rewarded-ad reward for either the gameplay screen or the shop screen, and dispatches
 * on kind to launch the matching follow-up coroutine.
 */
package app.gameplay.coroutines;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import com.syrolio.clickcrick.screens.shop.ShopNowFragment;

import app.core.CricketUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import kotlinx.coroutines.BuildersKt;
import com.google.android.gms.ads.rewarded.RewardItem;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One reward listener shared by two screens. The constructor used fixes kind, and
 * onUserEarnedReward casts target back to the matching fragment type.
 */
public final class DeferredActionListener implements OnUserEarnedRewardListener {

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
  public final void onUserEarnedReward(RewardItem reward) {
    switch (kind) {
      case 0: {
        // Kind 0 runs the revive callback in the view lifecycle scope, so the coroutine is
        // cancelled when the fragment's view is destroyed; getViewLifecycleOwner throws
        // IllegalStateException if no view exists when the reward arrives.
        GamePlayFragment fragment = (GamePlayFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // The lambda passes its continuation c through, so reviveBatsmanAdCallback runs as the
        // coroutine body.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ReviveBatsmanAdCallbackKt.reviveBatsmanAdCallback(fragment, c));
        return;
      }
      default: {
        ShopNowFragment fragment = (ShopNowFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Kind 1 starts loading the next reward ad on the IO dispatcher, in a scope not bound to
        // the fragment, and does not wait for it: the toast below is shown while loading is still
        // under way.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> fragment.loadRewardAd(c));
        Application application = fragment.application;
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
