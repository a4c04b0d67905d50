/*
 * Shows the leaderboard table. It binds the layout, fetches an activity-scoped view model, and
 * points the table at an adapter that lives as long as the fragment. It then observes the view
 * model's coins, status and users LiveData on the view's lifecycle and starts the data fetch. Each
 * users list that arrives gets its own coins updater, which merges the current user's coins into
 * that list and submits it to the adapter.
 */
package com.syrolio.clickcrick.screens.leaderboard;

import app.ui.adapter.LeaderboardAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.syrolio.clickcrick.R;

import app.databinding.PlayersStatsBindingBase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import leaderboard.CoinsObserver;
import app.leaderboard.FetchDataContinuation;
import app.leaderboard.LeaderBoardViewModel;
import leaderboard.StatusObserver;

import app.listeners.ObserverForwarder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardFragment extends Fragment {
    public static final int COMPANION = 0;
    public static final int index = 0;
    /**
     * Created once in the constructor, so a recreated view reattaches the same adapter along with
     * its current list.
     */
    public final LeaderboardAdapter adapter;
    public Map<Integer, View> viewCache;
    /**
     * Set in onCreateView, as is viewModel. Each later read checks for null and throws the
     * uninitialized-property error, so neither field may be used before the view is created.
     */
    public PlayersStatsBindingBase binding;
    public LeaderBoardViewModel viewModel;

    public LeaderBoardFragment() {
        this.adapter = new LeaderboardAdapter();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(\n            inf…ontainer, false\n        )");
        this.binding = (PlayersStatsBindingBase) b;
        // Scoped to the activity, so this instance is shared with any fragment of the same
        // activity that asks for LeaderBoardViewModel, and it outlasts this fragment's view.
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(LeaderBoardViewModel.class);
        PlayersStatsBindingBase tableBinding = this.binding;
        if (tableBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tableBinding.leaderboardTable.setAdapter(this.adapter);
        LeaderBoardViewModel coinsViewModel = this.viewModel;
        if (coinsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData coins = coinsViewModel.coins;
        // Observers tied to the view lifecycle owner are removed when the view is destroyed, so
        // none of them keep running after onDestroyView.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        CoinsObserver coinsObserver = new CoinsObserver(this);
        coins.observe(owner, new ObserverForwarder(coinsObserver, 10));
        LeaderBoardViewModel statusViewModel = this.viewModel;
        if (statusViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData status = statusViewModel.status;
        LifecycleOwner statusOwner = this.getViewLifecycleOwner();
        StatusObserver statusObserver = new StatusObserver(this);
        status.observe(statusOwner, new ObserverForwarder(statusObserver, 11));
        LeaderBoardViewModel fetchViewModel = this.viewModel;
        if (fetchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The fetch starts only after the coins and status observers are registered. It runs on
        // the view model's scope with no extra context and the default start.
        BuildersKt.launch(fetchViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDataContinuation(fetchViewModel, null));
        LeaderBoardViewModel usersViewModel = this.viewModel;
        if (usersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData users = usersViewModel.users;
        LifecycleOwner usersOwner = this.getViewLifecycleOwner();

        // once the users arrive, merge in the current user's coins
        final class UsersLoadedCallback extends Lambda implements Function1 {
            /**
             * Holds the coins observer registered for the latest users list, so it can be removed
             * when a newer list arrives.
             */
            private ObserverForwarder coinsForwarder;

            public UsersLoadedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object usersObject) {
                List list = (List) usersObject;
                LeaderBoardFragment fragment = LeaderBoardFragment.this;
                LeaderBoardViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LiveData currentUserCoins = viewModel.currentUserCoins;
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                LeaderBoardCoinsUpdater updater = new LeaderBoardCoinsUpdater(LeaderBoardFragment.this, list);
                // Removing the previous observer keeps exactly one updater live. Example: two
                // users emissions without removal would leave two updaters, and each coins change
                // would submit two lists in turn, the stale one and the new one.
                if (coinsForwarder != null) {
                    currentUserCoins.removeObserver(coinsForwarder);
                }
                coinsForwarder = new ObserverForwarder(updater, 12);
                // LiveData gives a newly active observer its latest value, so an existing coins
                // value is merged into the fresh list right away instead of waiting for the next
                // coins change.
                currentUserCoins.observe(owner, coinsForwarder);
                return Unit.INSTANCE;
            }
        }

        UsersLoadedCallback listener = new UsersLoadedCallback();
        users.observe(usersOwner, new ObserverForwarder(listener, 9));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The title bar names the screen, as the other screens set theirs; home leaves it empty.
        requireActivity().setTitle("Leaderboard");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
}
