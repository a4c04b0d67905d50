/*
 * Holds the inning players selection screen's views. The done button and the players list are
 * fixed at construction. The view model slot starts empty and is filled by a subclass's
 * setViewModel, which getViewModel then reads back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.inningplayersselect.InningPlayersSelectViewModel;

/**
 * Base for the inning players select binding (fragment_inning_players_select).
 */
public abstract class FragmentInningPlayersSelectBinding extends ViewDataBinding {

  public final AppCompatButton doneButton;

  public final RecyclerView playersList;

  /**
   * Stays null until a subclass's setViewModel stores it, so getViewModel returns null before
   * then.
   */
  public InningPlayersSelectViewModel mViewModel;

  public FragmentInningPlayersSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton doneButton, RecyclerView playersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.playersList = playersList;
  }

  public InningPlayersSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(InningPlayersSelectViewModel viewModel);
}
