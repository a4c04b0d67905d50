/*
 * Abstract ViewDataBinding base for a layout with a button and a RecyclerView; its constructor
 * hands only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseButtonListBinding extends ViewDataBinding {

    public BaseButtonListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton addBatch, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
