package app.gameplay.coroutines;

import androidx.lifecycle.Observer;

public final class EmptyStringObserver<T> implements Observer<T> {
   // The value is only cast to a String and otherwise ignored.
   @Override
   public final void onChanged(T value) {
      // A non-null value that is not a String throws ClassCastException here.
      String text = (String) value;
   }
}
