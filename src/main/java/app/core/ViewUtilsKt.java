package app.core;

import android.view.View;

public final class ViewUtilsKt {
   public static final void setViewEnabled(View view, boolean enabled) {
      z6.v_2.g(view, "view");
      // Sets only this view's enabled flag; the children of a ViewGroup are unaffected.
      view.setEnabled(enabled);
   }
}
