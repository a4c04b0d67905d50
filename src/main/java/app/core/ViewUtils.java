package app.core;

import android.view.View;

public final class ViewUtils {
    public static final void setVisible(View view, boolean isVisible) {
        z6.v_2.g(view, "view");
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
