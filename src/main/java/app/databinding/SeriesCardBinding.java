/*
 * Abstract binding for a series card that holds the card, a glow background layout, a trophy
 * image, and the name and times-won texts as public final fields. The constructor assigns each
 * once from the views that SeriesCardBindingImpl maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SeriesCardBinding extends ViewDataBinding {

    public final static int bindingRootIndex = 0;

    public final CardView cardCalbeDex;
    public final LinearLayout glowBackgroundLinearLayout;
    public final ImageView trophyImgSeries;
    public final TextView tvSeriesName;
    public final TextView tvTimesWon;

    /**
     * tvSeriesName and tvTimesWon are both TextViews, so swapping them compiles but shows each
     * text in the other's view.
     */
    public SeriesCardBinding(Object bindingComponent, View view, int bindingRootIndex, CardView cardCalbeDex,
        LinearLayout glowBackgroundLinearLayout, ImageView trophyImgSeries, TextView tvSeriesName,
        TextView tvTimesWon) {
        super(bindingComponent, view, bindingRootIndex);
        this.cardCalbeDex = cardCalbeDex;
        this.glowBackgroundLinearLayout = glowBackgroundLinearLayout;
        this.trophyImgSeries = trophyImgSeries;
        this.tvSeriesName = tvSeriesName;
        this.tvTimesWon = tvTimesWon;
    }

}
