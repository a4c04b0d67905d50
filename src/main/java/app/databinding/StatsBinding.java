/*
 * Binding base for a stats card with an icon, a title and four value TextViews, and NO_ID fixed at
 * 0 in a static block. The constructor stores ivStats as icon, tvStatsTitle as title, and
 * llStatsValue1 to llStatsValue4 as value1 to value4. Despite their ll prefix, those four
 * arguments are TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llStatsCard, ImageView ivStats, TextView tvStatsTitle, TextView llStatsValue1, TextView llStatsValue2, TextView llStatsValue3, TextView llStatsValue4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = ivStats;
        this.title = tvStatsTitle;
        this.value1 = llStatsValue1;
        this.value2 = llStatsValue2;
        this.value3 = llStatsValue3;
        this.value4 = llStatsValue4;
    }
}
