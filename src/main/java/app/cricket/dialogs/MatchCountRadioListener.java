package app.cricket.dialogs;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref.IntRef;

import com.syrolio.clickcrick.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the match-count radio group. It stores the checked button's id and the count it stands
 * for in two IntRef holders owned by the caller, so both values outlive the callback. radio_five
 * gives 5 and radio_seven gives 7. Any other id, including the group's other buttons, gives 3.
 */
public final class MatchCountRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final IntRef selectedRadioButtonId;
    public final IntRef numberOfMatches;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        IntRef selectedRef = this.selectedRadioButtonId;
        IntRef matchesRef = this.numberOfMatches;
        int matches = MatchConfigDialog.ZERO;
        Intrinsics.checkNotNullParameter(selectedRef, "$selectedRadioButtonId");
        Intrinsics.checkNotNullParameter(matchesRef, "$numberOfMatches");
        // The raw id is saved before checkedId is reused for the count.
        selectedRef.element = checkedId;
        matches = 3;
        // Example: checking radio_seven stores its id and 7. Checking any other button stores 3.
        checkedId = checkedId == R.id.radio_five ? 5 : (checkedId == R.id.radio_seven ? 7 : matches);
        matchesRef.element = checkedId;
    }

    public MatchCountRadioListener(
            IntRef selectedRef, IntRef matchesRef) {
        this.selectedRadioButtonId = selectedRef;
        this.numberOfMatches = matchesRef;
    }
}
