package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.matchstats.MatchStatsViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartsBinding extends ViewDataBinding {
    public final BarChart overs1Chart;
    public final BarChart overs2Chart;
    public final LineChart trendChart;
    /**
     * Set this through setStatsModel. ChartsBindingImpl's setter also sets dirty bit 0x4 and
     * requests a rebind, which a direct field write skips.
     */
    public MatchStatsViewModel mStatsModel;

    public ChartsBinding(Object bindingComponent, View root, int localFieldCount, BarChart overs1Chart,
            BarChart overs2Chart, LineChart trendChart) {
        super(bindingComponent, root, localFieldCount);
        this.overs1Chart = overs1Chart;
        this.overs2Chart = overs2Chart;
        this.trendChart = trendChart;
    }

    public MatchStatsViewModel getStatsModel() {
        return mStatsModel;
    }

    public abstract void setStatsModel(MatchStatsViewModel statsModel);
}
