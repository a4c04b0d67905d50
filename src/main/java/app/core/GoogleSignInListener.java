/*
 * Handles a finished Google sign-in task. On success, it hands the account to
 * helper.onSignInSuccess and then, if requestCode is the leaderboard or achievements code, opens
 * that screen with the same account. On failure, it starts the sign-in intent from
 * googleSignInClient for a result with the same requestCode, so the request the user began is
 * carried into the activity result.
 */
package app.core;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInListener implements OnCompleteListener {
    public final GameServicesHelper helper;
    public final Activity activity;
    public final int requestCode;
    public final GoogleSignInClient googleSignInClient;

    public GoogleSignInListener(GameServicesHelper helper, Activity activity, int requestCode, GoogleSignInClient googleSignInClient) {
        this.helper = helper;
        this.activity = activity;
        this.requestCode = requestCode;
        this.googleSignInClient = googleSignInClient;
    }

    @Override
    public final void onComplete(Task task) {
        GameServicesHelper helper = this.helper;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        GoogleSignInClient googleSignInClient = this.googleSignInClient;
        // Throws if any captured value or the task is null.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(googleSignInClient, "$googleSignInClient");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getResult is read afresh for each use; the null check throws if a successful task
            // still gives no account.
            Object account = task.getResult();
            Intrinsics.checkNotNull(account);
            helper.onSignInSuccess(activity, (GoogleSignInAccount) account);
            // Any other requestCode stops after onSignInSuccess, with no screen opened.
            if (requestCode == AppConstants.requestCodeLeaderboard) {
                Object leaderboardAccount = task.getResult();
                Intrinsics.checkNotNull(leaderboardAccount);
                helper.showLeaderboard(activity, (GoogleSignInAccount) leaderboardAccount);
            } else if (requestCode == AppConstants.requestCodeAchievements) {
                Object achievementsAccount = task.getResult();
                Intrinsics.checkNotNull(achievementsAccount);
                helper.showAchievements(activity, (GoogleSignInAccount) achievementsAccount);
            }
        } else {
            // Silent sign-in failed: start the interactive sign-in.
            Intent intent = googleSignInClient.getSignInIntent();
            // The null third argument means no launch options; the requestCode passed here comes
            // back with the activity's result.
            activity.startActivityForResult(intent, requestCode, null);
        }
    }
}
