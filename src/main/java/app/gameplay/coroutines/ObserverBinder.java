/*
 * Attaches a GamePlayObserver for the given fragment and game mode to a LiveData; it receives
 * updates only while the owner's lifecycle is at least started.
 */
package app.gameplay.coroutines;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;

public final class ObserverBinder {
  public static void observe(
    GamePlayFragment fragment,
    int gameMode,
    MutableLiveData target,
    LifecycleOwner owner
  ) {
    GamePlayObserver observer = new GamePlayObserver(
      fragment,
      gameMode
    );
    target.observe(owner, observer);
  }
}
