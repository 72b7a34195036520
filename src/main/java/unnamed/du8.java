/*
 * Rebuilds a SignedPayload from a SafeParcel-style parcel. It checks the header for where the
 * fields end, dispatches each field by its id until that point, then checks the read position
 * before calling the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SignedPayload} back: the number (field 1) and its three byte arrays (fields 2 to 4). */
public final class du8 implements Parcelable.Creator<SignedPayload> {
    @Override
    public SignedPayload createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        long number = 0L;
        byte[] first = null;
        byte[] second = null;
        byte[] third = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, the field id, so header 0x00080002 selects case
            // 2. A repeated id overwrites the earlier value, and an absent one leaves 0L or null.
            switch ((char) header) {
                case 1:
                    number = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    first = ParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    second = ParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    third = ParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignedPayload(number, first, second, third);
    }

    @Override
    public SignedPayload[] newArray(int size) {
        return new SignedPayload[size];
    }
}
