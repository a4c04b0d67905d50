/*
 * Base binding type for one scorecard player row. It stores the row's economy, name, overs, runs
 * and wickets TextViews from the subclass constructor, whose parameter order, with economy first,
 * is what ScorecardPlayerBindingImpl2 casts its slots to. defaultIndex is a shared constant fixed
 * at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScorecardPlayerBinding extends ViewDataBinding {
    public final TextView economy;
    public final TextView playerName;
    public final TextView overs;
    public final TextView runs;
    public final TextView wickets;

    public ScorecardPlayerBinding(Object bindingComponent, View root, int localFieldCount, TextView economy,
            TextView playerName, TextView overs, TextView runs, TextView wickets) {
        super(bindingComponent, root, localFieldCount);
        this.economy = economy;
        this.playerName = playerName;
        this.overs = overs;
        this.runs = runs;
        this.wickets = wickets;
    }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
