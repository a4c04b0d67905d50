/*
 * Parcelable pair of a text and an integer, written as a header-framed block with the text as
 * field 1 and the integer as field 2, which StringIntCreator reads back.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;

public final class StringIntParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringIntParcelable> CREATOR = new StringIntCreator();
    public final int integer;
    public final String text;

    public StringIntParcelable(String str, int i) {
        this.text = str;
        this.integer = i;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader once every field is written.
        int segmentHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.text, false);
        int integer = this.integer;
        // 262146 == (4 << 16) | 2: field 2 followed by four bytes
        parcel.writeInt(262146);
        parcel.writeInt(integer);
        ParcelWriter.finishObjectHeader(parcel, segmentHeader);
    }
}
