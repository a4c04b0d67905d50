/*
 * Click handler that dismisses the NewBallDialog it holds. NewBallDialog passes type 0, 1 or 2,
 * but every branch of the switch, including default, just calls dismiss, so the type never changes
 * the outcome.
 */
package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final NewBallDialog dialog;
    public final int type;

    public FragmentClickListener(NewBallDialog fragment, int type) {
        this.type = type;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogFragment fragment0 = this.dialog;
                fragment0.dismiss();
                break;
            case 1:
                DialogFragment fragment1 = this.dialog;
                fragment1.dismiss();
                break;
            default:
                DialogFragment fragment2 = this.dialog;
                fragment2.dismiss();
                break;
        }
    }
}
