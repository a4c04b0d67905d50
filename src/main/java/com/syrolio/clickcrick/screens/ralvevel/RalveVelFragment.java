package com.syrolio.clickcrick.screens.ralvevel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.m_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syrolio.clickcrick.R;
import com.google.firebase.auth.FirebaseAuth;

import checks.Intrinsics;
import common.AuthHelper;
import common.CoroutineLauncherKt;
import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.SoundManager;
import app.databinding.SeriesTypesBaseBinding;
import executors.HandlerExecutor;
import firebaseapp.FirebaseHolder;
import app.listeners.ClickListener;
import scopes.CoroutineScopes;
import app.ralvevel.ActionToVelnoVelFragment;
import app.ralvevel.AuthVisibilityListener;
import app.ralvevel.SeriesCountObserver;
import app.ralvevel.SeriesGroupClickListener;
import app.ralvevel.RalveVelFragmentArgs;
import app.ralvevel.RalveVelViewModel;
import app.ralvevel.SetUpSeriesInProgress;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets the user pick a series group. Choosing one logs the choice, navigates to tournament
 * selection with the group and the challenge flag, and plays a click sound.
 */
public final class RalveVelFragment extends Fragment {
    public static final int ZERO = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public SeriesTypesBaseBinding binding;
    public RalveVelViewModel viewModel;

    /**
     * Navigation is requested before the click sound plays. A failure in creating or playing the
     * sound does not block navigation.
     */
    public final void onSeriesGroupSelected(String seriesGroup, boolean isChallenge) {
        Bundle params = m_2.a("seriesGroup", seriesGroup);
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.d(analyticsLogger);
        analyticsLogger.logEvent("option_series_group_select", params);
        CricketUtils.navigate(CoroutineScopes.from(this), new ActionToVelnoVelFragment(seriesGroup, isChallenge, null));
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        Intrinsics.d(soundManager);
        soundManager.playSound("btnClick");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.g(inflater, "inflater");
        RalveVelFragmentArgs args = RalveVelFragmentArgs.fromBundle(D0());
        Intrinsics.f(args, "fromBundle(\n            \u2026Arguments()\n            )");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_series_group_select, container, false);
        Intrinsics.f(inflated, "inflate(inflater, R.layo\u2026select, container, false)");
        binding = (SeriesTypesBaseBinding) inflated;
        viewModel = new ViewModelProvider(this).get(RalveVelViewModel.class);
        Activity activity = this.N();
        if (activity != null)
            activity.setTitle("Series Group");

        // The flag is read once and captured by every card listener and by the auth listener, so
        // they all see the same mode.
        boolean isChallenge = args.getIsChallenge();
        RalveVelViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.l("viewModel"); throw null;
        }

        // Series-in-progress setup runs in the view model's scope, independent of the click wiring
        // below.
        CoroutineLauncherKt.launch(currentViewModel.scope, null, 0, new SetUpSeriesInProgress(currentViewModel, null), 3, null);
        SeriesTypesBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.l("binding"); throw null;
        }
        currentBinding.cardInternational.setOnClickListener(new SeriesGroupClickListener(isChallenge, this));
        // The women's card is hidden in challenge mode (View.GONE is 8, View.VISIBLE is 0) but
        // still gets a click listener below.
        if (isChallenge) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.l("binding"); throw null;
            }

            currentBinding.cardWomen.setVisibility(8);
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.l("binding"); throw null;
            }

            currentBinding.cardWomen.setVisibility(0);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.l("binding"); throw null;
        }
        currentBinding.cardLeague.setOnClickListener(new SeriesGroupClickListener(this, isChallenge, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.l("binding"); throw null;
        }

        currentBinding.cardWomen.setOnClickListener(new SeriesGroupClickListener(this, isChallenge, 2));
        FirebaseAuth auth = AuthHelper.getAuth(FirebaseHolder.INSTANCE);

        // Registers the auth state listener and delivers the current state to it on the auth handler.
        AuthVisibilityListener listener = new AuthVisibilityListener(this, isChallenge);

        // The listener is added to the list before the post, so it receives both the posted
        // current state and later changes.
        auth.d.add(listener);

        HandlerExecutor handler = auth.n;
        com.google.firebase.auth.a_2 runnable = new com.google.firebase.auth.a_2(auth, listener);
        // Handler.post runs the delivery later, so the first auth-based visibility update happens
        // after onCreateView has returned the view.
        handler.handler.post(runnable);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.l("binding"); throw null;
        }
        currentBinding.cardHallOfFame.setOnClickListener(new ClickListener(this));
        RalveVelViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.l("viewModel");
            throw null;
        }

        // The three count observers are bound to the same owner, so they stop together.
        viewModel1.internationalCount.observe(this.b0(), new SeriesCountObserver(this, 0));
        viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        viewModel1.womenCount.observe(this.b0(), new SeriesCountObserver(this, 1));
        viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        viewModel1.tournamentCount.observe(this.b0(), new SeriesCountObserver(this, 2));

        ViewDataBinding seriesTypesBaseBinding = this.binding;
        if (seriesTypesBaseBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View view = seriesTypesBaseBinding.e;
        return view;
    }

    @Override
    public void m0() {
        super.m0();
        viewCache.clear();
    }
}
