/*
 * Abstract base for a player list screen. It stores six child views in public final fields and
 * holds a CalbeDexViewModel reference that subclasses assign through setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calbedex.CalbeDexViewModel;

public abstract class PlayerSelectorBaseBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final RecyclerView playerList;

  public final TextView subtitleText;

  public final TextView titleText;

  public final AppCompatImageButton autoSelectButton;

  public final LinearLayout footerLayout;

  /**
   * Public and not final; getViewModel() returns it as is, and it is null until a subclass stores
   * one.
   */
  public CalbeDexViewModel mViewModel;

  /**
   * Pass-through constructor; each view argument is stored once in the field of the same name.
   */
  public PlayerSelectorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RecyclerView playerList, TextView subtitleText,
      TextView titleText, AppCompatImageButton autoSelectButton, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.playerList = playerList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.autoSelectButton = autoSelectButton;
    this.footerLayout = footerLayout;
  }

  public CalbeDexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses decide how to store the model and whether to trigger a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable CalbeDexViewModel viewModel);
}
