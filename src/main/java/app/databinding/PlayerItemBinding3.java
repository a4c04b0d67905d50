package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerItemBinding3 extends ViewDataBinding {

    /**
     * Hidden inside the constructor by the parameter of the same name.
     */
    public final static int bindingRootIndex = 0;

    public final ImageView imgPlayer;
    public final CardView imgPlayerOrangeCap;
    public final TextView tvPlayerName;
    public final TextView tvPlayerRuns;

    /**
     * Name and runs are both TextViews, so passing them in swapped order compiles yet puts each
     * text in the wrong view.
     */
    public PlayerItemBinding3(Object bindingComponent, View view, int bindingRootIndex, ImageView imgPlayer,
        CardView imgPlayerOrangeCap, TextView tvPlayerName, TextView tvPlayerRuns) {
        super(bindingComponent, view, bindingRootIndex);
        this.imgPlayer = imgPlayer;
        this.imgPlayerOrangeCap = imgPlayerOrangeCap;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerRuns = tvPlayerRuns;
    }

}
