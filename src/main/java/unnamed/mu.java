package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Field 7 of a {@link w06} parcel.
 * Its fields are read by no code here: its creator passes over them, and it writes an empty object.
 */
public final class mu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<mu> CREATOR = new Parcelable.Creator<mu>() {
        @Override
        public mu createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            parcel.setDataPosition(end);
            return new mu();
        }

        @Override
        public mu[] newArray(int size) {
            return new mu[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        lx0.k(parcel, lx0.j(parcel, 20293));
    }
}
