/*
 * Describes the navigation step from team select to the series home screen, carrying only the
 * seriesId; getArguments turns it into a Bundle, and equality and hashing cover seriesId and the
 * action id.
 */
package app.teamselect;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ToSeriesHomeAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToSeriesHomeAction(long seriesId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.arguments.put("seriesId", Long.valueOf(seriesId));
    }

    @Override
    public int getActionId() {
        return R.id.action_teamSelectFragment_to_seriesHomeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always stores seriesId, so this Bundle always holds it.
        if (this.arguments.containsKey("seriesId")) {
            __result.putLong("seriesId", ((Long) this.arguments.get("seriesId")).longValue());
        }
        return __result;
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
        ToSeriesHomeAction that = (ToSeriesHomeAction) object;
        if (this.arguments.containsKey("seriesId") != that.arguments.containsKey("seriesId")) {
            return false;
        }
        return getSeriesId() == that.getSeriesId() && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Example: seriesId 5 gives (5+31)*31 = 1116, plus the action id. A seriesId of -1 folds
        // to 0, because XOR of its two all-ones halves cancels.
        return ((((int) (getSeriesId() ^ (getSeriesId() >>> 32))) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionTeamSelectFragmentToSeriesHomeFragment(actionId=" + getActionId() + "){seriesId=" + getSeriesId() + "}";
    }
}
