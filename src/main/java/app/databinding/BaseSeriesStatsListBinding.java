/*
 * Abstract binding base for a series stats screen with a most-runs list and a most-wickets list.
 * Subclasses must accept a SeriesViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.series.stats.SeriesViewModel;

public abstract class BaseSeriesStatsListBinding extends ViewDataBinding {

    public final RecyclerView runsList;

    public final RecyclerView wicketsList;

    public BaseSeriesStatsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView runsList, RecyclerView wicketsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.runsList = runsList;
        this.wicketsList = wicketsList;
    }

    /**
     * SeriesStatsBinding routes the BR.viewModel variable here from setVariable.
     */
    public abstract void setViewModel(SeriesViewModel viewModel);

}
