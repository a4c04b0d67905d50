/*
 * Cleans up after a one-off Lottie animation shown over the game result. When the animation ends
 * or is cancelled, the listener detaches itself, removes the animation view from resultLayout and
 * sets the view model's animationLiveData to null. Start and repeat events do nothing beyond the
 * null check. The fragment's binding and viewModel must both be set, or the cleanup throws.
 */
package app.gameplay.coroutines;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import app.databinding.GameplayFragmentBinding;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
   public final LottieAnimationView lottieView;
   public final GamePlayFragment fragment;

   public LottieAnimatorListener(LottieAnimationView lottieView, GamePlayFragment fragment) {
      this.lottieView = lottieView;
      this.fragment = fragment;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // Unregisters this listener from the animation view.
      this.lottieView.removeAnimatorListener(this);
      // binding and viewModel are lateinit properties; reading either before it is assigned throws
      // UninitializedPropertyAccessException.
      GameplayFragmentBinding binding = this.fragment.binding;
      if (binding != null) {
         binding.resultLayout.removeView(this.lottieView);
         GamePlayViewModel viewModel = this.fragment.viewModel;
         if (viewModel != null) {
            // Observers of animationLiveData then receive null. LiveData.setValue must run on the
            // main thread.
            viewModel.animationLiveData.setValue(null);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // Unregisters this listener from the animation view.
      this.lottieView.removeAnimatorListener(this);
      GameplayFragmentBinding binding = this.fragment.binding;
      if (binding != null) {
         binding.resultLayout.removeView(this.lottieView);
         GamePlayViewModel viewModel = this.fragment.viewModel;
         if (viewModel != null) {
            viewModel.animationLiveData.setValue(null);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "p0");
   }

   @Override
   public void onAnimationStart(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
