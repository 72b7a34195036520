/*
 * Parcelable pair of lists, one of strings and one of TypedItem values, with CREATOR rebuilding an
 * instance from a Parcel. writeToParcel writes the string list first and the typed list second.
 * The Parcel constructor reads them back in that same order, so the two must change together.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint("BanParcelableUsage")
public final class ParcelableStringLists implements Parcelable {
    public static final Parcelable.Creator<ParcelableStringLists> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableStringLists(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableStringLists[size];
        }
    };
    public final ArrayList strings;
    public final ArrayList typedItems;

    public ParcelableStringLists(Parcel source) {
        strings = source.createStringArrayList();
        typedItems = source.createTypedArrayList(TypedItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // With these Parcel methods a null list is written as a marker and read back as null.
        dest.writeStringList(this.strings);
        dest.writeTypedList(this.typedItems);
    }

    public ParcelableStringLists(ArrayList strings, ArrayList typedItems) {
        this.strings = strings;
        this.typedItems = typedItems;
    }
}
