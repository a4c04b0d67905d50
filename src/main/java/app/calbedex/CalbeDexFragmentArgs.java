/*
 * Reads three required arguments out of a Bundle into a map and exposes them through typed
 * getters. fromBundle fills the map. It checks isFriendly, tournamentId and isChallenge in that
 * order and throws IllegalArgumentException naming the first one that is missing. equals, hashCode
 * and toString read back through the same getters.
 */
package app.calbedex;

import android.os.Bundle;

import java.util.HashMap;

public class CalbeDexFragmentArgs {
    public final HashMap values = new HashMap();

    /**
     * Leaves the map empty, so the boolean getters throw NullPointerException and getTournamentId
     * returns null until values are added.
     */
    public CalbeDexFragmentArgs() {
    }

    public static CalbeDexFragmentArgs fromBundle(Bundle bundle) {
        CalbeDexFragmentArgs calbeDexFragmentArgs = new CalbeDexFragmentArgs();
        // Set before any read so that values stored in the Bundle are unparcelled with this app's
        // class loader.
        bundle.setClassLoader(CalbeDexFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFriendly")) {
            boolean isFriendly = bundle.getBoolean("isFriendly");
            HashMap hashMap = calbeDexFragmentArgs.values;
            hashMap.put("isFriendly", Boolean.valueOf(isFriendly));
            if (bundle.containsKey("tournamentId")) {
                // The key can be present with a null value, in which case tournamentId is stored
                // as null; equals and hashCode both handle that case.
                String string = bundle.getString("tournamentId");
                hashMap.put("tournamentId", string);
                if (bundle.containsKey("isChallenge")) {
                    hashMap.put("isChallenge", Boolean.valueOf(bundle.getBoolean("isChallenge")));
                    return calbeDexFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"isChallenge\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"tournamentId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isFriendly\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsChallenge() {
        return ((Boolean) this.values.get("isChallenge")).booleanValue();
    }

    public boolean getIsFriendly() {
        return ((Boolean) this.values.get("isFriendly")).booleanValue();
    }

    public String getTournamentId() {
        return (String) this.values.get("tournamentId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CalbeDexFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CalbeDexFragmentArgs calbeDexFragmentArgs = (CalbeDexFragmentArgs) obj;
        if (this.values.containsKey("isFriendly") != calbeDexFragmentArgs.values.containsKey("isFriendly") || getIsFriendly() != calbeDexFragmentArgs.getIsFriendly() || this.values.containsKey("tournamentId") != calbeDexFragmentArgs.values.containsKey("tournamentId")) {
            return false;
        }
        // Null-safe comparison of tournament ids: two nulls are equal, while a null and a non-null
        // are not.
        if (getTournamentId() == null ? calbeDexFragmentArgs.getTournamentId() == null : getTournamentId().equals(calbeDexFragmentArgs.getTournamentId())) {
            return this.values.containsKey("isChallenge") == calbeDexFragmentArgs.values.containsKey("isChallenge") && getIsChallenge() == calbeDexFragmentArgs.getIsChallenge();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: isFriendly true, tournamentId null and isChallenge false give (1 + 31) * 31 =
        // 992, plus 0, times 31 = 30752, plus 0.
        return ((((getIsFriendly() ? 1 : 0) + 31) * 31) + (getTournamentId() != null ? getTournamentId().hashCode() : 0)) * 31 + (getIsChallenge() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CalbeDexFragmentArgs{isFriendly=");
        builder.append(getIsFriendly());
        builder.append(", tournamentId=");
        builder.append(getTournamentId());
        builder.append(", isChallenge=");
        builder.append(getIsChallenge());
        builder.append("}");
        return builder.toString();
    }
}
