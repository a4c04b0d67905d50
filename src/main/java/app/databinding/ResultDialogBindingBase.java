/*
 * Holds the views of a result dialog for its binding: title and message texts, wicket and player
 * icons, a next-batsman block with its own title, icon and message, the positive and neutral
 * button layouts and texts, the neutral button's icon and Lottie counter animation, and a
 * post-neutral button. The constructor takes twenty-one views in one fixed order and assigns them
 * to final fields after the superclass constructor has set up the root. The subclass's casts must
 * follow that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ResultDialogBindingBase extends ViewDataBinding {

    public static final int layoutVersion;
    public final LinearLayout neutralButtonLayout;
    public final RelativeLayout neutralButtonRelativeLayout;
    public final LinearLayout positiveButtonLayout;
    public final RelativeLayout positiveButtonRelativeLayout;
    public final AppCompatButton postNeutralButton;
    public final ImageView nextBatsmanIcon;
    public final ImageView fallOfWicketIcon;
    public final ImageView neutralButtonIcon;
    public final LottieAnimationView neutralCounterAnimation;
    public final ImageView fallOfWicketPlayerIcon;
    public final LinearLayout nextBatsmanLayout;
    public final TextView secondMessageText;
    public final TextView messageText;
    public final TextView nextMessageText;
    public final TextView neutralButtonText;
    public final TextView positiveButtonText;
    public final TextView titleText;
    public final TextView nextTitleText;

    static {
        // Set here rather than at the declaration, so it is not a compile-time constant and other
        // classes read 0 at run time instead of inlining it.
        layoutVersion = 0;
    }

    /**
     * Parameter order differs from field order; for example, positiveButtonIcon,
     * positiveCounterAnimation and seriesWonAnimation sit between fallOfWicketPlayerIcon and
     * nextBatsmanLayout, so any change here must be mirrored in the subclass's argument list.
     */
    public ResultDialogBindingBase(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout neutralButtonLayout
            , RelativeLayout neutralButtonRelativeLayout
            , LinearLayout positiveButtonLayout
            , RelativeLayout positiveButtonRelativeLayout
            , AppCompatButton postNeutralButton
            , ImageView nextBatsmanIcon
            , ImageView fallOfWicketIcon
            , ImageView neutralButtonIcon
            , LottieAnimationView neutralCounterAnimation
            , ImageView fallOfWicketPlayerIcon
            , ImageView positiveButtonIcon
            , LottieAnimationView positiveCounterAnimation
            , LottieAnimationView seriesWonAnimation
            , LinearLayout nextBatsmanLayout
            , TextView secondMessageText
            , TextView messageText
            , TextView nextMessageText
            , TextView neutralButtonText
            , TextView positiveButtonText
            , TextView titleText
            , TextView nextTitleText
    ) {
        // The superclass is set up first, so the root and local field count exist before any view
        // field is assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.neutralButtonLayout = neutralButtonLayout;
        this.neutralButtonRelativeLayout = neutralButtonRelativeLayout;
        this.positiveButtonLayout = positiveButtonLayout;
        this.positiveButtonRelativeLayout = positiveButtonRelativeLayout;
        this.postNeutralButton = postNeutralButton;
        this.nextBatsmanIcon = nextBatsmanIcon;
        this.fallOfWicketIcon = fallOfWicketIcon;
        this.neutralButtonIcon = neutralButtonIcon;
        this.neutralCounterAnimation = neutralCounterAnimation;
        this.fallOfWicketPlayerIcon = fallOfWicketPlayerIcon;
        this.nextBatsmanLayout = nextBatsmanLayout;
        this.secondMessageText = secondMessageText;
        this.messageText = messageText;
        this.nextMessageText = nextMessageText;
        this.neutralButtonText = neutralButtonText;
        this.positiveButtonText = positiveButtonText;
        this.titleText = titleText;
        this.nextTitleText = nextTitleText;
    }
}
