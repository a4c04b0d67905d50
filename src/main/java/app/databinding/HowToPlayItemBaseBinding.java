/*
 * Base holder for one how-to-play item: the constructor hands the binding component, root and
 * local field count to ViewDataBinding, then keeps the heading, image and body views in final
 * fields for a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HowToPlayItemBaseBinding extends ViewDataBinding {
            /**
             * Assigned only in the static block, so it is a blank final rather than a compile-time
             * constant.
             */
            public static final int DEFAULT_VALUE;
            public final TextView headingText;
            public final ImageView imageView;
            public final TextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public HowToPlayItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView headingText
        , ImageView imageView
        , TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.headingText = headingText;
            this.imageView = imageView;
            this.bodyText = bodyText;
    }
}
