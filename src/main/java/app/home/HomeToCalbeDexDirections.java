package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

/**
 * Directions from the home screen to series selection. The constructor always stores all three
 * arguments, so getArguments() and every getter always find their key.
 */
public class HomeToCalbeDexDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public HomeToCalbeDexDirections(boolean isFriendly,
      String tournamentId, boolean isChallenge, DefaultConstructorMarker marker) {
    this.arguments.put("isFriendly", isFriendly);
    this.arguments.put("tournamentId", tournamentId);
    this.arguments.put("isChallenge", isChallenge);
  }

  /**
   * Copies each stored argument into a new Bundle under the same key. A null tournamentId is still
   * put, as a null string.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFriendly")) {
      boolean isFriendly = (boolean)arguments.get("isFriendly");
      __result.putBoolean("isFriendly", isFriendly);
    }
    if (arguments.containsKey("tournamentId")) {
      String tournamentId = (String) arguments.get("tournamentId");
      __result.putString("tournamentId", tournamentId);
    }
    if (arguments.containsKey("isChallenge")) {
      boolean isChallenge = (boolean)arguments.get("isChallenge");
      __result.putBoolean("isChallenge", isChallenge);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_homeFragment_to_calbeDexFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFriendly() {
    return (boolean) arguments.get("isFriendly");
  }

  @SuppressWarnings("unchecked")
  public String getTournamentId() {
    return (String) arguments.get("tournamentId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsChallenge() {
    return (boolean) arguments.get("isChallenge");
  }

  /**
   * Two directions are equal only when they have the same class, the same argument keys, the same
   * values and the same action id from getActionId().
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeToCalbeDexDirections that = (HomeToCalbeDexDirections) object;
    if (arguments.containsKey("isFriendly") != that.arguments.containsKey("isFriendly")) {
      return false;
    }
    if (getIsFriendly() != that.getIsFriendly()) {
      return false;
    }
    if (arguments.containsKey("tournamentId") != that.arguments.containsKey("tournamentId")) {
      return false;
    }
    // tournamentId may be null, so it is compared null-safely rather than by calling equals on it
    // directly.
    if (getTournamentId() != null ? !getTournamentId().equals(that.getTournamentId()) : that.getTournamentId() != null) {
      return false;
    }
    if (arguments.containsKey("isChallenge") != that.arguments.containsKey("isChallenge")) {
      return false;
    }
    if (getIsChallenge() != that.getIsChallenge()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields that equals compares, so equal directions hash alike. For isFriendly
   * true, tournamentId null and isChallenge false, the steps are 1 → 32 → 992 → 30752, then
   * 31*30752 = 953312 plus getActionId(). Any int overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsFriendly() ? 1 : 0);
    result = 31 * result + (getTournamentId() != null ? getTournamentId().hashCode() : 0);
    result = 31 * result + (getIsChallenge() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeFragmentToCalbeDexFragment(actionId=" + getActionId() + "){"
        + "isFriendly=" + getIsFriendly()
        + ", tournamentId=" + getTournamentId()
        + ", isChallenge=" + getIsChallenge()
        + "}";
  }
}
