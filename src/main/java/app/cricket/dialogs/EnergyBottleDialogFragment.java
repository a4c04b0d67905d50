/*
 * Bottom-anchored dialog that reads an energy bottle count and two flags, user batting and main
 * dialog, from its arguments and fills the shared custom dialog layout in one of two ways. With at
 * least one bottle it shows a tappable "Use Energy Bottle" row with a bolt image; with none it
 * hides most panels and shows a message. Either way the positive button gets a
 * ConfirmClickListener built from the same flags and the target fragment, which dismisses the
 * dialog and may call back the host.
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

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CustomDialogBinding2;
import app.core.CricketUtils;
import app.ui.actions.ClickHandler;
import app.ui.adapter.SelectionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class EnergyBottleDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the window has no title bar; setStyle must
        // run before the dialog is created.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View dialogView = inflater.inflate(R.layout.custom_dialog_layout, container, false);
        // getDialog() is null when the fragment is not shown as a dialog, and the window settings
        // are then skipped.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, which pins the dialog to the screen's bottom edge.
                window.setGravity(80);
            }

            dialog = this.getDialog();
            Intrinsics.checkNotNull(dialog);
            // Tapping outside cancels the dialog without a button click, so ConfirmClickListener
            // does not run.
            dialog.setCanceledOnTouchOutside(true);
        }

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache along with the destroyed view hierarchy.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomDialogBinding2 customDialogLayoutBinding = CustomDialogBinding2.inflate(view);

        // With no arguments the count is 0 and both flags are null; with arguments but missing
        // keys the count is 0 and both flags are false. A null flag matches neither true nor false
        // in the checks below.
        int numEnergyBottle = this.getArguments() != null ? this.getArguments().getInt("arg_energy_bottle", this.DEFAULT_VALUE) : 0;
        Boolean isUserBatting = this.getArguments() != null ? this.getArguments().getBoolean("is_user_batting", false) : null;
        String dialogTitle = this.getArguments() != null ? this.getArguments().getString("title") : null;
        String subtitle = this.getArguments() != null ? this.getArguments().getString("subtitle") : null;
        Boolean isMainDialog = this.getArguments() != null ? this.getArguments().getBoolean("main_dialog") : null;
        // For a count of 3 this reads "The number of Energy Bottle are : 3".
        String msg =  "The number of Energy Bottle are : " + numEnergyBottle;

        CricketUtils.a(msg);
        customDialogLayoutBinding.labelSix.setText(dialogTitle);

        // Host activity, handed to the button handlers
        Fragment orginalFragmentActivityParent = this.getTargetFragment();

        // Shared starting visibility, which each branch below then adjusts.
        customDialogLayoutBinding.bodyLayout.setVisibility(View.GONE);
        customDialogLayoutBinding.bottomPanel.setVisibility(View.VISIBLE);
        customDialogLayoutBinding.sectionOne.setVisibility(View.GONE);

        customDialogLayoutBinding.labelOne.setText(subtitle);

        // Set the button text and click listeners
        if (numEnergyBottle >= 1) {
            // One or more bottles: the body becomes a tappable row, with the bolt drawable loaded
            // by Glide into imageD.
            customDialogLayoutBinding.sectionThree.setVisibility(View.GONE);
            customDialogLayoutBinding.labelFour.setVisibility(View.VISIBLE);

            customDialogLayoutBinding.bodyLayout.setVisibility(View.VISIBLE);
            customDialogLayoutBinding.imageD.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this.requireContext()).load(R.drawable.bolt).into(customDialogLayoutBinding.imageD);

            customDialogLayoutBinding.labelFour.setText("Use Energy Bottle");
            customDialogLayoutBinding.bodyLayout.setContentDescription("Use Drinks Break Button");
            // Only a true batting flag shows "Cancel"; false or null shows "Switch Bowler".
            if (Intrinsics.areEqual(isUserBatting, true)) {
                customDialogLayoutBinding.positiveButton.setText("Cancel");
            } else {
                customDialogLayoutBinding.positiveButton.setText("Switch Bowler");
            }

            customDialogLayoutBinding.bodyLayout.setOnClickListener(new SelectionClickListener(this, orginalFragmentActivityParent));
            customDialogLayoutBinding.positiveButton.setOnClickListener(new ClickHandler(this, isUserBatting, orginalFragmentActivityParent));
        } else {

            // Zero or fewer bottles. Example: batting true and main false give the wait message
            // and "OK"; batting false and main false give the switch-bowler message and "Switch
            // Bowler".
            String title = "";
            title =  Intrinsics.areEqual(isUserBatting, true) ? "Wait till batsman’s energy get charged as no energy bottle is left" : "Switch bowler as no energy bottle left";

            customDialogLayoutBinding.labelFour.setVisibility(View.GONE);
            customDialogLayoutBinding.sectionThree.setVisibility(View.GONE);
            customDialogLayoutBinding.bodyLayout.setVisibility(View.GONE);
            customDialogLayoutBinding.actionPanel.setVisibility(View.GONE);
            customDialogLayoutBinding.bottomPanel.setVisibility(View.GONE);
            customDialogLayoutBinding.topPanel.setVisibility(View.GONE);
            // This text replaces the subtitle set on labelOne above.
            customDialogLayoutBinding.labelOne.setText(title);

            // The main-dialog case is checked first and overwrites labelOne with a general note on
            // how energy is used.
            if (Intrinsics.areEqual(isMainDialog, true)) {
                customDialogLayoutBinding.positiveButton.setText("OK");
                customDialogLayoutBinding.labelOne.setText("Energy is used when batsman hits boundaries or bowler bowls an over");
            } else if (Intrinsics.areEqual(isUserBatting, true) && Intrinsics.areEqual(isMainDialog, false)) {
                customDialogLayoutBinding.positiveButton.setText("OK");
            } else {
                // Reached by any other combination, including null flags.
                customDialogLayoutBinding.positiveButton.setText("Switch Bowler");
            }

            customDialogLayoutBinding.imageD.setVisibility(View.GONE);
            customDialogLayoutBinding.bodyLayout.setContentDescription("Go to shop and purchase energy bottle");
        }
        customDialogLayoutBinding.positiveButton.setVisibility(View.VISIBLE);
        customDialogLayoutBinding.positiveButton.setOnClickListener(new ConfirmClickListener(this, isUserBatting, isMainDialog, orginalFragmentActivityParent));
        customDialogLayoutBinding.positiveButton.setBackground(this.getResources().getDrawable(R.drawable.percentage_score_button_background));

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        ImageView customContentIcon = customDialogLayoutBinding.imageA;
        Intrinsics.checkNotNullExpressionValue(customContentIcon, "customDialogLayoutBinding.ivIconCustomDialog");
        CricketUtils.v(context, R.drawable.icon_energy_bottle, customContentIcon);
    }
}
