/*
 * Lets the user choose a series group, using international, league and women cards plus a
 * hall-of-fame card. onCreateView reads the isChallenge argument, inflates the layout, launches
 * SetUpSeriesInProgress and wires each card to a click listener that carries the fragment and the
 * flag. In challenge mode the women card is hidden. Three count LiveData values are observed
 * through SeriesCountObserver with indexes 0, 1 and 2, matching the card listeners.
 * onSeriesGroupSelected logs analytics, navigates with the group and the flag, then plays a click
 * sound. The Firebase auth listener added in onCreateView is removed in onDestroyView, so those
 * two steps must stay paired.
 */
package com.syrolio.clickcrick.screens.ralvevel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syrolio.clickcrick.R;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.SoundManager;
import app.databinding.SeriesTypesBaseBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.listeners.ClickListener;
import androidx.navigation.fragment.NavHostFragment;
import app.ralvevel.ActionToVelnoVelFragment;
import app.ralvevel.AuthVisibilityListener;
import app.ralvevel.SeriesCountObserver;
import app.ralvevel.SeriesGroupClickListener;
import app.ralvevel.RalveVelFragmentArgs;
import app.ralvevel.RalveVelViewModel;
import app.ralvevel.SetUpSeriesInProgress;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RalveVelFragment extends Fragment {
    public static final int ZERO = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public SeriesTypesBaseBinding binding;
    public RalveVelViewModel viewModel;
    /**
     * Keeps the exact listener instance that was registered so onDestroyView can remove it. It is
     * null whenever no listener is registered.
     */
    private AuthVisibilityListener authVisibilityListener;

    /**
     * The order is log, navigate, then sound. The group string is logged under the key
     * "seriesGroup" and passed unchanged to the navigation action.
     */
    public final void onSeriesGroupSelected(String seriesGroup, boolean isChallenge) {
        Bundle params = BundleKt.bundleOf(new kotlin.Pair("seriesGroup", seriesGroup));
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger);
        analyticsLogger.logEvent("option_series_group_select", params);
        // The action carries the group, the challenge flag and a null third argument.
        CricketUtils.navigate(NavHostFragment.findNavController(this), new ActionToVelnoVelFragment(seriesGroup, isChallenge, null));
        // Created lazily in the same way as the analytics logger, so the first call builds the
        // shared sound manager.
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager);
        soundManager.playSound("btnClick");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RalveVelFragmentArgs args = RalveVelFragmentArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(\n            \u2026Arguments()\n            )");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_series_group_select, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026select, container, false)");
        binding = (SeriesTypesBaseBinding) inflated;
        // Scoped to this fragment, so a recreated view reuses the same view model and its LiveData
        // counts.
        viewModel = new ViewModelProvider(this).get(RalveVelViewModel.class);
        Activity activity = this.getActivity();
        if (activity != null)
            activity.setTitle("Series Group");

        // This single flag drives the women card's visibility and is passed to every card click
        // listener and the auth listener.
        boolean isChallenge = args.getIsChallenge();
        RalveVelViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null;
        }

        // The setup coroutine is launched on each view creation, before any observers are
        // attached.
        BuildersKt.launch(currentViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetUpSeriesInProgress(currentViewModel, null));
        SeriesTypesBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        }
        // The international card uses a different constructor, with the flag first and no index.
        // The league and women cards pass indexes 1 and 2.
        currentBinding.cardInternational.setOnClickListener(new SeriesGroupClickListener(isChallenge, this));
        if (isChallenge) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
            }

            // 8 is View.GONE, so the women card is removed from the layout in challenge mode
            // rather than just made invisible.
            currentBinding.cardWomen.setVisibility(8);
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
            }

            // 0 is View.VISIBLE, so the card shows for normal series.
            currentBinding.cardWomen.setVisibility(0);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        }
        currentBinding.cardLeague.setOnClickListener(new SeriesGroupClickListener(this, isChallenge, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        }

        currentBinding.cardWomen.setOnClickListener(new SeriesGroupClickListener(this, isChallenge, 2));
        FirebaseAuth auth = FirebaseAuth.getInstance();

        // Registers the auth state listener and delivers the current state to it on the auth handler.
        AuthVisibilityListener listener = new AuthVisibilityListener(this, isChallenge);

        auth.addAuthStateListener(listener);
        // Storing the listener lets onDestroyView unregister it. Otherwise every view recreation
        // would add another listener that keeps a reference to this fragment.
        authVisibilityListener = listener;

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        }
        currentBinding.cardHallOfFame.setOnClickListener(new ClickListener(this));
        RalveVelViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed. Index
        // 0 matches the international card, 1 league and 2 women.
        viewModel1.internationalCount.observe(this.getViewLifecycleOwner(), new SeriesCountObserver(this, 0));
        viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.leagueCount.observe(this.getViewLifecycleOwner(), new SeriesCountObserver(this, 1));
        viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.womenCount.observe(this.getViewLifecycleOwner(), new SeriesCountObserver(this, 2));

        ViewDataBinding seriesTypesBaseBinding = this.binding;
        if (seriesTypesBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = seriesTypesBaseBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus the reset make a second onDestroyView call skip removal instead of
        // removing the same listener twice.
        if (authVisibilityListener != null) {
            FirebaseAuth.getInstance().removeAuthStateListener(authVisibilityListener);
            authVisibilityListener = null;
        }
        viewCache.clear();
    }
}
