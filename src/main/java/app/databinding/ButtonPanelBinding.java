/*
 * Abstract data-binding base for a button panel layout; its constructor hands the binding
 * component, root view and root index up to ViewDataBinding, and concrete bindings extend it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order.
     */
    public ButtonPanelBinding(Object bindingComponent, View view, int bindingRootIndex, TextView topText,
                 LinearLayout leftLayout, ImageView leftIcon, AppCompatButton btnLeft, ImageView middleIcon,
                 TextView middleText, LinearLayout middleLayout, LinearLayout rightLayout, ImageView rightIcon,
                 TextView rightText, LinearLayout bottomLayout, TextView bottomTextLeft, TextView bottomTextRight) {

        super(bindingComponent, view, bindingRootIndex);
    }

}
