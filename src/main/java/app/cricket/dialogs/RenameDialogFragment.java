package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.n_2;
import androidx.fragment.app.o_2;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CustomDialogBinding2;
import app.ui.adapter.SeriesClickListener2;
import app.listeners.ClickListener;
import z6.v_2;

/**
 * Confirmation shown before renaming players. It shares custom_dialog_layout and
 * CustomDialogBinding2 with EnergyBottleDialogFragment.
 */
public final class RenameDialogFragment extends n_2 {

    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        S0(1, R.style.Custom_Dialog);
    }

    @Override
    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.g(inflater, "inflater");
        View dialogView = inflater.inflate(R.layout.custom_dialog_layout, container, false);
        Dialog dialog = this.A0;
        if (dialog != null) {
            v_2.d(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM. It is applied only when both the dialog and its window
                // exist.
                window.setGravity(80);
            }

            dialog = this.A0;
            v_2.d(dialog);
            // A tap outside cancels the dialog, and neither button's listener runs then.
            dialog.setCanceledOnTouchOutside(true);
        }

        return dialogView;
    }

    @Override
    public void m0() {
        super.m0();
        this.viewCache.clear();
    }

    @Override
    public void w0(View view, Bundle savedInstanceState) {
        v_2.g(view, "view");
        CustomDialogBinding2 customDialogLayoutBinding;
        customDialogLayoutBinding = CustomDialogBinding2.inflate(view);

        // Host activity, handed to the rename handler
        o_2 orginalFragmentActivityParent = this.Z();

        // Set the title, message and buttons
        customDialogLayoutBinding.labelSix.setText("Player Rename");

        // The embedded \n\n leaves a blank line between the question and the note.
        String title = "Do you want to rename players? \n\nPlayers can only be renamed at start of series";
        customDialogLayoutBinding.labelOne.setText(title);

        customDialogLayoutBinding.actionPanel.setVisibility(View.VISIBLE);
        customDialogLayoutBinding.footerLayout.setContentDescription("Cancel Button");
        customDialogLayoutBinding.labelFive.setText("Cancel");
        // Cancel and Rename get separate listeners. Only Rename receives the value from Z().
        customDialogLayoutBinding.footerLayout.setOnClickListener(new ClickListener(this));

        customDialogLayoutBinding.topPanel.setVisibility(View.VISIBLE);

        customDialogLayoutBinding.headerLayout.setContentDescription("Rename Button");
        customDialogLayoutBinding.labelThree.setText("Rename");
        customDialogLayoutBinding.headerLayout.setOnClickListener(new SeriesClickListener2(this, orginalFragmentActivityParent));
    }
}
