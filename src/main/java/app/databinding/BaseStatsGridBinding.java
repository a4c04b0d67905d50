/*
 * Abstract binding base for a stats screen of seven cards inside a GridLayout, with a title,
 * subtitle and footer text. The constructor stores every card and text in a public final field;
 * its last parameter, a stat label, gets no field.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatsGridBinding extends ViewDataBinding {

    /**
     * The seven cards are numbered 1 to 7 in the order the constructor receives them.
     */
    public final CardView statCard1;

    public final CardView statCard2;

    public final CardView statCard3;

    public final CardView statCard4;

    public final CardView statCard5;

    public final CardView statCard6;

    public final CardView statCard7;

    public final TextView titleText;

    public final TextView subtitleText;

    public final GridLayout gridLayout;

    public final TextView footerText;

    /**
     * Seven CardViews come first, then the title, subtitle, grid and footer, in that order; a
     * subclass that swaps two cards still compiles.
     */
    public BaseStatsGridBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView statCard1, CardView statCard2, CardView statCard3, CardView statCard4,
            CardView statCard5, CardView statCard6, CardView statCard7, TextView titleText, TextView subtitleText,
            GridLayout gridLayout, TextView footerText, TextView statLabel1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statCard1 = statCard1;
        this.statCard2 = statCard2;
        this.statCard3 = statCard3;
        this.statCard4 = statCard4;
        this.statCard5 = statCard5;
        this.statCard6 = statCard6;
        this.statCard7 = statCard7;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gridLayout = gridLayout;
        this.footerText = footerText;
    }

}
