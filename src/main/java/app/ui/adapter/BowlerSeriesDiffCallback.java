/*
 * Tells DiffUtil how two bowler series score lists relate: rows count as the same item when player
 * ids match, and are redrawn only when the two objects differ by equals.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.BowlerSeriesScore;

public final class BowlerSeriesDiffCallback extends DiffUtil.ItemCallback<BowlerSeriesScore> {
    @Override
    public boolean areContentsTheSame(BowlerSeriesScore bowlerSeriesScore, BowlerSeriesScore bowlerSeriesScore2) {
        Intrinsics.checkNotNullParameter(bowlerSeriesScore, "oldItem");
        Intrinsics.checkNotNullParameter(bowlerSeriesScore2, "newItem");
        // Relies on the model's equals, so which fields trigger a redraw depends on
        // BowlerSeriesScore.
        return bowlerSeriesScore.equals(bowlerSeriesScore2);
    }

    @Override
    public boolean areItemsTheSame(BowlerSeriesScore bowlerSeriesScore, BowlerSeriesScore bowlerSeriesScore2) {
        Intrinsics.checkNotNullParameter(bowlerSeriesScore, "oldItem");
        Intrinsics.checkNotNullParameter(bowlerSeriesScore2, "newItem");
        // areEqual is null-safe: two null player ids count as the same item.
        return Intrinsics.areEqual(bowlerSeriesScore.getPlayerId(), bowlerSeriesScore2.getPlayerId());
    }
}
