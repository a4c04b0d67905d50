/*
 * Abstract binding for a player list item that holds the player image, a CardView kept as
 * imgTopRank, and the name and runs texts, each set once by the constructor; PlayerItemBindingImpl
 * supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerItemBinding3 extends ViewDataBinding {

    public final static int bindingRootIndex = 0;

    public final ImageView imgPlayer;
    public final CardView imgTopRank;
    public final TextView txtPlayerName;
    public final TextView txtRuns;

    public PlayerItemBinding3(Object bindingComponent, View view, int bindingRootIndex, ImageView imgPlayer,
        CardView imgTopRank, TextView txtPlayerName, TextView txtRuns) {
        super(bindingComponent, view, bindingRootIndex);
        this.imgPlayer = imgPlayer;
        this.imgTopRank = imgTopRank;
        this.txtPlayerName = txtPlayerName;
        this.txtRuns = txtRuns;
    }

}
