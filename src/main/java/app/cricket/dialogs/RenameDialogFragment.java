/*
 * Bottom-anchored confirmation dialog that asks whether to rename players, reusing the shared
 * custom dialog layout. It offers two actions: Cancel, wired to ClickListener with this dialog,
 * and Rename, wired to SeriesClickListener2 with this dialog and the target fragment. Nothing is
 * read from the arguments, and all text is fixed.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CustomDialogBinding2;
import app.ui.adapter.SeriesClickListener2;
import app.listeners.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; it is set here so it applies before the dialog
        // is built.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View dialogView = inflater.inflate(R.layout.custom_dialog_layout, container, false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, which anchors the dialog to the screen's bottom edge.
                window.setGravity(80);
            }

            dialog = this.getDialog();
            Intrinsics.checkNotNull(dialog);
            // Tapping outside cancels the dialog without invoking either button listener.
            dialog.setCanceledOnTouchOutside(true);
        }

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomDialogBinding2 customDialogLayoutBinding;
        // bind attaches to the view inflated in onCreateView instead of creating a new one.
        customDialogLayoutBinding = CustomDialogBinding2.bind(view);

        // Host activity, handed to the rename handler
        Fragment orginalFragmentActivityParent = this.getTargetFragment();

        // Set the title, message and buttons
        customDialogLayoutBinding.labelSix.setText("Player Rename");

        // The blank line in the text separates the question from the rule that players can be
        // renamed only at series start.
        String title = "Do you want to rename players? \n\nPlayers can only be renamed at start of series";
        customDialogLayoutBinding.labelOne.setText(title);

        customDialogLayoutBinding.actionPanel.setVisibility(View.VISIBLE);
        customDialogLayoutBinding.footerLayout.setContentDescription("Cancel Button");
        customDialogLayoutBinding.labelFive.setText("Cancel");
        customDialogLayoutBinding.footerLayout.setOnClickListener(new ClickListener(this));

        customDialogLayoutBinding.topPanel.setVisibility(View.VISIBLE);

        customDialogLayoutBinding.headerLayout.setContentDescription("Rename Button");
        customDialogLayoutBinding.labelThree.setText("Rename");
        // The target fragment is passed as it is and is null if none was set.
        customDialogLayoutBinding.headerLayout.setOnClickListener(new SeriesClickListener2(this, orginalFragmentActivityParent));
    }
}
