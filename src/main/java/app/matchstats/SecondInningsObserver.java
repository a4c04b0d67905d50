/*
 * Rebuilds the charts each time the second-innings per-over runs list changes, mirroring
 * InningsChartObserver for the other innings. It empties and refills the shared second-innings
 * line and bar lists. It then sets line data built from both innings, reading the first-innings
 * entries that InningsChartObserver maintains, and sets second-innings bar data on barChart2. It
 * redraws both charts and does no chart setup of its own; that setup runs on
 * InningsChartObserver's first update.
 */
package app.matchstats;

import androidx.lifecycle.Observer;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.RunsInOver;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.core.CricketUtils;

import java.util.ArrayList;
import java.util.Iterator;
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
 * Observer for second inning runs data
 */
public final class SecondInningsObserver implements Observer {
    /**
     * Shared with the fragment; emptied and refilled on each change.
     */
    public final ArrayList entriesInning2;

    public final ArrayList barEntriesInning2;

    public final MatchStatsFragment fragment;

    public final LineChart lineChart;

    /**
     * Only read here, as slot 0 of the line data.
     */
    public final ArrayList entriesInning1;

    public final BarChart barChart2;

    public SecondInningsObserver(ArrayList entriesInning2, ArrayList barEntriesInning2, MatchStatsFragment fragment, LineChart lineChart, ArrayList entriesInning1, BarChart barChart2) {
        this.entriesInning2 = entriesInning2;
        this.barEntriesInning2 = barEntriesInning2;
        this.fragment = fragment;
        this.lineChart = lineChart;
        this.entriesInning1 = entriesInning1;
        this.barChart2 = barChart2;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList lineEntries = this.entriesInning2;
        ArrayList barEntries = this.barEntriesInning2;
        MatchStatsFragment statsFragment = this.fragment;
        LineChart chart = this.lineChart;
        ArrayList firstLineEntries = this.entriesInning1;
        BarChart barChart = this.barChart2;
        // Elements are cast to RunsInOver, so any other type throws ClassCastException.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(lineEntries, "$entriesInning2");
        Intrinsics.checkNotNullParameter(barEntries, "$barEntriesInning2");
        Intrinsics.checkNotNullParameter(statsFragment, "this$0");
        Intrinsics.checkNotNullParameter(chart, "$lineChart");
        Intrinsics.checkNotNullParameter(firstLineEntries, "$entriesInning1");
        Intrinsics.checkNotNullParameter(barChart, "$barChart2");
        // Both predicates accept everything, so both lists are emptied and repeated emissions do
        // not pile up.
        CollectionsKt.removeAll(lineEntries, InningsOverEntryFilter.INSTANCE);
        CollectionsKt.removeAll(barEntries, InningsRunEntryFilter.INSTANCE);
        // Example: runs 3, 0, 9 in overs 1 to 3 give line points (1,3), (2,3), (3,12) and bars 3,
        // 0, 9.
        int cumulativeRuns = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RunsInOver runsInOver = (RunsInOver) it.next();
            cumulativeRuns += runsInOver.getRuns();
            lineEntries.add(new Entry((float) runsInOver.getOverNo(), cumulativeRuns));
            barEntries.add(new BarEntry((float) runsInOver.getOverNo(), (float) runsInOver.getRuns()));
        }
        int freshColor = ContextCompat.getColor(statsFragment.requireContext(), R.color.colorEnergyFresh);
        int tiredColor = ContextCompat.getColor(statsFragment.requireContext(), R.color.colorEnergyTired);
        ILineDataSet[] lineSets = new ILineDataSet[2];
        MatchStatsViewModel firstModel = statsFragment.viewModel;
        if (firstModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Uses the same labels and colours as InningsChartObserver, so the line chart looks the
        // same whichever observer ran last.
        lineSets[0] = CricketUtils.createDataSet(firstLineEntries, firstModel.firstInningTeam, freshColor);
        MatchStatsViewModel secondModel = statsFragment.viewModel;
        if (secondModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        lineSets[1] = CricketUtils.createDataSet(lineEntries, secondModel.secondInningTeam, tiredColor);
        LineData lineData = new LineData(lineSets);
        chart.setData(lineData);
        IBarDataSet[] barSets = new IBarDataSet[1];
        MatchStatsViewModel barModel = statsFragment.viewModel;
        if (barModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String secondTeam = barModel.secondInningTeam;
        Intrinsics.checkNotNullParameter(barEntries, "entries");
        BarDataSet barSeries = new BarDataSet(barEntries, secondTeam);
        barSeries.setDrawValues(false);
        // The tired colour matches this innings' line.
        barSeries.setColor(tiredColor);
        barSets[0] = barSeries;
        BarData barData = new BarData(barSets);
        barChart.setData(barData);
        chart.invalidate();
        barChart.invalidate();
    }
}
