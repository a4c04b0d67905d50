/*
 * Holds the toss card's views and the view model bound to them, for a subclass that supplies the
 * binding logic. A subclass passes each view once to the constructor, after which the view fields
 * cannot change. setViewModel is abstract, so the subclass decides how the model is stored and
 * when a rebind is scheduled. getViewModel just returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
    public final CardView cardTossHead;
    /**
     * Each view field is final and set once from the constructor argument of the same name;
     * nothing is checked for null, so a view the layout lacks stays null here.
     */
    public final CardView cardTossTail;
    public final ImageView checkImgTossHead;
    public final ImageView checkImgTossTail;
    public final ImageView ivTeam1Flag;
    public final ImageView ivTeam2Flag;
    public final TextView textTossHead;
    public final TextView textTossTail;
    public final TextView team1Name;
    public final TextView team2Name;
    public final TextView tossResultText;
    public final LinearLayout tossResultLayout;

    // 2. Variables Definition
    // Instance variable for the ViewModel
    public ZalneDexViewModel mViewModel;

    // 3. Constructor
    public AbstractTossCardBinding(
            Object binding_component,
            View root,
            int localFieldCount,
            CardView cardTossHead,
            CardView cardTossTail,
            ImageView checkImgTossHead,
            ImageView checkImgTossTail,
            ImageView ivTeam1Flag,
            ImageView ivTeam2Flag,
            TextView textTossHead,
            TextView textTossTail,
            TextView team1Name,
            TextView team2Name,
            TextView tossResultText,
            LinearLayout tossResultLayout
    ) {
        // The superclass must be built first; localFieldCount tells it how many observable fields
        // the subclass will register, so it has to cover every id the subclass uses.
        super(binding_component, root, localFieldCount);

        this.cardTossHead = cardTossHead;
        this.cardTossTail = cardTossTail;
        this.checkImgTossHead = checkImgTossHead;
        this.checkImgTossTail = checkImgTossTail;
        this.ivTeam1Flag = ivTeam1Flag;
        this.ivTeam2Flag = ivTeam2Flag;
        this.textTossHead = textTossHead;
        this.textTossTail = textTossTail;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.tossResultText = tossResultText;
        this.tossResultLayout = tossResultLayout;
    }

    /**
     * Reads the field directly, without locking, so it returns null until a subclass's
     * setViewModel has stored a model.
     */
    public ZalneDexViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * getViewModel reads mViewModel, so an implementation that does not assign that field leaves
     * getViewModel returning null.
     */
    public abstract void setViewModel(ZalneDexViewModel viewModel);
}
