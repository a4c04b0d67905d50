package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TeamCardBinding extends ViewDataBinding {

    public final static int bindingRootIndex = 0;

    public final ImageView imgPlayer;
    public final CardView imgTopRank;
    public final TextView txtPlayerName;
    public final TextView txtWickets;

    /**
     * teamName and teamScore land in txtPlayerName and txtWickets. Both are TextViews, so
     * swapping the arguments compiles but shows the score as the name.
     */
    public TeamCardBinding(Object bindingComponent, View view, int bindingRootIndex, ImageView imgPlayer, CardView imgTopRank,
                              TextView teamName, TextView teamScore) {

        super(bindingComponent, view, bindingRootIndex);

        this.imgPlayer = imgPlayer;
        this.imgTopRank = imgTopRank;
        this.txtPlayerName = teamName;
        this.txtWickets = teamScore;
    }

}
