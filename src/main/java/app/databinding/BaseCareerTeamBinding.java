/*
 * Abstract ViewDataBinding base for a career team chooser that has two team lists, a title, a
 * layout for paid teams and an arrow icon. Its constructor passes only the component, root and
 * local field count upward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCareerTeamBinding extends ViewDataBinding {

    public BaseCareerTeamBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView careerTeamSelectorList, RecyclerView careerTeamSelectorListPaid,
            TextView careerTeamSelectorTitle, LinearLayout paidTeamsLayout, ImageView toggleArrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
