/*
 * Click listener that closes the FallOfWicketDialog it was built with. The variant given at
 * construction only picks a switch branch: case 0 and the default branch both call dismiss(), so
 * the dialog closes whatever value is passed.
 */
package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final FallOfWicketDialog fragment;
    public final int variant;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                DialogFragment fragment = this.fragment;
                // The field is final and set only in the constructor, so null here means null was
                // passed in; the check then throws before dismiss() runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }
            default: {
                DialogFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
            }
        }
    }

    public DismissClickListener(FallOfWicketDialog fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

}
