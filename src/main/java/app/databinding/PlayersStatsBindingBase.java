/*
 * Holds the player stats views that its binding keeps: the loading overlay, its message text and
 * the leaderboard list. The constructor takes every mapped view in one fixed order, including the
 * stats toggle group, its two radio buttons and the toggle container, and assigns its fields after
 * the superclass constructor has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayersStatsBindingBase extends ViewDataBinding {

    public final LinearLayout loadingView;
    public final RecyclerView leaderboardTable;
    public final TextView loadingText;

    /**
     * The subclass must pass its binding slots in exactly this parameter order.
     */
    public PlayersStatsBindingBase(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout loadingView
            , RadioGroup playersStatsToggle
            , RadioButton careerStatsButton
            , RadioButton seasonStatsButton
            , RecyclerView leaderboardTable
            , TextView loadingText
            , LinearLayout viewPlayersStatsToggle
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.loadingView = loadingView;
        this.leaderboardTable = leaderboardTable;
        this.loadingText = loadingText;
    }
}
