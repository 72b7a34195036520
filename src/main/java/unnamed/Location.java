package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The token-binding part (field 7) of a {@link DataRecord} parcel.
 * Its fields are read by no code here: its creator passes over them, and it writes an empty object.
 */
public final class Location extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            parcel.setDataPosition(end);
            return new Location();
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        lx0.k(parcel, lx0.j(parcel, 20293));
    }
}
