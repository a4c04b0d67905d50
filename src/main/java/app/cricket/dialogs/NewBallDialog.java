/*
 * Bottom-aligned new-ball alert driven by three arguments: how far off the new ball is, whether
 * the user's team bowls, and whether the opponent took it. When the ball is due and the user's
 * team bowls, it asks Yes or No; Yes goes to SelectionClickListener with the target fragment, and
 * No dismisses. Otherwise it shows a single Okay that dismisses. Every path sets the message from
 * descriptionText and loads the ball icon.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.core.CricketUtils;
import app.databinding.CustomDialogBinding2;
import app.ui.adapter.SelectionClickListener;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class NewBallDialog extends ConfirmationDialog {
    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache;

    public NewBallDialog() {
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
                window.setGravity(80);
            }
        }
        return layoutInflater.inflate(R.layout.custom_dialog_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CustomDialogBinding2 binding = CustomDialogBinding2.inflate(view);

        Bundle args = this.getArguments();
        // A missing "ballDueIn" reads as 0 and so takes the due-now path; with no arguments at all
        // the value is null and requireNonNull below throws.
        Integer ballDueIn = args != null ? args.getInt("ballDueIn") : null;
        Bundle args2 = this.getArguments();
        Boolean isUserTeamBowling = args2 != null ? args2.getBoolean("isUserTeamBowling") : null;
        Bundle args3 = this.getArguments();
        Boolean hasOpponentTeamTakenNewBall = args3 != null ? args3.getBoolean("hasOpponentTeamTakenNewBall") : null;

        String descriptionText;
        binding.labelSix.setText("New Ball Alert");

        Objects.requireNonNull(ballDueIn);
        // Zero and any negative count both mean the new ball is due now.
        if (ballDueIn <= DEFAULT_VALUE) {
            if (Objects.equals(isUserTeamBowling, Boolean.TRUE)) {
                descriptionText = "New Ball is due. Do you want to take it";
                final Fragment fragmentManager = getTargetFragment();
                binding.actionPanel.setVisibility(View.VISIBLE);
                binding.footerLayout.setContentDescription("Yes Button");
                binding.labelFive.setText("Yes");
                // Only the Yes path reaches the target fragment; every other button here just
                // dismisses the dialog.
                SelectionClickListener yesClickListener = new SelectionClickListener(fragmentManager, this);
                binding.footerLayout.setOnClickListener(yesClickListener);

                binding.topPanel.setVisibility(View.VISIBLE);
                binding.headerLayout.setContentDescription("No Button");
                binding.labelThree.setText("No");
                // FragmentClickListener dismisses for any type, so No simply closes the dialog.
                FragmentClickListener noClickListener = new FragmentClickListener(this, DEFAULT_VALUE);
                binding.headerLayout.setOnClickListener(noClickListener);
            } else {
                // Reached whenever the user's team is not bowling (false or null); the message
                // depends only on whether the opponent has taken the new ball.
                descriptionText = Objects.equals(hasOpponentTeamTakenNewBall, Boolean.TRUE) ? "Opponent Team has taken new ball" : "New Ball is due";
                binding.actionPanel.setVisibility(View.VISIBLE);
                binding.footerLayout.setContentDescription("Okay Button");
                binding.labelFive.setText("Okay");
                FragmentClickListener okayClickListener = new FragmentClickListener(this, 1);
                binding.footerLayout.setOnClickListener(okayClickListener);
            }
        } else {
            // For example, ballDueIn 5 gives "New Ball due in 5 overs".
            descriptionText = "New Ball due in " + ballDueIn + " overs";
            binding.actionPanel.setVisibility(View.VISIBLE);
            binding.footerLayout.setContentDescription("Okay Button");
            binding.labelFive.setText("Okay");
            // Type 2 falls to FragmentClickListener's default case, which also dismisses.
            FragmentClickListener okayClickListener = new FragmentClickListener(this,  2);
            binding.footerLayout.setOnClickListener(okayClickListener);
        }
        // Set after the branches because each one chooses its own descriptionText.
        binding.labelOne.setText(descriptionText);

        Context context = view.getContext();
        ImageView imageView = binding.imageA;
        int iconResId = R.drawable.icon_ball;
        CricketUtils.loadImageResource(context, iconResId, imageView);
    }
}
