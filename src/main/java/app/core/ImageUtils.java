package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ImageView;

public final class ImageUtils {
    public static final void setImage(ImageView view, Integer imageResId) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null id leaves the current image in place rather than clearing it.
        if (imageResId != null) {
            view.setImageResource(imageResId.intValue());
        }
    }

    /** The team's flag, from flagPath when set, else from the bundled flag drawables. */
    public static final void loadTeamFlag(Context context, String teamId, String flagPath, ImageView imageView) {
        CricketUtils.loadTeamFlag(context, teamId, flagPath, imageView);
    }
}
