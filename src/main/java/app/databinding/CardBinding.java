/*
 * Binding base for a card layout that keeps one view: the constructor passes the component, root
 * and local field count to ViewDataBinding and stores its matchCard argument as cardView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final CardView cardView;


    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView homeTeamLogo, TextView awayTeamLogo, TextView homeTextName, ImageView awayTeamName, TextView homeTextDate, TextView homeTextDesc1, CardView matchCard, TextView awayTextDate, ImageView awayTextDate2, ImageView homeTextDate2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = matchCard;
    }
}
