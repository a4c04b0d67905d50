/*
 * Immutable value holder for one player's role, name, image URL, average and career runs and
 * wickets, with field-by-field equals, a matching hashCode and a readable toString. The
 * constructor checks that name and image URL are non-null; role is not checked.
 */
package app.cricket.dialogs;


import app.hash.HashCombineKt;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfo2 {
    public final PlayerRole role;
    public final String playerName;
    public final String imageUrl;
    public final double average;
    public final int runs;
    public final int wickets;

    public PlayerInfo2(PlayerRole role, String playerName, String imageUrl, double average, int runs, int wickets) {
        Intrinsics.checkNotNullParameter(playerName, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imgUrl");
        this.role = role;
        this.playerName = playerName;
        this.imageUrl = imageUrl;
        this.average = average;
        this.runs = runs;
        this.wickets = wickets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInfo2)) {
            return false;
        }
        PlayerInfo2 playerInfo = (PlayerInfo2) obj;
        if (this.role != playerInfo.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerName, playerInfo.playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, playerInfo.imageUrl)) {
            return false;
        }
        // Double.compare makes NaN equal NaN and makes 0.0 differ from -0.0, which keeps equals
        // consistent with hashCode, since hashCode hashes the raw bits.
        if (Double.compare(this.average, playerInfo.average) != 0) {
            return false;
        }
        if (this.runs != playerInfo.runs) {
            return false;
        }
        return this.wickets == playerInfo.wickets;
    }

    public int hashCode() {
        // PlayerRole is an enum, so role.hashCode() is identity-based and can differ between
        // process runs; use the hash only in memory.
        int hash = HashCombineKt.a(this.imageUrl, HashCombineKt.a(this.playerName, this.role.hashCode() * 31, 31), 31);
        long doubleToLongBits = Double.doubleToLongBits(this.average);
        // Folds the average's bits the same way Double.hashCode does, then continues the
        // multiply-by-31 chain with runs and then wickets.
        return ((((((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) + hash) * 31) + this.runs) * 31) + this.wickets;
    }

    public String toString() {
        // The output labels are type, name, imgUrl, avg, runs and wkts, not the field names.
        StringBuilder builder = new StringBuilder("PlayerInfo(type=");
        builder.append(this.role);
        builder.append(", name=");
        builder.append(this.playerName);
        builder.append(", imgUrl=");
        builder.append(this.imageUrl);
        builder.append(", avg=");
        builder.append(this.average);
        builder.append(", runs=");
        builder.append(this.runs);
        builder.append(", wkts=");
        return ToStringHelper.a(builder, this.wickets, ')');
    }
}
