/*
 * Rebuilds a screen's four navigation arguments from a Bundle and exposes them through typed
 * getters. fromBundle checks seriesId, team1Id, isFriendly and isChallenge in that order. It
 * throws IllegalArgumentException at the first one that is absent, or when team1Id is null, so an
 * object returned by fromBundle holds all four values. The getters unbox straight from the map,
 * and equals, hashCode and toString are built on those getters.
 */
package app.mibetro;

import android.os.Bundle;

import java.util.HashMap;

public class MibeTroFragmentArgs {
    /**
     * Filled only by fromBundle; the getters need it to have run, because unboxing a missing Long
     * or Boolean throws NullPointerException.
     */
    public final HashMap values = new HashMap();

    public static MibeTroFragmentArgs fromBundle(Bundle bundle) {
        MibeTroFragmentArgs mibeTroFragmentArgs = new MibeTroFragmentArgs();
        // Points the Bundle at this class's loader before any value is read, so any parcelled
        // contents are rebuilt with the app's classes.
        bundle.setClassLoader(MibeTroFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seriesId")) {
            long seriesId = bundle.getLong("seriesId");
            HashMap hashMap = mibeTroFragmentArgs.values;
            hashMap.put("seriesId", Long.valueOf(seriesId));
        } else {
            throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("team1Id")) {
            // getString returns null when the key is present but holds null; that case gets its
            // own error, separate from a missing key.
            String string = bundle.getString("team1Id");
            if (string != null) {
                HashMap hashMap2 = mibeTroFragmentArgs.values;
                hashMap2.put("team1Id", string);
            } else {
                throw new IllegalArgumentException("Argument \"team1Id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"team1Id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFriendly")) {
            boolean isFriendly = bundle.getBoolean("isFriendly");
            HashMap hashMap3 = mibeTroFragmentArgs.values;
            hashMap3.put("isFriendly", Boolean.valueOf(isFriendly));
        } else {
            throw new IllegalArgumentException("Required argument \"isFriendly\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isChallenge")) {
            boolean isChallenge = bundle.getBoolean("isChallenge");
            HashMap hashMap4 = mibeTroFragmentArgs.values;
            hashMap4.put("isChallenge", Boolean.valueOf(isChallenge));
            // The only return sits inside the last check, so the method returns only after all
            // four keys were found.
            return mibeTroFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isChallenge\" is missing and does not have an android:defaultValue");
    }

    /** The fragment's names for isFriendly and isChallenge. */
    public boolean isFriendly() {
        return getIsFriendly();
    }

    public boolean isChallenge() {
        return getIsChallenge();
    }

    public boolean getIsChallenge() {
        return ((Boolean) this.values.get("isChallenge")).booleanValue();
    }

    public boolean getIsFriendly() {
        return ((Boolean) this.values.get("isFriendly")).booleanValue();
    }

    public long getSeriesId() {
        return ((Long) this.values.get("seriesId")).longValue();
    }

    public String getTeam1Id() {
        return (String) this.values.get("team1Id");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MibeTroFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MibeTroFragmentArgs mibeTroFragmentArgs = (MibeTroFragmentArgs) obj;
        if (this.values.containsKey("seriesId") != mibeTroFragmentArgs.values.containsKey("seriesId") || getSeriesId() != mibeTroFragmentArgs.getSeriesId() || this.values.containsKey("team1Id") != mibeTroFragmentArgs.values.containsKey("team1Id")) {
            return false;
        }
        // team1Id is compared with equals rather than by identity, and null matches only null.
        if (getTeam1Id() != null) {
            if (!getTeam1Id().equals(mibeTroFragmentArgs.getTeam1Id())) {
                return false;
            }
        } else if (mibeTroFragmentArgs.getTeam1Id() != null) {
            return false;
        }
        return this.values.containsKey("isFriendly") == mibeTroFragmentArgs.values.containsKey("isFriendly") && getIsFriendly() == mibeTroFragmentArgs.getIsFriendly() && this.values.containsKey("isChallenge") == mibeTroFragmentArgs.values.containsKey("isChallenge") && getIsChallenge() == mibeTroFragmentArgs.getIsChallenge();
    }

    @Override
    public int hashCode() {
        int hashCode;
        long seriesId = getSeriesId();
        // Uses the same fold as Long.hashCode for seriesId, then adds team1Id's hash, or 0 when it
        // is null; for example, seriesId 5 with a null team1Id gives (5 + 31) * 31 + 0 = 1116.
        int result = ((((int) (seriesId ^ (seriesId >>> 32))) + 31) * 31) + (getTeam1Id() != null ? getTeam1Id().hashCode() : 0);
        if (getIsFriendly()) {
            hashCode = 1;
        } else {
            hashCode = 0;
        }
        int shifted = result * 31;
        boolean isChallenge = getIsChallenge();
        // Each boolean counts as 1 or 0; continuing the example with isFriendly true and
        // isChallenge false gives (1 + 1116 * 31) * 31 + 0 = 1072507.
        return (hashCode + shifted) * 31 + (isChallenge ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MibeTroFragmentArgs{seriesId=");
        builder.append(getSeriesId());
        builder.append(", team1Id=");
        builder.append(getTeam1Id());
        builder.append(", isFriendly=");
        builder.append(getIsFriendly());
        builder.append(", isChallenge=");
        builder.append(getIsChallenge());
        builder.append("}");
        return builder.toString();
    }
}
