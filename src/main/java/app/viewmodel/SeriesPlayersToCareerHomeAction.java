/*
 * Navigation directions for the action from the series-players selection screen to the career home
 * screen, carrying only a slot number. getArguments copies the slot into a new Bundle under
 * "slotNumber" on every call, and getActionId returns the matching resource id. equals, hashCode
 * and toString depend only on the stored slot.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class SeriesPlayersToCareerHomeAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    public SeriesPlayersToCareerHomeAction(long slotNumber, SeriesPlayersSelectFragmentDirections directions) {
        this.arguments.put("slotNumber", Long.valueOf(slotNumber));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always stores this key, so the check passes unless the public map is
        // altered afterwards.
        if (this.arguments.containsKey("slotNumber")) {
            bundle.putLong("slotNumber", ((Long) this.arguments.get("slotNumber")).longValue());
        }
        return bundle;
    }

    public long getSlotNumber() {
        return ((Long) this.arguments.get("slotNumber")).longValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeriesPlayersToCareerHomeAction.class != obj.getClass()) {
            return false;
        }
        SeriesPlayersToCareerHomeAction seriesPlayersToCareerHomeAction = (SeriesPlayersToCareerHomeAction) obj;
        // Compares key presence first; getSlotNumber would throw on a missing key.
        if (this.arguments.containsKey("slotNumber") != seriesPlayersToCareerHomeAction.arguments.containsKey("slotNumber") || getSlotNumber() != seriesPlayersToCareerHomeAction.getSlotNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: slot 2 gives (2 + 31) * 31 = 1023, plus the fixed constant, which is
        // 2131362920. The sum stays below Integer.MAX_VALUE.
        return ((((int) (getSlotNumber() ^ (getSlotNumber() >>> 32))) + 31) * 31) + 2131361897;
    }

    @Override
    public String toString() {
        return "ActionSeriesPlayersSelectFragmentToCareerHomeFragment(actionId=" + R.id.action_seriesPlayersSelectFragment_to_careerHomeFragment + "){slotNumber=" + getSlotNumber() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_seriesPlayersSelectFragment_to_careerHomeFragment;
    }
}
