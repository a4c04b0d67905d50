/*
 * Shows career statistics in a tabbed pager with one page per match format, T20, ODI and TEST,
 * each tab with a custom title and icon view. onCreateView inflates the shared tab layout and gets
 * the activity-scoped BillingViewModel. It hides the ad and title views and launches tab setup on
 * the main dispatcher. It also observes the no-ads entitlement and SKU detail lists for the view's
 * lifetime. onStart pauses background music, and onViewCreated disables the home and up button;
 * each creates its singleton on first use.
 */
package com.syrolio.clickcrick.screens.careerstats;

import app.ui.adapter.CareerFormatAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import app.billing.BillingRepository;
import app.billing.BillingViewModel;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.CareerFormatTabsList;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;
import com.syrolio.clickcrick.model.billing.NoAds;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.CricketUtils;
import app.core.GamesManager;
import app.core.SoundManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import app.databinding.GamePlayBindingBase;
import app.databinding.TabItemBinding;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listeners.ObserverForwarder;

import app.ui.tabs.TabItemList;

public final class CareerStatsFragment extends Fragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Obtained through ViewModelProvider(activity), so this fragment shares purchase state with
     * other fragments of the same activity.
     */
    public BillingViewModel billingViewModel;

    /**
     * Assigned in onCreateView. The tab setup, observers and returned root all read views through
     * it, so none of them may run before inflation.
     */
    public GamePlayBindingBase binding;

    /**
     * Emptied in onDestroyView so that no cached views outlive the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_tabs_layout, container, false);
        this.binding = (GamePlayBindingBase) inflated;
        FragmentActivity activity = getActivity();
        // The view model is scoped to the host activity, so view creation fails with
        // IllegalArgumentException while the fragment has no activity.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        BillingViewModel viewModel = new ViewModelProvider(activity).get(BillingViewModel.class);
        this.billingViewModel = viewModel;
        // Reads the current cached value directly, so an entitled user's ad is hidden before the
        // observer below first fires. 8 is View.GONE.
        if (viewModel.noAds.getValue() != null) {
            Object noAds = this.billingViewModel.noAds.getValue();
            Objects.requireNonNull(noAds);
            if (((NoAds) noAds).getEntitled()) {
                this.binding.adView.setVisibility(8);
            }
        }

        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.setTitle("Career Stats");
        }

        setHasOptionsMenu(true);
        // Hides the ad and title views on this screen whatever the entitlement value is.
        this.binding.adView.setVisibility(8);
        this.binding.titleLayout.setVisibility(8);

        // Sets up the pager and a custom tab view for each format
        Function2 setupTabs = (scope, continuation) -> {
            CareerFormatTabsList[] tabs = new CareerFormatTabsList[]{
                    new CareerFormatTabsList(Format.T20, R.drawable.icon_declare),
                    new CareerFormatTabsList(Format.ODI, R.drawable.icon_scorecard),
                    new CareerFormatTabsList(Format.TEST, R.drawable.icon_yellow_cap)};
            List formatList = CollectionsKt.listOf(tabs);
            // requireArguments throws IllegalStateException if the fragment was created without an
            // arguments Bundle.
            this.binding.viewPager.setAdapter(new CareerFormatAdapter(this, requireArguments(), formatList));

            // Attaching the mediator creates one tab per adapter page. Without that step, getTabAt
            // in the loop below would find no tabs.
            new TabLayoutMediator(this.binding.viewTabs, this.binding.viewPager, new TabItemList(formatList, 0)).attach();

            int size = formatList.size();
            // With three formats the loop builds three tab views. For example, index 0 gets the
            // title "T20" and icon_declare, matching page 0 of the adapter.
            for (int index = 0; index < size; index++) {
                LayoutInflater tabInflater = LayoutInflater.from(requireContext());
                // viewTabs is passed only for layout parameters. setCustomView later places the
                // view inside the tab.
                TabItemBinding tabBinding = (TabItemBinding) DataBindingUtil.inflate(tabInflater, R.layout.list_item_tab_selector, this.binding.viewTabs, false);
                tabBinding.tabTitle.setText(((CareerFormatTabsList) formatList.get(index)).getFormat().name());
                tabBinding.tabIcon.setImageResource(((CareerFormatTabsList) formatList.get(index)).getResourceId());

                TabLayout.Tab tab = this.binding.viewTabs.getTabAt(index);
                if (tab != null) {
                    tab.setCustomView(tabBinding.getRoot());
                }
            }

            return Unit.INSTANCE;
        };
        // The block runs in a new scope on Dispatchers.Main, dispatched rather than run inline.
        // The scope has no link to the fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setupTabs);

        LiveData noAdsData = this.billingViewModel.noAds;
        // Observing with the view lifecycle owner stops updates after onDestroyView, so the lambda
        // never writes to a destroyed view's binding.
        LifecycleOwner owner = getViewLifecycleOwner();
        Function1 onNoAds = value -> {
            NoAds noAds = (NoAds) value;
            if (noAds != null) {
                if (noAds.getEntitled()) {
                    this.binding.adView.setVisibility(8);
                }
            }
            return Unit.INSTANCE;
        };
        noAdsData.observe(owner, new ObserverForwarder(onNoAds, 1));

        LiveData skuDetailsData = this.billingViewModel.skuDetailsList;
        owner = getViewLifecycleOwner();
        // Searches for the entry whose SKU equals the no-ads product id. element ends as null when
        // the list is empty or nothing matches.
        Function1 onSkuDetails = value -> {
            List skuDetails = (List) value;
            if (skuDetails != null) {
                Iterator iterator = skuDetails.iterator();

                Object element;
                while (true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    if (Objects.equals(((AugmentedSkuDetails) element).getSku(), BillingRepository.ProductIds.NO_ADS_SKU)) {
                        break;
                    }
                }

                // The no-ads product is looked up but not used further
                AugmentedSkuDetails noAdsDetails = (AugmentedSkuDetails) element;
            }
            return Unit.INSTANCE;
        };
        skuDetailsData.observe(owner, new ObserverForwarder(onSkuDetails, 2));

        // The fragment manager attaches this root to container.
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the singleton with a null argument if no earlier code has done so.
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }

        SoundManager soundManager = SoundManager.instance;
        Objects.requireNonNull(soundManager);
        // Background music is paused each time this screen starts.
        soundManager.pauseBgMusic();
        CricketUtils.logDebug("Game Fragment Started");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }

        GamesManager gamesManager = GamesManager.instance;
        Objects.requireNonNull(gamesManager);
        // When no action bar has been stored on GamesManager, client is null and nothing changes.
        ActionBar client = gamesManager.client;
        if (client != null) {
            client.setDisplayHomeAsUpEnabled(false);
            // The cast requires the action bar to be a WindowDecorActionBar. Any other ActionBar
            // type throws ClassCastException here.
            WindowDecorActionBar decorAppBar = (WindowDecorActionBar) client;
            decorAppBar.setHomeButtonEnabled(false);
        }

    }
}
