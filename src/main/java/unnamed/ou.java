package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Field 5 of a {@link w06} parcel.
 * Its fields are read by no code here: its creator passes over them, and it writes an empty object.
 */
public final class ou extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ou> CREATOR = new Parcelable.Creator<ou>() {
        @Override
        public ou createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            parcel.setDataPosition(end);
            return new ou();
        }

        @Override
        public ou[] newArray(int size) {
            return new ou[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        lx0.k(parcel, lx0.j(parcel, 20293));
    }
}
