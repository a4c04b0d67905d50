/*
 * Binding base for a team player row that keeps four views: balls, info, playerImage and
 * playerName. Arguments are positional and info comes before playerName, so the two TextViews can
 * be swapped without a compile error. NO_ID is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TeamPlayerBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final TextView balls;
    public final TextView info;
    public final ImageView playerImage;
    public final TextView playerName;

    static {
        NO_ID = 0;
    }

    public TeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView balls, LinearLayout containerTeam, ImageView playerImage, TextView info, TextView playerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balls = balls;
        this.info = info;
        this.playerImage = playerImage;
        this.playerName = playerName;
    }


}
