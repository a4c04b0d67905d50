/*
 * Bottom-aligned, untitled dialog announcing a player milestone from its arguments: a batting
 * achievement shows runs and balls, and anything else shows a wicket haul. A single Okay button is
 * wired to ClickListener with this dialog, and the icon is filled through
 * CricketUtils.loadPlayerPlaceholder.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.core.CricketUtils;
import app.databinding.CustomDialogBinding3;
import app.listeners.ClickListener;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class PlayerInfoDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache;

    public PlayerInfoDialog() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM.
                window.setGravity(80);
            }
        }
        return layoutInflater.inflate(R.layout.custom_dialog_player_info_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        CustomDialogBinding3 binding = (CustomDialogBinding3) androidx.databinding.DataBindingUtil.bind(view);
        Bundle args = this.getArguments();
        String playerName = args != null ? args.getString("playerName") : null;
        Bundle args2 = this.getArguments();
        String playerImgUrl = args2 != null ? args2.getString("playerImgUrl") : null;
        Bundle args3 = this.getArguments();
        // A missing key reads as false and absent arguments give null; both fail the TRUE check
        // below and show the bowling text.
        Boolean isBattingAchievement = args3 != null ? args3.getBoolean("isBattingAchievement") : null;
        Bundle args4 = this.getArguments();
        // Counts read as 0 when their key is missing; with no arguments they are null and print as
        // "null".
        Integer runsScored = args4 != null ? args4.getInt("runsScored") : null;
        Bundle args5 = this.getArguments();
        Integer ballsFaced = args5 != null ? args5.getInt("ballsFaced") : null;
        Bundle args6 = this.getArguments();
        Integer wicketsTaken = args6 != null ? args6.getInt("wicketsTaken") : null;
        if (Objects.equals(isBattingAchievement, Boolean.TRUE)) {
            binding.tvTitleCustomDialog.setText("Batsman Achievement");
            // For example, 100 runs off 60 balls reads as the name followed by " scored 100 off 60
            // balls".
            binding.tvMessageCustomDialog.setText(playerName + " scored " + runsScored + " off " + ballsFaced + " balls");
        } else {
            binding.tvTitleCustomDialog.setText("Bowling Achievement");
            // For example, 5 wickets reads as the name followed by " took a 5-wickets hall".
            binding.tvMessageCustomDialog.setText(playerName + " took a " + wicketsTaken + "-wickets hall");
        }

        // Okay is the only button this dialog makes visible.
        binding.btnPositiveCustomDialogRelativeLayout.setVisibility(View.VISIBLE);
        binding.btnPositiveCustomDialog.setContentDescription("Okay Button");
        binding.tvPositiveButton.setText("Okay");
        ClickListener okayClickListener = new ClickListener(this);
        binding.btnPositiveCustomDialog.setOnClickListener(okayClickListener);
        // requireContext throws IllegalStateException when the fragment is not attached; during
        // onViewCreated it is attached.
        Context context = requireContext();
        ImageView imageView = binding.ivPlayerIcon;
        CricketUtils.loadPlayerPlaceholder(context, imageView);
    }
}
