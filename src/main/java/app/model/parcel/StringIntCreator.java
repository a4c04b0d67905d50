/*
 * Rebuilds a StringIntParcelable from tagged fields inside a header-framed parcel block: field 1
 * fills the text, field 2 the integer, and any other field is skipped.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        int segment = 0;
        String str = null;
        // The value from readHeader serves as the end position of this object's data, so reading
        // stops there.
        while (parcel.dataPosition() < header) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the field word as the field id; missing
            // fields stay null and 0.
            switch ((char) i) {
                case 1:
                    str = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    segment = ParcelReader.readInt(parcel, i);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, i);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, header);
        return new StringIntParcelable(str, segment);
    }

    public Object[] newArray(int i) {
        return new StringIntParcelable[i];
    }
}
