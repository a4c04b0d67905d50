package app.cricket.dialogs;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Difficulty;
import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.core.CricketUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a difficulty chip being checked. It maps the chip id to a Difficulty, asks the
 * MatchConfigDialog to refresh its reward text, and stores the choice in difficultyRef. That is a
 * caller-owned holder, so the selection outlives this callback. The easy and hard chips scale the
 * minimum reward through CricketUtils.scaleByDifficulty before the dialog shows it. The medium
 * chip, and any id that matches no chip, choose MEDIUM and pass minPoints through unscaled. Every
 * branch reads the entry value from tournamentRef, so that holder must hold a number before any
 * chip changes. maxPoints is never scaled and goes to the dialog as it is.
 */
public final class DifficultyChipListener implements ChipGroup.OnCheckedChangeListener {
    public final ObjectRef difficultyRef;
    public final Integer minPoints;
    public final MatchConfigDialog host;
    public final ObjectRef toEnterTournament;
    public final Integer maxPoints;

    public DifficultyChipListener(ObjectRef difficultyRef,
            Integer minPoints, MatchConfigDialog matchConfigDialog, ObjectRef tournamentRef,
                                  Integer maxPoints) {
        this.difficultyRef = difficultyRef;
        this.minPoints = minPoints;
        this.host = matchConfigDialog;
        this.toEnterTournament = tournamentRef;
        this.maxPoints = maxPoints;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        Difficulty difficulty;
        int entryValue;
        ObjectRef difficultyRef = this.difficultyRef;
        Integer minPoints = this.minPoints;
        MatchConfigDialog matchConfigDialog = this.host;
        ObjectRef tournamentRef = this.toEnterTournament;
        Integer maxPoints = this.maxPoints;
        int points = MatchConfigDialog.ZERO;
        Intrinsics.checkNotNullParameter(difficultyRef, "$difficulty");
        Intrinsics.checkNotNullParameter(matchConfigDialog, "this$0");
        Intrinsics.checkNotNullParameter(tournamentRef, "$toEnterTournament");
        Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
        // Example: the hard chip gives HARD, and the dialog receives scaleByDifficulty(minPoints,
        // HARD) as its lower bound. An id that matches no chip is treated exactly like the medium
        // chip.
        if (checkedId != R.id.easy_level_chip) {
            if (checkedId != R.id.hard_level_chip) {
                if (checkedId != R.id.medium_level_chip) {
                    difficulty = Difficulty.MEDIUM;
                    // Throws if tournamentRef.element is still null. After that the element is
                    // read as a Number and unboxed to an int.
                    Intrinsics.checkNotNull(tournamentRef.element);
                    // The checkedId parameter is no longer needed, so it is reused to carry the
                    // entry value into updateRewardText.
                    checkedId = ((Number)tournamentRef.element).intValue();
                    matchConfigDialog.updateRewardText(checkedId, maxPoints, minPoints);
                } else {
                    difficulty = Difficulty.MEDIUM;
                    Intrinsics.checkNotNull(tournamentRef.element);
                    entryValue = ((Number)tournamentRef.element).intValue();
                    matchConfigDialog.updateRewardText(entryValue, maxPoints, minPoints);
                }
            } else {
                difficulty = Difficulty.HARD;
                points = CricketUtils.scaleByDifficulty(minPoints, difficulty);
                Intrinsics.checkNotNull(tournamentRef.element);
                checkedId = ((Number)tournamentRef.element).intValue();
                matchConfigDialog.updateRewardText(checkedId, maxPoints, points);
            }
        } else {
            difficulty = Difficulty.EASY;
            points = CricketUtils.scaleByDifficulty(minPoints, difficulty);
            Intrinsics.checkNotNull(tournamentRef.element);
            checkedId = ((Number)tournamentRef.element).intValue();
            matchConfigDialog.updateRewardText(checkedId, maxPoints, points);
        }
        // Set only after the reward text is updated. If a check above throws, the previous
        // difficulty stays in the holder.
        difficultyRef.element = difficulty;
    }
}
