package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scorecard.ScorecardViewModel;

/**
 * Holds 24 views and a ScorecardViewModel. Unlike the other bindings it declares no
 * bindingRootIndex constant, so the index comes only from the constructor argument.
 */
public abstract class HomeScreenBinding2 extends ViewDataBinding {

    public final LinearLayout leftTopLayout;
    public final LinearLayout leftMiddleLayout;
    public final LinearLayout rightTopLayout;
    public final LinearLayout rightMiddleLayout;
    public final ImageView topImage;
    public final ImageView middleImage;
    public final ImageView lowerImage;
    public final ImageView bottomImage;
    public final RecyclerView topRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final RecyclerView fourthRecyclerView;
    public final RecyclerView fifthRecyclerView;
    public final RecyclerView sixthRecyclerView;
    public final RecyclerView seventhRecyclerView;
    public final RecyclerView eighthRecyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final TextView eighthTextView;
    /**
     * The constructor never assigns this, so it is null until something sets it. setViewModel is
     * abstract, and whether it writes this field depends on the subclass.
     */
    public ScorecardViewModel viewModel;

    /**
     * The 24 views are positional: four LinearLayouts, four ImageViews, eight RecyclerViews and
     * eight TextViews. Same-typed neighbours, such as the eight RecyclerViews, can be swapped
     * without a compile error, which quietly binds lists or texts to the wrong field.
     */
    public HomeScreenBinding2(Object bindingComponent, View view, int bindingRootIndex, LinearLayout leftTopLayout,
        LinearLayout leftMiddleLayout, LinearLayout rightTopLayout, LinearLayout rightMiddleLayout,
        ImageView topImage, ImageView middleImage, ImageView lowerImage, ImageView bottomImage,
        RecyclerView topRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
        RecyclerView fourthRecyclerView, RecyclerView fifthRecyclerView, RecyclerView sixthRecyclerView,
        RecyclerView seventhRecyclerView, RecyclerView eighthRecyclerView, TextView firstTextView,
        TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
        TextView fifthTextView, TextView sixthTextView, TextView seventhTextView,
        TextView eighthTextView) {
        super(bindingComponent, view, bindingRootIndex);
        this.leftTopLayout = leftTopLayout;
        this.leftMiddleLayout = leftMiddleLayout;
        this.rightTopLayout = rightTopLayout;
        this.rightMiddleLayout = rightMiddleLayout;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.lowerImage = lowerImage;
        this.bottomImage = bottomImage;
        this.topRecyclerView = topRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.fifthRecyclerView = fifthRecyclerView;
        this.sixthRecyclerView = sixthRecyclerView;
        this.seventhRecyclerView = seventhRecyclerView;
        this.eighthRecyclerView = eighthRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }

    /**
     * Abstract, so each concrete subclass must implement it.
     */
    public abstract void setViewModel(ScorecardViewModel viewModel);

}
