/*
 * Navigation directions for the series home screen, carrying only the series id; getArguments,
 * equals, hashCode and toString all read it from the values map that the constructor fills.
 */
package app.calbedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionToSeriesHomeFragment implements NavDirections {
    public final HashMap values = new HashMap();

    public ActionToSeriesHomeFragment(long seriesId) {
        this.values.put("seriesId", Long.valueOf(seriesId));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_calbeDexFragment_to_seriesHomeFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        // Copied only when present, as a long to match the stored Long; the constructor stores it.
        if (hashMap.containsKey("seriesId")) {
            bundle.putLong("seriesId", ((Long) hashMap.get("seriesId")).longValue());
        }
        return bundle;
    }

    public long getSeriesId() {
        return ((Long) this.values.get("seriesId")).longValue();
    }

    @Override
    public int hashCode() {
        // Worked example: seriesId 5 folds to 5, then (5 + 31) * 31 = 1116, and the fixed constant
        // is added to that, with int overflow wrapping.
        return ((int) (getSeriesId() ^ (getSeriesId() >>> 32)) + 31) * 31 + 2131361901;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToSeriesHomeFragment.class != obj.getClass()) {
            return false;
        }
        ActionToSeriesHomeFragment actionToSeriesHomeFragment = (ActionToSeriesHomeFragment) obj;
        // A presence mismatch returns false before any unboxing; only when both instances lack
        // seriesId does the getter on the next line throw NullPointerException.
        if (this.values.containsKey("seriesId") != actionToSeriesHomeFragment.values.containsKey("seriesId")) {
            return false;
        }
        return getSeriesId() == actionToSeriesHomeFragment.getSeriesId();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionCalbeDexFragmentToSeriesHomeFragment(actionId=");
        builder.append(R.id.action_calbeDexFragment_to_seriesHomeFragment);
        builder.append("){seriesId=");
        builder.append(getSeriesId());
        builder.append("}");
        return builder.toString();
    }
}
