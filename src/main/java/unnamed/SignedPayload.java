/*
 * Parcelable value holding a long and three byte arrays. The constructor passes each array to
 * tt5.e before storing it. Equality and hashing compare array contents. writeToParcel emits the
 * long and the arrays as fields 1 to 4, with du8 as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class SignedPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignedPayload> CREATOR;
    public final long number;
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final byte[] thirdBytes;

    static {
        CREATOR = new du8();
    }

    /**
     * The arrays are stored by reference, so later changes by the caller show up in equals,
     * hashCode and parcelling.
     */
    public SignedPayload(long number, final byte[] firstBytes, final byte[] secondBytes, final byte[] thirdBytes) {
        this.number = number;
        tt5.e(firstBytes);
        this.firstBytes = firstBytes;
        tt5.e(secondBytes);
        this.secondBytes = secondBytes;
        tt5.e(thirdBytes);
        this.thirdBytes = thirdBytes;
    }

    public boolean equals(final Object o) {
        if (!(o instanceof SignedPayload)) {
            return false;
        }
        final SignedPayload signedPayload = (SignedPayload)o;
        // Arrays.equals compares contents, so two instances built from separate arrays with the
        // same bytes are equal.
        return this.number == signedPayload.number && Arrays.equals(this.firstBytes, signedPayload.firstBytes) && Arrays.equals(this.secondBytes, signedPayload.secondBytes) && Arrays.equals(this.thirdBytes, signedPayload.thirdBytes);
    }

    public int hashCode() {
        // deepHashCode boxes number to a Long and hashes array contents, which matches the
        // content-based equals.
        return Arrays.deepHashCode(new Object[] { this.number, this.firstBytes, this.secondBytes, this.thirdBytes });
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        final int header = lx0.j(parcel, 20293);
        // lx0.i gets field 1 and size 8 before writeLong. The three arrays follow as fields 2 to 4
        // through lx0.c.
        lx0.i(parcel, 1, 8);
        parcel.writeLong(this.number);
        lx0.c(parcel, 2, this.firstBytes);
        lx0.c(parcel, 3, this.secondBytes);
        lx0.c(parcel, 4, this.thirdBytes);
        lx0.k(parcel, header);
    }
}
