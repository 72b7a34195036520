package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The shrunk name of Play services' {@link SafeParcelReader}, under the letters its callers use. */
public final class eh6 {
    private eh6() {
    }

    /** Reads the object header; returns where its fields end. */
    public static int n(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static String d(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static byte[] b(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static <T extends Parcelable> T c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void m(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void g(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
