/*
 * Abstract binding base for a team summary card that keeps the root card, a title, a content
 * layout and a subtitle as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTeamSummaryBinding extends ViewDataBinding {

    public final CardView rootCard;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextView subtitleText;

    /**
     * The team icon parameter sits between the card and the title but gets no field, so callers
     * must reach that image through the root view.
     */
    public BaseTeamSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView rootCard, ImageView ivTeamIcon, TextView titleText,
            LinearLayout contentLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    public static final int DEFAULT_ID = 0;

}
