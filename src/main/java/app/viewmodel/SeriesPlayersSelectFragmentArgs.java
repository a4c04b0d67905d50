/*
 * Holds the seriesId and slotNumber navigation arguments for a fragment, kept as Long values in a
 * map. fromBundle fills the map and requires both keys. It checks seriesId first and throws
 * IllegalArgumentException naming the first key that is missing. The getters unbox the stored
 * Long, so they throw NullPointerException when a key is absent, as on a freshly constructed
 * instance. equals, hashCode and toString are derived from the two values.
 */
package app.viewmodel;

import android.os.Bundle;

import java.util.HashMap;

public class SeriesPlayersSelectFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static SeriesPlayersSelectFragmentArgs fromBundle(Bundle bundle) {
        SeriesPlayersSelectFragmentArgs seriesPlayersSelectFragmentArgs = new SeriesPlayersSelectFragmentArgs();
        // Sets this class's loader on the bundle before any key is read, so that any parcelled
        // contents unmarshal with it.
        bundle.setClassLoader(SeriesPlayersSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seriesId")) {
            long seriesId = bundle.getLong("seriesId");
            seriesPlayersSelectFragmentArgs.arguments.put("seriesId", Long.valueOf(seriesId));
            // slotNumber is checked only after seriesId is found, so a bundle missing both keys
            // reports seriesId.
            if (bundle.containsKey("slotNumber")) {
                long slotNumber = bundle.getLong("slotNumber");
                seriesPlayersSelectFragmentArgs.arguments.put("slotNumber", Long.valueOf(slotNumber));
                return seriesPlayersSelectFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"slotNumber\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
    }

    public long getSeriesId() {
        return ((Long) this.arguments.get("seriesId")).longValue();
    }

    public long getSlotNumber() {
        return ((Long) this.arguments.get("slotNumber")).longValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeriesPlayersSelectFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SeriesPlayersSelectFragmentArgs seriesPlayersSelectFragmentArgs = (SeriesPlayersSelectFragmentArgs) obj;
        // Compares key presence and then value for each key; the getters here require both keys on
        // both sides.
        if (this.arguments.containsKey("seriesId") != seriesPlayersSelectFragmentArgs.arguments.containsKey("seriesId") || getSeriesId() != seriesPlayersSelectFragmentArgs.getSeriesId() || this.arguments.containsKey("slotNumber") != seriesPlayersSelectFragmentArgs.arguments.containsKey("slotNumber") || getSlotNumber() != seriesPlayersSelectFragmentArgs.getSlotNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: seriesId 3 and slotNumber 2 give (3 + 31) * 31 + 2 = 1056.
        return (((((int) (getSeriesId() ^ (getSeriesId() >>> 32))) + 31) * 31) + ((int) (getSlotNumber() ^ (getSlotNumber() >>> 32))));
    }

    @Override
    public String toString() {
        return "SeriesPlayersSelectFragmentArgs{seriesId=" + getSeriesId() + ", slotNumber=" + getSlotNumber() + "}";
    }
}
