/*
 * Navigation directions from the home screen to the career stats screen, carrying one long
 * argument, slotNumber. The constructor stores it in a map, and getArguments copies it into a
 * Bundle under the same key. equals, hashCode and toString all read it back through getSlotNumber.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionHomeFragmentToCareerStats implements NavDirections {
    /**
     * The constructor always puts slotNumber here, and getSlotNumber relies on that when it
     * unboxes the value.
     */
    public final HashMap arguments;

    public ActionHomeFragmentToCareerStats(long slotNumber) {
        this.arguments = new HashMap();
        arguments.put("slotNumber", slotNumber);
    }


    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("slotNumber")) {
            long slotNumber = (Long) arguments.get("slotNumber");
            __result.putLong("slotNumber", slotNumber);
        }
        return __result;
    }


    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_careerStatsFragment;
    }


    public long getSlotNumber() {
        return (long) arguments.get("slotNumber");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionHomeFragmentToCareerStats.class != object.getClass()) {
            return false;
        }
        ActionHomeFragmentToCareerStats that = (ActionHomeFragmentToCareerStats) object;
        if (arguments.containsKey("slotNumber") != that.arguments.containsKey("slotNumber")) {
            return false;
        }
        if (getSlotNumber() != that.getSlotNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit slot into an int by XORing its high and low halves. For slotNumber 0
        // this step gives 31, and the next step gives 31*31 plus the action id.
        result = 31 * result + (int) (getSlotNumber() ^ (getSlotNumber() >>> 32));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToCareerStatsFragment(actionId="
                + getActionId()
                + "){"
                + "slotNumber=" + getSlotNumber()
                + "}";
    }
}
