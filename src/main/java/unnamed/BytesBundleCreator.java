package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] challenge = null;
        byte[] tokenA = null;
        byte[] routeA = null;
        byte[] tokenB = null;
        byte[] routeB = null;
        int toSkip = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < toSkip) {
            int header = parcel.readInt();
            char val = (char) header;
            if (val != '\u0002') {
                if (val == '\u0003') {
                    tokenA = ParcelReader.readByteArray(parcel, header);
                } else if (val == '\u0004') {
                    routeA = ParcelReader.readByteArray(parcel, header);
                } else if (val == '\u0005') {
                    tokenB = ParcelReader.readByteArray(parcel, header);
                } else if (val == '\u0006') {
                    routeB = ParcelReader.readByteArray(parcel, header);
                } else {
                    ParcelReader.skipUnknown(parcel, header);
                }
            } else {
                challenge = ParcelReader.readByteArray(parcel, header);
            }
        }
        ParcelReader.finish(parcel, toSkip);
        return new BytesBundle(challenge, tokenA, routeA, tokenB, routeB);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BytesBundle[size];
    }
}
