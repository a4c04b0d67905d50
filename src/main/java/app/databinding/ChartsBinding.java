/*
 * Base type for a charts screen binding. It holds the two per-innings bar charts and the
 * runs-trend line chart that a subclass passes in, plus the current MatchStatsViewModel.
 * getStatsModel reads the field that a subclass's setStatsModel fills.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.matchstats.MatchStatsViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartsBinding extends ViewDataBinding {
    public final BarChart barChartOversInning1;
    public final BarChart barChartOversInning2;
    public final LineChart lineChartRunsTrend;
    public MatchStatsViewModel mStatsModel;

    public ChartsBinding(Object bindingComponent, View root, int localFieldCount, BarChart barChartOversInning1,
            BarChart barChartOversInning2, LineChart lineChartRunsTrend) {
        super(bindingComponent, root, localFieldCount);
        this.barChartOversInning1 = barChartOversInning1;
        this.barChartOversInning2 = barChartOversInning2;
        this.lineChartRunsTrend = lineChartRunsTrend;
    }

    public MatchStatsViewModel getStatsModel() {
        return mStatsModel;
    }

    /**
     * Implementations store the model and schedule a rebind; ChartsBindingImpl also sets its model
     * dirty bit so both visibility groups are re-read.
     */
    public abstract void setStatsModel(MatchStatsViewModel statsModel);
}
