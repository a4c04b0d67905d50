/*
 * Navigation directions for the action to the CalbeDex screen, carrying isFriendly, tournamentId
 * and isChallenge. The constructor stores all three in the values map. getArguments copies each
 * present key into a Bundle with its typed put call, and getActionId returns the action's resource
 * id. equals, hashCode and toString read the same map through the getters, so two instances match
 * when all three values match.
 */
package app.ralvevel;

import android.os.Bundle;


import com.syrolio.clickcrick.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionToCalbeDexFragment implements NavDirections {
    /**
     * Keys are the argument names, and the booleans are stored boxed; tournamentId may be null
     * because the constructor does no null check on it.
     */
    public final HashMap values;

    public ActionToCalbeDexFragment(boolean isFriendly, String tournamentId, boolean isChallenge, DefaultConstructorMarker marker) {
        this.values = new HashMap();
        this.values.put("isFriendly", Boolean.valueOf(isFriendly));
        // A null tournamentId is still put, so its key is present and getArguments writes a null
        // string into the Bundle.
        this.values.put("tournamentId", tournamentId);
        this.values.put("isChallenge", Boolean.valueOf(isChallenge));
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // For an instance built by the constructor all three keys are present, so each of these
        // checks passes.
        if (this.values.containsKey("isFriendly")) {
            __result.putBoolean("isFriendly", ((Boolean) this.values.get("isFriendly")).booleanValue());
        }
        if (this.values.containsKey("tournamentId")) {
            __result.putString("tournamentId", (String) this.values.get("tournamentId"));
        }
        if (this.values.containsKey("isChallenge")) {
            __result.putBoolean("isChallenge", ((Boolean) this.values.get("isChallenge")).booleanValue());
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_seriesTypeSelectFragment_to_calbeDexFragment;
    }

    public boolean getIsChallenge() {
        // Unboxing throws NullPointerException if the key has been removed from the public map.
        return ((Boolean) this.values.get("isChallenge")).booleanValue();
    }

    public boolean getIsFriendly() {
        return ((Boolean) this.values.get("isFriendly")).booleanValue();
    }

    public String getTournamentId() {
        return (String) this.values.get("tournamentId");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToCalbeDexFragment that = (ActionToCalbeDexFragment) object;
        // Key presence is compared before each value, so a map lacking a key never equals one that
        // has it.
        if (this.values.containsKey("isFriendly") != that.values.containsKey("isFriendly")) {
            return false;
        }
        if (getIsFriendly() != that.getIsFriendly()) {
            return false;
        }
        if (this.values.containsKey("tournamentId") != that.values.containsKey("tournamentId")) {
            return false;
        }
        // Null-safe comparison: two null tournament ids count as equal.
        if (getTournamentId() == null ? that.getTournamentId() != null : !getTournamentId().equals(that.getTournamentId())) {
            return false;
        }
        if (this.values.containsKey("isChallenge") != that.values.containsKey("isChallenge")) {
            return false;
        }
        if (getIsChallenge() != that.getIsChallenge()) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int i;
        // Folds each value in with multiplier 31 and adds the action id last; for isFriendly true,
        // tournamentId null and isChallenge true, result is 32, result2 is 992, i3 is 30753, and
        // the return is 953343 plus the action id.
        int result = 31 + (getIsFriendly()?1:0);
        int result2 = (result * 31) + (getTournamentId() != null ? getTournamentId().hashCode() : 0);
        if (!getIsChallenge()) {
            i = 0;
        } else {
            i = 1;
        }
        int i3 = (result2 * 31) + i;
        return (i3 * 31) + R.id.action_seriesTypeSelectFragment_to_calbeDexFragment;
    }

    public String toString() {
        return new StringBuilder("ActionSeriesTypeSelectFragmentToCalbeDexFragment(actionId=").append(
                R.id.action_seriesTypeSelectFragment_to_calbeDexFragment).append("){isFriendly=").append(getIsFriendly())
                .append(", tournamentId=").append(getTournamentId()).append(", isChallenge=").append(getIsChallenge()).append("}").toString();
    }
}
