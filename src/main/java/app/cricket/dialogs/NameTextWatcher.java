package app.cricket.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.databinding.BaseSignInBinding;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the name field. After each change it cancels the pending Timer and schedules a fresh
 * NameDebounceTask for one second later, so a submit happens only once typing pauses that long.
 * While the player types, it sets or clears a length error on inputLayout. The Timer sits in the
 * ObjectRef shared with EditPlayerNameDialog.
 */
public final class NameTextWatcher implements TextWatcher {
    public final ObjectRef timer;
    public final Fragment fragment;
    public final BaseSignInBinding binding;
    public final EditPlayerNameDialog dialog;
    public final BaseSignInBinding inputBinding;

    public NameTextWatcher(ObjectRef timerRef, long delay, Fragment fragment, BaseSignInBinding baseSignInBinding, EditPlayerNameDialog editPlayerNameDialog, BaseSignInBinding inputBinding) {
        this.timer = timerRef;
        this.fragment = fragment;
        this.binding = baseSignInBinding;
        this.dialog = editPlayerNameDialog;
        this.inputBinding = inputBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        NameDebounceTask task;
        // Restart the debounce timer on every edit.
        Timer timer = (Timer)this.timer.element;
        // Cancelling discards the task still waiting from the previous edit. A cancelled Timer
        // cannot schedule again, so a new one is stored in the shared holder. Example: three
        // keystrokes 200 ms apart lead to one submit, one second after the last key.
        timer.cancel();
        timer = new Timer();
        this.timer.element = timer;
        timer = (Timer)this.timer.element;
        task = new NameDebounceTask(this.fragment, this.binding, this.dialog);
        long debounceDelay = 1000L;
        timer.schedule(task, debounceDelay);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNull(charSequence);
        // Example: typing a 21st character shows the error, and deleting back to 20 clears it with
        // setError(null).
        if (charSequence.length() > 20) {
            this.inputBinding.inputLayout.setError("Name cannot be more than 20 characters");
        } else {
            this.inputBinding.inputLayout.setError(null);
        }
    }
}
