/*
 * Navigation directions from the home screen to series-type selection, carrying one boolean,
 * isChallengeMode, in the arguments map. getArguments copies it into a Bundle for the navigation
 * component, and getActionId names the action to follow. equals, hashCode and toString each read
 * the same value through getIsChallengeMode.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class HomeToSeriesTypeSelectDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * The constructor always stores the key, so the containsKey checks below always succeed and the
   * getter never unboxes a missing entry. The marker argument is not read.
   */
  public HomeToSeriesTypeSelectDirections(boolean isChallengeMode, DefaultConstructorMarker marker) {
    this.arguments.put("isChallengeMode", isChallengeMode);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A key absent from the map would simply be left out of the Bundle, though the constructor
    // always puts it there.
    if (arguments.containsKey("isChallengeMode")) {
      boolean isChallengeMode = (boolean)arguments.get("isChallengeMode");
      __result.putBoolean("isChallengeMode", isChallengeMode);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_homeFragment_to_seriesTypeSelectFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsChallengeMode() {
    return (boolean) arguments.get("isChallengeMode");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeToSeriesTypeSelectDirections that = (HomeToSeriesTypeSelectDirections) object;
    // Compares key presence first, then the values, then the action id. Since both sides always
    // hold the key and share one constant action id, the outcome rests on the boolean alone.
    if (arguments.containsKey("isChallengeMode") != that.arguments.containsKey("isChallengeMode")) {
      return false;
    }
    if (getIsChallengeMode() != that.getIsChallengeMode()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals. With isChallengeMode true the steps are 31*1+1 = 32, then
   * 31*32 = 992, plus getActionId().
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsChallengeMode() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeFragmentToSeriesTypeSelectFragment(actionId=" + getActionId() + "){"
        + "isChallengeMode=" + getIsChallengeMode()
        + "}";
  }
}
