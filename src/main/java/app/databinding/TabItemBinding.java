/*
 * Binding base for a tab item that keeps a CardView, an icon and a title, each from the
 * constructor argument of the same name. NO_ID is fixed at 0 in a static block, so it is read at
 * run time rather than inlined.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TabItemBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final CardView tabCard;
    public final ImageView tabIcon;
    public final TextView tabTitle;

    static {
        NO_ID = 0;
    }

    public TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CardView tabCard, ImageView tabIcon, TextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabCard = tabCard;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

}
