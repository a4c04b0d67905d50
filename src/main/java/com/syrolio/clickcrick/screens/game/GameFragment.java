/*
 * Hosts the game screen: a ViewPager2 with gameplay, info, scorecard and match-stats tabs, a
 * banner ad, and an overflow menu with settings and share. onCreateView wires it up in order: it
 * reads the navigation args, inflates the binding, gets the activity-scoped BillingViewModel,
 * hides the banner for users already known to be premium, loads the ad, attaches the pager and
 * tabs, and subscribes to billing state and flow params. The isPremium and billingFlowParams
 * fields are shared state: TabSelectionListener reads them to decide whether to show an
 * interstitial, and ShowAdAction reads the params to start a purchase. onDestroyView destroys the
 * banner ad before the view goes away.
 */
package com.syrolio.clickcrick.screens.game;

import adapters.GamePagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingViewModel;

import com.syrolio.clickcrick.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.GamePlayBindingBase;

import kotlin.jvm.internal.Ref;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.AdRequest;
import kotlin.collections.CollectionsKt;

import game.AdsInitializationListener;
import game.GameFragmentArgs;
import game.TabTitleStrategy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import observers.BillingStateObserver;
import observers.LiveDataObserver;

import purchase.BillingState;
import com.android.billingclient.api.BillingFlowParams;

import com.syrolio.clickcrick.model.GameTab;

import app.core.AnalyticsLogger;
import util.AuthHandler;
import util.Logger;

import com.google.android.gms.ads.MobileAds;

public final class GameFragment extends Fragment
{
    public static final int DEFAULT_POSITION = 0;
    /**
     * Cleared in onDestroyView; nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache;
    /**
     * Fetched with the activity as owner, so fragments of the same activity share this instance;
     * set in onCreateView and read by ShowAdAction.
     */
    public BillingViewModel billingViewModel;
    /**
     * Parsed at the start of onCreateView; its showScorecard flag decides whether the scorecard
     * tab is opened first.
     */
    public GameFragmentArgs args;
    /**
     * Set to true in onCreateView when billing state already reports premium; TabSelectionListener
     * skips interstitials while it is true.
     */
    public boolean isPremium;
    /**
     * Latest params from the view model's flowParams LiveData, null until the first emission; the
     * interstitial path is skipped while it is null.
     */
    public BillingFlowParams billingFlowParams;

    public GameFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying the given text; an empty-text copy is also
     * used just to probe whether any app can handle sharing.
     */
    public final Intent createShareIntent(String string)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, string);
        return shareIntent;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Logger.log("Game Fragment On Create");
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.overflow_menu, menu);

        // If no installed app resolves a text/plain send, the share item is hidden so the user
        // never sees an action that cannot run.
        Intent shareIntent = createShareIntent("");
        if (shareIntent.resolveActivity(requireActivity().getPackageManager()) == null) {
            MenuItem item = menu.findItem(R.id.menu_share);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled ids and false for any other, so other menu handlers
        // still get a chance at unknown items.
        switch (item.getItemId()) {
            case R.id.menu_settings:
                NavHostFragment.findNavController(this)
                        .navigate(new ActionOnlyNavDirections(R.id.action_gameFragment_to_settingsFragment2));

                // The analytics logger is a lazily created singleton; the null check makes the
                // first use create it.
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analytics = AnalyticsLogger.instance;

                analytics.logEvent("menu_settings_clicked", null);

                break;

            case R.id.menu_share:
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analytics2 = AnalyticsLogger.instance;

                analytics2.logEvent("menu_share_clicked", null);

                // Set the sharing intent
                String shareText = getString(R.string.share_text_general);

                // The probe uses empty text; the real intent with the share text is only built and
                // started once a handler is known to exist.
                Intent shareIntent = createShareIntent("");

                // Ensure there's a suitable app to handle the intent
                if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(createShareIntent(shareText));
                }

                break;

            default:
                return false;
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Parsed before anything else because showScorecard is read at the end of this method.
        GameFragmentArgs fromBundle = GameFragmentArgs.fromBundle(requireArguments());
        args = fromBundle;

        // The binding is held in an ObjectRef so BillingStateObserver below can share the same
        // reference.
        Ref.ObjectRef binding;
        binding = new Ref.ObjectRef();
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_tabs_layout, container, false);
        binding.element = inflate;

        FragmentActivity activity = getActivity();
        // A ViewModelProvider keyed on the activity needs the fragment to be attached, so a
        // detached fragment fails here.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        ViewModelProvider viewModelProviders = new ViewModelProvider(activity);
        ViewModel viewModel = viewModelProviders.get(BillingViewModel.class);
        billingViewModel = (BillingViewModel) viewModel;

        // Only a state that is already known is checked here; later changes arrive through
        // BillingStateObserver.
        if (billingViewModel.billingState.getValue() != null)
        {
            BillingViewModel premiumCheckModel = billingViewModel;

            BillingState billingUiState = (BillingState) premiumCheckModel.billingState.getValue();

            if (billingUiState.premium)
            {
                // Marks the user premium and hides the banner so it takes no space in the layout.
                isPremium = true;
                ((GamePlayBindingBase) binding.element).adView.setVisibility(8);
            }
        }

        setHasOptionsMenu(true);
        Logger.log("Game Fragment On Create View");

        Context context = requireContext();
        AdsInitializationListener adUnit = AdsInitializationListener.INSTANCE;
        // The ads SDK is initialized before the first banner request; the listener singleton
        // receives the completion callback.
        MobileAds.initialize(context, adUnit);

        AdRequest.Builder createRequestConfiguration = new AdRequest.Builder();
        AdRequest build = createRequestConfiguration.build();
        ((GamePlayBindingBase) binding.element).adView.loadAd(build);

        // Tabs shown in the ViewPager2
        List fragmentList = CollectionsKt.listOf(new GameTab[]{GameTab.GAMEPLAY, GameTab.INFO, GameTab.SCORECARD, GameTab.MATCH_STATS});

        // 1. Set the adapter for the ViewPager2
        ((GamePlayBindingBase) binding.element).viewPager.setAdapter(new GamePagerAdapter(this, requireArguments(), fragmentList));

        // 2. Set up the TabLayoutMediator
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(((GamePlayBindingBase) binding.element).viewTabs,
                ((GamePlayBindingBase) binding.element).viewPager, new TabTitleStrategy(fragmentList, 0));

        // Attaching after the adapter is set creates one tab per list entry, titled by
        // TabTitleStrategy; the list order fixes positions 0 gameplay, 1 info, 2 scorecard, 3
        // match stats, which getTabAt(2) and the listener's position check rely on.
        tabLayoutMediator.attach();

        // Add tab selection listener to handle ads
        Ref.IntRef lastTab = new Ref.IntRef();

        // Both refs start at 0, so the first comparison treats the gameplay tab as the previous
        // one; being shared refs, the listener's updates persist between callbacks.
        Ref.IntRef tabChangeCount = new Ref.IntRef();

        TabLayout tabLayout = ((GamePlayBindingBase) binding.element).viewTabs;
        // Example: moving from info (1) to scorecard (2) may show an interstitial, while moving on
        // from scorecard to match stats (3) does not, because the last tab was already 2 or more.
        TabSelectionListener tabSelectionListener = new TabSelectionListener(2, lastTab, tabChangeCount, 1, this);
        {
            tabLayout.addOnTabSelectedListener(tabSelectionListener);
        }

        // Observe billing ui state.
        BillingViewModel stateModel = billingViewModel;

        // Observers use the view lifecycle, so they stop when the view is destroyed and are added
        // again for each new view.
        stateModel.billingState.observe(getViewLifecycleOwner(), new BillingStateObserver(this, binding));

        BillingViewModel paramsModel = billingViewModel;

        // Stores each emission so the tab listener and ShowAdAction read the latest params.
        paramsModel.flowParams.observe(getViewLifecycleOwner(), params -> billingFlowParams = params);


        GameFragmentArgs currentArgs = args;

        // Select the scorecard tab
        if (currentArgs.getShowScorecard()) {
            // Index 2 is the scorecard tab; any exception is logged instead of failing view
            // creation.
            try {
                TabLayout.Tab scorecardTab = ((GamePlayBindingBase) binding.element).viewTabs.getTabAt(2);
                if (scorecardTab != null) {
                    scorecardTab.select();
                }
            } catch (Exception e) {
                String errorMessage = "Error while opening scorecard: " + e;
                Logger.log(errorMessage);
            }
        }

        View view = ((GamePlayBindingBase) binding.element).getRoot();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("Game Fragment Destroyed");
    }

    @Override
    public void onDestroyView() {
        // The binding is recovered from the current root so the banner ad is destroyed before the
        // base class tears the view down.
        View root = getView();
        if (root != null) {
            GamePlayBindingBase binding = DataBindingUtil.getBinding(root);
            if (binding != null) {
                binding.adView.destroy();
            }
        }
        super.onDestroyView();

        viewCache.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("Game Fragment Paused");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("Game Fragment Resumed");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Auth state is refreshed on every start, creating the handler singleton on first use.
        if (AuthHandler.instance == null) {
            AuthHandler.instance = new AuthHandler(null);
        }

        AuthHandler authHandler = AuthHandler.instance;

        authHandler.refresh();

        Logger.log("Game Fragment Started");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("Game Fragment Stopped");
    }
}
