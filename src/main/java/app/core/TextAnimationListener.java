/*
 * Shows an animator's current value as text: on each frame, the TextView gets the animated value's
 * toString, so with ValueAnimator.ofInt(0, 100) it ends on "100".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextAnimationListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(animation, "animation");
        textView.setText(animation.getAnimatedValue().toString());
    }
}
