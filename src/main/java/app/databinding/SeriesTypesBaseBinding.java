/*
 * Base holder for the series-type picker. The constructor forwards the component, root and local
 * field count to ViewDataBinding, then stores four cards (hall of fame, international, league,
 * women). For the international, league and women cards it also stores a count text and the layout
 * around it. All ten fields are final, so the same view references last for the life of the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SeriesTypesBaseBinding extends ViewDataBinding {
            public final CardView cardHallOfFame;
            public final CardView cardInternational;
            public final CardView cardLeague;
            public final CardView cardWomen;
            public final TextView internationalCount;
            public final LinearLayout internationalCountLayout;
            public final TextView leagueCount;
            public final LinearLayout leagueCountLayout;
            public final TextView womenCount;
            public final LinearLayout womenCountLayout;

    /**
     * Cards come first, then the count views in text-then-layout pairs. A subclass must pass views
     * in exactly this order, because the compiler cannot catch a swap between two views of the
     * same type.
     */
    public SeriesTypesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView cardHallOfFame
        , CardView cardInternational
        , CardView cardLeague
        , CardView cardWomen
        , TextView internationalCount
        , LinearLayout internationalCountLayout
        , TextView leagueCount
        , LinearLayout leagueCountLayout
        , TextView womenCount
        , LinearLayout womenCountLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.cardHallOfFame = cardHallOfFame;
            this.cardInternational = cardInternational;
            this.cardLeague = cardLeague;
            this.cardWomen = cardWomen;
            this.internationalCount = internationalCount;
            this.internationalCountLayout = internationalCountLayout;
            this.leagueCount = leagueCount;
            this.leagueCountLayout = leagueCountLayout;
            this.womenCount = womenCount;
            this.womenCountLayout = womenCountLayout;
    }
}
