/*
 * Holds the players container, its recycler and a title for a layout that also has an animation
 * view; the animation is passed to the constructor but no field keeps it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, with no update logic; a subclass implements the ViewDataBinding methods.
 */
public abstract class LottieListBaseBinding extends ViewDataBinding {
  // 1. Views Definition
  public final LinearLayout inningPlayersContainer;
  public final RecyclerView playersRecycler;
  public final TextView titleText;

  // 2. Constructor
  public LottieListBaseBinding(
      Object binding_component,
      View root,
      int localFieldCount,
      LottieAnimationView lottie,
      LinearLayout inningPlayersContainer,
      RecyclerView playersRecycler,
      TextView titleText) {
      
    // Call the DataBinding superclass constructor
    super(binding_component, root, localFieldCount);

    // Assign Views; the animation view is not kept
    this.inningPlayersContainer = inningPlayersContainer;
    this.playersRecycler = playersRecycler;
    this.titleText = titleText;
  }
}
