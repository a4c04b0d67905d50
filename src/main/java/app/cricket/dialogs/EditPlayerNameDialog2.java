/*
 * Bottom-aligned, untitled dialog for editing a player's name. It shows the text passed under the
 * "name" argument, flags input longer than 20 characters through NameLengthWatcher, and hands
 * submission to ClickHandler with the target fragment, the binding and the dialog itself. Tapping
 * outside the dialog cancels it.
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
import androidx.fragment.app.Fragment;

import app.databinding.BaseSignInBinding;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class EditPlayerNameDialog2 extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Cleared in onDestroyView so it keeps no View references once the view hierarchy is gone.
     */
    public Map<Integer, View> viewCache;

    public EditPlayerNameDialog2() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so no title bar is drawn above the layout.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = this.getDialog();
        // getDialog() is null when the fragment is not being shown as a dialog, so window setup is
        // skipped then.
        if (dialog != null) {
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge of the screen.
                window.setGravity(80);
            }

            Dialog currentDialog = this.getDialog();
            Objects.requireNonNull(currentDialog);
            currentDialog.setCanceledOnTouchOutside(true);
        }
        return layoutInflater.inflate(R.layout.custom_dialog_edit_player_name_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        BaseSignInBinding binding = (BaseSignInBinding) androidx.databinding.DataBindingUtil.bind(view);
        Fragment fragmentManager = getTargetFragment();

        Bundle args = this.getArguments();
        String name = args != null ? args.getString("name") : null;

        binding.messageText.setVisibility(View.VISIBLE);
        // Throws NullPointerException when there are no arguments or no "name" entry, so callers
        // must supply one.
        Objects.requireNonNull(name);
        binding.messageText.setText(name);

        binding.inputField.addTextChangedListener(new NameLengthWatcher(binding));

        binding.submitButton.setVisibility(View.VISIBLE);

        app.ui.actions.ClickHandler submitClickListener = new app.ui.actions.ClickHandler(fragmentManager, binding, this);
        binding.submitButton.setOnClickListener(submitClickListener);

    }
}
