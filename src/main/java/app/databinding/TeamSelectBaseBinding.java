/*
 * Base holder for a team selection card: the constructor passes the component, root and field
 * count to ViewDataBinding and keeps the card, flag image, short name, coins text and coins layout
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TeamSelectBaseBinding extends ViewDataBinding {
            /**
             * Assigned only in the static block below, so it is a blank final rather than a
             * constant the compiler inlines at use sites.
             */
            public static final int DEFAULT_VALUE;
            public final CardView teamCard;
            public final ImageView teamFlag;
            public final TextView teamShortName;
            public final TextView teamCoinsText;
            public final LinearLayout teamCoinsLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TeamSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView teamCard
        , ImageView teamFlag
        , ImageView coinsIcon
        , TextView teamShortName
        , TextView teamCoinsText
        , LinearLayout teamCoinsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.teamCard = teamCard;
            this.teamFlag = teamFlag;
            this.teamShortName = teamShortName;
            this.teamCoinsText = teamCoinsText;
            this.teamCoinsLayout = teamCoinsLayout;
    }
}
