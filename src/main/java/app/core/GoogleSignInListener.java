package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * After a successful sign-in, opens the screen the request code asked for. After a failed one,
 * starts the interactive sign-in under that same code.
 */
public final class GoogleSignInListener implements OnCompleteListener {
    public final GameServicesHelper helper;
    public final Activity activity;
    public final int requestCode;
    public final n7.b_2 googleSignInClient;

    public GoogleSignInListener(GameServicesHelper helper, Activity activity, int requestCode, n7.b_2 googleSignInClient) {
        this.helper = helper;
        this.activity = activity;
        this.requestCode = requestCode;
        this.googleSignInClient = googleSignInClient;
    }

    @Override
    public final void g(Task task) {
        GameServicesHelper helper = this.helper;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        n7.b_2 googleSignInClient = this.googleSignInClient;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(googleSignInClient, "$googleSignInClient");
        Intrinsics.checkNotNullParameter(task, "task");
        // On success the account is read from the task again for each use.
        if (task.s()) {
            Object account = task.o();
            Intrinsics.checkNotNull(account);
            helper.onSignedIn(activity, (GoogleSignInAccount) account);
            GameConstants constants = GameConstants.INSTANCE;
            // Request codes other than RC_LEADERBOARD and RC_ACHIEVEMENTS only complete the
            // sign-in.
            if (requestCode == GameConstants.RC_LEADERBOARD) {
                Object leaderboardAccount = task.o();
                Intrinsics.checkNotNull(leaderboardAccount);
                helper.showLeaderboard(activity, (GoogleSignInAccount) leaderboardAccount);
            } else if (requestCode == GameConstants.RC_ACHIEVEMENTS) {
                Object achievementsAccount = task.o();
                Intrinsics.checkNotNull(achievementsAccount);
                helper.showAchievements(activity, (GoogleSignInAccount) achievementsAccount);
            }
        } else {
            // Silent sign-in failed: build the interactive sign-in intent for the client's mode.
            Context context = googleSignInClient.a;
            int mode = googleSignInClient.e();
            // The mode is shifted down by one. Mode 3 gives index 2, the fallback action. Mode 4
            // gives index 3, the plain intent. Any other nonzero mode gets the NO_IMPL action.
            int modeIndex = mode - 1;
            if (mode == 0) {
                // Mode 0 is rejected by throwing a NullPointerException.
                throw null;
            }
            Intent intent;
            if (modeIndex != 2) {
                if (modeIndex != 3) {
                    GoogleSignInOptions options = googleSignInClient.d;
                    o7.n_2.a.a("getNoImplementationSignInIntent()");
                    intent = o7.n_2.a(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    intent = o7.n_2.a(context, googleSignInClient.d);
                }
            } else {
                GoogleSignInOptions options = googleSignInClient.d;
                o7.n_2.a.a("getFallbackSignInIntent()");
                intent = o7.n_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }
            int compatFlag = a0.c_2.c;
            // The result returns to the activity's onActivityResult with the same requestCode,
            // which tells it which screen to open afterwards.
            activity.startActivityForResult(intent, requestCode, null);
        }
    }
}
