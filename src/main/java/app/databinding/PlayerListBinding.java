/*
 * Base binding type holding a player list screen's action button, players RecyclerView and title
 * text, each stored from the subclass constructor's arguments. defaultIndex is a shared constant
 * set to 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final RecyclerView playersList;
    public final TextView titleText;

    public PlayerListBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton actionButton, RecyclerView playersList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.playersList = playersList;
        this.titleText = titleText;
    }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
