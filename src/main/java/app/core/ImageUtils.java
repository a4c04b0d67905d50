package app.core;

import android.widget.ImageView;

public final class ImageUtils {
    public static final void setImage(ImageView view, Integer imageResId) {
        z6.v_2.g(view, "view");
        // A null id leaves the current image in place rather than clearing it.
        if (imageResId != null) {
            view.setImageResource(imageResId.intValue());
        }
    }
}
