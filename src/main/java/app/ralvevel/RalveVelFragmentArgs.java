/*
 * Holds the arguments of the RalveVel screen, which fromBundle reads from a Bundle into the values
 * map under the key isChallengeMode. Instances are meant to come from fromBundle, because the
 * no-argument constructor leaves the map empty and the getters would then unbox null.
 */
package app.ralvevel;

import android.os.Bundle;

import java.util.HashMap;

public class RalveVelFragmentArgs {
    public final HashMap values;

    public RalveVelFragmentArgs() {
        this.values = new HashMap();
    }

    public static RalveVelFragmentArgs fromBundle(Bundle bundle) {
        RalveVelFragmentArgs __result = new RalveVelFragmentArgs();
        bundle.setClassLoader(RalveVelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isChallengeMode")) {
            boolean isChallengeMode = bundle.getBoolean("isChallengeMode");
            __result.values.put("isChallengeMode", Boolean.valueOf(isChallengeMode));
            return __result;
        }
        // A bundle without the key is rejected rather than defaulted, since no default value is
        // declared.
        throw new IllegalArgumentException("Required argument \"isChallengeMode\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsChallengeMode() {
        return ((Boolean) this.values.get("isChallengeMode")).booleanValue();
    }

    /**
     * The fragment's name for isChallengeMode.
     */
    public boolean getIsChallenge() {
        return getIsChallengeMode();
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RalveVelFragmentArgs that = (RalveVelFragmentArgs) object;
        // Key presence is compared first, so an empty instance from the constructor never equals
        // one read from a bundle.
        if (this.values.containsKey("isChallengeMode") != that.values.containsKey("isChallengeMode")) {
            return false;
        }
        if (getIsChallengeMode() != that.getIsChallengeMode()) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Only the flag feeds the hash: true gives 32 and false gives 31.
        return 31 + (getIsChallengeMode()?1:0);
    }

    public String toString() {
        return new StringBuilder("RalveVelFragmentArgs{isChallengeMode=").append(getIsChallengeMode()).append("}")
                .toString();
    }
}
