package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TeamCardBinding extends ViewDataBinding {

    public final static int bindingRootIndex = 0;

    public final ImageView teamImage;
    public final CardView teamCard;
    public final TextView teamNameText;
    public final TextView teamScoreText;

    /**
     * teamName and teamScore land in teamNameText and teamScoreText. Both are TextViews, so
     * swapping the arguments compiles but shows the score as the name.
     */
    public TeamCardBinding(Object bindingComponent, View view, int bindingRootIndex, ImageView teamImage, CardView teamCard,
                              TextView teamName, TextView teamScore) {

        super(bindingComponent, view, bindingRootIndex);

        this.teamImage = teamImage;
        this.teamCard = teamCard;
        this.teamNameText = teamName;
        this.teamScoreText = teamScore;
    }

}
