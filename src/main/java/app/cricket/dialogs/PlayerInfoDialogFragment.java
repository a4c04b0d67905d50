/*
 * Bottom-anchored dialog that shows one player's details from its arguments: a title that depends
 * on the role, and a message with the name, the average and either career runs or career wickets.
 * An "Okay" button is wired to ClickListener. The role arrives as a string and is parsed into
 * PlayerRole, which then decides both the title and the career line.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CustomDialogBinding3;
import app.core.CricketUtils;
import app.listeners.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfoDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, which removes the dialog's title bar.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
                window.setGravity(80);
            }
        }
        return inflater.inflate(R.layout.custom_dialog_player_info_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache along with the destroyed view.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Binds the view that onCreateView already inflated rather than inflating again, so the
        // binding fields refer to the views on screen.
        CustomDialogBinding3 customDialogPlayerInfoLayoutBinding = (CustomDialogBinding3) androidx.databinding.DataBindingUtil.bind(view);

        // Retrieve the role, name, and image URL from the arguments
        String roleString = this.getArguments() != null ? this.getArguments().getString("type") : null;
        // Throws when the arguments are absent or lack "type", so every later read runs with
        // arguments present; missing numeric keys then read as 0.
        Intrinsics.checkNotNull(roleString);
        // valueOf needs the exact constant name, "Batsman" or "Bowler"; any other string throws
        // IllegalArgumentException.
        PlayerRole role = PlayerRole.valueOf(roleString);
        String playerName = this.getArguments() != null ? this.getArguments().getString("name") : null;
        String playerImgUrl = this.getArguments() != null ? this.getArguments().getString("imgUrl") : null;
        Double playerAvg = this.getArguments() != null ? Double.valueOf(this.getArguments().getDouble("avg")) : null;
        Integer playerCareerRuns = this.getArguments() != null ? Integer.valueOf(this.getArguments().getInt("career_runs")) : null;
        Integer playerCareerWickets = this.getArguments() != null ? Integer.valueOf(this.getArguments().getInt("career_wickets")) : null;

        // Career line depends on the player's role
        StringBuilder sb = new StringBuilder();
        // Example: a Bowler with 85 career wickets gives "Career Wickets: 85"; career runs are
        // used only for a Batsman.
        sb.append(role == PlayerRole.Batsman ? "Career Runs: " : "Career Wickets: ");
        sb.append(role == PlayerRole.Batsman ? playerCareerRuns : playerCareerWickets);
        String playerInfo = sb.toString();
        // Set the title of the dialog accordingly
        if (role == PlayerRole.Batsman) {
            customDialogPlayerInfoLayoutBinding.tvTitleCustomDialog.setText("Batsman Info");
        } else {
            customDialogPlayerInfoLayoutBinding.tvTitleCustomDialog.setText("Bowler Info");
        }

        // Set the content message of the dialog
        String contentMessage = "Name: " + playerName + "\nAvg: " + playerAvg + "\n" + playerInfo;
        // For name X, avg 42.0 and 1500 runs the text has three lines: "Name: X", "Avg: 42.0",
        // "Career Runs: 1500".
        customDialogPlayerInfoLayoutBinding.tvMessageCustomDialog.setText(contentMessage);

        customDialogPlayerInfoLayoutBinding.btnPositiveCustomDialogRelativeLayout.setVisibility(View.VISIBLE);
        customDialogPlayerInfoLayoutBinding.btnPositiveCustomDialog.setContentDescription("Okay Button");

        // Set the positive button text
        customDialogPlayerInfoLayoutBinding.tvPositiveButton.setText("Okay");

        customDialogPlayerInfoLayoutBinding.btnPositiveCustomDialog.setOnClickListener(new ClickListener(this));

        CricketUtils.x(requireContext(), customDialogPlayerInfoLayoutBinding.ivPlayerIcon);
    }
}
