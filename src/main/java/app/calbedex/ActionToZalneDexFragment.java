/*
 * Navigation directions for the ZalneDex screen, carrying a series id and a match number. The
 * constructor stores both in the values map, and getArguments copies them into a Bundle under the
 * same keys. equals, hashCode and toString read them back through the unboxing getters, which
 * throw NullPointerException for a missing key.
 */
package app.calbedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionToZalneDexFragment implements NavDirections {
    public final HashMap values = new HashMap();

    public ActionToZalneDexFragment(long seriesId, int matchNo) {
        this.values.put("seriesId", Long.valueOf(seriesId));
        this.values.put("matchNo", Integer.valueOf(matchNo));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_calbeDexFragment_to_zalneDexFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        // Each argument is copied only when its key is present, using putLong and putInt to match
        // the stored Long and Integer.
        if (hashMap.containsKey("seriesId")) {
            bundle.putLong("seriesId", ((Long) hashMap.get("seriesId")).longValue());
        }
        if (hashMap.containsKey("matchNo")) {
            bundle.putInt("matchNo", ((Integer) hashMap.get("matchNo")).intValue());
        }
        return bundle;
    }

    public int getMatchNo() {
        return ((Integer) this.values.get("matchNo")).intValue();
    }

    public long getSeriesId() {
        return ((Long) this.values.get("seriesId")).longValue();
    }

    @Override
    public int hashCode() {
        // The series id is folded like Long.hashCode and seeded with 31; for seriesId 5 and
        // matchNo 2 this gives 1116, then (2 + 1116) * 31 = 34658 before the constant is added.
        int result = ((int) (getSeriesId() ^ (getSeriesId() >>> 32)) + 31) * 31;
        return (getMatchNo() + result) * 31 + 2131361900;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToZalneDexFragment.class != obj.getClass()) {
            return false;
        }
        ActionToZalneDexFragment actionToZalneDexFragment = (ActionToZalneDexFragment) obj;
        HashMap hashMap = this.values;
        // Key presence and values are compared in order, returning false at the first mismatch;
        // the matchNo value is compared last, on the return line.
        if (hashMap.containsKey("seriesId") != actionToZalneDexFragment.values.containsKey("seriesId") || getSeriesId() != actionToZalneDexFragment.getSeriesId() || hashMap.containsKey("matchNo") != actionToZalneDexFragment.values.containsKey("matchNo")) {
            return false;
        }
        return getMatchNo() == actionToZalneDexFragment.getMatchNo();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionCalbeDexFragmentToZalneDexFragment(actionId=");
        builder.append(R.id.action_calbeDexFragment_to_zalneDexFragment);
        builder.append("){seriesId=");
        builder.append(getSeriesId());
        builder.append(", matchNo=");
        builder.append(getMatchNo());
        builder.append("}");
        return builder.toString();
    }
}
