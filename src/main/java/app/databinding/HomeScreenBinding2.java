/*
 * Abstract binding for a scorecard screen that exposes its views as public final fields. They are
 * grouped as four header layouts, four flag images, eight recycler views, and a team name and
 * score text for each of innings 1 to 4. The constructor assigns every field from its positional
 * argument. A concrete subclass implements setViewModel to take a ScorecardViewModel, and
 * getViewModel returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scorecard.ScorecardViewModel;

public abstract class HomeScreenBinding2 extends ViewDataBinding {

    public final LinearLayout leftTopLayout;
    public final LinearLayout leftMiddleLayout;
    public final LinearLayout rightTopLayout;
    public final LinearLayout rightMiddleLayout;
    public final ImageView imgFlagInning1;
    public final ImageView imgFlagInning2;
    public final ImageView imgFlagInning3;
    public final ImageView imgFlagInning4;
    /**
     * Eight list views named by position, top through eighth; each shows nothing until an adapter
     * is set on it by the code that holds this binding.
     */
    public final RecyclerView topRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final RecyclerView fourthRecyclerView;
    public final RecyclerView fifthRecyclerView;
    public final RecyclerView sixthRecyclerView;
    public final RecyclerView seventhRecyclerView;
    public final RecyclerView eighthRecyclerView;
    public final TextView tvTeamNameInning1;
    public final TextView tvTeamNameInning2;
    public final TextView tvTeamNameInning3;
    public final TextView tvTeamNameInning4;
    public final TextView tvTeamScoreInning1;
    public final TextView tvTeamScoreInning2;
    public final TextView tvTeamScoreInning3;
    public final TextView tvTeamScoreInning4;
    /**
     * Public and non-final, so it stays null until a subclass's setViewModel or any caller assigns
     * it.
     */
    public ScorecardViewModel mViewModel;

    /**
     * All 24 views are positional and many share a type, so swapping two RecyclerView or TextView
     * arguments in a subclass still compiles but puts the wrong view in a field.
     */
    public HomeScreenBinding2(Object bindingComponent, View view, int bindingRootIndex, LinearLayout leftTopLayout,
        LinearLayout leftMiddleLayout, LinearLayout rightTopLayout, LinearLayout rightMiddleLayout,
        ImageView imgFlagInning1, ImageView imgFlagInning2, ImageView imgFlagInning3, ImageView imgFlagInning4,
        RecyclerView topRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
        RecyclerView fourthRecyclerView, RecyclerView fifthRecyclerView, RecyclerView sixthRecyclerView,
        RecyclerView seventhRecyclerView, RecyclerView eighthRecyclerView, TextView tvTeamNameInning1,
        TextView tvTeamNameInning2, TextView tvTeamNameInning3, TextView tvTeamNameInning4,
        TextView tvTeamScoreInning1, TextView tvTeamScoreInning2, TextView tvTeamScoreInning3,
        TextView tvTeamScoreInning4) {
        super(bindingComponent, view, bindingRootIndex);
        this.leftTopLayout = leftTopLayout;
        this.leftMiddleLayout = leftMiddleLayout;
        this.rightTopLayout = rightTopLayout;
        this.rightMiddleLayout = rightMiddleLayout;
        this.imgFlagInning1 = imgFlagInning1;
        this.imgFlagInning2 = imgFlagInning2;
        this.imgFlagInning3 = imgFlagInning3;
        this.imgFlagInning4 = imgFlagInning4;
        this.topRecyclerView = topRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.fifthRecyclerView = fifthRecyclerView;
        this.sixthRecyclerView = sixthRecyclerView;
        this.seventhRecyclerView = seventhRecyclerView;
        this.eighthRecyclerView = eighthRecyclerView;
        this.tvTeamNameInning1 = tvTeamNameInning1;
        this.tvTeamNameInning2 = tvTeamNameInning2;
        this.tvTeamNameInning3 = tvTeamNameInning3;
        this.tvTeamNameInning4 = tvTeamNameInning4;
        this.tvTeamScoreInning1 = tvTeamScoreInning1;
        this.tvTeamScoreInning2 = tvTeamScoreInning2;
        this.tvTeamScoreInning3 = tvTeamScoreInning3;
        this.tvTeamScoreInning4 = tvTeamScoreInning4;
    }

    /**
     * Returns whatever mViewModel holds, which is null before a model is set.
     */
    public ScorecardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared abstract so each concrete binding decides how assigning a ScorecardViewModel
     * updates the views.
     */
    public abstract void setViewModel(ScorecardViewModel viewModel);

}
