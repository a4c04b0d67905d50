package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

public final class ImageUtils {
    public static final void setImage(ImageView view, Integer imageResId) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null id leaves the current image in place rather than clearing it.
        if (imageResId != null) {
            view.setImageResource(imageResId.intValue());
        }
    }
}
