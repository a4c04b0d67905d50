/*
 * Connects the player to Play Games and Firebase Auth and routes scores and achievements to them.
 * signIn starts a silent Google sign-in that requests an ID token, and GoogleSignInListener
 * receives its result. onSignInSuccess stores the achievements and leaderboards clients, records
 * the email as an analytics user property, exchanges the ID token for a Firebase credential, and
 * logs analytics events. Those two client fields are the shared state: the score and achievement
 * methods do nothing while they are null, and the display methods start sign-in instead.
 */
package app.core;

import android.accounts.Account;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;

import com.syrolio.clickcrick.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.repository.RepoHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;


public final class GameServicesHelper {
   public static GameServicesHelper instance;
   /**
    * Both clients stay null until onSignInSuccess assigns them. Every score, achievement and
    * display method here checks for null before using them.
    */
   public AchievementsClient achievementsClient;
   public LeaderboardsClient leaderboardsClient;
   public RepoHolder authRepository;
   public MutableLiveData<FirebaseUser> playerLiveData;

   /**
    * The marker argument is ignored. Both constructors end here and create the empty LiveData.
    */
   public GameServicesHelper(DefaultConstructorMarker marker) {
      this.playerLiveData = new MutableLiveData<FirebaseUser>();
   }

   public GameServicesHelper() {
      this(null);
   }

   /**
    * Submits an untagged score.
    */
   public final void submitScore(String leaderboardId, int score) {
      submitScore(this, leaderboardId, score, "", 4);
   }

   /**
    * Stores the RepoHolder for the application, then builds the games sign-in options with an ID
    * token for the web client id from resources; onSignInSuccess needs that token to build the
    * Firebase credential. Only a silent sign-in starts here, and its task, the request code and
    * the client are handed to GoogleSignInListener.
    */
   public final void signIn(Activity activity, int requestCode) {
      RepoHolder.Companion companion = RepoHolder.Companion;
      Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "activity.application");
      this.authRepository = companion.getInstance(application);
      String clientId = activity.getResources().getString(R.string.auth_web_client_id);
      GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).requestIdToken(clientId).build();
      GoogleSignInClient client = GoogleSignIn.getClient(activity, signInOptions);
      Task<GoogleSignInAccount> signInTask = client.silentSignIn();
      if (signInTask != null) {
         signInTask.addOnCompleteListener(new GoogleSignInListener(this, activity, requestCode, client));
      }

   }

   public final void onSignInSuccess(Activity activity, GoogleSignInAccount account) {
      this.achievementsClient = Games.getAchievementsClient(activity, account);
      this.leaderboardsClient = Games.getLeaderboardsClient(activity, account);
      // Each read of AnalyticsLogger.instance in this file is preceded by this on-demand creation,
      // so the checkNotNull that follows passes.
      if (AnalyticsLogger.instance == null) {
         AnalyticsLogger.instance = new AnalyticsLogger(null);
      }

      AnalyticsLogger logger = AnalyticsLogger.instance;
      Intrinsics.checkNotNull(logger);
      String accountEmail = account.getEmail();
      String email = accountEmail;
      if (accountEmail == null) {
         email = "";
      }

      FirebaseAnalytics analytics = logger.firebaseAnalytics;
      if (analytics != null) {
         analytics.setUserProperty("email", email);
      }

      // Both reads happen before signInWithCredential, so previousUid is the uid of the user
      // signed in beforehand, or null if there is none. MultiTaskHandler receives it together with
      // the account.
      FirebaseUser oldUser = FirebaseAuth.getInstance().getCurrentUser();
      String previousUid = null;
      FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
      if (currentUser != null) {
         previousUid = currentUser.getUid();
      }

      // When there is no Firebase user yet, only an analytics event and a debug line are recorded.
      // The credential sign-in below runs either way.
      if (oldUser == null) {
         if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
         }

         AnalyticsLogger delayedLogger = AnalyticsLogger.instance;
         Intrinsics.checkNotNull(delayedLogger);
         delayedLogger.logEvent("firebase_auth_anonymous_signin_delayed", null);
         CricketUtils.logDebug("Old User is null");
      }

      String idToken = account.getIdToken();
      // Throws if the account carries no ID token. signIn asks for one through requestIdToken.
      Intrinsics.checkNotNull(idToken);
      AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
      FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new MultiTaskHandler(this, previousUid, activity, account));

      // The catch covers only exceptions thrown while getCurrentPlayer starts its task. The
      // finally block runs even after the catch returns, so a failure logs both
      // play_games_player_info_errored and play_games_initialized.
      try {
         Games.getPlayersClient(activity, account).getCurrentPlayer();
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

   public final void showAchievements(Activity activity, GoogleSignInAccount account) {
      try {
         // leaderboardsClient serves as the sign-in marker here because onSignInSuccess sets it
         // together with achievementsClient. Without it, sign-in starts with request code 1003 and
         // no screen is shown on this call.
         if (this.leaderboardsClient == null) {
            this.signIn(activity, AppConstants.requestCodeAchievements);
         } else {
            AchievementsClient achievements = this.achievementsClient;
            if (achievements != null) {
               Task<Intent> intentTask = achievements.getAchievementsIntent();
               if (intentTask != null) {
                  // The intent is launched on the main thread only once the task succeeds; a
                  // failed task shows nothing.
                  intentTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ShowAchievementsLauncher(activity)::invoke);
               }
            }
         }
      } catch (ActivityNotFoundException e) {
         String message = e.getMessage();
         CricketUtils.logDebug("Unable to show showAchievements " + message);
      }

   }

   public final void showLeaderboard(Activity activity, GoogleSignInAccount account) {
      try {
         LeaderboardsClient leaderboards = this.leaderboardsClient;
         if (leaderboards == null) {
            // When not signed in, this starts sign-in with request code 1002 instead of showing
            // the list of all leaderboards.
            this.signIn(activity, AppConstants.requestCodeLeaderboard);
         } else {
            Task<Intent> intentTask = leaderboards.getAllLeaderboardsIntent();
            if (intentTask != null) {
               intentTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ShowLeaderboardLauncher(activity)::invoke);
            }
         }
      } catch (ActivityNotFoundException e) {
         String message = e.getMessage();
         CricketUtils.logDebug("Unable to show showLeaderboard " + message);
      }

   }

   /**
    * Adds one to the player's score on a counting leaderboard (a series' trophies won), through
    * ScoreSubmitAction. Nothing is sent before sign-in.
    */
   public final void incrementScore(String leaderboardId) {
      LeaderboardsClient leaderboards = this.leaderboardsClient;
      if (leaderboards != null) {
         // Loads the all-time public score first and hands it to ScoreSubmitAction on the main
         // thread. There is no failure listener, so a failed load submits nothing.
         leaderboards.loadCurrentPlayerLeaderboardScore(leaderboardId, com.google.android.gms.games.leaderboard.LeaderboardVariant.TIME_SPAN_ALL_TIME, com.google.android.gms.games.leaderboard.LeaderboardVariant.COLLECTION_PUBLIC)
               .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ScoreSubmitAction(this, leaderboardId)::invoke);
      }
   }

   public final void unlockAchievement(String achievementId) {
      Intrinsics.checkNotNullParameter(achievementId, "achievementId");
      AchievementsClient achievements = this.achievementsClient;
      if (achievements != null) {
         // Failures of the unlock are reported to AchievementFailureListener on the main thread.
         // Without a client, nothing is sent.
         Task<Void> unlockTask = achievements.unlockImmediate(achievementId);
         if (unlockTask != null) {
            unlockTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, AchievementFailureListener.INSTANCE);
         }
      }

   }

   /**
    * Bit 4 of defaultsMask replaces scoreTag with the empty string. submitScore(id, 250) passes
    * mask 4, so any tag is dropped and the two-argument submitScoreImmediate is used. With mask 0
    * and tag "x", the tag is non-empty and the three-argument form sends it. An int score widens
    * to long on the way in.
    */
   public static void submitScore(GameServicesHelper helper, String leaderboardId, long score, String scoreTag, int defaultsMask) {
      String tag;
      if ((defaultsMask & 4) != 0) {
         tag = "";
      } else {
         tag = scoreTag;
      }

      // With mask 0, a null scoreTag fails this check before anything is submitted.
      Intrinsics.checkNotNullParameter(tag, "scoreTag");
      boolean emptyTag;
      if (tag.length() == 0) {
         emptyTag = true;
      } else {
         emptyTag = false;
      }

      if (emptyTag) {
         LeaderboardsClient leaderboards = helper.leaderboardsClient;
         if (leaderboards != null) {
            Task<ScoreSubmissionData> submitTask = leaderboards.submitScoreImmediate(leaderboardId, score);
            if (submitTask != null) {
               submitTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, ScoreSubmitFailureLogger.INSTANCE);
            }
         }
      } else {
         LeaderboardsClient leaderboards = helper.leaderboardsClient;
         if (leaderboards != null) {
            Task<ScoreSubmissionData> submitTask = leaderboards.submitScoreImmediate(leaderboardId, score, tag);
            if (submitTask != null) {
               submitTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, ScoreSubmitFailureLogger.INSTANCE);
            }
         }
      }

   }
}
