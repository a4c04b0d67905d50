/*
 * Binding base for a layout with an AppCompatButton, an ExtendedFloatingActionButton and a
 * RecyclerView, plus a MatchViewModel slot. The three views are fixed at construction. The view
 * model is read through getViewModel and written by a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.viewmodel.MatchViewModel;

public abstract class FabBinding extends ViewDataBinding {
    /**
     * Not final and starts null, so getViewModel returns null until something assigns a model
     * here.
     */
    public MatchViewModel mViewModel;
    public final AppCompatButton actionButton;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton,
            ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    public MatchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MatchViewModel matchViewModel);
}
