package app.cricket.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.syrolio.clickcrick.model.Difficulty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the confirm or cancel button of the match config dialog. It always dismisses the dialog
 * first. It then tells the fragment through DifficultyCallback, but only when the fragment
 * implements that interface. A confirm sends the match count and difficulty as they stand at click
 * time, read from mutable holders supplied by the caller. A cancel sends onCancel.
 */
public final class MatchConfirmListener implements View.OnClickListener {
    public final Boolean confirmed;
    public final MatchConfigDialog bottomSheet;
    public final Fragment fragment;
    /**
     * A mutable holder read on click, so a count changed after this listener was built is still
     * sent.
     */
    public final IntRef numberOfMatches;
    public final ObjectRef difficulty;

    @Override
    public final void onClick(View view) {
        Boolean isConfirmed = this.confirmed;
        MatchConfigDialog matchConfigDialog = this.bottomSheet;
        Fragment fragment = this.fragment;
        IntRef matchesRef = this.numberOfMatches;
        ObjectRef difficultyRef = this.difficulty;
        Intrinsics.checkNotNullParameter(matchConfigDialog, "this$0");
        Intrinsics.checkNotNullParameter(matchesRef, "$numberOfMatches");
        Intrinsics.checkNotNullParameter(difficultyRef, "$difficulty");
        // Only an exact Boolean true confirms. Both false and null take the cancel path.
        if (Intrinsics.areEqual(isConfirmed, true)) {
            matchConfigDialog.dismiss();
            if (fragment != null && fragment instanceof DifficultyCallback) {
                DifficultyCallback difficultyCallback = (DifficultyCallback)fragment;
                // The difficulty holder is cast without a null check, so it may pass null if
                // nothing was chosen. The third argument is always 0 here.
                difficultyCallback.onDifficultySelected(matchesRef.element, (Difficulty)difficultyRef.element, 0L);
            }
        } else {
            matchConfigDialog.dismiss();
            if (fragment != null && fragment instanceof DifficultyCallback) {
                ((DifficultyCallback)fragment).onCancel();
            }
        }
    }

    public MatchConfirmListener(Boolean confirmed,
                                MatchConfigDialog matchConfigDialog, Fragment fragment, IntRef matchesRef, ObjectRef difficultyRef) {
        this.confirmed = confirmed;
        this.bottomSheet = matchConfigDialog;
        this.fragment = fragment;
        this.numberOfMatches = matchesRef;
        this.difficulty = difficultyRef;
    }
}
