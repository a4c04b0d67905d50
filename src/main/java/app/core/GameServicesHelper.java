package app.core;

import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;

import com.syrolio.clickcrick.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.repository.RepoHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import l8.nr1;
import l8.xb_2;

/**
 * Holds the Play Games clients. Both stay null until onSignInSuccess, and the show methods start a
 * sign-in instead while they are null.
 */
public final class GameServicesHelper {
   public static GameServicesHelper instance;
   public f8.a_2 achievementsClient;
   public f8.h_2 leaderboardsClient;
   public RepoHolder authRepository;
   public androidx.lifecycle.v_2<FirebaseUser> playerLiveData;

   public GameServicesHelper(DefaultConstructorMarker marker) {
      this.playerLiveData = new androidx.lifecycle.v_2<FirebaseUser>();
   }

   /**
    * Builds sign-in options from the defaults plus the web client id. It then turns a saved,
    * failed or silent sign-in into a task that goes to GoogleSignInListener with requestCode.
    */
   public final void signIn(Activity activity, int requestCode) {
      RepoHolder.Companion companion = RepoHolder.Companion;
      Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "activity.application");
      this.authRepository = companion.getInstance(application);
      GoogleSignInOptions defaultOptions = GoogleSignInOptions.E;
      new HashSet<>();
      new HashMap<>();
      Objects.requireNonNull(defaultOptions, "null reference");
      HashSet<Scope> scopes = new HashSet<>(defaultOptions.t);
      boolean idTokenRequested = defaultOptions.v;
      String serverClientId = defaultOptions.y;
      Account account = defaultOptions.u;
      String hostedDomain = defaultOptions.z;
      Map<Integer, o7.a_2> extensions = GoogleSignInOptions.n2(defaultOptions.A);
      String sessionId = defaultOptions.B;
      String clientId = activity.getResources().getString(R.string.auth_web_client_id);
      com.google.android.gms.common.internal.a_2.e(clientId);
      // A server client id already present in the defaults must equal the one from resources, or
      // this check fails.
      com.google.android.gms.common.internal.a_2.b(serverClientId == null || serverClientId.equals(clientId),
            "two different server client ids provided");
      if (scopes.contains(GoogleSignInOptions.I)) {
         Scope scope = GoogleSignInOptions.H;
         if (scopes.contains(scope)) {
            scopes.remove(scope);
         }
      }

      // When an id token is requested, G is added unless an account is set and no scopes remain.
      if (idTokenRequested && (account == null || !scopes.isEmpty())) {
         scopes.add(GoogleSignInOptions.G);
      }

      GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, true, false, clientId, hostedDomain, extensions, sessionId);
      n7.b_2 client = new n7.b_2(activity, signInOptions);
      com.google.android.gms.common.api.c_2 apiClient = client.h;
      Context context = client.a;
      GoogleSignInOptions clientOptions = client.d;
      boolean signInUnavailable;
      // A client state of 3 skips the silent attempt and yields a result with status code 4
      // instead.
      if (client.e() == 3) {
         signInUnavailable = true;
      } else {
         signInUnavailable = false;
      }

      x7.a_2 logger = o7.n_2.a;
      logger.a("silentSignIn()");
      logger.a("getEligibleSavedSignInResult()");
      Objects.requireNonNull(clientOptions, "null reference");
      o7.o_2 optionsStore = o7.o_2.a(context);
      GoogleSignInOptions savedOptions;
      synchronized (optionsStore) {
         savedOptions = optionsStore.c;
      }

      // A saved sign-in is reused only if it matches the requested options and is not about to expire.
      n7.c_2 savedResult;
      if (savedOptions != null) {
         Account savedAccount = savedOptions.u;
         Account requestedAccount = clientOptions.u;
         boolean sameAccount;
         if (savedAccount == null) {
            sameAccount = requestedAccount == null;
         } else {
            sameAccount = savedAccount.equals(requestedAccount);
         }

         // Matching means the same account (both null counts as a match) and no w flag on the
         // request. When an id token is wanted, the saved options must want one too, with an equal
         // server client id. The saved scopes must also cover every requested scope.
         if (sameAccount && !clientOptions.w && (!clientOptions.v || savedOptions.v && u7.m_2.a(clientOptions.y, savedOptions.y))
               && new HashSet<>(savedOptions.l2()).containsAll(new HashSet<>(clientOptions.l2()))) {
            o7.o_2 accountStore = o7.o_2.a(context);
            GoogleSignInAccount savedSignIn;
            synchronized (accountStore) {
               savedSignIn = accountStore.b;
            }

            // Expiry z is in seconds and a 300-second margin applies. With z = 10,000 the saved
            // sign-in is reused only while the clock reads below 9,700.
            if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.z + -300L) {
               savedResult = new n7.c_2(savedSignIn, Status.x);
            } else {
               savedResult = null;
            }
         } else {
            savedResult = null;
         }
      } else {
         savedResult = null;
      }

      s7.j_2 pendingResult;
      // Order matters: a usable saved sign-in wins, then the unavailable case, and a silent
      // sign-in call is made only when neither applies.
      if (savedResult != null) {
         logger.a("Eligible saved sign in result found");
         BasePendingResult result = new r7.j_2<>(apiClient);
         result.g(savedResult);
         pendingResult = new s7.j_2<>(result);
      } else if (signInUnavailable) {
         n7.c_2 failedResult = new n7.c_2(null, new Status(4, null));
         BasePendingResult result = new r7.j_2<>(apiClient);
         result.g(failedResult);
         pendingResult = new s7.j_2<>(result);
      } else {
         logger.a("trySilentSignIn()");
         com.google.android.gms.common.api.internal.b_2 apiCall = apiClient.a(new o7.j_2(apiClient, context, clientOptions));
         pendingResult = new s7.j_2<>(apiCall);
      }

      n7.h_2 resultConverter = n7.b_2.k;
      z6.v_2 statusConverter = u7.n_2.a;
      TaskCompletionSource taskSource = new TaskCompletionSource<>();
      u7.d0_2 completionCallback = new u7.d0_2(pendingResult, taskSource, resultConverter, statusConverter);
      pendingResult.a.c(completionCallback);
      h9.v_2 signInTask = taskSource.a;
      if (signInTask != null) {
         signInTask.d(new GoogleSignInListener(this, activity, requestCode, client));
      }

   }

   /**
    * Creates both game clients and records the email as an analytics user property, using an empty
    * string when it is absent. It then signs in to Firebase with the Google id token.
    */
   public final void onSignInSuccess(Activity activity, GoogleSignInAccount account) {
      this.achievementsClient = new v8.l_2(activity, f8.f_2.a(account));
      this.leaderboardsClient = new v8.g_2(activity, f8.f_2.a(account));
      if (AnalyticsLogger.instance == null) {
         AnalyticsLogger.instance = new AnalyticsLogger(null);
      }

      AnalyticsLogger logger = AnalyticsLogger.instance;
      Intrinsics.checkNotNull(logger);
      String accountEmail = account.v;
      String email = accountEmail;
      if (accountEmail == null) {
         email = "";
      }

      FirebaseAnalytics analytics = logger.firebaseAnalytics;
      if (analytics != null) {
         analytics.a.a(null, "email", email, false);
      }

      rd.a_2 firebase = rd.a_2.a;
      FirebaseUser oldUser = nr1.b(firebase).f;
      // previousUid is read before the credential sign-in, so MultiTaskHandler receives the user
      // that existed beforehand, or null when there was none.
      String previousUid = null;
      FirebaseUser currentUser = nr1.b(firebase).f;
      if (currentUser != null) {
         previousUid = currentUser.o2();
      }

      // A missing Firebase user at this point means the anonymous sign-in has not completed yet,
      // and this is logged as delayed.
      if (oldUser == null) {
         if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
         }

         AnalyticsLogger delayedLogger = AnalyticsLogger.instance;
         Intrinsics.checkNotNull(delayedLogger);
         delayedLogger.logEvent("firebase_auth_anonymous_signin_delayed", null);
         CricketUtils.logDebug("Old User is null");
      }

      String idToken = account.y;
      Intrinsics.checkNotNull(idToken);
      kb.z_2 credential = new kb.z_2(idToken);
      nr1.b(firebase).d(credential).d(new MultiTaskHandler(this, previousUid, activity, account));

      try {
         // If the player-info request throws, an error event is logged and the method returns. The
         // finally block still logs play_games_initialized on both paths.
         new v8.h_2(activity, f8.f_2.a(account)).d(0, v8.e_2.a(v8.i_2.s)).d(h1.b_2.u);
      } catch (Exception e) {
         if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
         }

         AnalyticsLogger errorLogger = AnalyticsLogger.instance;
         Intrinsics.checkNotNull(errorLogger);
         errorLogger.logEvent("play_games_player_info_errored", null);
         return;
      } finally {
         if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
         }

         AnalyticsLogger initLogger = AnalyticsLogger.instance;
         Intrinsics.checkNotNull(initLogger);
         initLogger.logEvent("play_games_initialized", null);
      }

   }

   /**
    * Starts sign-in with the achievements request code while the clients are unset. Otherwise it
    * opens the achievements screen through ShowAchievementsLauncher.
    */
   public final void showAchievements(Activity activity, GoogleSignInAccount account) {
      try {
         if (this.leaderboardsClient == null) {
            this.signIn(activity, AppConstants.requestCodeAchievements);
         } else {
            f8.a_2 achievements = this.achievementsClient;
            if (achievements != null) {
               Task intentTask = ((v8.l_2) achievements).d(0, v8.e_2.a(v8.k_2.s));
               if (intentTask != null) {
                  ((h9.v_2) intentTask).i(TaskExecutors.MAIN_THREAD, new y2.g_2(new ShowAchievementsLauncher(activity), 4));
               }
            }
         }
      } catch (ActivityNotFoundException e) {
         String message = e.getMessage();
         CricketUtils.logDebug("Unable to show showAchievements " + message);
      }

   }

   /**
    * Starts sign-in with the leaderboard request code while no client exists. Otherwise it opens
    * the leaderboard screen through ShowLeaderboardLauncher.
    */
   public final void showLeaderboard(Activity activity, GoogleSignInAccount account) {
      try {
         f8.h_2 leaderboards = this.leaderboardsClient;
         if (leaderboards == null) {
            this.signIn(activity, AppConstants.requestCodeLeaderboard);
         } else {
            Task intentTask = ((v8.g_2) leaderboards).e(v8.f_2.s);
            if (intentTask != null) {
               ((h9.v_2) intentTask).i(TaskExecutors.MAIN_THREAD, new y2.g_2(new ShowLeaderboardLauncher(activity), 5));
            }
         }
      } catch (ActivityNotFoundException e) {
         String message = e.getMessage();
         CricketUtils.logDebug("Unable to show showLeaderboard " + message);
      }

   }

   /**
    * Does nothing before sign-in. Unlock failures are passed to AchievementFailureListener.
    */
   public final void unlockAchievement(String achievementId) {
      Intrinsics.checkNotNullParameter(achievementId, "achievementId");
      f8.a_2 achievements = this.achievementsClient;
      if (achievements != null) {
         Task unlockTask = ((v8.l_2) achievements).d(1, v8.e_2.a(new v8.g0_2(achievementId, 0)));
         if (unlockTask != null) {
            ((h9.v_2) unlockTask).g(TaskExecutors.MAIN_THREAD, AchievementFailureListener.INSTANCE);
         }
      }

   }

   /**
    * Bit 4 of defaultsMask replaces scoreTag with an empty string, so a mask of 4 always submits
    * untagged. An empty tag uses the untagged request and any other tag uses the tagged one.
    * Nothing is sent before sign-in.
    */
   public static void submitScore(GameServicesHelper helper, String leaderboardId, long score, String scoreTag, int defaultsMask) {
      String tag;
      if ((defaultsMask & 4) != 0) {
         tag = "";
      } else {
         tag = scoreTag;
      }

      Intrinsics.checkNotNullParameter(tag, "scoreTag");
      boolean emptyTag;
      if (tag.length() == 0) {
         emptyTag = true;
      } else {
         emptyTag = false;
      }

      if (emptyTag) {
         f8.h_2 leaderboards = helper.leaderboardsClient;
         if (leaderboards != null) {
            Task submitTask = ((v8.g_2) leaderboards).f(new ne.c_2(leaderboardId, score, 1));
            if (submitTask != null) {
               ((h9.v_2) submitTask).g(TaskExecutors.MAIN_THREAD, ScoreSubmitFailureListener2.INSTANCE);
            }
         }
      } else {
         f8.h_2 leaderboards = helper.leaderboardsClient;
         if (leaderboards != null) {
            Task submitTask = ((v8.g_2) leaderboards).f(new xb_2(leaderboardId, score, tag));
            if (submitTask != null) {
               ((h9.v_2) submitTask).g(TaskExecutors.MAIN_THREAD, ScoreSubmitFailureLogger.INSTANCE);
            }
         }
      }

   }
}
