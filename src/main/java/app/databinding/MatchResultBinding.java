/*
 * Abstract binding for a match result screen that holds an action button, a result list, a card
 * and three text views as public final fields, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MatchResultBinding extends ViewDataBinding {

    public final static int bindingRootIndex = 0;

    public final AppCompatButton actionButton;
    public final RecyclerView resultRecyclerView;
    public final CardView resultCard;
    public final TextView resultTitleText;
    public final TextView resultSubtitleText;
    public final TextView resultDetailText;

    /**
     * resultTitle, resultSubtitle and resultDetail feed the fields ending in Text; all three are
     * TextViews, so only their position, not their type, keeps them apart.
     */
    public MatchResultBinding(Object bindingComponent, View view, int bindingRootIndex, AppCompatButton actionButton,
                                 RecyclerView resultRecyclerView, CardView resultCard, TextView resultTitle,
                                 TextView resultSubtitle, TextView resultDetail) {

        super(bindingComponent, view, bindingRootIndex);

        this.actionButton = actionButton;
        this.resultRecyclerView = resultRecyclerView;
        this.resultCard = resultCard;
        this.resultTitleText = resultTitle;
        this.resultSubtitleText = resultSubtitle;
        this.resultDetailText = resultDetail;
    }

}
