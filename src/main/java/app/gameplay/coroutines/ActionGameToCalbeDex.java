/*
 * Packs three navigation arguments for the action R.id.action_gameFragment_to_calbeDexFragment
 * into a map keyed by argument name, then hands them to the navigation library. The constructors
 * fill the map, getArguments copies the keys it finds into a Bundle with typed puts, and the
 * getters cast values back out. equals and hashCode read the same keys and check both presence and
 * value, and hashCode also mixes in the action id.
 */
package app.gameplay.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionGameToCalbeDex implements NavDirections {
  /**
   * Values are stored boxed under the argument names and the boolean getters unbox them, so a key
   * removed from this public map makes isFriendly or isChallenge throw NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  public ActionGameToCalbeDex(boolean isFriendly, String tournamentId, boolean isChallenge) {
    this(isFriendly, tournamentId, isChallenge, null);
  }

  /**
   * The directions argument is never read; all three keys are always stored, and tournamentId may
   * be null.
   */
  @SuppressWarnings("unchecked")
  public ActionGameToCalbeDex(boolean isFriendly, String tournamentId, boolean isChallenge, GameFragmentDirections directions) {
    this.arguments.put("isFriendly", isFriendly);
    this.arguments.put("tournamentId", tournamentId);
    this.arguments.put("isChallenge", isChallenge);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Only keys found in the map are copied, so an absent key is absent from the Bundle rather
    // than given a default.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFriendly")) {
      boolean isFriendly = (boolean) arguments.get("isFriendly");
      __result.putBoolean("isFriendly", isFriendly);
    }
    if (arguments.containsKey("tournamentId")) {
      String tournamentId = (String) arguments.get("tournamentId");
      __result.putString("tournamentId", tournamentId);
    }
    if (arguments.containsKey("isChallenge")) {
      boolean isChallenge = (boolean) arguments.get("isChallenge");
      __result.putBoolean("isChallenge", isChallenge);
    }
    return __result;
  }

  public boolean isChallenge() {
    return (boolean) arguments.get("isChallenge");
  }

  public boolean isFriendly() {
    return (boolean) arguments.get("isFriendly");
  }

  @SuppressWarnings("unchecked")
  public String getTournamentId() {
    return (String) arguments.get("tournamentId");
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGameToCalbeDex that = (ActionGameToCalbeDex) object;
    if (arguments.containsKey("isFriendly") != that.arguments.containsKey("isFriendly")) {
      return false;
    }
    if (isFriendly() != that.isFriendly()) {
      return false;
    }
    if (arguments.containsKey("tournamentId") != that.arguments.containsKey("tournamentId")) {
      return false;
    }
    // tournamentId is compared null-safely: two nulls match, but a null and a non-null do not.
    if (getTournamentId() != null ? !getTournamentId().equals(that.getTournamentId()) : that.getTournamentId() != null) {
      return false;
    }
    if (arguments.containsKey("isChallenge") != that.arguments.containsKey("isChallenge")) {
      return false;
    }
    if (isChallenge() != that.isChallenge()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Example with both flags false and a null tournamentId: the next three steps leave 31 cubed,
    // 29791, and the action-id step gives 923521 plus the action id.
    int result = 1;
    result = 31 * result + (isFriendly() ? 1 : 0);
    result = 31 * result + (getTournamentId() != null ? getTournamentId().hashCode() : 0);
    result = 31 * result + (isChallenge() ? 1 : 0);
    result = 31 * result + R.id.action_gameFragment_to_calbeDexFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionGameFragmentToCalbeDexFragment(actionId=" + R.id.action_gameFragment_to_calbeDexFragment + "){"
        + "isFriendly=" + isFriendly()
        + ", tournamentId=" + getTournamentId()
        + ", isChallenge=" + isChallenge()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_gameFragment_to_calbeDexFragment;
  }
}
