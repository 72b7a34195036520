/*
 * A Parcelable creator for SignInRequestData: field 1 is an int version and field 2 a nested
 * AccountResolveRequest read with its own CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextStatePlanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        AccountResolveRequest request = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    request = ParcelReader.readParcelable(parcel, header, AccountResolveRequest.CREATOR);
                    break;
                // Unknown ids are skipped. A missing field leaves version at 0 or the request at
                // null.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequestData(version, request);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for the Creator contract; its slots start as null.
        return new SignInRequestData[size];
    }
}
