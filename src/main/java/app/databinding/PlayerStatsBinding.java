/*
 * Base binding type for the player statistics screen. It keeps the career-stats container, the
 * career/season radio group with its two buttons, eight stats RecyclerViews and the outer stats
 * layout. A subclass finds these views in the inflated layout and passes them in. The constructor
 * forwards the binding arguments to ViewDataBinding and stores the views in final fields, so they
 * stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerStatsBinding extends ViewDataBinding {
    public final LinearLayout careerStatsContainer;
    public final RadioGroup statsScopeGroup;
    public final RadioButton careerStatsRadio;
    public final RadioButton seasonStatsRadio;
    public final RecyclerView firstStatsList;
    public final RecyclerView fourthStatsList;
    public final RecyclerView thirdStatsList;
    public final RecyclerView secondStatsList;
    public final RecyclerView fifthStatsList;
    public final RecyclerView sixthStatsList;
    public final RecyclerView mostRunsList;
    public final RecyclerView mostWicketsList;
    public final LinearLayout statsLayout;

    /**
     * This parameter order is what PlayerStatsBindingImpl casts its slots into. Reordering
     * parameters here means reordering the casts there; otherwise a view lands in the wrong field
     * or fails its cast at construction.
     */
    public PlayerStatsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout careerStatsContainer, CardView playerHighestScoreCard,
            RadioGroup statsScopeGroup, RadioButton careerStatsRadio,
            RadioButton seasonStatsRadio, RecyclerView firstStatsList,
            RecyclerView fourthStatsList, RecyclerView thirdStatsList,
            RecyclerView secondStatsList, RecyclerView fifthStatsList,
            RecyclerView sixthStatsList, RecyclerView mostRunsList,
            RecyclerView mostWicketsList, CardView mostWicketPerInningCard,
            CardView fastest100Card, CardView fastest50Card, CardView highestScoreCard,
            CardView lowestScoreCard, LinearLayout statsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.careerStatsContainer = careerStatsContainer;
        this.statsScopeGroup = statsScopeGroup;
        this.careerStatsRadio = careerStatsRadio;
        this.seasonStatsRadio = seasonStatsRadio;
        this.firstStatsList = firstStatsList;
        this.fourthStatsList = fourthStatsList;
        this.thirdStatsList = thirdStatsList;
        this.secondStatsList = secondStatsList;
        this.fifthStatsList = fifthStatsList;
        this.sixthStatsList = sixthStatsList;
        this.mostRunsList = mostRunsList;
        this.mostWicketsList = mostWicketsList;
        this.statsLayout = statsLayout;
    }
}
