/*
 * Rebuilds TransportList values from a Parcel. After validating the object header, it reads tagged
 * fields until the recorded end. Field 2 is stored as the name string, 3 as a byte array, and 4 as
 * a typed list of Transport values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

public final class TransportListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        byte[] cachedBinary = null;
        ArrayList transports = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch ((char) header) {
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    cachedBinary = ParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    break;
                // Unknown field ids are skipped, so data with extra fields still parses; fields
                // never seen stay null.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new TransportList(name, cachedBinary, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransportList[size];
    }
}
