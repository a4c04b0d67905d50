/*
 * Handles a click by passing the stored match selector to the stored SelectorClickHandler's select
 * method. The action code is fixed at construction. Both switch branches make the same call, so
 * every action value behaves alike.
 */
package app.ui.adapter;

import android.view.View;

import com.syrolio.clickcrick.model.SeriesMatchSelector;

public final class MatchClickListener implements View.OnClickListener {

  public final int action;
  public final SelectorClickHandler clickListener;
  public final SeriesMatchSelector match;

  public MatchClickListener(SelectorClickHandler clickListener,
                                   SeriesMatchSelector match,
                                   int action) {
    this.action = action;
    this.clickListener = clickListener;
    this.match = match;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        {
          SelectorClickHandler clickListener = this.clickListener;
          SeriesMatchSelector match = this.match;
          clickListener.select(match);
          return;
        }
      default:
        {
          SelectorClickHandler clickListener = this.clickListener;
          SeriesMatchSelector match = this.match;
          clickListener.select(match);
          return;
        }
    }
  }
}
