/*
 * Parcelable snapshot of an hw4. The hw4 constructor copies the entry's id, destination id and
 * args, and passes a new Bundle to entry.s.b for the saved state. The Parcel constructor reads the
 * same four fields back in the order writeToParcel writes them. instantiate then builds a fresh
 * hw4 from the snapshot plus the caller's context, destination, lifecycle state and view-model
 * provider.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a {@link hw4}.
 */
@SuppressLint("BanParcelableUsage")
public final class SavedEntryState implements Parcelable {
    public static final Parcelable.Creator<SavedEntryState> CREATOR = new Parcelable.Creator<SavedEntryState>() {
      @Override
      public SavedEntryState createFromParcel(Parcel inParcel) {
        return new SavedEntryState(inParcel);
      }

      @Override
      public SavedEntryState[] newArray(int size) {
        return new SavedEntryState[size];
      }
    };

    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public SavedEntryState(Parcel inParcel) {
      String readId = inParcel.readString();
      // getClass() throws NullPointerException when the parcel holds a null id, so a null id fails
      // here rather than later.
      readId.getClass();
      this.id = readId;
      this.destinationId = inParcel.readInt();
      // Unlike the saved state, args may be null; instantiate checks for that.
      this.args = inParcel.readBundle(SavedEntryState.class.getClassLoader());
      Bundle readState = inParcel.readBundle(SavedEntryState.class.getClassLoader());
      readState.getClass();
      this.savedState = readState;
    }

    public SavedEntryState(hw4 entry) {
      this.id = entry.p;
      this.destinationId = entry.l.r;
      this.args = entry.m;
      Bundle state = new Bundle();
      this.savedState = state;
      entry.s.b(state);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public final hw4 instantiate(Context context, ww4 destination, k24.b hostLifecycleState, sw4 viewModelProvider) {
      Bundle entryArgs = this.args;
      if (entryArgs != null) {
         // Setting the context's class loader lets the args bundle unparcel values of app classes
         // when they are read later.
         entryArgs.setClassLoader(context.getClassLoader());
      }

      return new hw4(context, destination, entryArgs, hostLifecycleState, viewModelProvider, this.id, this.savedState);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // This order (string, int, bundle, bundle) must match the reads in the Parcel constructor.
      parcel.writeString(this.id);
      parcel.writeInt(this.destinationId);
      parcel.writeBundle(this.args);
      parcel.writeBundle(this.savedState);
    }
}
