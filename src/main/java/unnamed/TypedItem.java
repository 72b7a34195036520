package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * An item of a {@link ParcelableStringLists} parcel.
 * Its fields are read by no code here: its creator passes over them, and it writes an empty object.
 */
public final class TypedItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TypedItem> CREATOR = new Parcelable.Creator<TypedItem>() {
        @Override
        public TypedItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            parcel.setDataPosition(end);
            return new TypedItem();
        }

        @Override
        public TypedItem[] newArray(int size) {
            return new TypedItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        lx0.k(parcel, lx0.j(parcel, 20293));
    }
}
