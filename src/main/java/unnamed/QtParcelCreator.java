package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class QtParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = 0;
        int id = 0;
        int parentId = 0;
        boolean unused = true;
        int toSkip = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < toSkip) {
            int header = parcel.readInt();
            char val = (char) header;
            if (val == '\u0001') {
                type = ParcelReader.readInt(parcel, header);
            } else if (val == '\u0002') {
                id = ParcelReader.readInt(parcel, header);
            } else if (val == '\u0003') {
                parentId = ParcelReader.readInt(parcel, header);
            } else if (val == '\u0004') {
                unused = ParcelReader.readBoolean(parcel, header);
            } else {
                ParcelReader.skipUnknown(parcel, header);
            }
        }
        ParcelReader.finish(parcel, toSkip);
        return new QtParams(type, id, parentId, unused);
    }

    @Override
    public final Object[] newArray(int i) {
        return new QtParams[i];
    }
}
