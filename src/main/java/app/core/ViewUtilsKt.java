/*
 * Sets a view's enabled flag; a null view fails the Kotlin parameter check before setEnabled runs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewUtilsKt {
   public static final void setViewEnabled(View view, boolean enabled) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setEnabled(enabled);
   }
}
