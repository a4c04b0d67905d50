/*
 * Observer that shows or hides the fragment's resultTextB view according to each emitted Boolean.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import app.databinding.GameplayFragmentBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryVisibilityObserver<T> implements Observer<T> {
   public final GamePlayFragment fragment;

   public PrimaryVisibilityObserver(GamePlayFragment fragment) {
      this.fragment = fragment;
   }

   // Hides the text (INVISIBLE) while the value is true.
   @Override
   public final void onChanged(T value) {
      // A null value fails on unboxing with NullPointerException.
      boolean hidden = (Boolean) value;
      GameplayFragmentBinding binding = this.fragment.binding;
      if (binding != null) {
         // 4 is View.INVISIBLE, which keeps the view's space in the layout; 0 is View.VISIBLE.
         binding.resultTextB.setVisibility(hidden ? 4 : 0);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
