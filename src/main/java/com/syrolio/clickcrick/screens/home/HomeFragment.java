/*
 * Builds and runs the home screen. onCreateView inflates the layout and gets the home view model
 * scoped to this fragment, plus billing, user-info and trophy view models scoped to the host
 * activity, so other fragments of that activity share them. It then wires LiveData observers and
 * click listeners, each told apart by an integer code passed to HomeLiveDataObserver or
 * HomeClickListener, and swaps the visible cards depending on whether the flavor is "classic". The
 * lifecycle methods open the how-to-play screen on first start, play music and hide the action bar
 * while resumed, and may show the rating dialog. They also remove the auth listener that
 * onCreateView registered. The dialog callbacks start a game-services sign-in or save a new user
 * name.
 */
package com.syrolio.clickcrick.screens.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.HomeScreenBaseBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.model.User;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;
import com.syrolio.clickcrick.model.billing.NoAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.cricket.dialogs.EditPlayerNameDialog;
import app.cricket.dialogs.ReviewDialogHelper;
import app.cricket.dialogs.SeriesResultListener;

import app.core.AnalyticsLogger;
import app.core.AppConstants;
import app.core.CricketUtils;
import app.core.GameServicesHelper;
import app.core.GamesManager;
import app.core.PreferenceStore;
import app.core.SoundManager;

import app.billing.BillingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.home.AuthStateListener;
import app.home.CareerModeClickListener;
import app.home.HomeClickListener;
import app.home.HomeLiveDataObserver;
import app.home.HomeViewModel;
import app.home.SeriesInProgressCounter;

import androidx.appcompat.app.ActionBar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

import app.userinfo.UserInfoViewModel;
import app.trophies.UserTrophiesViewModel;

public final class HomeFragment extends Fragment implements SeriesResultListener {

    public static final int INITIAL_STATE = 0;
    public HomeViewModel viewModel;
    public BillingViewModel billingViewModel;
    public HomeScreenBaseBinding binding;
    public AugmentedSkuDetails skuDetails;
    public UserInfoViewModel userInfoViewModel;
    /**
     * Set true in onCreateView only when the game-services player LiveData already holds a value
     * at that moment.
     */
    public boolean hasPendingPurchase;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    /**
     * Becomes true when the no-ads purchase is already entitled at view creation.
     */
    public boolean isEntitled;
    /**
     * The dialog handed over in onResultShown, kept for later use.
     */
    public EditPlayerNameDialog activityListener;
    /**
     * Holds the exact instance passed to FirebaseAuth so the same object can be removed in
     * onDestroyView; null while none is registered.
     */
    private AuthStateListener authStateListener;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, container, false);
        // The cast throws ClassCastException if the layout's generated binding is not
        // HomeScreenBaseBinding. The local copy below shadows the field for the rest of the
        // method.
        binding = (HomeScreenBaseBinding) dataBinding;
        HomeScreenBaseBinding binding = this.binding;
        Activity activity = getActivity();
        // A null activity means the fragment is not attached; setup cannot continue without the
        // Application and the activity-scoped providers.
        if (activity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Application application = activity.getApplication();

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The activity-scoped provider returns the same BillingViewModel to every fragment of this
        // activity, while HomeViewModel below belongs to this fragment alone.
        billingViewModel = new ViewModelProvider(fragmentActivity).get(BillingViewModel.class);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // getActivity is fetched and null-checked again before each activity-scoped lookup.
        fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        userInfoViewModel = new ViewModelProvider(fragmentActivity).get(UserInfoViewModel.class);

        fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        UserTrophiesViewModel userTrophiesViewModel = new ViewModelProvider(fragmentActivity).get(UserTrophiesViewModel.class);

        // The current value is read right away so the no-ads button is already correct on first
        // draw. Only the entitled case is handled here; otherwise the button keeps the layout's
        // visibility until the observer registered later delivers.
        if (billingViewModel.noAdsLiveData.getValue() != null &&
                ((NoAds) billingViewModel.noAdsLiveData.getValue()).getEntitled()) {
            isEntitled = true;
            updateNoAdsVisibility(binding, isEntitled);
        }

        Activity fragmentHost = getActivity();
        if (fragmentHost != null) {
            // An empty title leaves the home screen without a heading text.
            fragmentHost.setTitle("");
        }

        // If the user is already loaded, the name is shown at once. requireNonNull throws
        // NullPointerException when the loaded user has a null user name.
        if (userInfoViewModel.userLiveData.getValue() != null) {
            User user = userInfoViewModel.userLiveData.getValue();
            showUserName(Objects.requireNonNull(user != null ? user.getUserName() : null));
        }

        // Lazy singleton: an instance is created with a null argument only when none exists yet.
        // The same guard is repeated before every use of each shared helper in this class.
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        GameServicesHelper gsh = GameServicesHelper.instance;
        if (gsh.playerLiveData.getValue() != null) {
            hasPendingPurchase = true;
        }

        // Runs in the view model's scope, so the coroutine follows the view model's lifetime
        // rather than the view's.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeriesInProgressCounter(viewModel, null));

        // Each LiveData source gets its own observer code: 0 coins, 1 player, 2 user, 3 live
        // series, 4 no-ads, 5 purchase, 6 series in progress, 7 friendly series.
        viewModel.coinsText.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 0));
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        gsh = GameServicesHelper.instance;
        gsh.playerLiveData
                .observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 1));
        // Called after the coins observer is attached, so the fetched value reaches a registered
        // observer; onResume fetches again.
        viewModel.fetchCoins();
        viewModel.hasSeriesLive.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 3));

        billingViewModel.noAdsLiveData.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 4));
        billingViewModel.purchaseLiveData.observe(getViewLifecycleOwner(), new HomeLiveDataObserver(this, 5));
        binding.btnNoAds.setOnClickListener(new HomeClickListener(this, 9));

        Intent shareIntent = (new Intent("android.intent.action.SEND"));
        shareIntent.setType("text/plain")
                .putExtra("android.intent.extra.TEXT",
                        this.getString(R.string.share_text_general));
        PackageManager packageManager = this.requireActivity().getPackageManager();
        shareIntent.resolveActivity(packageManager);

        // The remote-config key name comes from a string resource. When the flag is true the rate
        // button is hidden; when it is false the layout's own visibility is kept.
        boolean rateAppCtaDisabled = FirebaseRemoteConfig.getInstance()
                .getBoolean(this.requireContext().getString(R.string.rate_app_cta_disabled));
        if (rateAppCtaDisabled) {
            binding.btnRateApp.setVisibility(View.GONE);
        }

        boolean noAdsDisabled = FirebaseRemoteConfig.getInstance()
                .getBoolean(this.requireContext().getString(R.string.no_ads_disabled));
        // Hides the no-ads button whenever the remote flag is on, regardless of entitlement.
        if (noAdsDisabled) {
            binding.btnNoAds.setVisibility(View.GONE);
        }
        // Click codes run from 0 to 14, one per tappable view.
        binding.btnHowToPlay.setOnClickListener(new HomeClickListener(this, 10));
        binding.btnRateApp.setOnClickListener(new HomeClickListener(this, 11));
        binding.btnSettings.setOnClickListener(new HomeClickListener(this, 12));
        binding.btnFacebook.setOnClickListener(new HomeClickListener(this, 13));
        binding.btnInstagram.setOnClickListener(new HomeClickListener(this, 0));
        // The reward label is the literal followed by the constant; for example, a bonus of 500
        // gives "Win upto 500".
        binding.tournamentRewardText.setText(new StringBuilder("Win upto ").append(AppConstants.fieldingBonus).toString());
        binding.cardTournament.setOnClickListener(new HomeClickListener(this, 1));
        binding.cardCareer.setOnClickListener(new HomeClickListener(this, 2));
        binding.friendlyRewardText.setText(new StringBuilder("Win upto ").append(AppConstants.battingBonus).toString());
        binding.cardSeriesTypeFriendly.setOnClickListener(new HomeClickListener(this, 3));
        binding.cardTypeLeaderboard.setOnClickListener(new HomeClickListener(this, 4));
        binding.cardHallOfFame.setOnClickListener(new HomeClickListener(this, 5));
        binding.cardShop.setOnClickListener(new HomeClickListener(this, 6));
        binding.cardCareerRedirect.setOnClickListener(new HomeClickListener(this, 7));
        // Career Game is the box that holds the icon and its word: the whole box takes the tap.
        ((View) binding.imageJourney.getParent()).setOnClickListener(CareerModeClickListener.INSTANCE);
        binding.viewCoinsLayout.setOnClickListener(new HomeClickListener(this, 8));
        // User updates refresh the name display through observer code 2, alongside the early read
        // done above.
        userInfoViewModel.userLiveData.observe(this.getViewLifecycleOwner(), new HomeLiveDataObserver(this, 2));

        // In the classic flavor, the tournament, friendly, stats and coins views are hidden, and
        // the career, hall-of-fame and career-reward views are shown. The redirect card becomes
        // "1v1" with the bilateral icon. The other branch reverses this and labels the card
        // "Career", leaving its image as the layout sets it.
        if ("classic".equals(BuildFlavor.CAREER.getValue())) {
            binding.cardTournament.setVisibility(View.GONE);
            binding.layoutMoneyRewardTournament.setVisibility(View.GONE);
            binding.cardSeriesTypeFriendly.setVisibility(View.GONE);
            binding.classicHomeStatsCard.setVisibility(View.GONE);
            binding.cardTypeLeaderboard.setVisibility(View.VISIBLE);
            binding.cardCareer.setVisibility(View.VISIBLE);
            binding.cardHallOfFame.setVisibility(View.VISIBLE);
            binding.layoutCareerReward.setVisibility(View.VISIBLE);
            binding.imageJourney.setVisibility(View.VISIBLE);
            binding.homeCareerRedirectImage.setImageResource(R.drawable.cricket_bilateral_icon);
            binding.homeCareerRedirectText.setText("1v1");
            binding.viewCoinsLayout.setVisibility(View.GONE);
        } else {
            binding.cardTournament.setVisibility(View.VISIBLE);
            binding.layoutMoneyRewardTournament.setVisibility(View.VISIBLE);
            binding.cardSeriesTypeFriendly.setVisibility(View.VISIBLE);
            binding.classicHomeStatsCard.setVisibility(View.VISIBLE);
            binding.cardTypeLeaderboard.setVisibility(View.VISIBLE);
            binding.cardCareer.setVisibility(View.GONE);
            binding.cardHallOfFame.setVisibility(View.GONE);
            binding.layoutCareerReward.setVisibility(View.GONE);
            binding.imageJourney.setVisibility(View.VISIBLE);
            binding.homeCareerRedirectText.setText("Career");
            binding.viewCoinsLayout.setVisibility(View.VISIBLE);
        }

        // A new listener is added each time the view is created. Without the removal in
        // onDestroyView, FirebaseAuth would keep calling a fragment whose view is gone.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Register the auth state listener
        authStateListener = new AuthStateListener(this);
        auth.addAuthStateListener(authStateListener);

        binding.playerNameLayout
                .setOnClickListener(new HomeClickListener(this, 14));
        viewModel.seriesInProgressCount.observe(getViewLifecycleOwner(),
                new HomeLiveDataObserver(this, 6));
        viewModel.friendlySeriesCount.observe(getViewLifecycleOwner(),
                new HomeLiveDataObserver(this, 7));

        return binding.getRoot();
    }

    /**
     * Left empty because all view setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check, together with resetting the field, makes a second onDestroyView call do
        // nothing.
        if (authStateListener != null) {
            FirebaseAuth.getInstance().removeAuthStateListener(authStateListener);
            authStateListener = null;
        }
        cachedViews.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager sm = SoundManager.instance;
        sm.playBgMusic();
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }
        GamesManager gm = GamesManager.instance;
        // The action bar is hidden while home is resumed; onStop shows it again.
        ActionBar client = gm.client;
        if (client != null) {
            client.hide();
        }

        // Reads the in-app rating flag, despite the local variable's name. The dialog appears only
        // when this flag is false and the "rate_app_dialog_due" preference is true. With no
        // preferences, isPrefSet is null, and Boolean.TRUE.equals treats null as false.
        boolean rateAppCtaDisabled = FirebaseRemoteConfig.getInstance()
                .getBoolean(this.requireContext().getString(R.string.inapp_rating_disabled));
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore ps = PreferenceStore.instance;
        SharedPreferences sharedPrefs = ps.defaultPreferences;
        Boolean isPrefSet = sharedPrefs != null ? Boolean.valueOf(sharedPrefs
                .getBoolean("rate_app_dialog_due", false)) :
                null;
        if (!rateAppCtaDisabled &&
                Boolean.TRUE.equals(isPrefSet)) {
            if (ReviewDialogHelper.instance == null) {
                ReviewDialogHelper.instance = new ReviewDialogHelper(null);
            }
            ReviewDialogHelper rdh = ReviewDialogHelper.instance;
            rdh.showRateDialog();
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore(null);
            }
            // The due flag is cleared after the dialog is shown, so it appears once each time the
            // flag is set. apply writes asynchronously.
            ps = PreferenceStore.instance;
            sharedPrefs = ps.defaultPreferences;
            if (sharedPrefs != null) {
                SharedPreferences.Editor editor = sharedPrefs.edit();
                if (editor != null) {
                    editor = editor.putBoolean("rate_app_dialog_due", false);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
        }

        // Refreshes coins on every resume, for example after returning from the shop.
        viewModel.fetchCoins();
    }

    @Override
    public void onStart() {
        super.onStart();

        boolean practiceMode = false;

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore ps = PreferenceStore.instance;
        SharedPreferences prefs = ps.defaultPreferences;
        // practiceMode becomes true only when preferences exist and the slider flag is still
        // unset. With null preferences, no navigation happens.
        if (prefs != null && !prefs
                .getBoolean("how_to_play_slider_shown_v3", false)) {
            practiceMode = true;
        }

        // Show the how-to-play slider only once
        if (practiceMode) {

            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore(null);
            }
            ps = PreferenceStore.instance;
            prefs = ps.defaultPreferences;
            // The flag is saved before navigating, so the next onStart, such as when the user
            // comes back from the how-to-play screen, does not open it again.
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor = editor.putBoolean("how_to_play_slider_shown_v3",
                            true);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }
            CricketUtils.navigate(NavHostFragment.findNavController(this),
                    new ActionOnlyNavDirections(R.id.action_homeFragment_to_howToPlayFragment));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the action bar that onResume hid, so other screens get it back.
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }
        GamesManager gm = GamesManager.instance;
        ActionBar client = gm.client;
        if (client != null) {
            client.show();
        }

        CricketUtils.logDebug("Title Fragment stopped");
    }

    /**
     * Runs when the dialog reports back. It keeps the dialog, starts the game-services sign-in
     * with the app's sign-in request code, and logs the event.
     */
    @Override
    public void onResultShown(EditPlayerNameDialog activityListener) {
        this.activityListener = activityListener;
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        GameServicesHelper gsh = GameServicesHelper.instance;
        FragmentActivity activity = requireActivity();
        gsh.signIn(activity, AppConstants.requestCodeSignIn);
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger al = AnalyticsLogger.instance;
        al.logEvent("google_play_sign_in_through_dialog", null);
    }

    @Override
    public void onTeamSelected(String teamName) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // requireNonNull throws NullPointerException when no Firebase user is signed in, so the
        // rename is only saved for a signed-in user.
        String uid = user != null ? user.getUid() : null;
        Objects.requireNonNull(uid);
        // The saved User pairs the Firebase uid with the chosen name; the same name is sent as the
        // "userName" analytics parameter.
        User userInfo = new User(uid, teamName);
        userInfoViewModel.updateUserData(userInfo);
        Bundle analyticsParams = new Bundle();
        analyticsParams.putString("userName", teamName);
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger al = AnalyticsLogger.instance;
        al.logEvent("user_name_changed", analyticsParams);
    }

    /**
     * Sets both the visible text and the accessibility description; for the name "Ace" the
     * description reads "Current User Name is Ace, Tap To Edit". It needs binding to be inflated
     * first.
     */
    public final void showUserName(String name) {
        TextView nameText = this.binding.playerNameText;
        nameText.setText(name);
        this.binding.playerNameLayout.setContentDescription(
                new StringBuilder("Current User Name is ").append(name)
                        .append(", Tap To Edit").toString());
    }

    /**
     * Logs the tap and plays the click sound before navigating to the shop.
     */
    public final void navigateToShop() {
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger al = AnalyticsLogger.instance;
        al.logEvent("card_shop_now_clicked", null);
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager sm = SoundManager.instance;
        sm.playSound("btnClick");
        CricketUtils.navigate(NavHostFragment.findNavController(this),
                new ActionOnlyNavDirections(R.id.action_homeFragment_to_shopFragment));
    }

    /**
     * The button is hidden when the purchase is entitled or the flavor is "classic", and shown
     * otherwise. It works on the binding passed in rather than the field.
     */
    public final void updateNoAdsVisibility(HomeScreenBaseBinding binding, boolean entitled) {
        if (entitled ||
                "classic".equals(BuildFlavor.CAREER.getValue())) {
            binding.btnNoAds.setVisibility(View.GONE);
        } else {
            binding.btnNoAds.setVisibility(View.VISIBLE);
        }
    }

}
