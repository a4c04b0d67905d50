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

import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import c1.n_2;
import c1.o_2;
import c1.r_2;
import c1.t_2;

import com.syrolio.clickcrick.model.SoundPlayer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import e.g_2;

import f.h_2;

import fc.b0_2;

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

import k0.w_2;

import kb.m0_2;
import kb.p_2;

import l8.ho;
import l8.m30;
import l8.nr1;
import l8.sm;
import l8.t30;
import l8.ti1;
import l8.uv;
import l8.wj1;
import l8.ym;

import lb.c0_2;
import lb.h0_2;

import pelreTro.PelreTroViewModel;

import na.b_2;
import na.u_2;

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

import pe.d_2;

import u8.hb_2;
import u8.jb_2;
import u8.ka_2;

import xe.l_2;

import y6.e2_2;
import y6.h2_2;

import z6.v_2;

/**
 * Host activity for the navigation graph. It also receives in-app update states, shows update
 * prompts and handles sign-in and update activity results. During onCreate it fills the fields of
 * the app-wide singletons.
 */
public final class MainActivity extends h_2 implements GamesSyncHelper.UpdateStateListener, GamesSyncHelper.NavigateUpListener, ra.a_2 {

    public static final int defaultValue = 0;
    public b_2 appUpdateManager;
    public CollectiblesRepository collectiblesRepository;
    public FirebaseAuth firebaseAuth;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    public final Handler handler = new Handler();
    public BillingViewModel mainViewModel;
    public UserInfoViewModel userInfoViewModel;
    public final Runnable noOpRunnable = EmptyRunnable.INSTANCE;

    public final Runnable firstRunnable = new MainActivityTask(this, 0);

    public final Runnable secondRunnable = new MainActivityTask(this, 1);

    public PelreTroViewModel pelreTroViewModel;
    public NetworkLiveData trophyRepository;
    public UserTrophiesViewModel userTrophiesViewModel;

    @Override
    public boolean B() {
        c1.i_2 navController = g_2.a(this, R.id.myNavHostFragment);
        int backStackCount = navController.g();
        boolean result = true;
        // With more than one entry the controller handles up itself; only the last remaining entry
        // needs the task rebuilt.
        if (backStackCount == 1) {
            Activity activity = navController.b;
            Intent activityIntent;
            Bundle arguments;
            if (activity != null && (activityIntent = activity.getIntent()) != null) {
                arguments = activityIntent.getExtras();
            } else {
                arguments = null;
            }
            // The navigation library stores these ids on deep-link intents; without them the
            // activity was not opened through an explicit deep link.
            int[] deepLinkIds = arguments == null ? null : arguments.getIntArray("android-support-nav:controller:deepLinkIds");
            int index = 0;
            // Without deep-link ids, the up target comes from walking the current destination's
            // parent graphs.
            if (deepLinkIds == null) {
                r_2 currentDestination = navController.f();
                v_2.d(currentDestination);
                int destinationId = currentDestination.z;
                for (t_2 parent = currentDestination.t; parent != null; parent = parent.t) {
                    // The walk stops at the first parent whose D differs from the id of the level
                    // below it. If every parent matches, the loop ends and the method returns
                    // false.
                    if (parent.D != destinationId) {
                        Bundle bundle = new Bundle();
                        activity = navController.b;
                        if (activity != null) {
                            v_2.d(activity);
                            if (activity.getIntent() != null) {
                                activity = navController.b;
                                v_2.d(activity);
                                // The launching intent, and any arguments it matches in the graph,
                                // are forwarded only when that intent carried data.
                                if (activity.getIntent().getData() != null) {
                                    activity = navController.b;
                                    v_2.d(activity);
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                    t_2 currentGraph = navController.c_4;
                                    v_2.d(currentGraph);
                                    activity = navController.b;
                                    v_2.d(activity);
                                    Intent intent = activity.getIntent();
                                    r_2.a_2 deepLinkMatch = currentGraph.m(new o_2(intent));
                                    if (deepLinkMatch != null) {
                                        bundle.putAll(deepLinkMatch.s.f(deepLinkMatch.t));
                                    }
                                }
                            }
                        }
                        n_2 finalParent = new n_2(navController);
                        int destId = parent.z;
                        // The new stack holds only the chosen parent, replacing anything queued
                        // before.
                        finalParent.d.clear();
                        finalParent.d.add(new n_2.a_2(destId, null));
                        if (finalParent.c != null) {
                            finalParent.c();
                        }
                        finalParent.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        // The rebuilt task starts first and this activity finishes after, so up
                        // leaves this task instead of popping within it.
                        finalParent.a().g();
                        activity = navController.b;
                        if (activity != null) {
                            activity.finish();
                        }
                        return result;
                    }
                    destinationId = parent.z;
                }
            } else if (navController.f) {
                Activity activity2 = navController.b;
                v_2.d(activity2);
                Intent intent2 = activity2.getIntent();
                Bundle extras = intent2.getExtras();
                v_2.d(extras);
                int[] intArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                v_2.d(intArray);
                ArrayList<Integer> deepLink = new ArrayList<>(intArray.length);
                for (int id : intArray) {
                    deepLink.add(Integer.valueOf(id));
                }
                ArrayList argsList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                int firstDestinationId = ((Number) qe.j_2.A(deepLink)).intValue();
                if (argsList != null) {
                    Bundle firstArgs = (Bundle) qe.j_2.A(argsList);
                }

                // An empty id list names no target, so it falls through to false.
                if (!deepLink.isEmpty()) {
                    r_2 matchingDestination = navController.d(navController.h(), firstDestinationId);
                    // A graph resolves through t_2.u to an inner id; any other destination uses
                    // the first id directly.
                    int finalGraphId = matchingDestination instanceof t_2 ? t_2.u((t_2) matchingDestination).z : firstDestinationId;
                    r_2 currentDestination = navController.f();
                    boolean isUrlExist = currentDestination != null && finalGraphId == currentDestination.z;

                    // The stack is rebuilt only when the resolved id equals the current
                    // destination, that is, when up is pressed on the deep link's landing screen.
                    if (isUrlExist) {
                        n_2 finalParent = new n_2(navController);
                        Bundle newDeeplink = e.e_2.b(new d_2<>("android-support-nav:controller:deepLinkIntent", intent2));
                        // Extras saved with the deep link are merged after the intent entry, so on
                        // a key clash they win.
                        Bundle deepLinkBundle = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (deepLinkBundle != null) {
                            newDeeplink.putAll(deepLinkBundle);
                        }

                        finalParent.b.putExtra("android-support-nav:controller:deepLinkExtras", newDeeplink);
                        // Rebuild the back stack from the deep link destinations and their arguments
                        for (Integer deepLink1 : deepLink) {
                            int counter = index + 1;
                            // index starts at 0 and only rises, so it turns negative only after
                            // int overflow, which throws.
                            if (index < 0) {
                                aa.a_2.t();
                                throw null;
                            }
                            int destinationId = deepLink1.intValue();
                            // The argument list runs parallel to the ids. When present, it must
                            // hold at least one entry per id, or get throws
                            // IndexOutOfBoundsException.
                            Bundle args = argsList == null ? null : (Bundle) argsList.get(index);
                            finalParent.d.add(new n_2.a_2(destinationId, args));
                            if (finalParent.c != null) {
                                finalParent.c();
                            }
                            index = counter;
                        }
                        finalParent.a().g();
                        Activity activity3 = navController.b;
                        if (activity3 != null) {
                            activity3.finish();
                        }
                        return result;
                    }
                }
            }
            result = false;
        } else {
            // Normal case: the controller moves to the parent within the current stack.
            result = navController.l();
        }
        return result;
    }

    @Override
    public void i(Object obj) {
        // Only install state 11 produces the log entry and the restart prompt; every other
        // reported state is ignored.
        if (((InstallState) obj).c() == 11) {
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            }
            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
            v_2.d(analyticsLogger);
            analyticsLogger.logEvent("inapp_update_downloaded", null);
            View findSuitableParent = findViewById(R.id.root_view);

            // Walk up the tree looking for a ViewGroup
            View parent = findSuitableParent;
            ViewGroup viewGroup = null;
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
                    // A plain FrameLayout is kept as a fallback while the walk goes on, so a
                    // CoordinatorLayout or the content view higher up still wins.
                    viewGroup = (ViewGroup) parent;
                }
                if (parent != null) {
                    final ViewParent p = parent.getParent();
                    parent = p instanceof View ? (View) p : null;
                }
            } while (parent != null);
            // Reached only when no CoordinatorLayout and no FrameLayout lie on the path to the
            // window root.
            if (viewGroup == null) {
                throw new IllegalArgumentException(
                        "No suitable parent found from the given view. Please provide a valid view.");
            }

            LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
            TypedArray mTa = viewGroup.getContext().obtainStyledAttributes(com.google.android.material.snackbar.Snackbar.s);
            // The material layout is used only when both themed attributes resolve. If either is
            // missing (-1), the design layout is inflated instead.
            int backgroundId = mTa.getResourceId(0, -1);
            int maxWidthId = mTa.getResourceId(1, -1);
            // Both ids are plain ints, so they stay usable after the TypedArray is recycled.
            mTa.recycle();
            SnackbarContentLayout content =
                    (SnackbarContentLayout)
                            mInflater.inflate(
                                    backgroundId != -1 && maxWidthId != -1
                                            ? R.layout.mtrl_layout_snackbar_include
                                            : R.layout.design_layout_snackbar_include,
                                    viewGroup,
                                    false);

            Snackbar snack = new Snackbar(viewGroup.getContext(), viewGroup, content, content);

            String snackText = "An update has just been downloaded.";
            ((SnackbarContentLayout) snack.c.getChildAt(0)).getMessageView().setText(snackText);

            SnackbarContentLayout contentLayout = (SnackbarContentLayout) snack.c.getChildAt(0);

            // -2 is the Snackbar library's indefinite length, so the prompt stays until the user
            // acts on it.
            int snackDuration = -2;
            snack.e_4 = snackDuration;

            ClickListener l = new ClickListener(this);

            TextView button = contentLayout.getActionView();

            String snackActionText = "RESTART";
            if (!TextUtils.isEmpty(snackActionText)) {
                snack.r = true;
                button.setVisibility(View.VISIBLE);
                button.setText(snackActionText);
                button.setOnClickListener(new ha.g_2(snack, l));
            } else {
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
                snack.r = false;
            }
            Resources res = getResources();
            int mColorWhite = res.getColor(R.color.colorWhite);
            ((SnackbarContentLayout) snack.c.getChildAt(0)).getActionView().setTextColor(mColorWhite);

            // Show the snackbar through the snackbar manager
            com.google.android.material.snackbar.g_2 sbManager = com.google.android.material.snackbar.g_2.b();
            int mDuration = snack.i();
            com.google.android.material.snackbar.g_2.b_2 snackMgr = snack.m;
            // The current and next snackbar records are only read or written while holding the
            // manager's lock.
            synchronized (sbManager.a) {
                if (sbManager.c(snackMgr)) {
                    // Update the current snackbar's duration
                    com.google.android.material.snackbar.g_2.c_2 mCurrentSnack = sbManager.c;
                    mCurrentSnack.b = mDuration;

                    // If the Snackbar is currently showing, re-schedule its dismiss
                    sbManager.b.removeCallbacksAndMessages(mCurrentSnack);
                    sbManager.g(sbManager.c);
                    // A snackbar that is already current only gets its timing renewed; it is not
                    // queued a second time.
                    return;
                } else if (sbManager.d(snackMgr)) {
                    // Update the next snackbar's duration
                    sbManager.d.b = mDuration;
                } else {
                    // Else, the snackbar is neither current or next...
                    sbManager.d = new com.google.android.material.snackbar.g_2.c_2(mDuration, snackMgr);
                }

                // Ensure currently showing snackbar is dismissed
                com.google.android.material.snackbar.g_2.c_2 currentS = sbManager.c;
                // If a(currentS, 4) reports true, the method returns with this snackbar left as
                // next and the current slot untouched.
                if (currentS != null && sbManager.a(currentS, 4)) {
                    return;
                }

                // Otherwise the current slot is emptied before h() runs.
                sbManager.c = null;
                sbManager.h();
            }
        }
    }

    @Override
    public void checkForUpdates() {
        Context context = getApplicationContext();
        na.v_2 create;
        // The factory is built once under the class lock; later calls reuse u_2.a.
        synchronized (u_2.class) {
            if (u_2.a == null) {
                Context context2;
                // The context passed in is used only when getApplicationContext returns null.
                na.h_2 appUpdateModule = new na.h_2((context2 = context.getApplicationContext()) != null ? context2 : context);
                wj1.c(appUpdateModule, na.h_2.class);
                u_2.a = new na.v_2(appUpdateModule);
            }
            create = u_2.a;
        }
        b_2 manager = create.x.b();
        appUpdateManager = manager;

        if (manager != null) {
            wa.i_2 task = manager.d();

            // With no manager or no task, no check is made and nothing is logged.
            if (task != null) {
                final class UpdateFoundListener extends ye.h_2 implements l_2 {

                    public UpdateFoundListener() {
                        super(1);
                    }

                    @Override
                    public Object i(Object p1) {
                        na.a_2 info = (na.a_2) p1;
                        // The flow starts only when o() returns 2 and b() gives a non-null result
                        // for the options built with c(0); any other answer ends silently.
                        if (info.o() == 2 && info.b(na.c_2.c(0)) != null) {
                            if (AnalyticsLogger.instance == null) {
                                AnalyticsLogger.instance = new AnalyticsLogger(null);
                            }
                            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                            v_2.d(analyticsLogger);
                            analyticsLogger.logEvent("inapp_update_found", null);

                            b_2 updateManager = appUpdateManager;
                            if (updateManager != null) {
                                updateManager.a(MainActivity.this);
                            }

                            MainActivity mainActivity = MainActivity.this;

                            b_2 updateManager1 = mainActivity.appUpdateManager;
                            if (updateManager1 != null) {
                                // The request code sends the outcome of this flow to the
                                // requestCodeUpdate branch of onActivityResult.
                                updateManager1.c(info, 0, mainActivity, AppConstants.requestCodeUpdate);
                            }
                        }
                        return pe.i_2.a;
                    }
                }

                l_2 listener = new UpdateFoundListener();

                h1.c_2 successListener = new h1.c_2(listener);

                task.c(wa.d_2.a, successListener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from any flow ends here, so a cancelled update or sign-in is never
        // logged as a failure.
        if (resultCode == android.app.Activity.RESULT_CANCELED) {
            return;
        }
        // The three Games request codes share one path, and only when result data came back; a
        // null intent for them is ignored.
        if ((requestCode == AppConstants.requestCodeSignIn || requestCode == AppConstants.requestCodeAchievements || requestCode == AppConstants.requestCodeLeaderboard) && data != null) {
            Objects.requireNonNull((o7.g_2) m7.a_2.b);
            // Read the Google sign-in result from the intent
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            n7.c_2 result;
            // A missing account gives an unsuccessful result carrying the returned status, or a
            // fallback status when none was sent.
            if (signInAccount == null) {
                result = new n7.c_2(null, status == null ? Status.z : status);
            } else {
                result = new n7.c_2(signInAccount, Status.x);
            }
            if (result.s.l2()) {
                if (GameServicesHelper.instance == null) {
                    GameServicesHelper.instance = new GameServicesHelper(null);
                }
                GameServicesHelper gameServicesHelper = GameServicesHelper.instance;
                v_2.d(gameServicesHelper);
                GoogleSignInAccount account = result.t;
                v_2.d(account);

                // The helper records the account before the achievements or leaderboard screen is
                // opened with it.
                gameServicesHelper.onSignInSuccess(this, account);

                if (requestCode == AppConstants.requestCodeAchievements) {
                    if (GameServicesHelper.instance == null) {
                        GameServicesHelper.instance = new GameServicesHelper(null);
                    }
                    GameServicesHelper gameServicesHelper1 = GameServicesHelper.instance;
                    v_2.d(gameServicesHelper1);
                    GoogleSignInAccount account1 = result.t;
                    v_2.d(account1);

                    gameServicesHelper1.showAchievements(this, account1);
                } else if (requestCode == AppConstants.requestCodeLeaderboard) {
                    if (GameServicesHelper.instance == null) {
                        GameServicesHelper.instance = new GameServicesHelper(null);
                    }
                    GameServicesHelper gameServicesHelper1 = GameServicesHelper.instance;
                    v_2.d(gameServicesHelper1);
                    GoogleSignInAccount account1 = result.t;
                    v_2.d(account1);

                    gameServicesHelper1.showLeaderboard(this, account1);
                }
            } else {
                // Extract the error message from the result object
                String errorMessage = result.s.u;
                // Provide a default error message if null
                errorMessage = errorMessage != null ? errorMessage : "Google Play Games sign in failed";

                // Show the error message
                Application application = getApplication();
                CricketUtils.showToast(application, errorMessage);

                // Prepare the error message bundle
                Bundle bundle = new Bundle();
                bundle.putString("message", errorMessage);

                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;

                // Log the event with the error message
                v_2.d(analyticsLogger);
                analyticsLogger.logEvent("play_games_setup_failed", bundle);
            }
        } else if (requestCode == AppConstants.requestCodeUpdate) {
            // RESULT_CANCELED has already returned above, so only other non-OK codes are logged
            // here.
            if (resultCode != android.app.Activity.RESULT_OK) {
                CricketUtils.logDebug("InApp update failed " + resultCode);

                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }

                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                // Log an event indicating failure of in-app update
                v_2.d(analyticsLogger);
                analyticsLogger.logEvent("inapp_update_failed", null);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        f.a_2 actionBar = z();
        if (actionBar != null) {
            actionBar.c(true);
        }

        f.a_2 actionBar2 = z();
        if (actionBar2 != null) {
            f.v_2 windowActionBar = (f.v_2) actionBar2;
            w_2.i_2.s(windowActionBar.d, 0.0f);
        }
        g_2.a(this, R.id.myNavHostFragment);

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
        v_2.d(analyticsLogger);

        Application application1 = getApplication();
        // Every later logEvent call in this method goes through this field, so it is set before
        // the first of them.
        analyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(application1);

        vd.b_2 remoteConfig = e.e_2.d(rd.a_2.a);

        vd.g_2.b_2 remoteConfigSettingsBuilder = new vd.g_2.b_2();
        remoteConfigSettingsBuilder.a = 7200L; // Set minimum fetch interval to 2 hours

        vd.g_2 remoteConfigSettings = new vd.g_2(remoteConfigSettingsBuilder, null);

        h9.l_2.c(remoteConfig.c, new b0_2(remoteConfig, remoteConfigSettings));

        Context remoteConfigContext = remoteConfig.a;
        HashMap<String, String> defaultConfigMap = new HashMap<>();

        // Read the remote config defaults from the XML resource
        try {
            Resources resources = remoteConfigContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // The defaults file is read as entry elements, each holding a key child and a
                // value child.
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String currentTag = null;
                String currentEntryKey = null;
                String currentEntryValue = null;
                // Event types follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends
                // one, 4 is text.
                while (eventType != 1) {
                    if (eventType == 2) {
                        currentTag = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or its value is dropped with a warning.
                            // Both are reset afterwards so nothing carries into the next entry.
                            if (currentEntryKey != null && currentEntryValue != null) {
                                defaultConfigMap.put(currentEntryKey, currentEntryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            currentEntryKey = null;
                            currentEntryValue = null;
                        }
                        // Clearing the tag on every end tag keeps whitespace between elements from
                        // being read as a key or value.
                        currentTag = null;
                    } else if (eventType == 4 && currentTag != null) {
                        char c = '\uFFFF';
                        // The hash only narrows the choice; equals still confirms "key" or
                        // "value". Text inside any other tag gets the unexpected-tag warning.
                        int hashCode = currentTag.hashCode();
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
        // Runs even after a parse error, so entries read before the error are still applied; an
        // empty map gives an empty defaults set.
        try {
            wd.c_2 defaultsConfigContainer = new wd.c_2(new JSONObject(defaultConfigMap), wd.c_2.f, new JSONArray(), new JSONObject());
            remoteConfig.f.c(defaultsConfigContainer).t(h1.f_2.w);
        } catch (JSONException e3) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e3);
            h9.l_2.e(null);
        }

        // Fetch and activate the remote config
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.g;
        // A stored minimum fetch interval takes precedence over the library default a_2.i.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // The fetch outcome is handed to h1.c_2, which is built on this activity.
        fetchHandler.e.b().m(fetchHandler.c, new o6.l_2(fetchHandler, minimumFetchInterval)).t(h1.b_2.y)
                .u(remoteConfig.c, new vd.a_2(remoteConfig, 0)).c(this, new h1.c_2(this));

        // Observe the player data from the LiveData
        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        GameServicesHelper gameServicesHelper1 = GameServicesHelper.instance;
        v_2.d(gameServicesHelper1);
        gameServicesHelper1.playerLiveData.f(this, new LiveDataObserver(this));

        // The auth instance is stored in the field before the null check, because the anonymous
        // sign-in path reads it from there.
        p_2 signedInUser = (firebaseAuth = nr1.b(rd.a_2.a)).f;
        // Check if the current user is null
        if (signedInUser == null) {
            // User is not signed in, sign in anonymously
            CricketUtils.logDebug("Signing anonymously");

            FirebaseAuth auth = this.firebaseAuth;
            if (auth != null) {
                p_2 currentAuthUser = auth.f;
                h9.i_2 signInTask;
                // Check if the current user is anonymous
                if (currentAuthUser != null && currentAuthUser.p2()) {
                    h0_2 firebaseUser = (h0_2) auth.f;
                    firebaseUser.B = false;
                    signInTask = h9.l_2.e(new c0_2(firebaseUser));
                } else {
                    // Sign in anonymously with Firebase
                    jb_2 signInAnonymously = auth.e;
                    cb.e_2 firebaseApp = auth.a;
                    m0_2 anonymousAuth = new m0_2(auth);
                    String tenantId = auth.i;
                    Objects.requireNonNull(signInAnonymously);

                    hb_2 request = new ka_2(tenantId, 3);
                    request.f(firebaseApp);
                    request.d(anonymousAuth);

                    signInTask = signInAnonymously.a(request);
                }

                if (signInTask != null) {
                    // The outcome of the sign-in task goes to GuestAccountCreator through
                    // ConsumerForwarder.
                    GuestAccountCreator guestAccountCreator = new GuestAccountCreator(this);
                    ConsumerForwarder consumerForwarder = new ConsumerForwarder(guestAccountCreator, 0);

                    ((h9.v_2) signInTask).i(h9.k_2.a, consumerForwarder);
                }
            }
        } else {
            // User is signed in, retrieve their user ID
            UserInfoViewModel userInfoViewModel1 = userInfoViewModel;
            if (userInfoViewModel1 == null) {
                v_2.l("userInfoViewModel");
                throw null;
            }
            String userId = signedInUser.o2();
            v_2.d(userId);
            // For an existing user, user data is refreshed in the view model's scope with that
            // user's id.
            ti1.e(userInfoViewModel1.viewModelScope, null, 0, new RefreshUserDataTask(userInfoViewModel1, userId, null), 3, null);
        }

        if (GameServicesHelper.instance == null) {
            GameServicesHelper.instance = new GameServicesHelper(null);
        }
        GameServicesHelper gameServicesHelper2 = GameServicesHelper.instance;
        v_2.d(gameServicesHelper2);

        // The sign-in result comes back to onActivityResult under requestCodeSignIn.
        gameServicesHelper2.signIn(this, AppConstants.requestCodeSignIn);

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }

        PreferenceStore preferenceStore = PreferenceStore.instance;
        v_2.d(preferenceStore);
        Context application2 = getApplication();
        // defaultPreferences is the file named after the package; gamePreferences holds the
        // default preferences. Later steps in this method read both, so they are set first.
        preferenceStore.defaultPreferences = application2.getSharedPreferences(application2.getPackageName(), 0);
        preferenceStore.gamePreferences = PreferenceManager.getDefaultSharedPreferences(application2);

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }

        PreferenceStore preferenceStore2 = PreferenceStore.instance;
        v_2.d(preferenceStore2);

        SharedPreferences sharedPreferences = preferenceStore2.gamePreferences;
        // Once registered, SoundManager is told about every change to the default preferences.
        if (sharedPreferences != null) {
            if (SoundManager.instance == null) {
                SoundManager.instance = new SoundManager(null);
            }

            SoundManager soundManager = SoundManager.instance;
            v_2.d(soundManager);
            sharedPreferences.registerOnSharedPreferenceChangeListener(soundManager);
        }

        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        v_2.d(soundManager);

        Context applicationContext = getApplicationContext();
        // The preference keys below are resolved through this context; without it they would be
        // null.
        soundManager.context = applicationContext;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        Context context = soundManager.context;

        String keyCommNew = prefs.getString(context != null ? context.getString(R.string.commentary_language_pref_key) : null, null);

        Context context2 = soundManager.context;
        v_2.d(context2);

        boolean sfxFlag = PreferenceManager.getDefaultSharedPreferences(context2).getBoolean(soundManager.context != null ? soundManager.context.getString(R.string.sfx_pref_key) : null, true);

        Context context3 = soundManager.context;
        v_2.d(context3);

        boolean bgMusic = PreferenceManager.getDefaultSharedPreferences(context3).getBoolean(soundManager.context != null ? soundManager.context.getString(R.string.music_pref_key) : null, true);

        Context context4 = soundManager.context;
        v_2.d(context4);

        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(context4);
        Context context5 = soundManager.context;
        String keyCommNew2 = prefs2.getString(context5 != null ? context5.getString(R.string.commentary_language_pref_key) : null, null);

        // Only "Hindi" is kept as the suffix and any other language gives an empty suffix. With no
        // stored language the suffix is left unchanged.
        if (keyCommNew2 != null) {
            soundManager.langSuffix = keyCommNew2.equals("Hindi") ? keyCommNew2 : "";
        }

        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger2 = AnalyticsLogger.instance;
        v_2.d(analyticsLogger2);

        boolean isAudioCommEnabled = soundManager.isCommentaryEnabled();
        Bundle params = new Bundle();
        params.putBoolean("audioCommentary", isAudioCommEnabled);
        // keyCommNew is null when no language was ever chosen; sfx and music count as true when
        // unset.
        params.putString("audioCommentaryLanguage", keyCommNew);
        params.putBoolean("sfx", sfxFlag);
        params.putBoolean("music", bgMusic);
        analyticsLogger2.logEvent("init_audio_commentary_state", params);

        // Initialize GamesManager
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }
        GamesManager gamesManager = GamesManager.instance;
        v_2.d(gamesManager);
        gamesManager.client = z();

        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(null);
        }

        AdManager adManager = AdManager.instance;
        v_2.d(adManager);
        adManager.activity = this;

        // Initialize the mobile ads SDK once
        h2_2 mobileAdInstance = h2_2.b();
        // The lock and the two flags make the block run at most once per instance. d is set before
        // the work starts, so later calls skip it.
        synchronized (mobileAdInstance.b) {
            if (!mobileAdInstance.d && !mobileAdInstance.e) {
                mobileAdInstance.d = true;
                try {
                    mobileAdInstance.e(this);
                    mobileAdInstance.c.i3(new uv());
                    Objects.requireNonNull(mobileAdInstance.f);
                    Objects.requireNonNull(mobileAdInstance.f);
                } catch (RemoteException remoteException) {
                    t30.h("MobileAdsSettingManager initialization failed", remoteException);
                }

                ym.c(this);
                sm smVar = ym.D7;
                // Two flag pairs decide which thread finishes initialization; when neither pair
                // holds, it runs on this thread.
                if ((Boolean) ho.a.k() && (Boolean) y6.l_2.d.c.a(smVar)) {
                    t30.b("Initializing on bg thread");
                    m30.a.execute(new e2_2(mobileAdInstance, this, null, 0));
                } else if ((Boolean) ho.b.k() && (Boolean) y6.l_2.d.c.a(ym.D7)) {
                    m30.b.execute(new e2_2(mobileAdInstance, this, null, 1));
                } else {
                    t30.b("Initializing on calling thread");
                    mobileAdInstance.d(this, null, null);
                }
            }
        }

        // Each ad format is loaded once per onCreate with this activity.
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
        v_2.d(reviewDialogHelper);
        reviewDialogHelper.activity = this;

        if (EventLogger.instance == null) {
            EventLogger.instance = new EventLogger(null);
        }
        EventLogger eventLogger = EventLogger.instance;
        v_2.d(eventLogger);
        eventLogger.activity = this;

        if (ActivityHolder.instance == null) {
            ActivityHolder.instance = new ActivityHolder(null);
        }
        ActivityHolder activityHolder = ActivityHolder.instance;
        v_2.d(activityHolder);
        activityHolder.activity = this;

        // Call the isTouchExplorationEnabled function and assign the result to isTalkBackEnable
        boolean isTalkBackEnable = CricketUtils.isTouchExplorationEnabled(this);

        if (isTalkBackEnable) {
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            }
            AnalyticsLogger analyticsLogger3 = AnalyticsLogger.instance;
            v_2.d(analyticsLogger3);
            analyticsLogger3.logEvent("talkback_enabled", null);
        }

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(null);
        }
        PreferenceStore store = PreferenceStore.instance;
        v_2.d(store);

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

        // Runs only when defaultPreferences exists. Until the settings_before_opened flag is true,
        // music and commentary are reset on every launch. TalkBack users get music off and
        // commentary on, everyone else the reverse; after that, stored choices are left alone.
        if (isSettingsBeforeOpened != null) {
            boolean openedSettings = isSettingsBeforeOpened;
            if (!openedSettings) {
                if (isTalkBackEnable) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

                    SharedPreferences.Editor editor = preferences.edit();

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
        o7.o_2 helper = o7.o_2.a(this);
        GoogleSignInAccount account;
        // The account field is read under the helper's own lock.
        synchronized (helper) {
            account = helper.b;
        }

        CricketUtils.logDebug("googleSignInAccount: " + account);

        // Without a stored account no games client is created.
        if (account != null) {
            v8.b_2 gamesClient = new v8.d_2(this, f8.f_2.a(account));
            View contentView = findViewById(android.R.id.content);
            gamesClient.f(new ud.d_2(contentView, 22));
            gamesClient.f(new c7.r_2(49, 15));
        }

        // Initialize the NetworkLiveData instance
        NetworkLiveData.Companion networkCompanion = NetworkLiveData.Companion;
        Application application3 = getApplication();
        NetworkLiveData networkLiveData = NetworkLiveData.instance;
        if (networkLiveData == null) {
            // Checked again under the lock so two callers cannot each create an instance.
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
        p_2 currentUser = nr1.b(rd.a_2.a).f;
        String currentUserId = null;
        if (currentUser != null) {
            currentUserId = currentUser.o2();
        }
        CricketUtils.logDebug("currentUser UserId : " + currentUserId);

        // The trophy view models get the user id, and network state is observed, only when a
        // Firebase user exists at this point.
        if (currentUserId != null) {
            UserTrophiesViewModel trophiesViewModel = userTrophiesViewModel;
            if (trophiesViewModel == null) {
                v_2.l("userTrophiesViewModel");
                throw null;
            }
            trophiesViewModel.userId = currentUserId;
            PelreTroViewModel purchaseViewModel = pelreTroViewModel;
            if (purchaseViewModel == null) {
                v_2.l("pelreTroViewModel");
                throw null;
            }
            purchaseViewModel.userId = currentUserId;
            // Observe the network state
            LiveData liveData = trophyRepository;
            if (liveData != null) {
                OnlineStateHandler onlineStateHandler = new OnlineStateHandler(this);
                liveData.f(this, new ObserverForwarder(onlineStateHandler, 0));
            }
        }

        // Request the Firebase Cloud Messaging token
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(cb.e_2.d());
        }
        jd.a_2 instanceId = firebaseMessaging.b;
        h9.i_2 tokenTask;
        // The token comes from jd.a_2 when that is present. Otherwise it is fetched on the
        // messaging executor h, and the result resolves through the source's task.
        if (instanceId != null) {
            tokenTask = instanceId.a();
        } else {
            h9.j_2 source = new h9.j_2<>();
            firebaseMessaging.h.execute(new w0.b_2(firebaseMessaging, source));
            tokenTask = source.a;
        }
        tokenTask.d(h1.m_2.u);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the background music
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        v_2.d(soundManager);
        soundManager.pauseBgMusic();

        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager2 = SoundManager.instance;
        v_2.d(soundManager2);

        // Iterate through the sounds list to release and nullify players
        for (Map.Entry<String, SoundPlayer> entry : soundManager2.sounds.entrySet()) {
            String soundId = entry.getKey();
            SoundPlayer sound = soundManager2.sounds.get(soundId);
            v_2.d(sound);
            MediaPlayer player = sound.getPlayer();
            if (player != null) {
                player.release();
            }

            SoundPlayer sound2 = soundManager2.sounds.get(soundId);
            v_2.d(sound2);
            // Clearing the reference after release leaves no SoundPlayer holding a released
            // MediaPlayer.
            sound2.setPlayer(null);
        }

        // Release the crowd sound player if it's not null
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager3 = SoundManager.instance;
        v_2.d(soundManager3);

        SoundPlayer soundPlayer = soundManager3.sounds.get("crowdSound");

        // The crowd player is released only if one is still attached.
        if ((soundPlayer != null ? soundPlayer.getPlayer() : null) != null) {
            SoundPlayer soundPlayer1 = soundManager3.sounds.get("crowdSound");
            MediaPlayer crowdPlayer;
            if (soundPlayer1 != null) {
                crowdPlayer = soundPlayer1.getPlayer();
            } else {
                crowdPlayer = null;
            }
            v_2.d(crowdPlayer);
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
    public void showUpdateDialog(String url) {
        // Create an AlertDialog.Builder instance
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(this);
        AlertController.b_2 dialogParams = builder.a;
        // Set the dialog title
        dialogParams.d = "New version available";
        // The dialog cannot be cancelled
        dialogParams.k = false;
        // Set the dialog message
        dialogParams.f = "Please, update app to new version to continue reposting.";

        // Set the listener for the positive button (Update)
        UpdateDialogListener updateListener = new UpdateDialogListener(this, url);
        dialogParams.g = "Update";
        dialogParams.h = updateListener;

        // Set the listener for the negative button (No, thanks)
        ChoiceDialogListener declineListener = new ChoiceDialogListener(this);
        dialogParams.i = "No, thanks";
        dialogParams.j = declineListener;

        builder.a().show();
    }
}
