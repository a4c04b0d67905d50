/*
 * Wires a button's clicks to a ButtonClickListener built from the gameplay fragment and the game
 * mode; each call replaces any click listener the button had.
 */
package app.gameplay.coroutines;

import androidx.appcompat.widget.AppCompatButton;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;

public final class ButtonBinder {
  public static void bindClick(
    GamePlayFragment fragment,
    int gameMode,
    AppCompatButton button
  ) {
    ButtonClickListener listener = new ButtonClickListener(
      fragment,
      gameMode
    );
    button.setOnClickListener(listener);
  }
}
