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

import chartdata.BarChartData;
import chartdata.BarPoint;
import chartdata.BarSeries;
import chartdata.LineChartData;
import chartdata.LinePoint;

import chartsets.BarDataSetSpec;
import chartsets.LineDataSetSpec;

import checks.Intrinsics;

import collections.CollectionHelpers;

import compat.ColorCompat;

/**
 * Observer for second inning runs data
 */
public final class SecondInningsObserver implements Observer {
    public final ArrayList entriesInning2;

    public final ArrayList barEntriesInning2;

    public final MatchStatsFragment fragment;

    public final LineChart lineChart;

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
        List list = (List) obj;
        int zeroIndex = MatchStatsFragment.ZERO_INDEX;
        Intrinsics.checkParameter(lineEntries, "$entriesInning2");
        Intrinsics.checkParameter(barEntries, "$barEntriesInning2");
        Intrinsics.checkParameter(statsFragment, "this$0");
        Intrinsics.checkParameter(chart, "$lineChart");
        Intrinsics.checkParameter(firstLineEntries, "$entriesInning1");
        Intrinsics.checkParameter(barChart, "$barChart2");
        // Clears in place, so the line chart and the first innings observer keep seeing the same
        // list instance.
        CollectionHelpers.removeWhere(lineEntries, InningsOverEntryFilter.INSTANCE);
        CollectionHelpers.removeWhere(barEntries, InningsRunEntryFilter.INSTANCE);
        // Running total of runs, for example 6 then 3 runs gives line points 6 and 9.
        int cumulativeRuns = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RunsInOver runsInOver = (RunsInOver) it.next();
            cumulativeRuns += runsInOver.getRuns();
            lineEntries.add(new LinePoint((float) runsInOver.getOverNo(), cumulativeRuns));
            barEntries.add(new BarPoint((float) runsInOver.getOverNo(), (float) runsInOver.getRuns()));
        }
        int freshColor = ColorCompat.getColor(statsFragment.E0(), R.color.colorEnergyFresh);
        int tiredColor = ColorCompat.getColor(statsFragment.E0(), R.color.colorEnergyTired);
        LineDataSetSpec[] lineSets = new LineDataSetSpec[2];
        MatchStatsViewModel firstModel = statsFragment.viewModel;
        if (firstModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        // Both lines are rebuilt; the first innings line uses whatever the other observer last put
        // in its list.
        lineSets[0] = CricketUtils.createDataSet(firstLineEntries, firstModel.firstInningTeam, freshColor);
        MatchStatsViewModel secondModel = statsFragment.viewModel;
        if (secondModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        lineSets[1] = CricketUtils.createDataSet(lineEntries, secondModel.secondInningTeam, tiredColor);
        LineChartData lineData = new LineChartData(lineSets);
        chart.setData(lineData);
        BarDataSetSpec[] barSets = new BarDataSetSpec[1];
        MatchStatsViewModel barModel = statsFragment.viewModel;
        if (barModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        String secondTeam = barModel.secondInningTeam;
        Intrinsics.checkParameter(barEntries, "entries");
        // Bars use the tired colour so they match the second innings line.
        BarSeries barSeries = new BarSeries(barEntries, secondTeam);
        barSeries.drawValues = false;
        barSeries.setSeriesColor(tiredColor);
        barSets[0] = barSeries;
        BarChartData barData = new BarChartData(barSets);
        barChart.setData(barData);
        chart.invalidate();
        barChart.invalidate();
    }
}
