/*
 * Lists the series of one tournament so the player can start, resume, restart or unlock them, and
 * turns each tap into a dialog, view-model work or a purchase. onCreateView reads the navigation
 * arguments, starts loading through CalbeDexViewModel, builds a SeriesAdapter with four click
 * handlers and subscribes to the view model's event streams. Starting or restarting saves the
 * chosen series in fields, then opens MatchConfigDialog with this fragment as target;
 * onDifficultySelected later reads those fields back to start the series, so the save must come
 * first. onMessage stores the series name, launches a purchase for selectedSku and watches the
 * unlock result until it arrives, and onCancel navigates to the shop destination.
 */
package com.syrolio.clickcrick.screens.calbedex;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.billing.BillingViewModel;

import app.cricket.dialogs.DifficultyCallback;
import app.cricket.dialogs.SeriesLockedDialogFragment;
import app.cricket.dialogs.MatchConfigDialog;
import app.cricket.dialogs.MessageListener;
import app.cricket.dialogs.UserSeriesStatsDialog;

import app.databinding.PlayerSelectorBaseBinding;

import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.PreferenceStore;
import app.core.SoundManager;

import app.halloffame.HallOfFameObserver;

import app.listeners.ClickListener;
import app.listeners.LiveDataObserver;
import app.listeners.ObserverForwarder;

import app.calbedex.ConfirmObserver;
import app.calbedex.DeleteSeriesContinuation;
import app.calbedex.EmptyClickListener;
import app.calbedex.HandleResumeClickContinuation;
import app.calbedex.CalbeDexFragmentArgs;
import app.calbedex.CalbeDexObserver;
import app.calbedex.CalbeDexViewModel;

import app.ui.adapter.ResumeListenerHolder;
import app.ui.adapter.SeriesAdapter;
import app.ui.adapter.UnlockListenerHolder;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Difficulty;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.callbacks.NewSeriesClickListener;

import selection.SelectionHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function8;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Set as target fragment of the dialogs it opens, and implements the two callback interfaces whose
 * methods close this class; seriesName through isFriendly carry one chosen series from a click to
 * the later difficulty callback.
 */
public final class CalbeDexFragment extends Fragment implements MessageListener, DifficultyCallback {
    /**
     * Passed as the request code to each setTargetFragment call in this class.
     */
    public static final int REQUEST_CODE = 0;
    public BillingViewModel billingViewModel;
    /**
     * Read only by the locked-series handler: the buy option appears only when this is true and
     * the tapped series is purchasable.
     */
    public boolean canBuyInSeries;
    public long seriesId;
    /**
     * Product handed to launchPurchase in onMessage; if it is still null there,
     * Objects.requireNonNull throws before any purchase starts.
     */
    public AugmentedSkuDetails selectedSku;
    /**
     * Cleared when the view is destroyed, so it keeps no Views from a layout that is gone.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public CalbeDexViewModel viewModel;
    public PlayerSelectorBaseBinding binding;
    public String tournamentName;
    public CalbeDexFragmentArgs args;
    public boolean isFriendly;
    /**
     * Format of the chosen series, passed to startSeries together with seriesName, seriesType,
     * seriesId and tournamentName once a difficulty comes back.
     */
    public Format formatOuter;
    /**
     * Empty strings rather than null until launchMatchConfigDialog first overwrites them.
     */
    public String seriesName = "";
    public String seriesType = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Shared by the new-series and restart handlers, with the fragment passed in explicitly; it
     * plays the click sound, saves the series details on the fragment and shows MatchConfigDialog
     * with entry cost and rewards.
     */
    public static final void launchMatchConfigDialog(CalbeDexFragment calbeDexFragment, String seriesName, String seriesType, Format format, long seriesId, String tournamentName, boolean isChallenge, int coinsRewardPerMatch, int coinsRewardPerSeries, int coinsToEnter, long coins, boolean isFriendly) {
        // SoundManager is created lazily with a null argument on first use and reused afterwards;
        // the same pattern recurs before each click sound in this class.
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        soundManager.playSound("btnClick");
        // Remember the chosen series until a difficulty is picked in the dialog
        calbeDexFragment.seriesName = seriesName;
        calbeDexFragment.seriesType = seriesType;
        calbeDexFragment.formatOuter = format;
        calbeDexFragment.seriesId = seriesId;
        calbeDexFragment.tournamentName = tournamentName;
        calbeDexFragment.isFriendly = isFriendly;
        // Example: 120 coins against an entry cost of 100 gives true, 80 coins gives false; an
        // entry cost of 0 always gives true for non-negative coins.
        boolean isAbleToStart = coins >= coinsToEnter;
        MatchConfigDialog matchConfigDialog = new MatchConfigDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_to_enter_tournament", coinsToEnter);
        bundle.putInt("arg_coins_reward_per_match", coinsRewardPerMatch);
        bundle.putInt("arg_coins_reward_per_series", coinsRewardPerSeries);
        bundle.putBoolean("arg_is_able_to_start", isAbleToStart);
        bundle.putBoolean("is_friendly", isFriendly);
        matchConfigDialog.setArguments(bundle);
        // Makes this fragment reachable from the dialog through its target fragment, tagged with
        // REQUEST_CODE.
        matchConfigDialog.setTargetFragment(calbeDexFragment, REQUEST_CODE);
        matchConfigDialog.show(calbeDexFragment.getParentFragmentManager(), "cricket_match_config");
    }

    public final void showUserSeriesStatsDialog() {
        UserSeriesStatsDialog userSeriesStatsDialog = new UserSeriesStatsDialog();
        Bundle bundle = new Bundle();
        CalbeDexViewModel calbeDexViewModel = this.viewModel;
        List list = calbeDexViewModel.topUsersInSeries;
        // putParcelableArrayList needs an ArrayList, so the view model's list is copied into one;
        // its elements must be Parcelable.
        bundle.putParcelableArrayList("topUsersInSeries", new ArrayList<>(list));
        CalbeDexViewModel statsViewModel = this.viewModel;
        bundle.putString("tournamentName", statsViewModel.tournamentName);
        userSeriesStatsDialog.setArguments(bundle);
        userSeriesStatsDialog.show(getParentFragmentManager(), "user_series_stats_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CricketUtils.logDebug("series select");
        CalbeDexFragmentArgs fromBundle = CalbeDexFragmentArgs.fromBundle(requireArguments());
        this.args = fromBundle;
        PlayerSelectorBaseBinding playerSelectorBaseBinding = (PlayerSelectorBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_series_select, viewGroup, false);
        this.binding = playerSelectorBaseBinding;
        // Scoped to this fragment, while the BillingViewModel below is scoped to the activity and
        // is shared with any fragment of that activity asking for it.
        this.viewModel = (CalbeDexViewModel) new ViewModelProvider(this).get(CalbeDexViewModel.class);
        FragmentActivity activity = getActivity();
        // Fails with IllegalArgumentException when the fragment is not attached to an activity.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.billingViewModel = (BillingViewModel) new ViewModelProvider(activity).get(BillingViewModel.class);
        FragmentActivity titleActivity = getActivity();
        if (titleActivity != null) {
            titleActivity.setTitle("Select Series");
        }
        String tournamentId = this.args.getTournamentId();
        final boolean isFriendlySeries = this.args.getIsFriendly();
        final boolean isChallenge = this.args.getIsChallenge();
        // The challenge flag goes onto the view model before the binding and the series load use
        // it.
        this.viewModel.isChallenge = isChallenge;
        this.binding.setViewModel(this.viewModel);
        // Lets LiveData used in the layout's bindings update the views while this fragment is
        // active.
        this.binding.setLifecycleOwner(this);
        this.viewModel.loadSeries(tournamentId, isFriendlySeries);
        // Friendly series are listed in a single column, the others in a grid
        if (isFriendlySeries) {
            this.binding.playerList.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        } else {
            this.binding.playerList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        }

        // Handler for a series not yet started; the boxed invoke from Function8 unboxes its
        // arguments and forwards to the primitive invoke, and the 8 passed to Lambda is the arity.
        final class NewSeriesClick extends Lambda<Unit> implements Function8<String, String, Format, Long, Long, Long, Long, Long, Unit> {
            NewSeriesClick() {
                super(8);
            }

            @Override
            public Unit invoke(String seriesName, String seriesType, Format format, Long seriesId, Long coinsRewardPerMatch, Long coinsRewardPerSeries, Long coinsToEnter, Long coins) {
                // Unboxing throws NullPointerException if the adapter passes a null Long.
                invoke(seriesName, seriesType, format, seriesId.longValue(), coinsRewardPerMatch.longValue(), coinsRewardPerSeries.longValue(), coinsToEnter.longValue(), coins.longValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String seriesName, String seriesType, Format format, long seriesId, long coinsRewardPerMatch, long coinsRewardPerSeries, long coinsToEnter, long coins) {
                CalbeDexFragment calbeDexFragment = CalbeDexFragment.this;
                CalbeDexFragmentArgs calbeDexFragmentArgs = calbeDexFragment.args;
                // The (int) casts keep only the low 32 bits, so a reward of 3000000000 would turn
                // negative; coins stays long for the entry comparison.
                CalbeDexFragment.launchMatchConfigDialog(calbeDexFragment, seriesName, seriesType, format, seriesId, calbeDexFragmentArgs.getTournamentId(), isChallenge, (int) coinsRewardPerMatch, (int) coinsRewardPerSeries, (int) coinsToEnter, coins, isFriendlySeries);
            }
        }

        // Handler for resuming a started series: plays the click sound and launches
        // HandleResumeClickContinuation with the tournament id and series id.
        final class ResumeSeriesClick extends Lambda<Unit> implements Function4<String, String, Format, Long, Unit> {
            ResumeSeriesClick() {
                super(4);
            }

            @Override
            public Unit invoke(String seriesName, String seriesType, Format format, Long seriesId) {
                invoke(seriesName, seriesType, format, seriesId.longValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String seriesName, String seriesType, Format format, long seriesId) {
                CalbeDexFragment calbeDexFragment = CalbeDexFragment.this;
                CalbeDexFragmentArgs calbeDexFragmentArgs = calbeDexFragment.args;
                String tournamentId = calbeDexFragmentArgs.getTournamentId();
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager soundManager = SoundManager.instance;
                soundManager.playSound("btnClick");
                CalbeDexViewModel calbeDexViewModel = calbeDexFragment.viewModel;
                // launch returns at once; the resume work runs in the view model's coroutineScope,
                // not tied to this fragment's view.
                BuildersKt.launch(calbeDexViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleResumeClickContinuation(calbeDexViewModel, tournamentId, seriesId, null));
            }
        }

        // Handler for restarting a series; its parameters put seriesId before format, the reverse
        // of NewSeriesClick.
        final class RestartSeriesClick extends Lambda<Unit> implements Function8<String, String, Long, Format, Long, Long, Long, Long, Unit> {
            RestartSeriesClick() {
                super(8);
            }

            @Override
            public Unit invoke(String seriesName, String seriesType, Long seriesId, Format format, Long coinsRewardPerMatch, Long coinsRewardPerSeries, Long coinsToEnter, Long coins) {
                invoke(seriesName, seriesType, seriesId.longValue(), format, coinsRewardPerMatch.longValue(), coinsRewardPerSeries.longValue(), coinsToEnter.longValue(), coins.longValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String seriesName, String seriesType, long seriesId, Format format, long coinsRewardPerMatch, long coinsRewardPerSeries, long coinsToEnter, long coins) {
                CalbeDexFragment calbeDexFragment = CalbeDexFragment.this;
                CalbeDexFragmentArgs calbeDexFragmentArgs = calbeDexFragment.args;
                boolean isFriendly = calbeDexFragmentArgs.getIsFriendly();
                CalbeDexFragmentArgs tournamentArgs = CalbeDexFragment.this.args;
                String tournamentId = tournamentArgs.getTournamentId();
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager soundManager = SoundManager.instance;
                soundManager.playSound("btnClick");
                CalbeDexViewModel calbeDexViewModel = calbeDexFragment.viewModel;
                // Switches the loading state on before the delete is launched.
                calbeDexViewModel.setLoading(true);
                // Drop the existing series before a new one is configured
                BuildersKt.launch(calbeDexViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSeriesContinuation(calbeDexViewModel, seriesId, format, isFriendly, tournamentId, null));
                CalbeDexFragment dialogHost = CalbeDexFragment.this;
                CalbeDexFragmentArgs dialogArgs = dialogHost.args;
                // The delete was only launched, not awaited, so this dialog can open while the
                // delete is still running.
                CalbeDexFragment.launchMatchConfigDialog(dialogHost, seriesName, seriesType, format, seriesId, dialogArgs.getTournamentId(), isChallenge, (int) coinsRewardPerMatch, (int) coinsRewardPerSeries, (int) coinsToEnter, coins, isFriendlySeries);
            }
        }

        // Handler for a locked series: shows SeriesLockedDialogFragment and logs which variant of
        // it was shown.
        final class LockedSeriesClick extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
            LockedSeriesClick() {
                super(2);
            }

            @Override
            public Unit invoke(String seriesType, Boolean purchasable) {
                invoke(seriesType, purchasable.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String seriesType, boolean purchasable) {
                CalbeDexFragment calbeDexFragment = CalbeDexFragment.this;
                // Example: purchasable true with canBuyInSeries false gives false; only both true
                // keeps true.
                boolean showBuyOption = true;
                if (!calbeDexFragment.canBuyInSeries || !purchasable) {
                    showBuyOption = false;
                }
                SeriesLockedDialogFragment lockedSeriesDialog = new SeriesLockedDialogFragment();
                Bundle dialogBundle = new Bundle();
                dialogBundle.putBoolean("showBuyOption", showBuyOption);
                dialogBundle.putString("seriesType", seriesType);
                lockedSeriesDialog.setArguments(dialogBundle);
                lockedSeriesDialog.setTargetFragment(calbeDexFragment, CalbeDexFragment.REQUEST_CODE);
                lockedSeriesDialog.show(calbeDexFragment.getParentFragmentManager(), "locked_series_dialog");
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // The event name follows the same flag, so the log matches the dialog variant
                // shown.
                analyticsLogger.logEvent(showBuyOption ? "series_unlock_dialog_shown" : "series_how_to_unlocked_dialog_shown", null);
            }
        }

        // Each handler is wrapped in its holder type before reaching the adapter; the friendly
        // flag is passed as well.
        SeriesAdapter seriesAdapter = new SeriesAdapter(isFriendlySeries, new SelectionHandler(new NewSeriesClick()), new ResumeListenerHolder(new ResumeSeriesClick(), 0), new NewSeriesClickListener(new RestartSeriesClick()), new UnlockListenerHolder(new LockedSeriesClick(), 1));
        // Purchase events reach the adapter through HallOfFameObserver, removed with the view's
        // lifecycle like the observers below.
        this.billingViewModel.purchaseEvent.observe(getViewLifecycleOwner(), new HallOfFameObserver(this, seriesAdapter));
        this.binding.playerList.setAdapter(seriesAdapter);
        // Each new series list value goes to the adapter.
        this.viewModel.seriesList.observe(getViewLifecycleOwner(), new LiveDataObserver(seriesAdapter));
        // Every event stream is observed with the view's lifecycle owner, so observers stop when
        // the view is destroyed and are added afresh on the next onCreateView.
        this.viewModel.errorEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 2));
        this.viewModel.loadingEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 3));
        this.viewModel.matchEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 4));
        // The confirm observer also receives the friendly and challenge flags read from the
        // arguments.
        this.viewModel.confirmEvent.observe(getViewLifecycleOwner(), new ConfirmObserver(this, isFriendlySeries, isChallenge));
        this.viewModel.toastEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 5));
        this.viewModel.dialogEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 6));
        this.viewModel.resultEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 7));
        this.viewModel.finishEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 8));
        this.viewModel.initEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 0));
        this.binding.autoSelectButton.setVisibility(View.VISIBLE);
        // Top Players is the box that holds the icon and its word: the whole box takes the tap.
        ((View) this.binding.autoSelectButton.getParent()).setOnClickListener(new ClickListener(this));
        this.viewModel.shopEvent.observe(getViewLifecycleOwner(), new CalbeDexObserver(this, 1));
        // Giving the footer a click listener makes it clickable, so taps on it stop there instead
        // of reaching views beneath it.
        this.binding.footerLayout.setOnClickListener(EmptyClickListener.INSTANCE);
        return this.binding.getRoot();
    }

    @Override
    public void onDifficultySelected(int difficultyIndex, Difficulty difficulty, long value) {
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        soundManager.playSound("btnClick");
        // The difficulty index is stored on the view model only for a friendly series.
        if (this.isFriendly) {
            CalbeDexViewModel calbeDexViewModel = this.viewModel;
            calbeDexViewModel.difficultyIndex = difficultyIndex;
        }
        CalbeDexViewModel startViewModel = this.viewModel;
        String name = this.seriesName;
        String type = this.seriesType;
        Format format = this.formatOuter;
        startViewModel.startSeries(name, type, format, this.seriesId, this.tournamentName, difficulty);
    }

    @Override
    public void onMessage(String series) {
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        soundManager.playSound("btnClick");
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        SharedPreferences preferences = preferenceStore.defaultPreferences;
        // Each link of the preference chain is checked; if any is null nothing is saved, but the
        // purchase still goes ahead.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putString("last_series_attempted_to_buy", series);
                if (updatedEditor != null) {
                    // apply writes the preference without blocking this thread.
                    updatedEditor.apply();
                }
            }
        }
        BillingViewModel purchaseViewModel = this.billingViewModel;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AugmentedSkuDetails augmentedSkuDetails = this.selectedSku;
        Objects.requireNonNull(augmentedSkuDetails);
        purchaseViewModel.launchPurchase(activity, augmentedSkuDetails);
        LiveData unlockResult = this.billingViewModel.unlockResult;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // A null value is ignored and the observer stays registered; true shows a toast and
        // reloads the series so the unlocked one appears, false shows a failure toast.
        final class PurchaseObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public PurchaseObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean unlocked) {
                if (unlocked != null) {
                    CalbeDexFragment calbeDexFragment = CalbeDexFragment.this;
                    if (unlocked.booleanValue()) {
                        CricketUtils.showToast(calbeDexFragment.requireContext(), "Series unlocked successfully");
                        CalbeDexViewModel calbeDexViewModel = calbeDexFragment.viewModel;
                        CalbeDexFragmentArgs calbeDexFragmentArgs = calbeDexFragment.args;
                        String tournamentId = calbeDexFragmentArgs.getTournamentId();
                        CalbeDexFragmentArgs friendlyArgs = calbeDexFragment.args;
                        calbeDexViewModel.loadSeries(tournamentId, friendlyArgs.getIsFriendly());
                    } else {
                        CricketUtils.showToast(calbeDexFragment.requireContext(), "Purchase failed");
                    }
                    // Only the result of this purchase is of interest
                    BillingViewModel resultViewModel = calbeDexFragment.billingViewModel;
                    // Removes every observer of unlockResult registered with this view lifecycle
                    // owner, including ones added by earlier onMessage calls.
                    resultViewModel.unlockResult.removeObservers(calbeDexFragment.getViewLifecycleOwner());
                }
                return Unit.INSTANCE;
            }
        }

        // Observed with the view's lifecycle owner, so the observer also goes away with the view
        // if no result arrives.
        unlockResult.observe(lifecycleOwner, new ObserverForwarder(new PurchaseObserver(), 16));
    }

    @Override
    public void onCancel() {
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        soundManager.playSound("btnClick");
        CricketUtils.navigate(NavHostFragment.findNavController(this), new ActionOnlyNavDirections(R.id.action_calbeDexFragment_to_shopFragment));
    }
}
