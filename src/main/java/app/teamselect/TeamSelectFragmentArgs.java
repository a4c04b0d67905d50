/*
 * Reads the team-select screen's three navigation arguments out of a Bundle into a key-to-value
 * map and exposes them through typed getters. Equality, hashing and text are built on the same
 * keys. fromBundle is the only code here that fills the map, so the getters depend on it having
 * run first.
 */
package app.teamselect;

import android.os.Bundle;

import java.util.HashMap;

public class TeamSelectFragmentArgs {
    /**
     * Keys are the argument names and values are a boxed Long or Boolean; the getters unbox them,
     * so reading a key that is absent throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public static TeamSelectFragmentArgs fromBundle(Bundle bundle) {
        TeamSelectFragmentArgs __result = new TeamSelectFragmentArgs();
        // The class loader is set before any read so the Bundle unpacks its contents with the
        // app's class loader.
        bundle.setClassLoader(TeamSelectFragmentArgs.class.getClassLoader());
        // Keys are checked in the order seriesId, isFriendly, isChallenge, and the first absent
        // one ends the call with IllegalArgumentException; a Bundle missing both booleans
        // therefore reports isFriendly.
        if (bundle.containsKey("seriesId")) {
            long seriesId = bundle.getLong("seriesId");
            __result.arguments.put("seriesId", Long.valueOf(seriesId));
            if (bundle.containsKey("isFriendly")) {
                boolean isFriendly = bundle.getBoolean("isFriendly");
                __result.arguments.put("isFriendly", Boolean.valueOf(isFriendly));
                if (bundle.containsKey("isChallenge")) {
                    boolean isChallenge = bundle.getBoolean("isChallenge");
                    __result.arguments.put("isChallenge", Boolean.valueOf(isChallenge));
                    return __result;
                }
                throw new IllegalArgumentException("Required argument \"isChallenge\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"isFriendly\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TeamSelectFragmentArgs that = (TeamSelectFragmentArgs) object;
        // Each key is compared first by presence and then by value, so two instances with the same
        // map contents are equal.
        if (this.arguments.containsKey("seriesId") != that.arguments.containsKey("seriesId")) {
            return false;
        }
        if (getSeriesId() != that.getSeriesId()) {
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
        return getIsChallenge() == that.getIsChallenge();
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XOR of its two halves, then mixes in the flags base 31.
        // Example: seriesId 5, isFriendly true, isChallenge false gives (5+31)*31 = 1116, plus 1
        // is 1117, times 31 is 34627, plus 0 is 34627.
        return ((((((int) (getSeriesId() ^ (getSeriesId() >>> 32))) + 31) * 31) + (getIsFriendly() ? 1 : 0)) * 31) + (getIsChallenge() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TeamSelectFragmentArgs{seriesId=" + getSeriesId() + ", isFriendly=" + getIsFriendly() + ", isChallenge=" + getIsChallenge() + "}";
    }
}
