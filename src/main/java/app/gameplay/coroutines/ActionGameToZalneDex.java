/*
 * Carries the seriesId and matchNo arguments for the action
 * R.id.action_gameFragment_to_zalneDexFragment in a map keyed by argument name. getArguments
 * writes seriesId as a long and matchNo as an int into a Bundle, and the getters, equals and
 * hashCode read the same two keys.
 */
package app.gameplay.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionGameToZalneDex implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGameToZalneDex(long seriesId, int matchNo) {
    this(seriesId, matchNo, null);
  }

  /**
   * directions is unused; both keys are always stored, boxed as Long and Integer, and the getters
   * rely on those types when they cast.
   */
  @SuppressWarnings("unchecked")
  public ActionGameToZalneDex(long seriesId, int matchNo, GameFragmentDirections directions) {
    this.arguments.put("seriesId", seriesId);
    this.arguments.put("matchNo", matchNo);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each key is copied only if it is present, and the Bundle method used matches the stored box
    // type.
    Bundle __result = new Bundle();
    if (arguments.containsKey("seriesId")) {
      long seriesId = (long) arguments.get("seriesId");
      __result.putLong("seriesId", seriesId);
    }
    if (arguments.containsKey("matchNo")) {
      int matchNo = (int) arguments.get("matchNo");
      __result.putInt("matchNo", matchNo);
    }
    return __result;
  }

  public int getMatchNo() {
    return (int) arguments.get("matchNo");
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
    ActionGameToZalneDex that = (ActionGameToZalneDex) object;
    // Presence is checked before value for each key, so two objects differ when only one of them
    // holds a key.
    if (arguments.containsKey("seriesId") != that.arguments.containsKey("seriesId")) {
      return false;
    }
    if (getSeriesId() != that.getSeriesId()) {
      return false;
    }
    if (arguments.containsKey("matchNo") != that.arguments.containsKey("matchNo")) {
      return false;
    }
    if (getMatchNo() != that.getMatchNo()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: seriesId 5 and matchNo 2 give 36 here, 1118 after matchNo, and 34658 plus the
    // action id at the end.
    result = 31 * result + (int) (getSeriesId() ^ (getSeriesId() >>> 32));
    result = 31 * result + getMatchNo();
    result = 31 * result + R.id.action_gameFragment_to_zalneDexFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionGameFragmentToZalneDexFragment(actionId=" + R.id.action_gameFragment_to_zalneDexFragment + "){"
        + "seriesId=" + getSeriesId()
        + ", matchNo=" + getMatchNo()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_gameFragment_to_zalneDexFragment;
  }
}
