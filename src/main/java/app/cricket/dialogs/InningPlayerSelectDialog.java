/*
 * Shows a centered, title-less dialog for choosing inning players. onViewCreated reads seriesId,
 * matchNo, inningNo and isNewInning from the arguments and starts InningPlayersInitializer in the
 * view model's coroutine scope. It then wires the RecyclerView adapter and the LiveData observers
 * that drive the action button, titles, player list and dismissal. A tapped player launches
 * PlayerSelectionTask, and when the dialog goes away a target fragment implementing ResultCallback
 * receives isNewInning. canSelectPlayer holds the selectability rule that PlayerListObserver also
 * uses.
 */
package app.cricket.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.InningPlayerAdapter;
import app.ui.adapter.ValueCallback;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.InningPlayerSelector;

import app.databinding.PlayerListBinding;

import inningplayersselect.InningPlayerSelectViewModel;
import app.screens.inningplayersselect.InningPlayersInitializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;

import app.listeners.ClickListener;
import app.listeners.ObserverForwarder;

public final class InningPlayerSelectDialog extends androidx.fragment.app.DialogFragment {
    public static final int RESULT_CODE = 0;
    /**
     * Emptied in onDestroyView along with the view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public InningPlayerSelectViewModel viewModel;
    /**
     * Set in onViewCreated and reported in onDismiss. It stays false if the dialog closes before
     * its view exists or has no arguments.
     */
    public boolean isNewInning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.Custom_Dialog);
        // Scoped to this fragment, so it exists before onViewCreated uses it and survives
        // configuration changes.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(InningPlayerSelectViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so window setup is
        // skipped then. Tapping outside cancels the dialog, which also leads to onDismiss.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            getDialog().setCanceledOnTouchOutside(true);
        }
        return inflater.inflate(R.layout.custom_dialog_inning_player_select_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        androidx.fragment.app.Fragment caller = getTargetFragment();
        // Only a target fragment that implements ResultCallback receives the result; without a
        // target, nothing is reported.
        if (caller != null && caller instanceof ResultCallback) {
            ((ResultCallback) caller).onResult(isNewInning);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PlayerListBinding binding = (PlayerListBinding) androidx.databinding.DataBindingUtil.bind(view);
        getActivity();
        Bundle x = getArguments();
        // Bundle.getLong and getInt return 0 for a missing key, so these values are null only when
        // there is no arguments bundle at all.
        Long seriesId = (Long) (x != null ? x.getLong("seriesId") : null);
        Integer matchNo = (Integer) (x != null ? x.getInt("matchNo") : null);
        isNewInning = x != null ? x.getBoolean("isNewInning") : false;
        Integer inningNo = (Integer) (x != null ? x.getInt("inningNo") : null);
        // Dismissing here still runs onDismiss, which then reports isNewInning as false.
        if (seriesId == null || matchNo == null || inningNo == null) {
            dismiss();
            return;
        }
        // Player loading runs in the view model's scope, unlike the selections below, which run in
        // the view lifecycle scope.
        BuildersKt.launch(viewModel.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new InningPlayersInitializer(viewModel, isNewInning, inningNo, seriesId, matchNo, null));

        // Adapter callback that receives a player id and a selection order number. Each tap starts
        // its own PlayerSelectionTask, which the view lifecycle scope cancels once the view is
        // destroyed.
        final class PlayerClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public PlayerClickCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                String playerId = (String) o1;
                int selectionOrderNo = ((Number) o2).intValue();
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new PlayerSelectionTask(InningPlayerSelectDialog.this, playerId, binding, selectionOrderNo, null));
                return kotlin.Unit.INSTANCE;
            }
        }
        InningPlayerAdapter adapter = new InningPlayerAdapter(new ValueCallback(new PlayerClickCallback(), 0));
        binding.playersList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.playersList.setAdapter(adapter);
        // selectVisible shows or removes the action button and selectEnabled enables or disables
        // it; null values leave the button unchanged.
        viewModel.selectVisible.observe(getViewLifecycleOwner(), new ObserverForwarder(new PlayerSelectVisibilityObserver(binding), 23));
        viewModel.selectEnabled.observe(getViewLifecycleOwner(), new ObserverForwarder(new PlayerSelectEnabledObserver(binding), 24));

        // Sets the host activity's title, not the dialog's title text (that comes from
        // selectorTitle); null is ignored.
        final class TitleObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public TitleObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                String title = (String) o1;
                if (title != null) {
                    Activity activity = InningPlayerSelectDialog.this.getActivity();
                    if (activity != null) {
                        activity.setTitle(title);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        viewModel.title.observe(getViewLifecycleOwner(), new ObserverForwarder(new TitleObserver(), 25));
        // Receives this dialog so it can call canSelectPlayer when deciding where to scroll.
        viewModel.playerList.observe(getViewLifecycleOwner(), new ObserverForwarder(new PlayerListObserver(adapter, binding, this), 26));
        viewModel.selectorTitle.observe(getViewLifecycleOwner(), new ObserverForwarder(new PlayerSelectTitleObserver(binding), 27));
        binding.actionButton.setOnClickListener(new ClickListener(this));

        // Any non-null value, true or false, closes the dialog. The request is cleared first
        // because LiveData hands its last value to new observers, so a recreated view would
        // otherwise dismiss immediately.
        final class DismissObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public DismissObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                Boolean dismiss = (Boolean) o1;
                if (dismiss != null) {
                    dismiss.booleanValue();
                    viewModel.dismissRequest.setValue(null);
                    dismiss();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        viewModel.dismissRequest.observe(getViewLifecycleOwner(), new ObserverForwarder(new DismissObserver(), 28));
    }

    /**
     * The over limit applies only when the player is neither on the batting team nor in a new
     * inning. With a maximum of 4 overs, a bowler on 4 is rejected and one on 3 is accepted. A
     * player who has batted or is bowling at the other end is always rejected.
     */
    public static final boolean canSelectPlayer(InningPlayerSelectDialog dialog, InningPlayerSelector player) {
        // Not selectable once batted, while bowling at the other end, or when a bowler has used up the allowed overs
        boolean isBowlerSelection = !player.isTeamBatting() && !player.isNewInning();
        return !(player.getHasBattedAlready() || player.isBowlingAtOtherEnd()
                || isBowlerSelection && player.getOversBowled() >= player.getMaxOversToBowl());
    }
}
