package app.cricket.dialogs;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.databinding.BaseSignInBinding;

import java.util.TimerTask;

/**
 * Runs on the Timer's own background thread once the one-second debounce ends, then hands the
 * submit to the UI thread by posting a NameSubmitRunnable through the fragment's activity. If the
 * fragment is null or no longer has an activity, the pending submit is silently dropped.
 */
public final class NameDebounceTask extends TimerTask {
    public final Fragment fragment;
    public final BaseSignInBinding binding;
    public final EditPlayerNameDialog dialog;

    public NameDebounceTask(Fragment fragment, BaseSignInBinding binding, EditPlayerNameDialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Activity activity;
        Fragment fragment = this.fragment;
        if (fragment != null && (activity = fragment.getActivity()) != null) {
            activity.runOnUiThread(
                    new NameSubmitRunnable(this.fragment, this.binding, this.dialog));
        }
    }
}
