package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.databinding.BaseSignInBinding;
import app.ui.actions.ClickHandler;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the player edit their name in a dialog with no title bar. The dialog is prefilled from the
 * userName argument and closes on a touch outside. Each edit goes to a NameTextWatcher. That
 * watcher restarts a one-second Timer whose NameDebounceTask hands a NameSubmitRunnable to the UI
 * thread, and the runnable passes the name to the target fragment. The Timer lives in an ObjectRef
 * so the watcher can swap in a new one. A rootLayout row is shown and given a ClickHandler only
 * when the isUserGooglePlaySignIn argument is false.
 */
public final class EditPlayerNameDialog
        extends DialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with the Custom_Dialog theme.
        this.setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.setCanceledOnTouchOutside(true);
        }
        // Inflated without a parent and not attached. The dialog attaches the view itself.
        return layoutInflater.inflate(R.layout.custom_dialog_edit_player_name_layout, null, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache of looked-up views so no views from the destroyed layout remain in it.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseSignInBinding customDialogEditPlayerNameLayoutBinding = (BaseSignInBinding) androidx.databinding.DataBindingUtil.bind(view);
        Fragment targetFragment = this.getTargetFragment();
        Bundle name = this.getArguments();
        String userName = name != null ? name.getString("userName") : null;
        Bundle googlePlay = this.getArguments();
        Boolean isGooglePlaySignIn = googlePlay != null ? Boolean.valueOf(googlePlay.getBoolean("isUserGooglePlaySignIn")) : null;
        // Throws when there are no arguments or no userName, so callers must always supply a name.
        Intrinsics.checkNotNull(userName);
        customDialogEditPlayerNameLayoutBinding.inputField.setText(userName);
        // Held in a mutable ObjectRef because NameTextWatcher cancels and replaces the Timer on
        // every edit. The watcher and this method share this one holder.
        ObjectRef timerRef = new ObjectRef();
        timerRef.element = new Timer();
        TextView nameInput = customDialogEditPlayerNameLayoutBinding.inputField;
        Intrinsics.checkNotNullExpressionValue(nameInput, "customDialogEditPlayerNa\u2026ayoutBinding.etCustomName");
        // The same binding is passed twice. One copy goes to the debounced submit path, and the
        // other to the live length check in onTextChanged.
        nameInput.addTextChangedListener(new NameTextWatcher(timerRef, 1000L, targetFragment, customDialogEditPlayerNameLayoutBinding, this, customDialogEditPlayerNameLayoutBinding));
        // When the sign-in flag is absent, rootLayout keeps the visibility from its layout and
        // gets no click listener.
        if (isGooglePlaySignIn != null) {
            boolean signedIn = isGooglePlaySignIn;
            if (!signedIn) {
                // In this branch the flag is false, so the expression always yields 0, which is
                // View.VISIBLE.
                customDialogEditPlayerNameLayoutBinding.rootLayout.setVisibility(!isGooglePlaySignIn.booleanValue() ? 0 : 8);
                customDialogEditPlayerNameLayoutBinding.rootLayout.setOnClickListener(new ClickHandler(targetFragment, customDialogEditPlayerNameLayoutBinding, this));
            } else {
                // 8 is View.GONE. A signed-in player sees no row and has no handler attached.
                customDialogEditPlayerNameLayoutBinding.rootLayout.setVisibility(8);
            }
        }
    }
}
