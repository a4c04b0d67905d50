/*
 * Shows match statistics as a centered, full-width dialog with a transparent background, holding a
 * runs-trend line chart and a per-over bar chart for each innings. onCreateView reads the series
 * id and match number arguments and binds the layout to a MatchStatsViewModel. It then starts
 * loading stats on the view model's scope and registers InningsChartObserver and
 * SecondInningsObserver on the two innings LiveData, giving both observers shared entry lists and
 * chart views. onResume launches a graph refresh unless the loaded match is a test match. Both
 * observers read the viewModel field and the chartsInitialized flag.
 */
package app.matchstats;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChartsBinding;

import app.core.AnalyticsLogger;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Match;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MatchStatsFragment extends DialogFragment {
    public static final int ZERO_INDEX = 0;
    // Cache for views from dialog
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Assigned in onCreateView; every reader throws while it is still null.
     */
    public MatchStatsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog(); // Get current dialog instance
        if (dialog != null) {
            // A tap outside the dialog dismisses it.
            dialog.setCanceledOnTouchOutside(true);
            Dialog dialogWindow = getDialog();
            if (dialogWindow != null) {
                Window window = dialogWindow.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            // Gravity and width are written into the window's attribute object and then passed
            // back through setAttributes so that they take effect.
            Dialog dialogParams = getDialog();
            Window paramsWindow = dialogParams != null ? dialogParams.getWindow() : null;
            WindowManager.LayoutParams windowParams = paramsWindow != null ? paramsWindow.getAttributes() : null;
            if (windowParams != null) {
                windowParams.gravity = Gravity.CENTER;
            }
            if (windowParams != null) {
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            Dialog dialogAttr = getDialog();
            Window dialogWindowAttr = dialogAttr != null ? dialogAttr.getWindow() : null;
            if (dialogWindowAttr != null) {
                dialogWindowAttr.setAttributes(windowParams);
            }
        }
        // Without arguments both ids stay null and no load starts; when a key is absent from the
        // bundle, its value defaults to 0 and the load still runs, e.g. no "matchNo" gives match
        // 0.
        Bundle args = getArguments();
        Long seriesId = null;
        if (args != null) {
            seriesId = args.getLong("seriesId", 0);
        }
        Integer matchNo = null;
        if (args != null) {
            matchNo = args.getInt("matchNo", 0);
        }

        // Create binding
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_match_stats, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026_stats, container, false)");
        // The inflated binding must be a ChartsBinding, otherwise this throws ClassCastException.
        ChartsBinding binding = (ChartsBinding) inflated;
        // Setup view model
        viewModel = new ViewModelProvider(this).get(MatchStatsViewModel.class);
        binding.setStatsModel(viewModel);
        // Lets bound LiveData expressions in the layout update while the fragment is active.
        binding.setLifecycleOwner(this);
        // Setup graph connections
        ArrayList<Entry> entriesInning1 = new ArrayList<Entry>();
        ArrayList<Entry> entriesInning2 = new ArrayList<Entry>();
        LineChart lineChart = binding.lineChartRunsTrend;
        Intrinsics.checkNotNullExpressionValue(lineChart, "binding.lineChartRunsTrend");

        ArrayList<BarEntry> barEntriesInning1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntriesInning2 = new ArrayList<BarEntry>();
        BarChart barChart1 = binding.barChartOversInning1;
        Intrinsics.checkNotNullExpressionValue(barChart1, "binding.barChartOversInning1");
        BarChart barChart2 = binding.barChartOversInning2;
        Intrinsics.checkNotNullExpressionValue(barChart2, "binding.barChartOversInning2");
        // Both ids are non-null only when arguments exist.
        if (seriesId != null && matchNo != null) {
            MatchStatsViewModel loadModel = viewModel;
            if (loadModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            long seriesValue = seriesId;
            int matchValue = matchNo;
            // The load runs asynchronously; observers registered afterwards still get its result
            // because LiveData delivers its latest value once an observer becomes active.
            BuildersKt.launch(loadModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMatchStatsBlock(loadModel, seriesValue, matchValue, null));
        }
        MatchStatsViewModel firstModel = viewModel;
        if (firstModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData firstInningRuns = firstModel.firstInningRuns;
        // Tied to the view's lifecycle, so the observers are dropped when the view is destroyed
        // and new ones are attached when it is recreated.
        LifecycleOwner owner = getViewLifecycleOwner();
        firstInningRuns.observe(owner, new InningsChartObserver(this, entriesInning1, barEntriesInning1, lineChart, entriesInning2, barChart1, barChart2));
        MatchStatsViewModel secondModel = viewModel;
        if (secondModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        secondModel.secondInningRuns.observe(getViewLifecycleOwner(), new SecondInningsObserver(entriesInning2, barEntriesInning2,
                this, lineChart, entriesInning1,
                barChart2));
        // Creates the shared logger on first use.
        if (AnalyticsLogger.instance == null) AnalyticsLogger.instance = new AnalyticsLogger(null);
        AnalyticsLogger logger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(logger);
        // Logged each time the view is created.
        logger.logEvent("view_match_stats_tab", null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onResume() {
        // Set the base class's called flag directly
        super.onResume();
        MatchStatsViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Refresh the graphs unless this is a test match
        Match match = model.match;
        // A match that has not loaded yet (null) still triggers the refresh; only a loaded
        // TEST-format match skips it.
        if (match == null || match.getFormat() != Format.TEST) {
            BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateGraphsBlock(model, null));
        }
    }

    /**
     * Set by InningsChartObserver after its first update configures the charts.
     */
    public boolean chartsInitialized = false;
}
