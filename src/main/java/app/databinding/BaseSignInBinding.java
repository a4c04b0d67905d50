/*
 * Abstract binding base for a sign-in screen that keeps its root layout, submit button, text input
 * and its wrapping layout, a Lottie loading animation and a message text as public final fields.
 * The constructor also receives an inner LinearLayout and stores no field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseSignInBinding extends ViewDataBinding {

    /**
     * Typed as RelativeLayout, so a subclass must hand over the root cast to that class.
     */
    public final RelativeLayout rootLayout;
    public final AppCompatButton submitButton;
    public final TextInputEditText inputField;
    /**
     * LottieAnimationView comes from the Lottie library; it is kept here so callers can start or
     * hide the animation directly.
     */
    public final LottieAnimationView loadingAnimation;
    public final TextInputLayout inputLayout;
    public final TextView messageText;

    /**
     * The order of parameters is fixed; the text input comes before the animation, and the
     * animation comes before its wrapping layout.
     */
    public BaseSignInBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rootLayout, LinearLayout innerRootLayout, AppCompatButton submitButton,
            TextInputEditText inputField, LottieAnimationView loadingAnimation, TextInputLayout inputLayout,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.loadingAnimation = loadingAnimation;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
    }

    public static final int DEFAULT_ID = 0;

}
