/*
 * Immutable value holder for an end-of-series result: the winning team's id, name and image URL,
 * the man of the series and his image URL, and a drawn flag. It has field-by-field equals, a
 * matching hashCode and a toString that lists every field. Only the two man-of-series strings must
 * be non-null; the rest may be null.
 */
package app.cricket.dialogs;


import app.hash.HashCombineKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesHomeEndOfSeries {
    public final String winnerTeamId;
    public final String winnerTeamName;
    public final String manOfSeries;
    public final String manOfSeriesImgUrl;
    public final String winnerTeamImgUrl;
    public final Boolean isMatchDrawn;

    public SeriesHomeEndOfSeries(String winnerTeamId, String winnerTeamName, String manOfSeries, String manOfSeriesImgUrl, String winnerTeamImgUrl, Boolean isMatchDrawn) {
        Intrinsics.checkNotNullParameter(manOfSeries, "manOfSeries");
        Intrinsics.checkNotNullParameter(manOfSeriesImgUrl, "manOfSeriesImgUrl");
        this.winnerTeamId = winnerTeamId;
        this.winnerTeamName = winnerTeamName;
        this.manOfSeries = manOfSeries;
        this.manOfSeriesImgUrl = manOfSeriesImgUrl;
        this.winnerTeamImgUrl = winnerTeamImgUrl;
        this.isMatchDrawn = isMatchDrawn;
    }

    public SeriesHomeEndOfSeries() {
        // Defaults: no winner id or name, empty strings for the man of the series and the image
        // URLs, and a drawn flag of false rather than null.
        this(null, null, "", "", "", false); // Call the primary constructor with default values
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesHomeEndOfSeries)) {
            return false;
        }
        SeriesHomeEndOfSeries seriesHomeEndOfSeries = (SeriesHomeEndOfSeries) obj;
        if (!Intrinsics.areEqual(this.winnerTeamId, seriesHomeEndOfSeries.winnerTeamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winnerTeamName, seriesHomeEndOfSeries.winnerTeamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manOfSeries, seriesHomeEndOfSeries.manOfSeries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manOfSeriesImgUrl, seriesHomeEndOfSeries.manOfSeriesImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winnerTeamImgUrl, seriesHomeEndOfSeries.winnerTeamImgUrl)) {
            return false;
        }
        // isMatchDrawn is a Boolean, so null and false are unequal here.
        if (!Intrinsics.areEqual(this.isMatchDrawn, seriesHomeEndOfSeries.isMatchDrawn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        String str = this.winnerTeamId;
        // Each nullable field adds 0 when it is null; for example, with id and name both null the
        // seed passed on is (0 * 31 + 0) * 31 = 0.
        int hashCode2 = str != null ? str.hashCode() : 0;
        String str2 = this.winnerTeamName;
        int hash = HashCombineKt.a(this.manOfSeriesImgUrl, HashCombineKt.a(this.manOfSeries, (hashCode2 * 31 + (str2 != null ? str2.hashCode() : 0)) * 31, 31), 31);
        String str3 = this.winnerTeamImgUrl;
        if (str3 != null) {
            hashCode = str3.hashCode();
        } else {
            hashCode = 0;
        }
        // The chain multiplies by 31 before adding the next field, so the order of the fields
        // changes the result.
        int combined = (hash + hashCode) * 31;
        Boolean bool = this.isMatchDrawn;
        // A null flag adds 0, while Boolean hashCode gives 1231 for true and 1237 for false, so
        // null, false and true hash differently.
        if (bool != null) {
            return combined + bool.hashCode();
        }
        return combined + 0;
    }

    public String toString() {
        // Fields are printed in declaration order, and null values appear as "null".
        StringBuilder builder = new StringBuilder("SeriesHomeEndOfSeries(winnerTeamId=");
        builder.append(this.winnerTeamId);
        builder.append(", winnerTeamName=");
        builder.append(this.winnerTeamName);
        builder.append(", manOfSeries=");
        builder.append(this.manOfSeries);
        builder.append(", manOfSeriesImgUrl=");
        builder.append(this.manOfSeriesImgUrl);
        builder.append(", winnerTeamImgUrl=");
        builder.append(this.winnerTeamImgUrl);
        builder.append(", isMatchDrawn=");
        builder.append(this.isMatchDrawn);
        builder.append(')');
        return builder.toString();
    }
}
