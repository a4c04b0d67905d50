/*
 * Sets a view VISIBLE when isVisible is true, otherwise GONE, so a hidden view takes no layout
 * space.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewUtils {
    public static final void setVisible(View view, boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
