package app.ui.adapter;

import androidx.recyclerview.widget.r_2;

import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.MatchPlayerSelector;

// Type 0 compares match player selectors, any other type batsman series scores
public final class ItemDiffCallback2 extends r_2.d_2 {
    /**
     * The type is fixed at construction. Every item passed in must be of the class that type
     * selects, or the casts throw ClassCastException.
     */
    public final int type;

    public ItemDiffCallback2(int type) {
        this.type = type;
    }

    @Override
    public boolean a(Object oldObject, Object newObject) {
        // a compares whole items, while b compares player ids only.
        switch (this.type) {
            case 0: {
                MatchPlayerSelector matchPlayerSelector = (MatchPlayerSelector) oldObject;
                MatchPlayerSelector matchPlayerSelector2 = (MatchPlayerSelector) newObject;
                z6.v_2.g(matchPlayerSelector, "oldItem");
                z6.v_2.g(matchPlayerSelector2, "newItem");
                return z6.v_2.a(matchPlayerSelector, matchPlayerSelector2);
            }
            // Every type other than 0 lands here, e.g. 1.
            default: {
                BatsmanSeriesScore batsmanSeriesScore = (BatsmanSeriesScore) oldObject;
                BatsmanSeriesScore batsmanSeriesScore2 = (BatsmanSeriesScore) newObject;
                z6.v_2.g(batsmanSeriesScore, "oldItem");
                z6.v_2.g(batsmanSeriesScore2, "newItem");
                return z6.v_2.a(batsmanSeriesScore, batsmanSeriesScore2);
            }
        }
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        switch (this.type) {
            case 0: {
                MatchPlayerSelector matchPlayerSelector = (MatchPlayerSelector) oldObject;
                MatchPlayerSelector matchPlayerSelector2 = (MatchPlayerSelector) newObject;
                z6.v_2.g(matchPlayerSelector, "oldItem");
                z6.v_2.g(matchPlayerSelector2, "newItem");
                return z6.v_2.a(matchPlayerSelector.getPlayerId(), matchPlayerSelector2.getPlayerId());
            }
            default: {
                BatsmanSeriesScore batsmanSeriesScore = (BatsmanSeriesScore) oldObject;
                BatsmanSeriesScore batsmanSeriesScore2 = (BatsmanSeriesScore) newObject;
                z6.v_2.g(batsmanSeriesScore, "oldItem");
                z6.v_2.g(batsmanSeriesScore2, "newItem");
                return z6.v_2.a(batsmanSeriesScore.getPlayerId(), batsmanSeriesScore2.getPlayerId());
            }
        }
    }
}
