package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The shrunk name of Play services' {@link SafeParcelWriter}, under the letters its callers use. */
public final class lx0 {
    private lx0() {
    }

    /** Begins an object; {@code magic} is the object-header mark (20293) that the writer puts itself. */
    public static int j(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Writes the header of field {@code id}, {@code size} bytes long. */
    public static void i(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void f(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void c(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void k(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
