/*
 * Reacts to connectivity changes: on true it pushes locally stored data to the network through
 * four components held by the activity (user info, trophies, the pelreTro view model and
 * collectibles), and on false it does nothing. The user-info sync runs as a coroutine in that view
 * model's scope, and only when a loaded user has a uid. The other three syncs are called directly,
 * in order. Each component must already be set on the activity, or the call throws before the
 * later syncs run.
 */
package app.listeners;

import app.trophies.UserTrophiesViewModel;

import app.userinfo.SyncLocalToNetworkTask;

import app.userinfo.UserInfoViewModel;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.model.User;

import app.collectibles.CollectiblesRepository;

import pelreTro.PelreTroViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnlineStateHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public OnlineStateHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    // Function1
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here rather than being treated as offline.
        Intrinsics.checkNotNullExpressionValue(bool, "online");
        if (bool.booleanValue()) {
            // Network is Online..
            MainActivity mainActivity = this.activity;
            UserInfoViewModel userInfoViewModel = mainActivity.userInfoViewModel;
            if (userInfoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfoViewModel");
                throw null;
            }

            User user = userInfoViewModel.userLiveData.getValue();
            // Skips the user sync when no user is loaded or the loaded user has no uid yet.
            if ((user == null ? null : user.getUid()) != null) {
                SyncLocalToNetworkTask syncTask = new SyncLocalToNetworkTask(userInfoViewModel);
                // launch returns at once, so the trophy sync below starts without waiting for the
                // user sync to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(userInfoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> syncTask.invoke(continuation));
            }

            UserTrophiesViewModel userTrophiesViewModel = mainActivity.userTrophiesViewModel;
            // If this is unset, the throw skips the trophies, pelreTro and collectibles syncs,
            // even though the user sync may already have been launched.
            if (userTrophiesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userTrophiesViewModel");
                throw null;
            }
            userTrophiesViewModel.syncLocalToNetwork();

            PelreTroViewModel pelreTroViewModel = mainActivity.pelreTroViewModel;
            if (pelreTroViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pelreTroViewModel");
                throw null;
            }
            pelreTroViewModel.syncLocalToNetwork();

            CollectiblesRepository collectiblesRepository = mainActivity.collectiblesRepository;
            if (collectiblesRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("collectiblesRepository");
                throw null;
            }
            collectiblesRepository.syncLocalToNetwork();
        }
        return Unit.INSTANCE;
    }
}
