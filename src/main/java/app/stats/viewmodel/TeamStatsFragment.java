package app.stats.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.p_2;

import app.databinding.PlayerStatsBinding;

import app.listeners.ObserverForwarder;

import app.ui.adapter.BatsmanSeriesScoreAdapter;
import app.ui.adapter.BowlerSeriesScoreAdapter;
import app.ui.adapter.CareerPlayerStatsAdapter;

import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.model.Format;

import java.util.LinkedHashMap;
import java.util.Map;

import z6.v_2;

/**
 * Stats screen for one slot and format: most runs, most wickets and six further stat lists, each
 * with its own adapter.
 */
public final class TeamStatsFragment extends o_2 {

    public PlayerStatsBinding binding;

    public Bundle args;

    public CareerPlayerFormatStatsViewModel viewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void m0() {
        W = true;
        this.viewCache.clear();
    }

    @Override
    public void s0() {
        W = true;
    }

    @Override
    public View k0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        v_2.g(layoutInflater, "inflater");
        // The false argument keeps the inflated view out of viewGroup; its root is returned from
        // this method instead.
        ViewDataBinding inflatedBinding = f_2.b(layoutInflater, com.syrolio.clickcrick.R.layout.fragment_team_stats, viewGroup, false);
        v_2.f(inflatedBinding, "inflate(inflater, R.layo…m_stats, container,false)");
        this.binding = (PlayerStatsBinding) inflatedBinding;
        // Assigned here, before any of the null-checked reads below.
        this.viewModel = (CareerPlayerFormatStatsViewModel) new g0_2(this).a(CareerPlayerFormatStatsViewModel.class);
        final BatsmanSeriesScoreAdapter batsmanSeriesScoreAdapter = new BatsmanSeriesScoreAdapter();
        final BowlerSeriesScoreAdapter bowlerSeriesScoreAdapter = new BowlerSeriesScoreAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter2 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter3 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter4 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter5 = new CareerPlayerStatsAdapter();
        final CareerPlayerStatsAdapter careerPlayerStatsAdapter6 = new CareerPlayerStatsAdapter();
        // 0 is View.VISIBLE; 8 further down is View.GONE.
        this.binding.statsLayout.setVisibility(0);
        this.binding.mostRunsList.setAdapter(batsmanSeriesScoreAdapter);
        this.binding.mostWicketsList.setAdapter(bowlerSeriesScoreAdapter);
        this.binding.firstStatsList.setAdapter(careerPlayerStatsAdapter);
        this.binding.secondStatsList.setAdapter(careerPlayerStatsAdapter2);
        this.binding.thirdStatsList.setAdapter(careerPlayerStatsAdapter3);
        this.binding.fourthStatsList.setAdapter(careerPlayerStatsAdapter4);
        this.binding.fifthStatsList.setAdapter(careerPlayerStatsAdapter5);
        this.binding.sixthStatsList.setAdapter(careerPlayerStatsAdapter6);
        // Fallback when the arguments carry no format. Format.valueOf needs an exact,
        // case-sensitive constant name, or it throws IllegalArgumentException.
        String string = "T20";
        Bundle fragmentArgs = D0();
        this.args = fragmentArgs;
        String string2 = fragmentArgs.getString("format");
        if (string2 != null) {
            string = string2;
        }
        Bundle bundle2 = this.args;
        // Slot 0 is used when there are no arguments; getLong also gives 0 for a missing key.
        long slotNumber = 0;
        if (bundle2 != null) {
            slotNumber = bundle2.getLong("slotNumber");
        }
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel = this.viewModel;
        if (careerPlayerFormatStatsViewModel == null) {
            v_2.l("viewModel");
            throw null;
        }
        Format formatValueOf = Format.valueOf(string);
        CareerPlayerFormatStatsViewModel.StatsScope statsScope = CareerPlayerFormatStatsViewModel.StatsScope.CAREER_STATS;
        // Career scope loads first; the scope radios later reload using the view model's
        // slotNumber and format fields.
        careerPlayerFormatStatsViewModel.loadStats(slotNumber, formatValueOf, statsScope);
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel2 = this.viewModel;
        if (careerPlayerFormatStatsViewModel2 == null) {
            v_2.l("viewModel");
            throw null;
        }
        // Observers are registered against the owner returned by b0(); source 0 picks the team
        // stats branch.
        careerPlayerFormatStatsViewModel2.mostRuns.f(b0(), new MostRunsObserver(batsmanSeriesScoreAdapter, 0));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel3 = this.viewModel;
        if (careerPlayerFormatStatsViewModel3 == null) {
            v_2.l("viewModel");
            throw null;
        }
        careerPlayerFormatStatsViewModel3.mostWickets.f(b0(), new MostWicketsObserver(bowlerSeriesScoreAdapter, 0));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel4 = this.viewModel;
        if (careerPlayerFormatStatsViewModel4 == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData firstStats = careerPlayerFormatStatsViewModel4.firstStats;
        p_2 lifecycleOwner = b0();
        StatsListBinder1 statsListBinder1 = new StatsListBinder1(careerPlayerStatsAdapter);
        // Each of the six lists pairs one binder with one adapter, so an emission refreshes only
        // its own list.
        firstStats.f(lifecycleOwner, new ObserverForwarder(statsListBinder1, 3));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel5 = this.viewModel;
        if (careerPlayerFormatStatsViewModel5 == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData secondStats = careerPlayerFormatStatsViewModel5.secondStats;
        p_2 lifecycleOwner2 = b0();
        StatsListBinder2 statsListBinder2 = new StatsListBinder2(careerPlayerStatsAdapter2);
        secondStats.f(lifecycleOwner2, new ObserverForwarder(statsListBinder2, 4));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel6 = this.viewModel;
        if (careerPlayerFormatStatsViewModel6 == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData thirdStats = careerPlayerFormatStatsViewModel6.thirdStats;
        p_2 lifecycleOwner3 = b0();
        StatsListBinder3 statsListBinder3 = new StatsListBinder3(careerPlayerStatsAdapter3);
        thirdStats.f(lifecycleOwner3, new ObserverForwarder(statsListBinder3, 5));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel7 = this.viewModel;
        if (careerPlayerFormatStatsViewModel7 == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData fourthStats = careerPlayerFormatStatsViewModel7.fourthStats;
        p_2 lifecycleOwner4 = b0();
        StatsListBinder4 statsListBinder4 = new StatsListBinder4(careerPlayerStatsAdapter4);
        fourthStats.f(lifecycleOwner4, new ObserverForwarder(statsListBinder4, 6));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel8 = this.viewModel;
        if (careerPlayerFormatStatsViewModel8 == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData fifthStats = careerPlayerFormatStatsViewModel8.fifthStats;
        p_2 lifecycleOwner5 = b0();
        StatsListBinder5 statsListBinder5 = new StatsListBinder5(careerPlayerStatsAdapter5);
        fifthStats.f(lifecycleOwner5, new ObserverForwarder(statsListBinder5, 7));
        CareerPlayerFormatStatsViewModel careerPlayerFormatStatsViewModel9 = this.viewModel;
        if (careerPlayerFormatStatsViewModel9 == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData sixthStats = careerPlayerFormatStatsViewModel9.sixthStats;
        p_2 lifecycleOwner6 = b0();
        StatsListBinder6 statsListBinder6 = new StatsListBinder6(careerPlayerStatsAdapter6);
        sixthStats.f(lifecycleOwner6, new ObserverForwarder(statsListBinder6, 8));
        // The scope radios are shown only when the CAREER flavour value equals "classic"; the
        // listener is attached either way.
        if (v_2.a("classic", BuildFlavor.CAREER.getValue())) {
            this.binding.statsScopeGroup.setVisibility(0);
        } else {
            this.binding.statsScopeGroup.setVisibility(8);
        }
        this.binding.statsScopeGroup.setOnCheckedChangeListener(new StatsRadioListener(this));
        return this.binding.e;
    }
}
