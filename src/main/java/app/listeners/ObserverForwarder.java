package app.listeners;

import androidx.lifecycle.Observer;

import app.stats.viewmodel.TeamStatsFragment;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.screens.careerstats.CareerStatsFragment;
import com.syrolio.clickcrick.screens.leaderboard.LeaderBoardFragment;
import com.syrolio.clickcrick.screens.calbedex.CalbeDexFragment;
import com.syrolio.clickcrick.screens.shop.ShopNowFragment;
import com.syrolio.clickcrick.screens.velnovel.VelnoVelFragment;

import app.series.matches.SeriesMatchesFragment;

import app.cricket.dialogs.InningPlayerSelectDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Forwards LiveData values to a function; kind only selects which screen class is touched first.
public final class ObserverForwarder implements Observer {

    /**
     * A null function passes construction and throws on the first value.
     */
    public final Function1 function;
    /**
     * Values 0–27 have explicit branches. Any other value runs the default branch, which behaves
     * the same way.
     */
    public final int kind;

    /**
     * The switch has only a default arm, so function is assigned for every n.
     */
    public ObserverForwarder(Function1 function1, int n) {
        this.kind = n;
        switch (n) {
            default:
                this.function = function1;
                return;
        }
    }

    /**
     * Every kind forwards the value unchanged, null included; no branch filters or transforms it.
     * Kinds differ only in which static field is read before the call, and kind 12 reads none.
     */
    @Override
    public final void onChanged(Object object) {
        // kind is fixed at construction, so every value for a given observer takes the same
        // branch.
        int simpleName = this.kind;
        switch (simpleName) {
            case 0: {
                Function1 function1 = this.function;
                int n = MainActivity.defaultValue;
                // The check runs before invoke on each value, so a null function fails here and
                // not inside invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(object);
                break;
            }
            case 1: {
                int n = CareerStatsFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 2: {
                int n = CareerStatsFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 3: {
                int n = TeamStatsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 4: {
                int n = TeamStatsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 5: {
                int n = TeamStatsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 6: {
                int n = TeamStatsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 7: {
                int n = TeamStatsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 8: {
                int n = TeamStatsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 9: {
                int n = LeaderBoardFragment.index;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 10: {
                int n = LeaderBoardFragment.index;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 11: {
                int n = LeaderBoardFragment.index;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 13: {
                int n = SeriesMatchesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 14: {
                int n = SeriesMatchesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 15: {
                int n = SeriesMatchesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 16: {
                int n = CalbeDexFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 17: {
                int n = ShopNowFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 18: {
                int n = ShopNowFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 19: {
                int n = ShopNowFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 20: {
                int n = ShopNowFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 21: {
                int n = VelnoVelFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 22: {
                int n = VelnoVelFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 23: {
                int n = InningPlayerSelectDialog.RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 24: {
                int n = InningPlayerSelectDialog.RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 25: {
                int n = InningPlayerSelectDialog.RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 26: {
                int n = InningPlayerSelectDialog.RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 27: {
                int n = InningPlayerSelectDialog.RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            // Covers kind values outside 0–27, for example 28 or -1.
            default: {
                int n = InningPlayerSelectDialog.RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
        }
    }
}
