package app.ui.adapter;

import androidx.recyclerview.widget.r_2;

import com.syrolio.clickcrick.model.BowlerSeriesScore;

/**
 * Items are the same bowler when player ids match. Contents are compared with equals, so any
 * changed field redraws the row.
 */
public final class BowlerSeriesDiffCallback extends r_2.d_2<BowlerSeriesScore> {
    @Override
    public boolean a(BowlerSeriesScore bowlerSeriesScore, BowlerSeriesScore bowlerSeriesScore2) {
        z6.v_2.g(bowlerSeriesScore, "oldItem");
        z6.v_2.g(bowlerSeriesScore2, "newItem");
        return bowlerSeriesScore.equals(bowlerSeriesScore2);
    }

    @Override
    public boolean b(BowlerSeriesScore bowlerSeriesScore, BowlerSeriesScore bowlerSeriesScore2) {
        z6.v_2.g(bowlerSeriesScore, "oldItem");
        z6.v_2.g(bowlerSeriesScore2, "newItem");
        return z6.v_2.a(bowlerSeriesScore.getPlayerId(), bowlerSeriesScore2.getPlayerId());
    }
}
