/*
 * Navigation directions for the action to the VelnoVel screen, carrying a required seriesGroup
 * string and an isChallenge flag. The constructor rejects a null seriesGroup with
 * IllegalArgumentException and then stores both values in the map. getArguments turns the present
 * keys into a Bundle, and getActionId returns the action's resource id. equals, hashCode and
 * toString all derive from the same map.
 */
package app.ralvevel;

import android.os.Bundle;


import com.syrolio.clickcrick.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionToVelnoVelFragment implements NavDirections {
    public final HashMap values;

    public ActionToVelnoVelFragment(String seriesGroup, boolean isChallenge, DefaultConstructorMarker marker) {
        this.values = new HashMap();
        // Because the constructor throws here, no instance can carry a null seriesGroup.
        if (seriesGroup == null) {
            throw new IllegalArgumentException("Argument \"seriesGroup\" is marked as non-null but was passed a null value.");
        }
        this.values.put("seriesGroup", seriesGroup);
        this.values.put("isChallenge", Boolean.valueOf(isChallenge));
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("seriesGroup")) {
            __result.putString("seriesGroup", (String) this.values.get("seriesGroup"));
        }
        if (this.values.containsKey("isChallenge")) {
            __result.putBoolean("isChallenge", ((Boolean) this.values.get("isChallenge")).booleanValue());
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_seriesTypeSelectFragment_to_velnoVelFragment;
    }

    public boolean getIsChallenge() {
        return ((Boolean) this.values.get("isChallenge")).booleanValue();
    }

    public String getSeriesGroup() {
        return (String) this.values.get("seriesGroup");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToVelnoVelFragment that = (ActionToVelnoVelFragment) object;
        if (this.values.containsKey("seriesGroup") != that.values.containsKey("seriesGroup")) {
            return false;
        }
        // Strings are compared with equals, so distinct but equal group names match.
        if (getSeriesGroup() == null ? that.getSeriesGroup() != null : !getSeriesGroup().equals(that.getSeriesGroup())) {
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
        // Seeds with the seriesGroup hash plus 31, then multiplies by 31 before adding isChallenge
        // as 1 or 0 and again before adding the action id; with string hash h and isChallenge true
        // this is ((h + 31) * 31 + 1) * 31 + action id, in int arithmetic that may wrap.
        return (((((getSeriesGroup() != null ? getSeriesGroup().hashCode() : 0) + 31) * 31) + (getIsChallenge()?1:0)) * 31) + R.id.action_seriesTypeSelectFragment_to_velnoVelFragment;
    }

    public String toString() {
        return new StringBuilder("ActionSeriesTypeSelectFragmentToVelnoVelFragment(actionId=").append(
                R.id.action_seriesTypeSelectFragment_to_velnoVelFragment).append("){seriesGroup=").append(getSeriesGroup())
                .append(", isChallenge=").append(getIsChallenge()).append("}").toString();
    }
}
