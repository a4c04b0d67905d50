/*
 * Observer that copies each String emitted by the LiveData it is attached to into the fragment's
 * resultTextB view.
 */
package app.gameplay.coroutines;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;
import app.databinding.GameplayFragmentBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryTextObserver<T> implements Observer<T> {
   public final GamePlayFragment fragment;

   public PrimaryTextObserver(GamePlayFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(T value) {
      String text = (String) value;
      // binding is a lateinit property; a value arriving before it is set throws
      // UninitializedPropertyAccessException.
      GameplayFragmentBinding binding = this.fragment.binding;
      if (binding != null) {
         binding.resultTextB.setText(text);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
