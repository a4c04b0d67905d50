/*
 * Renders a team score for the second or fourth inning into the scorecard header. On each LiveData
 * change it takes that inning's name text, score text and flag image from the shared binding
 * holder and passes them, with the score, to the fragment's bindInningScore. The fragment, holder
 * and type are fixed at construction. The fragment fills the holder before it registers its
 * observers, so every call reaches the same inflated layout.
 */
package app.ui.scorecard;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Ref;
import app.databinding.HomeScreenBinding2;

import com.syrolio.clickcrick.model.TeamScore;

import kotlin.jvm.internal.Intrinsics;

public final class EvenInningScoreObserver implements Observer {
    /**
     * 0 selects the second-inning views; any other value selects the fourth-inning views.
     */
    public final int type;

    public final ScorecardDialogFragment fragment;

    /**
     * Shared holder whose element is the inflated scorecard binding, cast to HomeScreenBinding2 on
     * every read.
     */
    public final Ref.ObjectRef binding;

    public EvenInningScoreObserver(ScorecardDialogFragment scorecardDialogFragment, Ref.ObjectRef bindingRef, int i) {
        this.type = i;
        this.fragment = scorecardDialogFragment;
        this.binding = bindingRef;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                TeamScore score = (TeamScore) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                // binding.element is read on each change, so it must already hold the inflated
                // binding when the first value is delivered.
                TextView teamName = ((HomeScreenBinding2) this.binding.element).tvTeamNameInning2;
                Intrinsics.checkNotNullExpressionValue(teamName, "binding.tvTeamNameInning2");
                TextView teamScore = ((HomeScreenBinding2) this.binding.element).tvTeamScoreInning2;
                Intrinsics.checkNotNullExpressionValue(teamScore, "binding.tvTeamScoreInning2");
                ImageView flag = ((HomeScreenBinding2) this.binding.element).imgFlagInning2;
                Intrinsics.checkNotNullExpressionValue(flag, "binding.imgFlagInning2");
                // Fails here if the LiveData emits null, so bindInningScore never receives a null
                // score.
                Intrinsics.checkNotNullExpressionValue(score, "score");
                this.fragment.bindInningScore(teamName, teamScore, flag, score);
                return;
            }
            default: {
                TeamScore score = (TeamScore) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                // Same steps as the second-inning branch, aimed at the fourth-inning header views.
                TextView teamName = ((HomeScreenBinding2) this.binding.element).tvTeamNameInning4;
                Intrinsics.checkNotNullExpressionValue(teamName, "binding.tvTeamNameInning4");
                TextView teamScore = ((HomeScreenBinding2) this.binding.element).tvTeamScoreInning4;
                Intrinsics.checkNotNullExpressionValue(teamScore, "binding.tvTeamScoreInning4");
                ImageView flag = ((HomeScreenBinding2) this.binding.element).imgFlagInning4;
                Intrinsics.checkNotNullExpressionValue(flag, "binding.imgFlagInning4");
                Intrinsics.checkNotNullExpressionValue(score, "score");
                this.fragment.bindInningScore(teamName, teamScore, flag, score);
                return;
            }
        }
    }
}
