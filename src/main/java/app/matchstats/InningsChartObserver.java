/*
 * Rebuilds the runs charts each time the first-innings per-over runs list changes.
 * MatchStatsFragment registers it on the view model's firstInningRuns LiveData and hands it entry
 * lists and chart views that SecondInningsObserver also holds, so the two observers share state:
 * the first-innings lists are emptied and refilled here, while the second-innings line entries are
 * only read. On its first update it also configures the line chart and both bar charts from the
 * view model's match. It then sets line data for both innings and bar data for the first innings,
 * and redraws.
 */
package app.matchstats;

import androidx.lifecycle.Observer;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Match;
import com.syrolio.clickcrick.model.RunsInOver;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.core.CricketUtils;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

/**
 * Everything is held by reference, and the lists are the same objects SecondInningsObserver uses,
 * so a rebuild here shows up in that observer's next redraw and the reverse.
 */
final public class InningsChartObserver implements Observer {
    public final MatchStatsFragment fragment;
    /**
     * Cumulative-runs points for the first innings' line, rebuilt on every change.
     */
    public final ArrayList inning1Entries;
    /**
     * Runs-per-over bars for the first innings, rebuilt on every change.
     */
    public final ArrayList inning1BarEntries;
    public final LineChart lineChart;
    /**
     * Read here but never written; SecondInningsObserver fills it.
     */
    public final ArrayList inning2Entries;
    public final BarChart barChart1;
    /**
     * Configured on the first update only; its data is set by SecondInningsObserver.
     */
    public final BarChart barChart2;

    public InningsChartObserver(MatchStatsFragment fragment, ArrayList inning1Entries, ArrayList inning1BarEntries, LineChart lineChart, ArrayList inning2Entries, BarChart barChart1, BarChart barChart2) {
        this.fragment = fragment;
        this.inning1Entries = inning1Entries;
        this.inning1BarEntries = inning1BarEntries;
        this.lineChart = lineChart;
        this.inning2Entries = inning2Entries;
        this.barChart1 = barChart1;
        this.barChart2 = barChart2;
    }

    @Override
    public final void onChanged(Object obj) {
        MatchStatsFragment fragment = this.fragment;
        ArrayList _entriesInning1 = this.inning1Entries;
        ArrayList _barEntriesInning1 = this.inning1BarEntries;
        LineChart chart = this.lineChart;
        ArrayList _entriesInning2 = this.inning2Entries;
        BarChart chart2 = this.barChart1;
        BarChart _barChart2 = this.barChart2;
        // Each element is cast to RunsInOver below, so a list holding any other type throws
        // ClassCastException.
        List runsData = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(_entriesInning1, "$entriesInning1");
        Intrinsics.checkNotNullParameter(_barEntriesInning1, "$barEntriesInning1");
        Intrinsics.checkNotNullParameter(chart, "$lineChart");
        Intrinsics.checkNotNullParameter(_entriesInning2, "$entriesInning2");
        Intrinsics.checkNotNullParameter(chart2, "$barChart1");
        Intrinsics.checkNotNullParameter(_barChart2, "$barChart2");

        // Configure the charts once, on the first update
        if (!fragment.chartsInitialized) {
            synchronized (fragment) {
                MatchStatsViewModel viewModel = fragment.viewModel;
                // Throws if the fragment has not assigned viewModel, which onCreateView does
                // before it registers this observer.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Match match = viewModel.match;
                // Throws when the view model has no match yet, so the first emission must come
                // after the match is loaded.
                Intrinsics.checkNotNull(match);
                CricketUtils.setupLineChart(chart, match);
                MatchStatsViewModel viewModelA = fragment.viewModel;
                if (viewModelA == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Match matchA = viewModelA.match;
                Intrinsics.checkNotNull(matchA);
                CricketUtils.setupBarChart(chart2, matchA);
                MatchStatsViewModel viewModelB = fragment.viewModel;
                if (viewModelB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Match matchB = viewModelB.match;
                Intrinsics.checkNotNull(matchB);
                CricketUtils.setupBarChart(_barChart2, matchB);
            }
            fragment.chartsInitialized = true;
        }

        // The predicate returns true for every entry, so this empties the list; without it each
        // emission would append a second copy of the overs.
        CollectionsKt.removeAll(_entriesInning1, OverEntryFilter.INSTANCE);
        CollectionsKt.removeAll(_barEntriesInning1, RunRateEntryFilter.INSTANCE);

        // Running total across overs: runs 4, 7, 2 in overs 1 to 3 give line points (1,4), (2,11),
        // (3,13), while the bars keep 4, 7 and 2.
        int cumulativeRuns = 0;
        for (Object obj2 : runsData) {
            RunsInOver run = (RunsInOver) obj2;
            cumulativeRuns = cumulativeRuns + run.getRuns();
            float overNo = run.getOverNo();
            int runsVal = cumulativeRuns;
            _entriesInning1.add(new Entry(overNo, runsVal));

            float overNo2 = run.getOverNo();
            float runsFloat = run.getRuns();
            _barEntriesInning1.add(new BarEntry(overNo2, runsFloat));
        }

        // requireContext throws if the fragment is no longer attached when an emission arrives.
        int energyFreshColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorEnergyFresh);
        int energyTiredColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorEnergyTired);

        // Slot 0 is the first innings and slot 1 is the second, taken from the shared list as
        // SecondInningsObserver last left it, which is possibly empty.
        ILineDataSet[] lineSets = new ILineDataSet[2];
        MatchStatsViewModel firstModel = fragment.viewModel;
        if (firstModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        lineSets[0] = CricketUtils.createDataSet(_entriesInning1, firstModel.firstInningTeam, energyFreshColor);
        MatchStatsViewModel secondModel = fragment.viewModel;
        if (secondModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        lineSets[1] = CricketUtils.createDataSet(_entriesInning2, secondModel.secondInningTeam, energyTiredColor);
        LineData data = new LineData(lineSets);
        chart.setData(data);

        IBarDataSet[] barSets = new IBarDataSet[1];
        MatchStatsViewModel barModel = fragment.viewModel;
        if (barModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String firstTeam = barModel.firstInningTeam;
        Intrinsics.checkNotNullParameter(_barEntriesInning1, "entries");
        BarDataSet barSeries = new BarDataSet(_barEntriesInning1, firstTeam);
        // Hides the value label above each bar.
        barSeries.setDrawValues(false);
        barSeries.setColor(energyFreshColor);
        barSets[0] = barSeries;
        BarData barDataA = new BarData(barSets);
        this.barChart1.setData(barDataA);

        // Only the two charts that received new data are redrawn here.
        chart.invalidate();
        this.barChart1.invalidate();
    }
}
