/*
 * Pairs a callback with a fixed item position so one callback can serve many views; each click
 * forwards that position and the clicked view.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  public final ItemClickCallback callback;
  public final int position;

  public ItemClickListener(ItemClickCallback itemClickCallback, int i) {
    this.callback = itemClickCallback;
    this.position = i;
  }

  @Override
  public void onClick(View view) {
    this.callback.onItemClick(this.position, view);
  }

  public interface ItemClickCallback {
    void onItemClick(int i, View view);
  }
}
