/*
 * Shows a rename-player screen for one challenge. onCreateView reads the challenge arguments,
 * inflates the layout, starts InitializeCoroutine with the challenge id and feeds the view model's
 * player selectors into a recycler adapter. Tapping a row runs PlayerEditHandler, which stores the
 * player's id and name on the fragment and opens the name-edit dialog with this fragment as its
 * target. The PlayerNameListener callback onPlayerNameChanged then uses those stored values for an
 * analytics event, a message and a RenamePlayerCoroutine, so it does nothing unless the handler
 * has run first.
 */
package com.syrolio.clickcrick.screens.bravemex;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syrolio.clickcrick.R;

import app.ui.adapter.BraveMexAdapter;
import app.ui.adapter.ValueCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.databinding.RecyclerBaseBinding;
import app.cricket.dialogs.EditPlayerNameDialog2;
import app.cricket.dialogs.PlayerNameListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.listeners.LiveDataObserver;
import app.bravemex.InitializeCoroutine;
import rename.RenamePlayerCoroutine;
import rename.RenamePlayerFragmentArgs;
import app.bravemex.BraveMexViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BraveMexFragment extends Fragment implements PlayerNameListener {
    public static final int ZERO = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public RecyclerBaseBinding binding;
    public RenamePlayerFragmentArgs args;
    public BraveMexViewModel viewModel;

    /**
     * Set by PlayerEditHandler when a row is tapped. It stays null until then, and
     * onPlayerNameChanged ignores names while it is null.
     */
    public String playerId;

    /**
     * The name the player had when tapped. It goes into the analytics bundle and the confirmation
     * message next to the new name.
     */
    public String originalName;

    @Override
    public void onPlayerNameChanged(String name) {
        String str = this.playerId;
        // A null id means no player was picked through the handler, so the new name is dropped
        // without logging, messaging or renaming.
        if (str != null) {
            Bundle params = new Bundle();
            params.putString("originalName", originalName);
            params.putString("customName", name);
            // Creates the shared logger lazily on first use, and later calls reuse that instance.
            if (AnalyticsLogger.instance == null)
                AnalyticsLogger.instance = new AnalyticsLogger(null);
            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
            Intrinsics.checkNotNull(analyticsLogger);
            analyticsLogger.logEvent("player_rename_clicked", params);
            CricketUtils.showMessage(requireContext(),
                    "Player name changed from " + originalName + " to " + name);
            BraveMexViewModel viewModel = getViewModel();
            RenamePlayerFragmentArgs args = this.args;
            // args is only assigned in onCreateView, so a callback arriving before the view was
            // created throws here.
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("args");
                throw null;
            }
            // The challenge id from the navigation arguments tells the rename coroutine which
            // challenge the player belongs to.
            long chatId = args.getChallengeId();
            String playerId = this.playerId;
            Intrinsics.checkNotNull(playerId);
            // CoroutineStart.DEFAULT schedules the rename at once on the view model's scope, after
            // the message has already been shown.
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RenamePlayerCoroutine(viewModel, playerId, name, chatId, null));
        }
    }

    /**
     * Throws instead of returning null when the binding is read before onCreateView assigns it.
     * getViewModel below follows the same rule.
     */
    public final RecyclerBaseBinding getBinding() {
        RecyclerBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
        } else return binding;
    }

    public final BraveMexViewModel getViewModel() {
        BraveMexViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null;
        } else return viewModel;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        RenamePlayerFragmentArgs args = RenamePlayerFragmentArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(requireArguments())");
        this.args = args;

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rename_player, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026player, container, false)");
        // The cast only succeeds if fragment_rename_player generates a RecyclerBaseBinding; a
        // different binding type fails here with ClassCastException.
        this.binding = (RecyclerBaseBinding) binding;
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across view recreations.
        this.viewModel = new ViewModelProvider(this).get(BraveMexViewModel.class);

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        this.getBinding().setLifecycleOwner(this);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setTitle("Rename Player");
        }
        BraveMexViewModel viewModel = this.getViewModel();
        RenamePlayerFragmentArgs currentArgs = this.args;
        if (currentArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        long a = currentArgs.getChallengeId();
        // Initialization is launched every time the view is created, with the same challenge id
        // that renames use later.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializeCoroutine(viewModel, a, null));

        // Row taps reach PlayerEditHandler through ValueCallback.
        BraveMexAdapter adapter = new BraveMexAdapter(new ValueCallback(new PlayerEditHandler(), 1));
        this.getBinding().playersRecycler.setAdapter(adapter);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // Each new player list goes to LiveDataObserver, which holds the adapter.
        this.getViewModel().getPlayerSelectors().observe(this.getViewLifecycleOwner(), new LiveDataObserver(adapter));
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    // Remembers the tapped player and opens the rename dialog for it.
    public final class PlayerEditHandler extends Lambda implements Function2 {
        @Override
        public Object invoke(Object playerId, Object playerName) {
            // Both arguments are cast to String, so non-String values throw ClassCastException
            // before the null checks run.
            String id = (String) playerId;
            String name = (String) playerName;
            Intrinsics.checkNotNullParameter(id, "playerId");
            Intrinsics.checkNotNullParameter(name, "playerName");
            BraveMexFragment field = BraveMexFragment.this;
            // Both values are stored before the dialog opens so the later onPlayerNameChanged
            // callback can read them.
            field.playerId = id;
            field.originalName = name;
            // The current name is passed to the dialog under the key "name".
            Bundle bundle = BundleKt.bundleOf(new kotlin.Pair("name", name));
            EditPlayerNameDialog2 art = new EditPlayerNameDialog2();
            art.setArguments(bundle);
            // Makes this fragment the dialog's target, with request code 0.
            art.setTargetFragment(field, 0);
            art.show(field.getParentFragmentManager(), "player_edit_name_dialog");
            return Unit.INSTANCE;
        }

        public PlayerEditHandler() {
            // The argument 2 declares the lambda's arity, which matches invoke taking two
            // arguments.
            super(2);
        }
    }
}
