/*
 * Main activity that hosts the navigation graph and sets up the app's shared services when it is
 * created: view models, remote config defaults, Firebase sign-in, sound and preference state, ads,
 * Play Games popups and network observation. Most services are static singletons created on first
 * use, and onCreate hands this activity or its context to several of them, so they depend on
 * onCreate having run. When the remote config fetch completes, checkForUpdates asks Play for a
 * flexible update and registers this activity as the install listener; onStateUpdate then offers a
 * restart, and onDestroy unregisters the listener. Sign-in, achievement, leaderboard and update
 * flows report back through onActivityResult, and onPause releases every media player the sound
 * manager holds.
 */
package com.syrolio.clickcrick;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;


import com.syrolio.clickcrick.model.SoundPlayer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;




import app.core.GamesSyncHelper;
import app.core.GameServicesHelper;
import app.core.PreferenceStore;
import app.core.NetworkLiveData;
import app.core.AppConstants;
import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.GamesManager;
import app.core.SoundManager;
import app.core.AdManager;

import app.billing.BillingViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;





import pelreTro.PelreTroViewModel;


import app.trophies.UserTrophiesViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import app.cricket.dialogs.EventLogger;
import app.cricket.dialogs.ReviewDialogHelper;
import app.cricket.dialogs.ActivityHolder;

import app.collectibles.CollectiblesRepository;

import app.userinfo.UserInfoViewModel;
import app.userinfo.RefreshUserDataTask;

import app.listeners.OnlineStateHandler;
import app.listeners.ObserverForwarder;
import app.listeners.ChoiceDialogListener;
import app.listeners.UpdateDialogListener;
import app.listeners.ClickListener;
import app.listeners.LiveDataObserver;
import app.listeners.ConsumerForwarder;
import app.listeners.MainActivityTask;
import app.listeners.EmptyRunnable;
import app.listeners.GuestAccountCreator;






import android.content.IntentSender;
import android.view.Gravity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.Navigation;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Acts as the install-state listener for in-app updates and as the update-state and navigate-up
 * listener for GamesSyncHelper; checkForUpdates and showUpdateDialog are the callbacks those
 * listener types require.
 */
public final class MainActivity extends AppCompatActivity implements GamesSyncHelper.UpdateStateListener, GamesSyncHelper.NavigateUpListener, InstallStateUpdatedListener {

    public static final int defaultValue = 0;
    /**
     * Null until checkForUpdates first runs; each call replaces it, and both the update success
     * listener and onDestroy read whatever instance is stored here.
     */
    public AppUpdateManager appUpdateManager;
    public CollectiblesRepository collectiblesRepository;
    public FirebaseAuth firebaseAuth;
    public final Handler handler = new Handler();
    public BillingViewModel mainViewModel;
    public UserInfoViewModel userInfoViewModel;
    public final Runnable noOpRunnable = EmptyRunnable.INSTANCE;

    public final Runnable firstRunnable = new MainActivityTask(this, 0);

    public final Runnable secondRunnable = new MainActivityTask(this, 1);

    public PelreTroViewModel pelreTroViewModel;
    /**
     * Holds the process-wide NetworkLiveData singleton once onCreate has resolved it; it is
     * observed only when a Firebase user id is known at creation time.
     */
    public NetworkLiveData trophyRepository;
    public UserTrophiesViewModel userTrophiesViewModel;

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates the action bar's up button to the navigation controller of the nav host
        // fragment, so up follows the navigation back stack rather than finishing the activity.
        return Navigation.findNavController(this, R.id.myNavHostFragment).navigateUp();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Only the downloaded install state produces the log entry and the restart prompt; every other
        // reported state is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Singletons in this class are created lazily by assigning the static instance field
            // when it is still null, and checkNotNull then guards the read that follows.
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            }
            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
            Intrinsics.checkNotNull(analyticsLogger);
            analyticsLogger.logEvent("inapp_update_downloaded", null);
            // The snackbar anchor search starts at the layout's root view and climbs toward the
            // window.
            View findSuitableParent = findViewById(R.id.root_view);

            // Walk up the tree looking for a ViewGroup
            View parent = findSuitableParent;
            ViewGroup viewGroup = null;
            // Prefers the first CoordinatorLayout found, stops at the window's content FrameLayout
            // if no CoordinatorLayout came first, and otherwise keeps the last FrameLayout seen
            // while climbing.
            do {
                if (parent instanceof CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    viewGroup = (ViewGroup) parent;
                    break;
                } else if (parent instanceof FrameLayout) {
                    if (parent.getId() == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        viewGroup = (ViewGroup) parent;
                        break;
                    }
                    // A FrameLayout that is not the content view is only remembered as a fallback;
                    // the climb continues in case a CoordinatorLayout or the content view lies
                    // further up.
                    viewGroup = (ViewGroup) parent;
                }
                if (parent != null) {
                    final ViewParent p = parent.getParent();
                    parent = p instanceof View ? (View) p : null;
                }
            } while (parent != null);
            // Reached when root_view is missing, which leaves parent null and skips the loop body,
            // or when no FrameLayout or CoordinatorLayout lies on the path; either way the prompt
            // fails with an exception instead of appearing.
            if (viewGroup == null) {
                throw new IllegalArgumentException(
                        "No suitable parent found from the given view. Please provide a valid view.");
            }

            String snackText = "An update has just been downloaded.";

            // In the Material snackbar API, -2 is the indefinite duration, so the prompt stays
            // until it is dismissed or its action is tapped.
            int snackDuration = -2;

            // The restart action's behaviour belongs to ClickListener, which receives this
            // activity.
            ClickListener l = new ClickListener(this);


            String snackActionText = "RESTART";
            Resources res = getResources();
            // Resolves the white colour resource so the RESTART action text is drawn in white.
            int mColorWhite = res.getColor(R.color.colorWhite);

            // Show the snackbar through the snackbar manager
            Snackbar snack = Snackbar.make(viewGroup, snackText, snackDuration);
            snack.setAction(snackActionText, l);
            snack.setActionTextColor(mColorWhite);
            snack.show();
        }
    }

    @Override
    public void checkForUpdates() {
        // Uses the application context so the update manager does not keep a reference to this
        // activity.
        Context context = getApplicationContext();
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        // Stored before the lookup starts, because the success listener and onDestroy both reach
        // the manager through this field rather than through the local.
        appUpdateManager = manager;

        if (manager != null) {
            Task<AppUpdateInfo> task = manager.getAppUpdateInfo();

            if (task != null) {
                // Kotlin-style function object invoked with the AppUpdateInfo once the lookup
                // succeeds; it always returns Unit, and the result is ignored.
                final class UpdateFoundListener extends Lambda implements Function1 {

                    public UpdateFoundListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        AppUpdateInfo info = (AppUpdateInfo) p1;
                        // Both conditions must hold: an update must be reported available, and the
                        // flexible type must be allowed; an update that is available only as an
                        // immediate update is skipped here.
                        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                            if (AnalyticsLogger.instance == null) {
                                AnalyticsLogger.instance = new AnalyticsLogger(null);
                            }
                            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                            Intrinsics.checkNotNull(analyticsLogger);
                            analyticsLogger.logEvent("inapp_update_found", null);

                            AppUpdateManager updateManager = appUpdateManager;
                            if (updateManager != null) {
                                // Registering this activity before the flow starts means a later
                                // DOWNLOADED state reaches onStateUpdate, which shows the restart
                                // snackbar.
                                updateManager.registerListener(MainActivity.this);
                            }

                            MainActivity mainActivity = MainActivity.this;

                            AppUpdateManager updateManager1 = mainActivity.appUpdateManager;
                            if (updateManager1 != null) {
                                try {
                                    // The flow's outcome comes back to onActivityResult under
                                    // requestCodeUpdate; failure to launch the intent is only
                                    // logged.
                                    updateManager1.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, mainActivity, AppConstants.requestCodeUpdate);
                                } catch (IntentSender.SendIntentException e) {
                                    CricketUtils.logDebug("InApp update failed " + e);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }

                Function1 listener = new UpdateFoundListener();

                // Wraps the function object as a Play Tasks success listener; a failed lookup
                // never calls it, so no update prompt appears.
                OnSuccessListener successListener = listener::invoke;

                // Runs the callback on the main thread, where starting the update flow and
                // registering the listener are done against this activity.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result ends handling for every request code, so a cancelled sign-in shows no
        // toast and a dismissed update flow logs no failure event.
        if (resultCode == android.app.Activity.RESULT_CANCELED) {
            return;
        }
        // Achievement and leaderboard requests go through the same sign-in result handling, since
        // they first need a signed-in account; a null intent skips this branch.
        if ((requestCode == AppConstants.requestCodeSignIn || requestCode == AppConstants.requestCodeAchievements || requestCode == AppConstants.requestCodeLeaderboard) && data != null) {
            Objects.requireNonNull(Auth.GoogleSignInApi);
            // Read the Google sign-in result from the intent
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            GoogleSignInResult result;
            // Rebuilds a sign-in result from the intent extras: an account means success, and
            // without one the status extra is used, or an internal error status when that extra is
            // absent too.
            if (signInAccount == null) {
                result = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
            } else {
                result = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
            }
            if (result.isSuccess()) {
                if (GameServicesHelper.instance == null) {
                    GameServicesHelper.instance = new GameServicesHelper(null);
                }
                GameServicesHelper gameServicesHelper = GameServicesHelper.instance;
                Intrinsics.checkNotNull(gameServicesHelper);
                GoogleSignInAccount account = result.getSignInAccount();
                Intrinsics.checkNotNull(account);

                // The game services helper gets the account first for every successful request
                // code; the achievement or leaderboard screen then opens only when the request
                // came from that screen.
                gameServicesHelper.onSignInSuccess(this, account);

                if (requestCode == AppConstants.requestCodeAchievements) {
                    if (GameServicesHelper.instance == null) {
                        GameServicesHelper.instance = new GameServicesHelper(null);
                    }
                    GameServicesHelper gameServicesHelper1 = GameServicesHelper.instance;
                    Intrinsics.checkNotNull(gameServicesHelper1);
                    GoogleSignInAccount account1 = result.getSignInAccount();
                    Intrinsics.checkNotNull(account1);

                    gameServicesHelper1.showAchievements(this, account1);
                } else if (requestCode == AppConstants.requestCodeLeaderboard) {
                    if (GameServicesHelper.instance == null) {
                        GameServicesHelper.instance = new GameServicesHelper(null);
                    }
                    GameServicesHelper gameServicesHelper1 = GameServicesHelper.instance;
                    Intrinsics.checkNotNull(gameServicesHelper1);
                    GoogleSignInAccount account1 = result.getSignInAccount();
                    Intrinsics.checkNotNull(account1);

                    gameServicesHelper1.showLeaderboard(this, account1);
                }
            } else {
                // Extract the error message from the result object
                String errorMessage = result.getStatus().getStatusMessage();
                // Provide a default error message if null
                errorMessage = errorMessage != null ? errorMessage : "Google Play Games sign in failed";

                // Show the error message
                Application application = getApplication();
                // Failure handling shows the status message as a toast, or a generic message when
                // the status carries none, and logs the same text as the message parameter of an
                // analytics event.
                CricketUtils.showToast(application, errorMessage);

                // Prepare the error message bundle
                Bundle bundle = new Bundle();
                bundle.putString("message", errorMessage);

                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;

                // Log the event with the error message
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("play_games_setup_failed", bundle);
            }
        } else if (requestCode == AppConstants.requestCodeUpdate) {
            // Any result other than OK reaches here, because cancelled results already returned
            // above; an update that succeeds logs nothing.
            if (resultCode != android.app.Activity.RESULT_OK) {
                CricketUtils.logDebug("InApp update failed " + resultCode);

                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }

                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // Log an event indicating failure of in-app update
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("inapp_update_failed", null);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before the navigation lookup and findViewById calls further
        // down.
        setContentView(R.layout.activity_main);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setElevation(0.0f);
        }
        Navigation.findNavController(this, R.id.myNavHostFragment);

        // Obtain the view models using ViewModelProvider
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        userTrophiesViewModel = new ViewModelProvider(this).get(UserTrophiesViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        pelreTroViewModel = new ViewModelProvider(this).get(PelreTroViewModel.class);

        CollectiblesRepository.Companion companion = CollectiblesRepository.Companion;

        Application application = getApplication();
        collectiblesRepository = companion.getInstance(application);

        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }

        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger);

        Application application1 = getApplication();
        // The analytics singleton receives its Firebase Analytics instance here; events logged
        // before this point go to a logger whose firebaseAnalytics field has not yet been set by
        // this activity.
        analyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(application1);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        remoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(7200L); // Set minimum fetch interval to 2 hours

        FirebaseRemoteConfigSettings remoteConfigSettings = remoteConfigSettingsBuilder.build();

        // Settings are applied asynchronously; the fetch below is not chained to this task.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        Context remoteConfigContext = getApplicationContext();
        // Defaults are parsed by hand from the entry, key and value structure of the XML resource,
        // so an entry with a key tag of k and a value tag of v becomes the map pair k to v.
        HashMap<String, String> defaultConfigMap = new HashMap<>();

        // Read the remote config defaults from the XML resource
        try {
            Resources resources = remoteConfigContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Event types follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends a
                // tag and 4 is text.
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String currentTag = null;
                String currentEntryKey = null;
                String currentEntryValue = null;
                // Each START_TAG records the current tag name, so the next text event knows
                // whether it holds a key or a value.
                while (eventType != 1) {
                    if (eventType == 2) {
                        currentTag = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing either its key or its value is dropped with a
                            // warning instead of being added with a null part.
                            if (currentEntryKey != null && currentEntryValue != null) {
                                defaultConfigMap.put(currentEntryKey, currentEntryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Resetting both parts at every closing entry tag keeps a key or value
                            // from one entry from being paired with a part of the next.
                            currentEntryKey = null;
                            currentEntryValue = null;
                        }
                        // Clearing the tag on every END_TAG means text between elements, after a
                        // closing tag, is ignored rather than taken as a key or value.
                        currentTag = null;
                    } else if (eventType == 4 && currentTag != null) {
                        char c = '\uFFFF';
                        int hashCode = currentTag.hashCode();
                        // The hash is compared first and equals confirms it, so c becomes 0 only
                        // for an exact key tag and 1 only for an exact value tag; text under any
                        // other tag logs a warning and is ignored.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && currentTag.equals("value")) {
                                c = 1;
                            }
                        } else if (currentTag.equals("key")) {
                            c = 0;
                        }
                        if (c == 0) {
                            currentEntryKey = xml.getText();
                        } else if (c != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            currentEntryValue = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } catch (IOException e2) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e2);
        }
        try {
            // Copies the string map into a map of objects for the defaults call; a runtime error
            // here is logged and leaves the defaults unset.
            remoteConfig.setDefaultsAsync(new HashMap<String, Object>(defaultConfigMap));
        } catch (RuntimeException e3) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e3);
        }

        // Fetch and activate the remote config
        // A stored minimum fetch interval takes precedence over the library default a_2.i.
        // The fetch's completion, whatever its outcome, starts the update check on this activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> checkForUpdates());

        // Observe the player data from the LiveData
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        GameServicesHelper gameServicesHelper1 = GameServicesHelper.instance;
        Intrinsics.checkNotNull(gameServicesHelper1);
        // Player data from the game services helper is delivered to LiveDataObserver only while
        // this activity is at least started, and the observer is removed when it is destroyed.
        gameServicesHelper1.playerLiveData.observe(this, new LiveDataObserver(this));

        // Stores the FirebaseAuth instance in the field while reading the current user in the same
        // step.
        FirebaseUser signedInUser = (firebaseAuth = FirebaseAuth.getInstance()).getCurrentUser();
        // Check if the current user is null
        if (signedInUser == null) {
            // User is not signed in, sign in anonymously
            CricketUtils.logDebug("Signing anonymously");

            FirebaseAuth auth = this.firebaseAuth;
            if (auth != null) {
                Task<AuthResult> signInTask = auth.signInAnonymously();

                if (signInTask != null) {
                    // A successful anonymous sign-in is handed on the main thread to
                    // GuestAccountCreator through ConsumerForwarder; failure has no listener and
                    // is silent.
                    GuestAccountCreator guestAccountCreator = new GuestAccountCreator(this);
                    ConsumerForwarder consumerForwarder = new ConsumerForwarder(guestAccountCreator, 0);

                    signInTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, consumerForwarder);
                }
            }
        } else {
            // User is signed in, retrieve their user ID
            UserInfoViewModel userInfoViewModel1 = userInfoViewModel;
            if (userInfoViewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfoViewModel");
                throw null;
            }
            String userId = signedInUser.getUid();
            Intrinsics.checkNotNull(userId);
            // For an existing user, the user data refresh runs as a coroutine in the view model's
            // scope, so it is cancelled when that view model is cleared rather than when this
            // activity is recreated.
            RefreshUserDataTask refreshTask = new RefreshUserDataTask(userInfoViewModel1, userId);
            BuildersKt.launch(ViewModelKt.getViewModelScope(userInfoViewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> refreshTask.invoke(continuation));
        }

        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        GameServicesHelper gameServicesHelper2 = GameServicesHelper.instance;
        Intrinsics.checkNotNull(gameServicesHelper2);

        // Games sign-in is started on every creation; its result, when it comes through an
        // activity result, arrives in onActivityResult as requestCodeSignIn.
        gameServicesHelper2.signIn(this, AppConstants.requestCodeSignIn);

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }

        PreferenceStore preferenceStore = PreferenceStore.instance;
        Intrinsics.checkNotNull(preferenceStore);
        Context application2 = getApplication();
        // Two stores are kept: a private file named after the package (mode 0) and the default
        // preference file that the settings keys live in.
        preferenceStore.defaultPreferences = application2.getSharedPreferences(application2.getPackageName(), 0);
        preferenceStore.gamePreferences = PreferenceManager.getDefaultSharedPreferences(application2);

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }

        PreferenceStore preferenceStore2 = PreferenceStore.instance;
        Intrinsics.checkNotNull(preferenceStore2);

        SharedPreferences sharedPreferences = preferenceStore2.gamePreferences;
        // The sound manager listens on the default preference file, so later changes to sound
        // settings reach it without this activity relaying them.
        if (sharedPreferences != null) {
            if (SoundManager.instance == null) {
                SoundManager.instance = new SoundManager(null);
            }

            SoundManager soundManager = SoundManager.instance;
            Intrinsics.checkNotNull(soundManager);
            sharedPreferences.registerOnSharedPreferenceChangeListener(soundManager);
        }

        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager);

        Context applicationContext = getApplicationContext();
        // The context must be set before the reads below, because every preference key is resolved
        // through it; with a null context the lookups would use a null key.
        soundManager.context = applicationContext;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        Context context = soundManager.context;

        // This commentary language value is kept only for the analytics event below; the suffix
        // decision reads the same preference again further down.
        String keyCommNew = prefs.getString(context != null ? context.getString(R.string.commentary_language_pref_key) : null, null);

        Context context2 = soundManager.context;
        Intrinsics.checkNotNull(context2);

        // Effects and music both default to on when the preference has never been written.
        boolean sfxFlag = PreferenceManager.getDefaultSharedPreferences(context2).getBoolean(soundManager.context != null ? soundManager.context.getString(R.string.sfx_pref_key) : null, true);

        Context context3 = soundManager.context;
        Intrinsics.checkNotNull(context3);

        boolean bgMusic = PreferenceManager.getDefaultSharedPreferences(context3).getBoolean(soundManager.context != null ? soundManager.context.getString(R.string.music_pref_key) : null, true);

        Context context4 = soundManager.context;
        Intrinsics.checkNotNull(context4);

        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(context4);
        Context context5 = soundManager.context;
        String keyCommNew2 = prefs2.getString(context5 != null ? context5.getString(R.string.commentary_language_pref_key) : null, null);

        if (keyCommNew2 != null) {
            // Only the exact value Hindi becomes the suffix; any other stored language clears it
            // to an empty string, and a missing preference leaves the previous suffix untouched.
            soundManager.langSuffix = keyCommNew2.equals("Hindi") ? keyCommNew2 : "";
        }

        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger2 = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger2);

        // Records the startup audio state in one analytics event: commentary on or off, its
        // language (null when unset), effects and music.
        boolean isAudioCommEnabled = soundManager.isCommentaryEnabled();
        Bundle params = new Bundle();
        params.putBoolean("audioCommentary", isAudioCommEnabled);
        params.putString("audioCommentaryLanguage", keyCommNew);
        params.putBoolean("sfx", sfxFlag);
        params.putBoolean("music", bgMusic);
        analyticsLogger2.logEvent("init_audio_commentary_state", params);

        // Initialize GamesManager
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }
        GamesManager gamesManager = GamesManager.instance;
        Intrinsics.checkNotNull(gamesManager);
        // The games manager's client field receives the support action bar, which can be null if
        // the theme provides none.
        gamesManager.client = getSupportActionBar();

        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(null);
        }

        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        // The ad manager holds this activity, and the SDK is initialised before any load call so
        // the loads below run against an initialised SDK.
        adManager.activity = this;

        // Initialize the mobile ads SDK once
        MobileAds.initialize(this);

        // One load call is issued per ad format the manager handles; each receives this activity
        // as its context.
        adManager.loadBannerAd(this);
        adManager.loadInterstitialAd(this);
        adManager.loadRewardedAd(this);
        adManager.loadRewardedInterstitialAd(this);
        adManager.loadAppOpenAd(this);
        adManager.loadNativeAd(this);
        adManager.loadMatchEndAd(this);
        adManager.loadTrophyAd(this);

        if (ReviewDialogHelper.instance == null) {
            ReviewDialogHelper.instance = new ReviewDialogHelper(null);
        }
        ReviewDialogHelper reviewDialogHelper = ReviewDialogHelper.instance;
        Intrinsics.checkNotNull(reviewDialogHelper);
        // Dialog, event and activity holders all keep this activity instance, so they refer to
        // this creation of the activity until onCreate runs again.
        reviewDialogHelper.activity = this;

        if (EventLogger.instance == null) {
            EventLogger.instance = new EventLogger(null);
        }
        EventLogger eventLogger = EventLogger.instance;
        Intrinsics.checkNotNull(eventLogger);
        eventLogger.activity = this;

        if (ActivityHolder.instance == null) {
            ActivityHolder.instance = new ActivityHolder(null);
        }
        ActivityHolder activityHolder = ActivityHolder.instance;
        Intrinsics.checkNotNull(activityHolder);
        activityHolder.activity = this;

        // Call the isTouchExplorationEnabled function and assign the result to isTalkBackEnable
        boolean isTalkBackEnable = CricketUtils.isTouchExplorationEnabled(this);

        if (isTalkBackEnable) {
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            }
            AnalyticsLogger analyticsLogger3 = AnalyticsLogger.instance;
            Intrinsics.checkNotNull(analyticsLogger3);
            analyticsLogger3.logEvent("talkback_enabled", null);
        }

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore store = PreferenceStore.instance;
        Intrinsics.checkNotNull(store);

        SharedPreferences defaultPreferences = store.defaultPreferences;

        // Initialize isSettingsBeforeOpened as a nullable Boolean
        Boolean isSettingsBeforeOpened = null;

        // Check if defaultPreferences is not null
        if (defaultPreferences != null) {
            // Get the Application instance and retrieve the string resource
            String key = getApplication().getString(R.string.settings_before_opened_pref_key);
            // Retrieve the boolean from SharedPreferences
            isSettingsBeforeOpened = defaultPreferences.getBoolean(key, false);
        }
        CricketUtils.logDebug("isSettingsBeforeOpened: " + isSettingsBeforeOpened);

        // Audio defaults are written only while the settings screen has never been opened; a null
        // flag, meaning the private store was unavailable, skips the write.
        if (isSettingsBeforeOpened != null) {
            boolean openedSettings = isSettingsBeforeOpened;
            if (!openedSettings) {
                if (isTalkBackEnable) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

                    SharedPreferences.Editor editor = preferences.edit();

                    // With TalkBack on, music is turned off and commentary on; otherwise music is
                    // on and commentary off. Each write is applied asynchronously.
                    editor.putBoolean(getApplication().getString(R.string.music_pref_key), false).apply();
                    editor.putBoolean(getApplication().getString(R.string.commentary_pref_key), true).apply();
                    editor.apply();
                } else {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

                    SharedPreferences.Editor editor = preferences.edit();

                    editor.putBoolean(getApplication().getString(R.string.music_pref_key), true).apply();
                    editor.putBoolean(getApplication().getString(R.string.commentary_pref_key), false).apply();
                    editor.apply();
                }
            }
        }

        // Retrieve the signed-in account for the current user
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

        CricketUtils.logDebug("googleSignInAccount: " + account);

        if (account != null) {
            // Play Games popups, such as achievement banners, are anchored to the content view and
            // shown at the top centre; without a stored Google account this is skipped.
            GamesClient gamesClient = Games.getGamesClient(this, account);
            View contentView = findViewById(android.R.id.content);
            gamesClient.setViewForPopups(contentView);
            gamesClient.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }

        // Initialize the NetworkLiveData instance
        NetworkLiveData.Companion networkCompanion = NetworkLiveData.Companion;
        Application application3 = getApplication();
        NetworkLiveData networkLiveData = NetworkLiveData.instance;
        if (networkLiveData == null) {
            // Double-checked creation: the instance is read again inside the lock, so threads
            // racing past the first null check still end up sharing one instance.
            synchronized (networkCompanion) {
                networkLiveData = NetworkLiveData.instance;
                if (networkLiveData == null) {
                    networkLiveData = new NetworkLiveData(application3);
                    NetworkLiveData.instance = networkLiveData;
                }
            }
        }
        trophyRepository = networkLiveData;

        // Retrieve the currently authenticated user and their user ID
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String currentUserId = null;
        if (currentUser != null) {
            currentUserId = currentUser.getUid();
        }
        CricketUtils.logDebug("currentUser UserId : " + currentUserId);

        // getCurrentUser can still be null here while the anonymous sign-in started above is
        // pending, and then neither view model gets an id and no network observer is attached.
        if (currentUserId != null) {
            UserTrophiesViewModel trophiesViewModel = userTrophiesViewModel;
            if (trophiesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userTrophiesViewModel");
                throw null;
            }
            trophiesViewModel.userId = currentUserId;
            PelreTroViewModel purchaseViewModel = pelreTroViewModel;
            if (purchaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pelreTroViewModel");
                throw null;
            }
            purchaseViewModel.userId = currentUserId;
            // Observe the network state
            LiveData liveData = trophyRepository;
            if (liveData != null) {
                OnlineStateHandler onlineStateHandler = new OnlineStateHandler(this);
                // Network state changes reach OnlineStateHandler through ObserverForwarder, and
                // only while this activity is at least started.
                liveData.observe(this, new ObserverForwarder(onlineStateHandler, 0));
            }
        }

        // Request the Firebase Cloud Messaging token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> CricketUtils.logDebug("FCM token fetched: " + task.isSuccessful()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the background music
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager);
        // Background music is paused first, then every player in the sound map is released.
        soundManager.pauseBgMusic();

        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager2 = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager2);

        // Iterate through the sounds list to release and nullify players
        for (Map.Entry<String, SoundPlayer> entry : soundManager2.sounds.entrySet()) {
            String soundId = entry.getKey();
            // Each player is released and its slot set to null, so the next use has to create a
            // new player instead of touching a released one.
            SoundPlayer sound = soundManager2.sounds.get(soundId);
            Intrinsics.checkNotNull(sound);
            MediaPlayer player = sound.getPlayer();
            if (player != null) {
                player.release();
            }

            SoundPlayer sound2 = soundManager2.sounds.get(soundId);
            Intrinsics.checkNotNull(sound2);
            sound2.setPlayer(null);
        }

        // Release the crowd sound player if it's not null
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager3 = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager3);

        // The crowd sound is handled separately; if the loop above already cleared its player, the
        // check fails and nothing more is done.
        SoundPlayer soundPlayer = soundManager3.sounds.get("crowdSound");

        if ((soundPlayer != null ? soundPlayer.getPlayer() : null) != null) {
            SoundPlayer soundPlayer1 = soundManager3.sounds.get("crowdSound");
            MediaPlayer crowdPlayer;
            if (soundPlayer1 != null) {
                crowdPlayer = soundPlayer1.getPlayer();
            } else {
                crowdPlayer = null;
            }
            Intrinsics.checkNotNull(crowdPlayer);
            crowdPlayer.release();
            SoundPlayer soundPlayer2 = soundManager3.sounds.get("crowdSound");
            if (soundPlayer2 != null) {
                soundPlayer2.setPlayer(null);
            }
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public void onDestroy() {
        AppUpdateManager manager = appUpdateManager;
        if (manager != null) {
            // Unregistered before the superclass call, so the update manager stops delivering
            // install states to a destroyed activity; with no update check yet, the field is null
            // and this is skipped.
            manager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void showUpdateDialog(String url) {
        // Create an AlertDialog.Builder instance
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Set the dialog title
        builder.setTitle("New version available");
        // The dialog cannot be cancelled
        builder.setCancelable(false);
        // Set the dialog message
        builder.setMessage("Please, update app to new version to continue reposting.");

        // Set the listener for the positive button (Update)
        UpdateDialogListener updateListener = new UpdateDialogListener(this, url);
        // The Update button hands the given url to UpdateDialogListener together with this
        // activity.
        builder.setPositiveButton("Update", updateListener);

        // Set the listener for the negative button (No, thanks)
        ChoiceDialogListener declineListener = new ChoiceDialogListener(this);
        // Because the dialog cannot be cancelled, the user has to pick one of the two buttons, and
        // ChoiceDialogListener handles the decline.
        builder.setNegativeButton("No, thanks", declineListener);

        builder.create().show();
    }
}
