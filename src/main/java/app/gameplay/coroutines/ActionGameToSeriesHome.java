/*
 * Holds the single seriesId argument for the action R.id.action_gameFragment_to_seriesHomeFragment
 * in a map keyed by argument name, writes it into a Bundle as a long for navigation, and uses it
 * for equality and hashing.
 */
package app.gameplay.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionGameToSeriesHome implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGameToSeriesHome(long seriesId) {
    this(seriesId, null);
  }

  /**
   * directions is ignored; seriesId is always put into the map, boxed as a Long.
   */
  @SuppressWarnings("unchecked")
  public ActionGameToSeriesHome(long seriesId, GameFragmentDirections directions) {
    this.arguments.put("seriesId", seriesId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // An absent key leaves the Bundle empty instead of writing a default.
    Bundle __result = new Bundle();
    if (arguments.containsKey("seriesId")) {
      long seriesId = (long) arguments.get("seriesId");
      __result.putLong("seriesId", seriesId);
    }
    return __result;
  }

  public long getSeriesId() {
    return (long) arguments.get("seriesId");
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGameToSeriesHome that = (ActionGameToSeriesHome) object;
    if (arguments.containsKey("seriesId") != that.arguments.containsKey("seriesId")) {
      return false;
    }
    // getSeriesId unboxes, so != compares the long values, not the Long objects.
    if (getSeriesId() != that.getSeriesId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // XOR of the high and low halves lets all 64 bits affect the hash; seriesId 4294967296 (high
    // half 1, low half 0) contributes 1, the same as seriesId 1.
    result = 31 * result + (int) (getSeriesId() ^ (getSeriesId() >>> 32));
    result = 31 * result + R.id.action_gameFragment_to_seriesHomeFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionGameFragmentToSeriesHomeFragment(actionId=" + R.id.action_gameFragment_to_seriesHomeFragment + "){"
        + "seriesId=" + getSeriesId()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_gameFragment_to_seriesHomeFragment;
  }
}
