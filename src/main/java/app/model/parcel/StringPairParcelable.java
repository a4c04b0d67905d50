/*
 * Parcelable holding two strings, written as a header-framed block with left as field 1 and right
 * as field 2 so StringPairCreator can read them back.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;

public final class StringPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String left;
    public final String right;

    public StringPairParcelable(String str, String str2) {
        this.left = str;
        this.right = str2;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The returned position is needed by finishObjectHeader after both fields.
        int segmentHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.left, false);
        ParcelWriter.writeString(parcel, 2, this.right, false);
        ParcelWriter.finishObjectHeader(parcel, segmentHeader);
    }
}
