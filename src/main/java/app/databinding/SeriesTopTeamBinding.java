/*
 * Base binding type for a series top-team screen. It keeps the loading views (two Lottie
 * animations, a loading container and loading text), the team selector title and list, the
 * top-team table with its heading and layout, and the coins text and layout. The constructor
 * forwards the binding arguments to ViewDataBinding and stores each view in a final field in
 * parameter order, which SeriesTopTeamBindingImpl follows when casting its slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SeriesTopTeamBinding extends ViewDataBinding {
    public final LottieAnimationView initializingAnimation;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout loadingView;
    public final RecyclerView topTeamTable;
    public final RecyclerView seriesTeamSelectorList;
    public final TextView seriesTeamSelectorTitle;
    public final TextView topPlayerInTeam;
    public final LinearLayout topTeamInSeriesLayout;
    public final TextView tvLoading;
    public final TextView viewCoinsText;
    public final LinearLayout coinsLayout;

    /**
     * If this order and the subclass's casts disagree, a view goes into the wrong field or fails
     * its cast at construction.
     */
    public SeriesTopTeamBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView initializingAnimation, LottieAnimationView loadingAnimation,
            LinearLayout loadingView, RecyclerView topTeamTable,
            RecyclerView seriesTeamSelectorList, TextView seriesTeamSelectorTitle,
            TextView topPlayerInTeam, LinearLayout topTeamInSeriesLayout, TextView tvLoading,
            TextView viewCoinsText, LinearLayout coinsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.initializingAnimation = initializingAnimation;
        this.loadingAnimation = loadingAnimation;
        this.loadingView = loadingView;
        this.topTeamTable = topTeamTable;
        this.seriesTeamSelectorList = seriesTeamSelectorList;
        this.seriesTeamSelectorTitle = seriesTeamSelectorTitle;
        this.topPlayerInTeam = topPlayerInTeam;
        this.topTeamInSeriesLayout = topTeamInSeriesLayout;
        this.tvLoading = tvLoading;
        this.viewCoinsText = viewCoinsText;
        this.coinsLayout = coinsLayout;
    }
}
