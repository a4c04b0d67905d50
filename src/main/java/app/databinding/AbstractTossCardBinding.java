package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import zalneDex.ZalneDexViewModel;

/**
 * Base DataBinding class for the Toss Card layout.
 * Contains all the view references and binding variables.
 */
public abstract class AbstractTossCardBinding extends ViewDataBinding {

    // 1. Views Definition
    public final CardView team1Card;
    public final CardView team2Card;
    public final ImageView checkTossHead;
    public final ImageView checkTossTail;
    public final ImageView team1Flag;
    public final ImageView team2Flag;
    public final TextView textTossHead;
    public final TextView textTossTail;
    public final TextView team1Name;
    public final TextView team2Name;
    public final TextView tossResultText;

    // 2. Variables Definition
    // Instance variable for the ViewModel
    public ZalneDexViewModel viewModel;

    // 3. Constructor
    public AbstractTossCardBinding(
            Object binding_component,
            View root,
            int localFieldCount,
            CardView team1Card,
            CardView team2Card,
            ImageView checkTossHead,
            ImageView checkTossTail,
            ImageView team1Flag,
            ImageView team2Flag,
            TextView textTossHead,
            TextView textTossTail,
            TextView team1Name,
            TextView team2Name,
            TextView tossResultText
    ) {
        // Views are stored in parameter order, and subclasses must pass them in exactly this
        // order. Several parameters share a type (two CardViews, four ImageViews, five TextViews),
        // so a swap still compiles but binds the wrong view.
        super(binding_component, root, localFieldCount);

        this.team1Card = team1Card;
        this.team2Card = team2Card;
        this.checkTossHead = checkTossHead;
        this.checkTossTail = checkTossTail;
        this.team1Flag = team1Flag;
        this.team2Flag = team2Flag;
        this.textTossHead = textTossHead;
        this.textTossTail = textTossTail;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.tossResultText = tossResultText;
    }
    /**
     * Implementations keep the model in viewModel and must mark their bound values dirty.
     * TossCardBinding sets bit 0x400, which every one of its masks includes.
     */
    public abstract void setViewModel(ZalneDexViewModel viewModel);
}
