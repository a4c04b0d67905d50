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

import l8.ti1;
import l8.wj1;

import app.listeners.ClickListener;
import app.listeners.ObserverForwarder;

/**
 * Dialog for picking a player for an inning. When it is dismissed, the isNewInning flag is passed
 * back to the caller.
 */
public final class InningPlayerSelectDialog extends androidx.fragment.app.n_2 {
    public static final int RESULT_CODE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public InningPlayerSelectViewModel viewModel;
    /**
     * Read from the arguments in w0 and reported on dismissal. It stays false if the dialog is
     * dismissed before w0 runs.
     */
    public boolean isNewInning;

    @Override
    public void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        S0(1, R.style.Custom_Dialog);
        viewModel = new androidx.lifecycle.g0_2(this).a(InningPlayerSelectViewModel.class);
    }

    @Override
    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup is skipped when A0 is null, but the layout is inflated either way.
        if (A0 != null) {
            Window window = A0.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            // Touches outside the dialog cancel it.
            A0.setCanceledOnTouchOutside(true);
        }
        // Passing false keeps the inflated view out of container; the view is returned instead.
        return inflater.inflate(R.layout.custom_dialog_inning_player_select_layout, container, false);
    }

    @Override
    public void m0() {
        super.m0();
        viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a caller that implements ResultCallback gets the result. Any other caller, or no
        // caller, gets nothing.
        androidx.fragment.app.o_2 caller = Z();
        if (caller != null && caller instanceof ResultCallback) {
            ((ResultCallback) caller).onResult(isNewInning);
        }
        // The result is sent before super.onDismiss runs.
        super.onDismiss(dialog);
    }

    @Override
    public void w0(View view, Bundle savedInstanceState) {
        // This layout id must match the one inflated in k0.
        PlayerListBinding binding = (PlayerListBinding) ViewDataBinding.c(null, view,
                R.layout.custom_dialog_inning_player_select_layout);
        Z();
        Long seriesId = (Long) (x != null ? x.getLong("seriesId") : null);
        Integer matchNo = (Integer) (x != null ? x.getInt("matchNo") : null);
        // Falls back to false when x is null.
        isNewInning = x != null ? x.getBoolean("isNewInning") : false;
        Integer inningNo = (Integer) (x != null ? x.getInt("inningNo") : null);
        // A missing id closes the dialog at once. No loading starts, and no observer or click
        // listener is registered.
        if (seriesId == null || matchNo == null || inningNo == null) {
            O0(false, false);
            return;
        }
        ti1.e(viewModel.coroutineScope, null, 0,
                new InningPlayersInitializer(viewModel, isNewInning, inningNo, seriesId, matchNo, null), 3, null);

        // Click handler. The first argument is the player id. The second is the selection order,
        // which may be any Number and is narrowed to int. Each click starts its own
        // PlayerSelectionTask.
        final class PlayerClickCallback extends ye.h_2 implements xe.p_2 {
            public PlayerClickCallback() {
                super(2);
            }

            @Override
            public Object h(Object o1, Object o2) {
                String playerId = (String) o1;
                int selectionOrderNo = ((Number) o2).intValue();
                ti1.e(wj1.a(lf.n_2.a), null, 0,
                        new PlayerSelectionTask(InningPlayerSelectDialog.this, playerId, binding, selectionOrderNo, null),
                        3, null);
                return pe.i_2.a;
            }
        }
        InningPlayerAdapter adapter = new InningPlayerAdapter(new ValueCallback(new PlayerClickCallback(), 0));
        binding.playersList.setLayoutManager(new LinearLayoutManager(P()));
        binding.playersList.setAdapter(adapter);
        viewModel.selectVisible.f(b0(), new ObserverForwarder(new PlayerSelectVisibilityObserver(binding), 23));
        viewModel.selectEnabled.f(b0(), new ObserverForwarder(new PlayerSelectEnabledObserver(binding), 24));

        final class TitleObserver extends ye.h_2 implements xe.l_2 {
            public TitleObserver() {
                super(1);
            }

            @Override
            public Object i(Object o1) {
                String title = (String) o1;
                if (title != null) {
                    Activity activity = InningPlayerSelectDialog.this.N();
                    if (activity != null) {
                        activity.setTitle(title);
                    }
                }
                return pe.i_2.a;
            }
        }
        viewModel.title.f(b0(), new ObserverForwarder(new TitleObserver(), 25));
        viewModel.playerList.f(b0(), new ObserverForwarder(new PlayerListObserver(adapter, binding, this), 26));
        viewModel.selectorTitle.f(b0(), new ObserverForwarder(new PlayerSelectTitleObserver(binding), 27));
        binding.actionButton.setOnClickListener(new ClickListener(this));

        // Any non-null value closes the dialog, whether true or false. The request is set back to
        // null first, and null values are ignored.
        final class DismissObserver extends ye.h_2 implements xe.l_2 {
            public DismissObserver() {
                super(1);
            }

            @Override
            public Object i(Object o1) {
                Boolean dismiss = (Boolean) o1;
                if (dismiss != null) {
                    dismiss.booleanValue();
                    viewModel.dismissRequest.l(null);
                    O0(false, false);
                }
                return pe.i_2.a;
            }
        }
        viewModel.dismissRequest.f(b0(), new ObserverForwarder(new DismissObserver(), 28));
    }

    /**
     * Example: a bowler with 4 of 4 overs bowled cannot be selected. The overs limit is not
     * checked for the batting side or in a new inning.
     */
    public static final boolean canSelectPlayer(InningPlayerSelectDialog dialog, InningPlayerSelector player) {
        // Not selectable once batted, while bowling at the other end, or when a bowler has used up the allowed overs
        boolean isBowlerSelection = !player.isTeamBatting() && !player.isNewInning();
        return !(player.getHasBattedAlready() || player.isBowlingAtOtherEnd()
                || isBowlerSelection && player.getOversBowled() >= player.getMaxOversToBowl());
    }
}
