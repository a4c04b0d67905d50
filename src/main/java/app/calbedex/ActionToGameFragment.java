/*
 * Carries the five arguments for one navigation action to the game screen and turns them into a
 * Bundle for the Navigation library. The constructor fills the values map, and getArguments copies
 * each entry in it into a Bundle under the same key. The getters, equals, hashCode and toString
 * all read from that same map. Each getter unboxes the stored wrapper, so reading a key that is
 * not in the map throws NullPointerException.
 */
package app.calbedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionToGameFragment implements NavDirections {
    /**
     * Keys are the argument names and also the Bundle keys; each value is boxed as Long, Integer
     * or Boolean, and the casts in the getters and getArguments depend on those exact wrapper
     * types.
     */
    public final HashMap values = new HashMap();

    public ActionToGameFragment(long seriesId, int matchNo, boolean showScorecard, boolean isNewInning, int inningNo) {
        this.values.put("seriesId", Long.valueOf(seriesId));
        this.values.put("matchNo", Integer.valueOf(matchNo));
        this.values.put("showScorecard", Boolean.valueOf(showScorecard));
        this.values.put("isNewInning", Boolean.valueOf(isNewInning));
        this.values.put("inningNo", Integer.valueOf(inningNo));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_calbeDexFragment_to_gameFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // Copies only keys present in the map, each with the matching typed put, so all five keys
        // the constructor stores reach the Bundle.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.values;
        if (hashMap.containsKey("seriesId")) {
            bundle.putLong("seriesId", ((Long) hashMap.get("seriesId")).longValue());
        }
        if (hashMap.containsKey("matchNo")) {
            bundle.putInt("matchNo", ((Integer) hashMap.get("matchNo")).intValue());
        }
        if (hashMap.containsKey("showScorecard")) {
            bundle.putBoolean("showScorecard", ((Boolean) hashMap.get("showScorecard")).booleanValue());
        }
        if (hashMap.containsKey("isNewInning")) {
            bundle.putBoolean("isNewInning", ((Boolean) hashMap.get("isNewInning")).booleanValue());
        }
        if (hashMap.containsKey("inningNo")) {
            bundle.putInt("inningNo", ((Integer) hashMap.get("inningNo")).intValue());
        }
        return bundle;
    }

    public int getInningNo() {
        return ((Integer) this.values.get("inningNo")).intValue();
    }

    public boolean getIsNewInning() {
        return ((Boolean) this.values.get("isNewInning")).booleanValue();
    }

    public int getMatchNo() {
        return ((Integer) this.values.get("matchNo")).intValue();
    }

    public long getSeriesId() {
        return ((Long) this.values.get("seriesId")).longValue();
    }

    public boolean getShowScorecard() {
        return ((Boolean) this.values.get("showScorecard")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does: for seriesId 2^32 + 3,
        // the high half 1 XOR the low half 3 gives 2.
        int result = ((int) (getSeriesId() ^ (getSeriesId() >>> 32)) + 31) * 31;
        // Each further field is added and then multiplied by 31, with booleans counting as 1 or 0;
        // int arithmetic wraps silently on overflow, so large results can come out negative.
        result = (((getMatchNo() + result) * 31 + (getShowScorecard() ? 1 : 0)) * 31 + (getIsNewInning() ? 1 : 0)) * 31;
        // The five fields that equals compares all feed the hash, so equal instances hash the
        // same.
        return (getInningNo() + result) * 31 + 2131361899;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToGameFragment.class != obj.getClass()) {
            return false;
        }
        ActionToGameFragment actionToGameFragment = (ActionToGameFragment) obj;
        HashMap hashMap = this.values;
        // Compares key presence and then value, field by field, and stops at the first difference;
        // if both instances lack the same key, its getter unboxes null and throws
        // NullPointerException instead of returning a result.
        if (hashMap.containsKey("seriesId") != actionToGameFragment.values.containsKey("seriesId") || getSeriesId() != actionToGameFragment.getSeriesId() || hashMap.containsKey("matchNo") != actionToGameFragment.values.containsKey("matchNo") || getMatchNo() != actionToGameFragment.getMatchNo() || hashMap.containsKey("showScorecard") != actionToGameFragment.values.containsKey("showScorecard") || getShowScorecard() != actionToGameFragment.getShowScorecard() || hashMap.containsKey("isNewInning") != actionToGameFragment.values.containsKey("isNewInning") || getIsNewInning() != actionToGameFragment.getIsNewInning() || hashMap.containsKey("inningNo") != actionToGameFragment.values.containsKey("inningNo")) {
            return false;
        }
        return getInningNo() == actionToGameFragment.getInningNo();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionCalbeDexFragmentToGameFragment(actionId=");
        builder.append(R.id.action_calbeDexFragment_to_gameFragment);
        builder.append("){seriesId=");
        builder.append(getSeriesId());
        builder.append(", matchNo=");
        builder.append(getMatchNo());
        builder.append(", showScorecard=");
        builder.append(getShowScorecard());
        builder.append(", isNewInning=");
        builder.append(getIsNewInning());
        builder.append(", inningNo=");
        builder.append(getInningNo());
        builder.append("}");
        return builder.toString();
    }
}
