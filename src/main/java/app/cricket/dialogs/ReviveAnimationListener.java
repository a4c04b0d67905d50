/*
 * Closes the DRS review countdown on the ResultDialogBindingBase layout. Whether the Lottie
 * animation ends or is cancelled, it hides the countdown and the review button, detaches itself,
 * and logs a "batsman_revive_timer_ended" analytics event.
 */
package app.cricket.dialogs;

import android.animation.Animator;
import android.view.View;

import app.core.AnalyticsLogger;
import app.databinding.ResultDialogBindingBase;

import java.util.Objects;

public final class ReviveAnimationListener implements Animator.AnimatorListener {
    public final ResultDialogBindingBase binding2;

    public ReviveAnimationListener(ResultDialogBindingBase binding) {
        this.binding2 = binding;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hide the animation view and button layout
        binding2.neutralCounterAnimation.setVisibility(View.GONE);
        binding2.neutralButtonRelativeLayout.setVisibility(View.GONE);
        // Detaching means a later replay of the same animation view does not run this cleanup
        // again.
        binding2.neutralCounterAnimation.removeAnimatorListener(this);
        // Creates the shared AnalyticsLogger on first use, so logging works even if nothing has
        // set the instance yet.
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        final AnalyticsLogger logger = AnalyticsLogger.instance;
        Objects.requireNonNull(logger);
        String eventName = "batsman_revive_timer_ended";

        // The event carries no parameters.
        logger.logEvent(eventName, null);
    }

    /**
     * Cancellation gets the same cleanup as a normal end, so the review button disappears either
     * way.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        // Hide the animation view and button layout
        this.binding2.neutralCounterAnimation.setVisibility(View.GONE);
        this.binding2.neutralButtonRelativeLayout.setVisibility(View.GONE);
        this.binding2.neutralCounterAnimation.removeAnimatorListener(this);
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        final AnalyticsLogger logger = AnalyticsLogger.instance;
        Objects.requireNonNull(logger);
        String eventName = "batsman_revive_timer_ended";
        logger.logEvent(eventName, null);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
