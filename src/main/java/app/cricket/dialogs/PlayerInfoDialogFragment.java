package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CustomDialogBinding3;
import app.core.CricketUtils;
import app.listeners.ClickListener;
import z6.v_2;

/**
 * Bottom-anchored dialog with a batsman's or bowler's career summary. It reads the bundle in x
 * under the keys type, name, imgUrl, avg, career_runs and career_wickets.
 */
public final class PlayerInfoDialogFragment extends n_2 {
    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        S0(1, R.style.Custom_Dialog);
    }

    @Override
    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.g(inflater, "inflater");
        Dialog dialog = this.A0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM. This step is skipped when there is no dialog or no window
                // yet.
                window.setGravity(80);
            }
        }
        return inflater.inflate(R.layout.custom_dialog_player_info_layout, container, false);
    }

    @Override
    public void m0() {
        super.m0();
        this.viewCache.clear();
    }

    @Override
    public void w0(View view, Bundle savedInstanceState) {
        v_2.g(view, "view");

        // The layout id must match the one inflated in k0.
        CustomDialogBinding3 customDialogPlayerInfoLayoutBinding = (CustomDialogBinding3) ViewDataBinding.c(null, view, R.layout.custom_dialog_player_info_layout);

        // Retrieve the role, name, and image URL from the arguments
        String roleString = this.x != null ? this.x.getString("type") : null;
        v_2.d(roleString);
        // valueOf is case-sensitive, so "type" must be exactly Batsman or Bowler. Any other value,
        // or none, throws before any text is set.
        PlayerRole role = PlayerRole.valueOf(roleString);
        String playerName = this.x != null ? this.x.getString("name") : null;
        String playerImgUrl = this.x != null ? this.x.getString("imgUrl") : null;
        // A missing avg, career_runs or career_wickets reads as 0. Only a missing bundle leaves
        // them null, which prints as "null" in the message.
        Double playerAvg = this.x != null ? Double.valueOf(this.x.getDouble("avg")) : null;
        Integer playerCareerRuns = this.x != null ? Integer.valueOf(this.x.getInt("career_runs")) : null;
        Integer playerCareerWickets = this.x != null ? Integer.valueOf(this.x.getInt("career_wickets")) : null;

        // Career line depends on the player's role
        StringBuilder sb = new StringBuilder();
        // Any role other than Batsman falls through to the bowler wording.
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
        // Example: name A, avg 45.5, a Batsman with 1200 runs gives "Name: A\nAvg: 45.5\nCareer
        // Runs: 1200".
        customDialogPlayerInfoLayoutBinding.tvMessageCustomDialog.setText(contentMessage);

        customDialogPlayerInfoLayoutBinding.btnPositiveCustomDialogRelativeLayout.setVisibility(View.VISIBLE);
        // Screen readers announce this description for the button.
        customDialogPlayerInfoLayoutBinding.btnPositiveCustomDialog.setContentDescription("Okay Button");

        // Set the positive button text
        customDialogPlayerInfoLayoutBinding.tvPositiveButton.setText("Okay");

        customDialogPlayerInfoLayoutBinding.btnPositiveCustomDialog.setOnClickListener(new ClickListener(this));

        CricketUtils.x(E0(), customDialogPlayerInfoLayoutBinding.ivPlayerIcon);
    }
}
