package app.cricket.dialogs;

import androidx.fragment.app.Fragment;

import app.databinding.BaseSignInBinding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validates the typed name on the UI thread and passes it to the fragment's onTeamSelected. The
 * name must be neither empty nor whitespace-only, and it must be at most 20 characters long. Only
 * fragments that implement SeriesResultListener are handled. For any other fragment, or null, the
 * runnable does nothing.
 */
public final class NameSubmitRunnable implements Runnable {
    public final Fragment fragment;
    public final BaseSignInBinding binding;
    public final EditPlayerNameDialog dialog;

    public NameSubmitRunnable(Fragment fragment,
                              BaseSignInBinding baseSignInBinding, EditPlayerNameDialog editPlayerNameDialog) {
        this.fragment = fragment;
        this.binding = baseSignInBinding;
        this.dialog = editPlayerNameDialog;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        if (fragment instanceof SeriesResultListener) {
            String playerName = String.valueOf(this.binding.inputField.getText());
            BaseSignInBinding customDialogEditPlayerNameLayoutBinding = this.binding;
            EditPlayerNameDialog editPlayerNameDialog = this.dialog;
            Intrinsics.checkNotNullExpressionValue(customDialogEditPlayerNameLayoutBinding, "customDialogEditPlayerName" +
                    "LayoutBinding");
            boolean isValid = true;
            // Blank names show an error; names over 20 characters are rejected silently.
            if (playerName.length() != 0 && !StringsKt.isBlank(playerName)) {
                // Example: a 21-character name stops here and sends nothing, while exactly 20
                // characters is accepted. The visible error for long names comes from
                // NameTextWatcher while the player types.
                if (playerName.length() > 20) {
                    isValid = false;
                }
            } else {
                customDialogEditPlayerNameLayoutBinding.inputLayout.setError("Name cannot be empty");
                isValid = false;
            }
            if (isValid) {
                // The instanceof check at the top ensures this cast succeeds.
                SeriesResultListener seriesResultListener = (SeriesResultListener)((Object)fragment);
                seriesResultListener.onTeamSelected(playerName);
            }
        }
    }
}
