/*
 * Base holder for the match options panel. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then keeps twelve views in public final fields: the
 * new-ball card, layout, text and overs-due text; the crr card and text; the day-number card and
 * text; the overs-remaining icon and text; and the options and hints layouts. The fields never
 * change after construction, and a subclass decides which inflated view goes into each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MatchOptionsBaseBinding extends ViewDataBinding {
            public final CardView newBallCard;
            public final LinearLayout newBallLayout;
            public final CardView crrLayout;
            public final TextView crrText;
            public final CardView dayNoLayout;
            public final TextView dayNoText;
            public final TextView newBallOversDueText;
            public final TextView newBallText;
            public final TextView oversRemainingIcon;
            public final TextView oversRemainingText;
            public final LinearLayout matchOptionsLayout;
            public final LinearLayout matchHintsLayout;

    /**
     * Parameter order is the contract with subclasses: swapping two views of the same type, such
     * as two TextViews, still compiles but fills the wrong field.
     */
    public MatchOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView newBallCard
        , LinearLayout newBallLayout
        , CardView crrLayout
        , TextView crrText
        , CardView dayNoLayout
        , TextView dayNoText
        , TextView newBallOversDueText
        , TextView newBallText
        , TextView oversRemainingIcon
        , TextView oversRemainingText
        , LinearLayout matchOptionsLayout
        , LinearLayout matchHintsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.newBallCard = newBallCard;
            this.newBallLayout = newBallLayout;
            this.crrLayout = crrLayout;
            this.crrText = crrText;
            this.dayNoLayout = dayNoLayout;
            this.dayNoText = dayNoText;
            this.newBallOversDueText = newBallOversDueText;
            this.newBallText = newBallText;
            this.oversRemainingIcon = oversRemainingIcon;
            this.oversRemainingText = oversRemainingText;
            this.matchOptionsLayout = matchOptionsLayout;
            this.matchHintsLayout = matchHintsLayout;
    }
}
