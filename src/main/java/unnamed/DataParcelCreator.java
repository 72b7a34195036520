package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bytes = null;
        Double value = null;
        String text = null;
        ArrayList entries = null;
        Integer number = null;
        Location location = null;
        String otherText = null;
        Region region = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                case '\u0003': {
                    int size = ParcelReader.readSize(parcel, header);
                    if (size == 0) {
                        value = null;
                    } else {
                        ParcelReader.validateSize(parcel, size, 8);
                        value = parcel.readDouble();
                    }
                    break;
                }
                case '\u0004':
                    text = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    entries = ParcelReader.readTypedList(parcel, header, Entry.CREATOR);
                    break;
                case '\u0006':
                    number = ParcelReader.readInteger(parcel, header);
                    break;
                case '\u0007':
                    location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                    break;
                case '\b':
                    otherText = ParcelReader.readString(parcel, header);
                    break;
                case '\t':
                    region = (Region) ParcelReader.readParcelable(parcel, header, Region.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.finishHeader(parcel, end);
        return new DataRecord(bytes, value, text, entries, number, location, otherText, region);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataRecord[size];
    }
}
