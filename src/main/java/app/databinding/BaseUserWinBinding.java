/*
 * Abstract binding base for a row that shows a user name and a count of wins, both kept as public
 * final fields. The container argument to the constructor gets no field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseUserWinBinding extends ViewDataBinding {

    public final TextView winCountText;

    public final TextView userNameText;

    public BaseUserWinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout containerTeam, TextView winCountText, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.winCountText = winCountText;
        this.userNameText = userNameText;
    }

    public static final int DEFAULT_ID = 0;

}
