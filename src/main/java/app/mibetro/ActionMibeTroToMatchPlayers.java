/*
 * Describes one navigation action that carries a series id and a match number to the destination
 * screen. The constructor stores both values in a shared map. getArguments copies whichever keys
 * are present into a Bundle under the same names. equals, hashCode and toString all read the same
 * two values through the getters.
 */
package app.mibetro;

import android.os.Bundle;


import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

import java.util.HashMap;

public class ActionMibeTroToMatchPlayers implements NavDirections {
    /**
     * Keyed by the same names the Bundle uses; the constructor always fills both keys, so the
     * getters' casts and unboxing find a value here.
     */
    public final HashMap values;

    public ActionMibeTroToMatchPlayers(long seriesId, int matchNo, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("seriesId", Long.valueOf(seriesId));
        hashMap.put("matchNo", Integer.valueOf(matchNo));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is checked before it is copied; because the constructor puts both, the Bundle
        // ends up holding seriesId as a long and matchNo as an int.
        if (this.values.containsKey("seriesId")) {
            bundle.putLong("seriesId", ((Long) this.values.get("seriesId")).longValue());
        }
        if (this.values.containsKey("matchNo")) {
            bundle.putInt("matchNo", ((Integer) this.values.get("matchNo")).intValue());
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionMibeTroToMatchPlayers.class != obj.getClass()) {
            return false;
        }
        ActionMibeTroToMatchPlayers actionMibeTroToMatchPlayers = (ActionMibeTroToMatchPlayers) obj;
        // Two actions are equal only when both hold the same keys with the same seriesId and
        // matchNo values.
        if (this.values.containsKey("seriesId") != actionMibeTroToMatchPlayers.values.containsKey("seriesId") || getSeriesId() != actionMibeTroToMatchPlayers.getSeriesId() || this.values.containsKey("matchNo") != actionMibeTroToMatchPlayers.values.containsKey("matchNo") || getMatchNo() != actionMibeTroToMatchPlayers.getMatchNo()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_mibeTroFragment_to_welroBexFragment;
    }

    @Override
    public int hashCode() {
        long seriesId = getSeriesId();
        // The long is folded to an int by XORing its high and low halves, as Long.hashCode does;
        // for example, seriesId 5 gives (5 + 31) * 31 = 1116.
        int result = (((int) (seriesId ^ (seriesId >>> 32))) + 31) * 31;
        // Continuing the example, matchNo 1 gives (1 + 1116) * 31 = 34627 before the fixed
        // constant is added.
        return (getMatchNo() + result) * 31 + 2131361893;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionMibeTroFragmentToWelroBexFragment(actionId=").append(R.id.action_mibeTroFragment_to_welroBexFragment).append("){seriesId=");
        builder.append(getSeriesId());
        builder.append(", matchNo=");
        builder.append(getMatchNo());
        builder.append("}");
        return builder.toString();
    }
}
