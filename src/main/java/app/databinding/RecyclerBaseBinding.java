/*
 * Holds a single RecyclerView reference for a layout binding, stored once in the constructor after
 * the binding component, root and observable field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView playersRecycler;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView playersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playersRecycler = playersRecycler;
  }
}
