/*
 * Shows a versus screen for two teams. onCreate picks a no-title dialog style. onCreateView
 * centres the window and turns off dismissal on an outside tap. onViewCreated binds the inflated
 * layout, fills the flags and names from the four team arguments, and reveals the continue button
 * after a 3.5-second delay. That delayed reveal runs on a main-looper handler owned by the
 * fragment, and onDestroyView clears the handler so a pending reveal cannot touch the binding
 * after the view is gone.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.syrolio.clickcrick.R;

import app.core.AppConstants;
import app.core.CricketUtils;
import app.databinding.VersusBaseBinding;
import app.listeners.PlaceholderHandler;
import app.ui.adapter.SeriesClickListener2;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MatchMakingDialogFragment extends DialogFragment {

    public Map<Integer, View> viewsById;
    public static final int DEFAULT_INDEX = 0;
    private final Handler revealHandler = new Handler(Looper.getMainLooper());

    public MatchMakingDialogFragment() {
        viewsById = new LinkedHashMap<>();
    }

    // Looks up the "flag_<code>" drawable by field name, falling back to the app icon.
    public final int getFlagResId(String countryCode) {
        int result;
        String resName = "flag_" + countryCode;
        try {
            // Reads a public static int field with that name by reflection. A missing field, a
            // non-int field, or a null code (which yields "flag_null") all land in the catch and
            // return the app icon.
            result = PlaceholderHandler.class.getField(resName).getInt(null);
        } catch (Exception e) {
            result = R.drawable.icon_app;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; it has to be set in onCreate, before the
        // dialog is created.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if ((window = dialog.getWindow()) != null) {
                window.setGravity(Gravity.CENTER);
            }
            Dialog getDialogCopy = getDialog();
            Intrinsics.checkNotNull(getDialogCopy);
            getDialogCopy.setCanceledOnTouchOutside(false);
        }
        // The view is inflated without attaching it; the dialog attaches the returned view itself.
        return layoutInflater.inflate(R.layout.custom_dialog_match_making_opponent_screen, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        revealHandler.removeCallbacksAndMessages(null);
        viewsById.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        VersusBaseBinding versusBaseBinding = (VersusBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        androidx.fragment.app.Fragment fragmentActivity = getTargetFragment();
        String team1Flag = "";
        String team2Flag = "";
        String team1Name = "";
        String team2Name = "";
        Bundle x = getArguments();
        if (x != null){
            // getString with a default returns "" for an absent key, so names and flag codes stay
            // empty strings rather than null.
            team1Flag = (x != null) ? x.getString("arg_team_1_flag", "") : null;
            team2Flag = (x != null) ? x.getString("arg_team_2_flag", "") : null;
            team1Name = (x != null) ? x.getString("arg_team_1_name", "") : null;
            team2Name = (x != null) ? x.getString("arg_team_2_name", "") : null;
        }
        String team1FlagUrl = team1Flag == null ? "" : team1Flag;
        String team2FlagUrl = team2Flag == null ? "" : team2Flag;
        team1Name = team1Name == null ? "" : team1Name;
        team2Name = team2Name == null ? "" : team2Name;
        CricketUtils.logDebug("Team 1 name : " + team1Name + " and team 2 name : " + team2Name);

        // Each flag argument is mapped through AppConstants.teamFlagCodes before the reflective
        // drawable lookup, and any code that does not resolve falls back to the app icon.
        versusBaseBinding.ivTeam1Flag.setImageResource(getFlagResId(AppConstants.teamFlagCodes.get(team1FlagUrl)));
        versusBaseBinding.ivTeam2Flag.setImageResource(getFlagResId(AppConstants.teamFlagCodes.get(team2FlagUrl)));
        versusBaseBinding.tvTeam1Name.setText(team1Name);
        // The second team's name goes into tvTitleStatus.
        versusBaseBinding.tvTitleStatus.setText(team2Name);

        Handler c = revealHandler;

        // After 3500 ms the continue button becomes visible; the check skips the call if it is
        // already shown.
        c.postDelayed(() -> {
            if (versusBaseBinding.btnContinueToPlayerSelect.getVisibility() != View.VISIBLE){
                versusBaseBinding.btnContinueToPlayerSelect.setVisibility(View.VISIBLE);
            }
        }, 3500);

        // The listener receives this dialog and the target fragment, which is null if no target
        // was set.
        versusBaseBinding.btnContinueToPlayerSelect.setOnClickListener(new SeriesClickListener2(this, fragmentActivity));
    }
}
