package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The extensions part (field 9) of a {@link DataRecord} parcel.
 * Its fields are read by no code here: its creator passes over them, and it writes an empty object.
 */
public final class Region extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            parcel.setDataPosition(end);
            return new Region();
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        lx0.k(parcel, lx0.j(parcel, 20293));
    }
}
