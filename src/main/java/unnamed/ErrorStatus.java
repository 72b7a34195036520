/*
 * Parcelable error value pairing a j12 code, converted from an int at construction, with an
 * optional message. writeToParcel writes the raw code and the message as numbered fields, and ms8
 * serves as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

public final class ErrorStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorStatus> CREATOR;
    public final j12 errorCode;
    public final String errorMessage;

    static {
        CREATOR = new ms8();
    }

    /**
     * If j12.c throws j12.a for the given int, it is rethrown as IllegalArgumentException, so
     * callers never handle the checked type.
     */
    public ErrorStatus(final int code, final String errorMessage) {
        try {
            this.errorCode = j12.c(code);
            this.errorMessage = errorMessage;
        }
        catch (final j12.a e) {
            throw new IllegalArgumentException(e);
        }
    }

    public boolean equals(final Object o) {
        if (!(o instanceof ErrorStatus)) {
            return false;
        }
        final ErrorStatus errorStatus = (ErrorStatus)o;
        return x55.a(this.errorCode, errorStatus.errorCode) && x55.a(this.errorMessage, errorStatus.errorMessage);
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.errorCode, this.errorMessage });
    }

    public String toString() {
        final lp8 helper = new lp8(this.getClass().getSimpleName());
        // The code is printed from its k field, the same int that goes into the parcel. A null
        // message is left out of the text.
        helper.a(String.valueOf(this.errorCode.k), "errorCode");
        final String message = this.errorMessage;
        if (message != null) {
            helper.a(message, "errorMessage");
        }
        return helper.toString();
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        final int header = lx0.j(parcel, 20293);
        // lx0.i gets field number 2 and size 4 before the raw code int is written. The message
        // follows as field 3.
        lx0.i(parcel, 2, 4);
        parcel.writeInt(this.errorCode.k);
        lx0.f(parcel, 3, this.errorMessage);
        // Passes back the value returned by lx0.j, so the two calls bracket the field writes.
        lx0.k(parcel, header);
    }
}
