/*
 * Describes one navigation step from team select to the MibeTro screen. The constructor stores
 * seriesId, team1Id and the two flags in a map, getActionId names the navigation action, and
 * getArguments copies the map into a Bundle for the navigation library. Equality, hashing and text
 * cover both the arguments and the action id, so two actions are equal only when they lead to the
 * same place with the same values.
 */
package app.teamselect;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ToMibeTroAction implements NavDirections {
    /**
     * Values are a boxed Long, String or Boolean keyed by argument name, and the getters unbox
     * them.
     */
    public final HashMap arguments = new HashMap();

    public ToMibeTroAction(long seriesId, String team1Id, boolean isFriendly, boolean isChallenge, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.arguments.put("seriesId", Long.valueOf(seriesId));
        // team1Id is required: null throws IllegalArgumentException, and the flags are stored only
        // after that check passes.
        if (team1Id != null) {
            this.arguments.put("team1Id", team1Id);
            this.arguments.put("isFriendly", Boolean.valueOf(isFriendly));
            this.arguments.put("isChallenge", Boolean.valueOf(isChallenge));
            return;
        }
        throw new IllegalArgumentException("Argument \"team1Id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_teamSelectFragment_to_mibeTroFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, each with the Bundle put method for its type;
        // since the constructor stores all four, a built action always yields all four.
        if (this.arguments.containsKey("seriesId")) {
            __result.putLong("seriesId", ((Long) this.arguments.get("seriesId")).longValue());
        }
        if (this.arguments.containsKey("team1Id")) {
            __result.putString("team1Id", (String) this.arguments.get("team1Id"));
        }
        if (this.arguments.containsKey("isFriendly")) {
            __result.putBoolean("isFriendly", ((Boolean) this.arguments.get("isFriendly")).booleanValue());
        }
        if (this.arguments.containsKey("isChallenge")) {
            __result.putBoolean("isChallenge", ((Boolean) this.arguments.get("isChallenge")).booleanValue());
        }
        return __result;
    }

    public boolean getIsChallenge() {
        return (Boolean) this.arguments.get("isChallenge");
    }

    public boolean getIsFriendly() {
        return (Boolean) this.arguments.get("isFriendly");
    }

    public long getSeriesId() {
        return (Long) this.arguments.get("seriesId");
    }

    public String getTeam1Id() {
        return (String) this.arguments.get("team1Id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToMibeTroAction that = (ToMibeTroAction) object;
        if (this.arguments.containsKey("seriesId") != that.arguments.containsKey("seriesId")) {
            return false;
        }
        if (getSeriesId() != that.getSeriesId()) {
            return false;
        }
        if (this.arguments.containsKey("team1Id") != that.arguments.containsKey("team1Id")) {
            return false;
        }
        // Compares team1Id with String.equals, treating two nulls as equal.
        if (getTeam1Id() == null ? that.getTeam1Id() != null : !getTeam1Id().equals(that.getTeam1Id())) {
            return false;
        }
        if (this.arguments.containsKey("isFriendly") != that.arguments.containsKey("isFriendly")) {
            return false;
        }
        if (getIsFriendly() != that.getIsFriendly()) {
            return false;
        }
        if (this.arguments.containsKey("isChallenge") != that.arguments.containsKey("isChallenge")) {
            return false;
        }
        // The action id is compared last, though every instance of this class returns the same id.
        return getIsChallenge() == that.getIsChallenge() && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Uses the same base-31 scheme as the other argument classes, adding team1Id's String hash
        // and the action id. Example: seriesId 5 folds to 5, so the first step is (5+31)*31 =
        // 1116, and team1Id's hash is then added.
        return ((((((((((int) (getSeriesId() ^ (getSeriesId() >>> 32))) + 31) * 31) + (getTeam1Id() != null ? getTeam1Id().hashCode() : 0)) * 31) + (getIsFriendly() ? 1 : 0)) * 31) + (getIsChallenge() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionTeamSelectFragmentToMibeTroFragment(actionId=" + getActionId() + "){seriesId=" + getSeriesId() + ", team1Id=" + getTeam1Id() + ", isFriendly=" + getIsFriendly() + ", isChallenge=" + getIsChallenge() + "}";
    }
}
