/*
 * Rebuilds an ErrorStatus from a safe parcel by reading field headers up to the object's end
 * offset, keeping the code and the message and passing over other fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an {@link ErrorStatus} back: the error code (field 2) and the message (field 3). */
public final class ms8 implements Parcelable.Creator<ErrorStatus> {
    @Override
    public ErrorStatus createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // A field that is absent leaves code at 0 and message null.
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id, as lx0.i writes them, so a header of
            // (4 << 16) | 2 is field 2.
            switch ((char) header) {
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    message = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ErrorStatus(code, message);
    }

    @Override
    public ErrorStatus[] newArray(int size) {
        return new ErrorStatus[size];
    }
}
