/*
 * Holds the icon image and the title and subtitle texts of a custom dialog layout as final fields,
 * each set once in the constructor after the superclass constructor has set up the root view and
 * the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomDialogBindingBase extends ViewDataBinding {

    public static final int layoutVersion;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        // Assigned here instead of at the declaration, so it is not a compile-time constant and
        // other classes read 0 at run time instead of inlining it.
        layoutVersion = 0;
    }

    /**
     * Subtitle comes before title in this parameter list, so a subclass must pass its slots in
     * exactly this order or the two text fields swap.
     */
    public CustomDialogBindingBase(Object _bindingComponent, View _root, int localFieldCount
            , ImageView iconImage
            , TextView subtitleText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
