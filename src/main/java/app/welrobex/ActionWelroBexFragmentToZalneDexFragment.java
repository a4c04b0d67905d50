/*
 * Packages a series id and match number as a navigation action from the WelroBex screen to the
 * ZalneDex screen. The constructor stores both values in a map and getArguments copies them into a
 * Bundle with matching types. getActionId supplies the destination action resource. Equality,
 * hashing and the text form all read the same two values through the typed getters, so two actions
 * with the same series and match compare equal.
 */
package app.welrobex;

import android.os.Bundle;


import com.syrolio.clickcrick.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * This navigation action to the toss screen carries seriesId and matchNo under the same keys
 * WelroBexFragmentArgs reads.
 */
public class ActionWelroBexFragmentToZalneDexFragment implements NavDirections {
    /**
     * Maps each argument name to a boxed value. The constructor stores seriesId as a Long and
     * matchNo as an Integer, and every getter casts back to those types, so any other type under
     * either key makes the getters throw ClassCastException.
     */
    public final HashMap arguments;

    // The marker parameter is never read.
    public ActionWelroBexFragmentToZalneDexFragment(long seriesId, int matchNo, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("seriesId", Long.valueOf(seriesId));
        this.arguments.put("matchNo", Integer.valueOf(matchNo));
    }

    @Override // navigation.NavDirections
    public Bundle getArguments() {
        // Each key is copied only if present. Because the constructor puts both, a fresh action
        // yields a bundle with a long seriesId and an int matchNo, the pair
        // WelroBexFragmentArgs.fromBundle requires.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("seriesId")) {
            bundle.putLong("seriesId", ((Long) this.arguments.get("seriesId")).longValue());
        }
        if (this.arguments.containsKey("matchNo")) {
            bundle.putInt("matchNo", ((Integer) this.arguments.get("matchNo")).intValue());
        }
        return bundle;
    }

    @Override // navigation.NavDirections
    public int getActionId() {
        return R.id.action_welroBexFragment_to_zalneDexFragment;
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
        if (obj == null || ActionWelroBexFragmentToZalneDexFragment.class != obj.getClass()) {
            return false;
        }
        ActionWelroBexFragmentToZalneDexFragment welroBexFragmentToZalneDexFragment = (ActionWelroBexFragmentToZalneDexFragment) obj;
        if (this.arguments.containsKey("seriesId") != welroBexFragmentToZalneDexFragment.arguments.containsKey("seriesId") || getSeriesId() != welroBexFragmentToZalneDexFragment.getSeriesId() || this.arguments.containsKey("matchNo") != welroBexFragmentToZalneDexFragment.arguments.containsKey("matchNo") || getMatchNo() != welroBexFragmentToZalneDexFragment.getMatchNo()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked example: seriesId 1 and matchNo 2 give (1 + 31) * 31 = 992, then (992 + 2) * 31 =
        // 30814, plus the action resource id. The shift and XOR fold the upper 32 bits of the long
        // into the int.
        return ((((((int) (getSeriesId() ^ (getSeriesId() >>> 32))) + 31) * 31) + getMatchNo()) * 31) + R.id.action_welroBexFragment_to_zalneDexFragment;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionWelroBexFragmentToZalneDexFragment(actionId=").append(
                R.id.action_welroBexFragment_to_zalneDexFragment).append("){seriesId=");
        builder.append(getSeriesId());
        builder.append(", matchNo=");
        builder.append(getMatchNo());
        builder.append("}");
        return builder.toString();
    }
}
