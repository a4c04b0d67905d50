/*
 * Holds the single slotNumber argument for the action
 * R.id.action_gameFragment_to_careerHomeFragment in a map keyed by argument name, and exposes it
 * as a Bundle, a getter, equality and a hash.
 */
package app.gameplay.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionGameToCareerHome implements NavDirections {
  /**
   * slotNumber is stored boxed as a Long and getSlotNumber unboxes it, so removing the key from
   * this public map makes the getter throw NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  public ActionGameToCareerHome(long slotNumber) {
    this(slotNumber, null);
  }

  /**
   * directions is not read; the slot number is always stored.
   */
  @SuppressWarnings("unchecked")
  public ActionGameToCareerHome(long slotNumber, GameFragmentDirections directions) {
    this.arguments.put("slotNumber", slotNumber);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("slotNumber")) {
      long slotNumber = (long) arguments.get("slotNumber");
      __result.putLong("slotNumber", slotNumber);
    }
    return __result;
  }

  public long getSlotNumber() {
    return (long) arguments.get("slotNumber");
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGameToCareerHome that = (ActionGameToCareerHome) object;
    if (arguments.containsKey("slotNumber") != that.arguments.containsKey("slotNumber")) {
      return false;
    }
    if (getSlotNumber() != that.getSlotNumber()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // The long is folded to an int by XOR-ing its high and low halves; slotNumber 3 gives 3, so
    // result becomes 34, and the next line gives 1054 plus the action id.
    result = 31 * result + (int) (getSlotNumber() ^ (getSlotNumber() >>> 32));
    result = 31 * result + R.id.action_gameFragment_to_careerHomeFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionGameFragmentToCareerHomeFragment(actionId=" + R.id.action_gameFragment_to_careerHomeFragment + "){"
        + "slotNumber=" + getSlotNumber()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_gameFragment_to_careerHomeFragment;
  }
}
