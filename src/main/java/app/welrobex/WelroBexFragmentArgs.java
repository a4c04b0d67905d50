/*
 * Rebuilds the WelroBex screen's two required arguments from a navigation Bundle and exposes them
 * through typed getters. fromBundle fills the map that getSeriesId and getMatchNo read. Equality,
 * hashing and the text form compare the same two values.
 */
package app.welrobex;

import android.os.Bundle;

import java.util.HashMap;

public class WelroBexFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are required and checked in order, each failing with IllegalArgumentException. A
     * bundle with matchNo but no seriesId fails on seriesId, and one with seriesId alone fails on
     * matchNo. getLong and getInt are called only after containsKey succeeds.
     */
    public static WelroBexFragmentArgs fromBundle(Bundle bundle) {
        WelroBexFragmentArgs welroBexFragmentArgs = new WelroBexFragmentArgs();
        bundle.setClassLoader(WelroBexFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seriesId")) {
            welroBexFragmentArgs.arguments.put("seriesId", Long.valueOf(bundle.getLong("seriesId")));
            if (bundle.containsKey("matchNo")) {
                welroBexFragmentArgs.arguments.put("matchNo", Integer.valueOf(bundle.getInt("matchNo")));
                return welroBexFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"matchNo\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
    }

    public int getMatchNo() {
        return ((Integer) this.arguments.get("matchNo")).intValue();
    }

    public long getSeriesId() {
        return ((Long) this.arguments.get("seriesId")).longValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WelroBexFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WelroBexFragmentArgs welroBexFragmentArgs = (WelroBexFragmentArgs) obj;
        if (this.arguments.containsKey("seriesId") != welroBexFragmentArgs.arguments.containsKey("seriesId") || getSeriesId() != welroBexFragmentArgs.getSeriesId() || this.arguments.containsKey("matchNo") != welroBexFragmentArgs.arguments.containsKey("matchNo") || getMatchNo() != welroBexFragmentArgs.getMatchNo()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same formula as the navigation action's hash without the action id: seriesId 1 and
        // matchNo 2 give (1 + 31) * 31 + 2 = 994.
        return ((((int) (getSeriesId() ^ (getSeriesId() >>> 32))) + 31) * 31) + getMatchNo();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("WelroBexFragmentArgs{seriesId=");
        builder.append(getSeriesId());
        builder.append(", matchNo=");
        builder.append(getMatchNo());
        builder.append("}");
        return builder.toString();
    }
}
