/*
 * Rebuilds a StringPairParcelable from tagged fields in a header-framed parcel block: field 1
 * fills left, field 2 fills right, and any other field is skipped.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < header) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of each field word as its id; a field absent
            // from the parcel leaves its string null.
            switch ((char) i) {
                case 1:
                    str = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    str2 = ParcelReader.readString(parcel, i);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, i);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, header);
        return new StringPairParcelable(str, str2);
    }

    public Object[] newArray(int i) {
        return new StringPairParcelable[i];
    }
}
