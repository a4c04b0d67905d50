/*
 * Shows stats for one slot number and format. onCreateView inflates the layout, obtains a
 * CareerPlayerFormatStatsViewModel and gives each of the eight lists its own adapter. It then
 * starts a career-scope load from the fragment arguments and observes the view model's eight
 * LiveData lists for the life of the view. MostRunsObserver and MostWicketsObserver fill two
 * lists, and StatsListBinder1 to StatsListBinder6, each wrapped in an ObserverForwarder, fill the
 * rest. A StatsRadioListener on the scope group reloads through the same view model with the other
 * scope, and the observers then pick up the new lists.
 */
package app.stats.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.PlayerStatsBinding;

import app.listeners.ObserverForwarder;

import app.ui.adapter.BatsmanSeriesScoreAdapter;
import app.ui.adapter.BowlerSeriesScoreAdapter;
import app.ui.adapter.CareerPlayerStatsAdapter;

import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.model.Format;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TeamStatsFragment extends Fragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Set in onCreateView; StatsRadioListener reads its radio buttons and career container, so it
     * must not be used before the view exists.
     */
    public PlayerStatsBinding binding;

    /**
     * The bundle from requireArguments, read for format and slotNumber.
     */
    public Bundle args;

    /**
     * Shared with StatsRadioListener, which calls loadStats on it with this fragment's stored slot
     * and format.
     */
    public CareerPlayerFormatStatsViewModel viewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views together with the view hierarchy, so no entry keeps a destroyed
        // view alive.
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(layoutInflater, com.syrolio.clickcrick.R.layout.fragment_team_stats, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, R.layo…m_stats, container,false)");
        this.binding = (PlayerStatsBinding) inflatedBinding;
        // ViewModelProvider(this) returns the same instance for this fragment across view
        // recreations and configuration changes, so loaded data is kept.
        this.viewModel = (CareerPlayerFormatStatsViewModel) new ViewModelProvider(this).get(CareerPlayerFormatStatsViewModel.class);
        // Each RecyclerView needs its own adapter instance; sharing one would make two lists show
        // the same rows.
        final BatsmanSeriesScoreAdapter batsmanSeriesScoreAdapter = new BatsmanSeriesScoreAdapter();
        final BowlerSeriesScoreAdapter bowlerSeriesScoreAdapter = new BowlerSeriesScoreAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter2 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter3 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter4 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter5 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter6 = new CareerPlayerStatsAdapter();
        this.binding.statsLayout.setVisibility(0);
        this.binding.mostRunsList.setAdapter(batsmanSeriesScoreAdapter);
        this.binding.mostWicketsList.setAdapter(bowlerSeriesScoreAdapter);
        this.binding.firstStatsList.setAdapter(careerPlayerStatsAdapter);
        this.binding.secondStatsList.setAdapter(careerPlayerStatsAdapter2);
        this.binding.thirdStatsList.setAdapter(careerPlayerStatsAdapter3);
        this.binding.fourthStatsList.setAdapter(careerPlayerStatsAdapter4);
        this.binding.fifthStatsList.setAdapter(careerPlayerStatsAdapter5);
        this.binding.sixthStatsList.setAdapter(careerPlayerStatsAdapter6);
        // Falls back to "T20" when the format argument is missing or null.
        String string = "T20";
        Bundle fragmentArgs = requireArguments();
        this.args = fragmentArgs;
        String string2 = fragmentArgs.getString("format");
        if (string2 != null) {
            string = string2;
        }
        Bundle bundle2 = this.args;
        // Bundle.getLong returns 0 when slotNumber is absent, so a missing argument loads slot 0.
        long slotNumber = 0;
        if (bundle2 != null) {
            slotNumber = bundle2.getLong("slotNumber");
        }
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel = this.viewModel;
        if (careerPlayerFormatStatsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Format.valueOf throws IllegalArgumentException for any string that names no Format
        // constant, so a bad format argument fails here.
        Format formatValueOf = Format.valueOf(string);
        CareerPlayerFormatStatsViewModel.StatsScope statsScope = CareerPlayerFormatStatsViewModel.StatsScope.CAREER_STATS;
        // The first load is always career scope; observers registered after this still get the
        // latest value, because LiveData delivers the current value to each observer when it
        // becomes active.
        careerPlayerFormatStatsViewModel.loadStats(slotNumber, formatValueOf, statsScope);
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel2 = this.viewModel;
        if (careerPlayerFormatStatsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observing with getViewLifecycleOwner removes these observers when the view is destroyed,
        // so a recreated view does not stack duplicate observers on the retained view model.
        careerPlayerFormatStatsViewModel2.mostRuns.observe(getViewLifecycleOwner(), new MostRunsObserver(batsmanSeriesScoreAdapter, 0));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel3 = this.viewModel;
        if (careerPlayerFormatStatsViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        careerPlayerFormatStatsViewModel3.mostWickets.observe(getViewLifecycleOwner(), new MostWicketsObserver(bowlerSeriesScoreAdapter, 0));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel4 = this.viewModel;
        if (careerPlayerFormatStatsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData firstStats = careerPlayerFormatStatsViewModel4.firstStats;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        StatsListBinder1 statsListBinder1 = new StatsListBinder1(careerPlayerStatsAdapter);
        // Each career list gets its own StatsListBinder inside an ObserverForwarder, built with
        // the numbers 3 to 8 in order for first through sixth.
        firstStats.observe(lifecycleOwner, new ObserverForwarder(statsListBinder1, 3));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel5 = this.viewModel;
        if (careerPlayerFormatStatsViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData secondStats = careerPlayerFormatStatsViewModel5.secondStats;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        StatsListBinder2 statsListBinder2 = new StatsListBinder2(careerPlayerStatsAdapter2);
        secondStats.observe(lifecycleOwner2, new ObserverForwarder(statsListBinder2, 4));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel6 = this.viewModel;
        if (careerPlayerFormatStatsViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData thirdStats = careerPlayerFormatStatsViewModel6.thirdStats;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        StatsListBinder3 statsListBinder3 = new StatsListBinder3(careerPlayerStatsAdapter3);
        thirdStats.observe(lifecycleOwner3, new ObserverForwarder(statsListBinder3, 5));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel7 = this.viewModel;
        if (careerPlayerFormatStatsViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData fourthStats = careerPlayerFormatStatsViewModel7.fourthStats;
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        StatsListBinder4 statsListBinder4 = new StatsListBinder4(careerPlayerStatsAdapter4);
        fourthStats.observe(lifecycleOwner4, new ObserverForwarder(statsListBinder4, 6));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel8 = this.viewModel;
        if (careerPlayerFormatStatsViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData fifthStats = careerPlayerFormatStatsViewModel8.fifthStats;
        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        StatsListBinder5 statsListBinder5 = new StatsListBinder5(careerPlayerStatsAdapter5);
        fifthStats.observe(lifecycleOwner5, new ObserverForwarder(statsListBinder5, 7));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel9 = this.viewModel;
        if (careerPlayerFormatStatsViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData sixthStats = careerPlayerFormatStatsViewModel9.sixthStats;
        LifecycleOwner lifecycleOwner6 = getViewLifecycleOwner();
        StatsListBinder6 statsListBinder6 = new StatsListBinder6(careerPlayerStatsAdapter6);
        sixthStats.observe(lifecycleOwner6, new ObserverForwarder(statsListBinder6, 8));
        // The scope group is shown only when BuildFlavor.CAREER's value equals "classic";
        // otherwise it is GONE (8), and the career-scope load above stays in place.
        if (Intrinsics.areEqual("classic", BuildFlavor.CAREER.getValue())) {
            this.binding.statsScopeGroup.setVisibility(0);
        } else {
            this.binding.statsScopeGroup.setVisibility(8);
        }
        // Attached even when the group is hidden; built with this fragment, its type is 0, so a
        // check change reloads with the chosen scope.
        this.binding.statsScopeGroup.setOnCheckedChangeListener(new StatsRadioListener(this));
        // The binding root becomes this fragment's view.
        return this.binding.getRoot();
    }
}
