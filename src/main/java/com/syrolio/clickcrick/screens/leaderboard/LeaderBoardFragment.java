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

import l8.ti1;

import leaderboard.CoinsObserver;
import app.leaderboard.FetchDataContinuation;
import app.leaderboard.LeaderBoardViewModel;
import leaderboard.StatusObserver;

import app.listeners.ObserverForwarder;

import pe.i_2;

import xe.l_2;

import app.collections.h_2;

import z6.v_2;

/**
 * Leaderboard screen. It observes coins, status and the user list from the view model, starts the
 * data fetch and fills the table adapter.
 */
public final class LeaderBoardFragment extends Fragment {
    public static final int COMPANION = 0;
    public final LeaderboardAdapter adapter;
    public Map<Integer, View> viewCache;
    public PlayersStatsBindingBase binding;
    public LeaderBoardViewModel viewModel;

    public LeaderBoardFragment() {
        this.adapter = new LeaderboardAdapter();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.g(inflater, "inflater");
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false);
        v_2.f(b, "inflate(\n            inf…ontainer, false\n        )");
        this.binding = (PlayersStatsBindingBase) b;
        // The provider is keyed on C0() rather than on this fragment, unlike the opponent screen,
        // so the view model is not tied to this fragment instance alone.
        this.viewModel = new ViewModelProvider(this.C0()).get(LeaderBoardViewModel.class);
        PlayersStatsBindingBase tableBinding = this.binding;
        if (tableBinding == null) {
            v_2.l("binding");
            throw null;
        }
        // The adapter is created once in the constructor and attached to each newly inflated
        // table.
        tableBinding.leaderboardTable.setAdapter(this.adapter);
        LeaderBoardViewModel coinsViewModel = this.viewModel;
        if (coinsViewModel == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData coins = coinsViewModel.coins;
        LifecycleOwner owner = this.b0();
        CoinsObserver coinsObserver = new CoinsObserver(this);
        coins.observe(owner, new ObserverForwarder(coinsObserver, 10));
        LeaderBoardViewModel statusViewModel = this.viewModel;
        if (statusViewModel == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData status = statusViewModel.status;
        LifecycleOwner statusOwner = this.b0();
        StatusObserver statusObserver = new StatusObserver(this);
        status.observe(statusOwner, new ObserverForwarder(statusObserver, 11));
        LeaderBoardViewModel fetchViewModel = this.viewModel;
        if (fetchViewModel == null) {
            v_2.l("viewModel");
            throw null;
        }
        // Starts the load in the view model's scope. Its results reach this screen only through
        // the LiveData fields observed here.
        ti1.e(fetchViewModel.scope, null, 0, new FetchDataContinuation(fetchViewModel, null), 3, null);
        LeaderBoardViewModel usersViewModel = this.viewModel;
        if (usersViewModel == null) {
            v_2.l("viewModel");
            throw null;
        }
        LiveData users = usersViewModel.users;
        LifecycleOwner usersOwner = this.b0();

        // once the users arrive, merge in the current user's coins
        final class UsersLoadedCallback extends h_2 implements l_2 {
            public UsersLoadedCallback() {
                super(1);
            }

            @Override
            public Object i(Object usersObject) {
                List list = (List) usersObject;
                LeaderBoardFragment fragment = LeaderBoardFragment.this;
                LeaderBoardViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    v_2.l("viewModel");
                    throw null;
                }
                LiveData currentUserCoins = viewModel.currentUserCoins;
                LifecycleOwner owner = fragment.b0();
                // The updater keeps this exact list together with the fragment. It merges the
                // current user's entry before handing the list to the adapter.
                LeaderBoardCoinsUpdater updater = new LeaderBoardCoinsUpdater(LeaderBoardFragment.this, list);
                currentUserCoins.observe(owner, new ObserverForwarder(updater, 12));
                return i_2.a;
            }
        }

        UsersLoadedCallback listener = new UsersLoadedCallback();
        users.observe(usersOwner, new ObserverForwarder(listener, 9));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            v_2.l("binding");
            throw null;
        }
        // The root is returned only after every observer is attached with b0() as the owner.
        View root = rootBinding.e;
        v_2.f(root, "binding.root");
        return root;
    }

    @Override
    public void m0() {
        W = true;
        this.viewCache.clear();
    }
}
