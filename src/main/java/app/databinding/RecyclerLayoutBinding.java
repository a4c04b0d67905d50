/*
 * Binding base that keeps two of its five view arguments: the RecyclerView, and the LinearLayout
 * argument scoreBoard as container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout container;


    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton matchType, LinearLayout scoreCard, RecyclerView recyclerView, LinearLayout scoreBoard, LinearLayout dropdownContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // container takes scoreBoard, the fourth argument, rather than scoreCard or
        // dropdownContainer. All three are LinearLayouts, so only their position tells them apart.
        this.container = scoreBoard;
    }


}
