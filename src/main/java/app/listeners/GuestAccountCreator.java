/*
 * Callback that takes an authentication result and builds a guest User from the activity's current
 * Firebase user, then passes it to the activity's UserInfoViewModel. The display name is "guest_"
 * followed by the first four characters of the current user's uid. The activity's firebaseAuth,
 * current user and userInfoViewModel are read when the callback runs, so they must already be set
 * by then.
 */
package app.listeners;

import app.userinfo.UserInfoViewModel;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.model.User;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuestAccountCreator extends Lambda implements Function1 {
    public final MainActivity activity;

    public GuestAccountCreator(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    // Function1
    public Object invoke(Object obj) {
        AuthResult result = (AuthResult) obj;
        MainActivity mainActivity = this.activity;
        StringBuilder builder = new StringBuilder("guest_");
        FirebaseAuth firebaseAuth = mainActivity.firebaseAuth;
        FirebaseUser firebaseUser = firebaseAuth == null ? null : firebaseAuth.getCurrentUser();
        String userId = firebaseUser != null ? firebaseUser.getUid() : null;
        String substring = null;
        if (userId != null) {
            // A uid shorter than four characters throws StringIndexOutOfBoundsException here; e.g.
            // uid "abcd1234" gives the name "guest_abcd".
            substring = userId.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }

        builder.append(substring);
        String sb = builder.toString();

        String uid = null;
        if (firebaseUser != null) uid = firebaseUser.getUid();
        // With no signed-in user, the name would read "guest_null", but this check throws first,
        // so no User is built.
        Intrinsics.checkNotNull(uid);
        User user = new User(uid, sb);
        UserInfoViewModel userInfoViewModel = mainActivity.userInfoViewModel;
        if (userInfoViewModel != null) {
            userInfoViewModel.updateUserData(user);
            return Unit.INSTANCE;
        }
        // Reached only when the activity's view model was never set; it throws instead of dropping
        // the user silently.
        Intrinsics.throwUninitializedPropertyAccessException("userInfoViewModel");
        throw null;
    }
}
